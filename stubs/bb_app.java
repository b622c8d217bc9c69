/*
 * A missing or unreadable g_StateFile loads as an empty string; write errors are only printed.
 */
package com.RenveRex.Boxsplodings;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

// Stand-in for Monkey's mojo.app module: the update rate, the clock and the saved state, kept in one file.
class bb_app{
	public static int g_UpdateRate=60;
	public static long g_StartTime=System.currentTimeMillis();
	public static File g_StateFile=new File(System.getProperty("user.home"),".boxsplodings");
	public static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	public static int g_Millisecs(){
		return (int)(System.currentTimeMillis()-g_StartTime);
	}
	public static int g_SaveState(String t_state){
		try{
			Files.writeString(g_StateFile.toPath(),t_state);
		}catch(IOException e){
			bb_std_lang.print("SaveState failed: "+e.getMessage());
		}
		return 0;
	}
	public static String g_LoadState(){
		try{
			if(g_StateFile.exists()){
				return Files.readString(g_StateFile.toPath());
			}
		}catch(IOException e){
			bb_std_lang.print("LoadState failed: "+e.getMessage());
		}
		return "";
	}
}
