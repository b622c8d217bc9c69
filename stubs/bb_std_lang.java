package com.RenveRex.Boxsplodings;

import java.util.regex.Pattern;

// Stand-in for Monkey's language runtime (brl/lang): the helpers that the translated game calls.
class bb_std_lang{
	public static final float D2R=0.017453292519943295f;
	public static int print(String t_str){
		System.out.println(t_str);
		return 0;
	}
	// throws; the host ends the program (quietly when the message is empty)
	public static int error(String t_err){
		throw new RuntimeException(t_err);
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	public static String slice(String t_str,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_str.length()+t_from);
		}
		return t_str.substring(Math.min(t_from,t_str.length()));
	}
}
