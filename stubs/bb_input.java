package com.RenveRex.Boxsplodings;

import java.util.ArrayDeque;

// Stand-in for Monkey's mojo.input module: the keyboard and the mouse of the host's window, with Monkey's key codes.
// Touch 0 is the left mouse button. There is no joypad, no accelerometer and no on-screen keyboard here.
class bb_input{
	public static boolean[] g_Down=new boolean[512];
	// hits since the previous update, and those that come in before the next one
	public static int[] g_Hits=new int[512];
	public static int[] g_NewHits=new int[512];
	public static ArrayDeque<Integer> g_Chars=new ArrayDeque<Integer>();
	public static int g_MX=0;
	public static int g_MY=0;
	// a key went down (t_down 1) or up (0), in Java's key code (the window's listener calls this)
	public static int g_OnKey(int t_key,int t_down){
		if(t_key==10){
			t_key=13;
		}
		if(t_key==127){
			t_key=46;
		}
		if(t_key>0 && t_key<512){
			if(t_down!=0 && !g_Down[t_key]){
				g_NewHits[t_key]+=1;
			}
			g_Down[t_key]=t_down!=0;
		}
		return 0;
	}
	public static int g_OnChar(int t_char){
		g_Chars.add(t_char);
		return 0;
	}
	// the mouse moved to x,y; its left button (key 1) is down or not
	public static int g_OnMouse(int t_x,int t_y,int t_down){
		g_MX=t_x;
		g_MY=t_y;
		g_OnKey(1,t_down);
		return 0;
	}
	// the host calls this before each update
	public static int g_BeginUpdate(){
		int[] t_hits=g_Hits;
		g_Hits=g_NewHits;
		g_NewHits=t_hits;
		java.util.Arrays.fill(g_NewHits,0);
		return 0;
	}
	public static int g_KeyDown(int t_key){
		return g_Down[t_key] ? 1 : 0;
	}
	public static int g_KeyHit(int t_key){
		return g_Hits[t_key];
	}
	public static int g_GetChar(){
		Integer t_char=g_Chars.poll();
		return t_char==null ? 0 : t_char;
	}
	public static float g_MouseX(){
		return g_MX;
	}
	public static float g_MouseY(){
		return g_MY;
	}
	public static int g_MouseDown(int t_button){
		return t_button==0 ? g_KeyDown(1) : 0;
	}
	public static int g_MouseHit(int t_button){
		return t_button==0 ? g_KeyHit(1) : 0;
	}
	public static int g_TouchDown(int t_index){
		return t_index==0 ? g_KeyDown(1) : 0;
	}
	public static float g_TouchX(int t_index){
		return t_index==0 ? g_MX : 0.0f;
	}
	public static float g_TouchY(int t_index){
		return t_index==0 ? g_MY : 0.0f;
	}
	public static int g_JoyDown(int t_button,int t_port){
		return 0;
	}
	public static int g_JoyHit(int t_button,int t_port){
		return 0;
	}
	public static float g_JoyX(int t_index,int t_port){
		return 0.0f;
	}
	public static float g_JoyY(int t_index,int t_port){
		return 0.0f;
	}
	public static float g_AccelX(){
		return 0.0f;
	}
	public static float g_AccelY(){
		return 0.0f;
	}
	public static int g_EnableKeyboard(){
		return 0;
	}
	public static int g_DisableKeyboard(){
		return 0;
	}
}
