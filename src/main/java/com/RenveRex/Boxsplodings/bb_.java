package com.RenveRex.Boxsplodings;

// The game module's globals and its Main, as set for the desktop build.
class bb_{
	public static int g_DebugMode=0;
	public static int g_isOuya=0;
	public static int g_HasMusic=0;
	public static int g_HasMusicStream=0;
	public static int g_iCadeControls=0;
	public static int g_OnScreenControls=0;
	public static int g_AccelerometerControls=0;
	public static float g_overscan=0.0f;
	// design screen
	public static float g_rawscrw=480.0f;
	public static float g_rawscrh=320.0f;
	// screen in design units, worked out by p_OnRender
	public static float g_jscrw=480.0f;
	public static float g_jscrh=320.0f;
	public static String[] g_CreditText=new String[]{"Boxsplodings","","Levels Designed by","Sam Carter","Alex Moore (Pathfinder)","@Pixel_Smith","","Font: Edit/Undo",""};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
