package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's monkey.math module: Abs for Int and for Float.
class bb_math{
	public static int g_Abs(int t_x){
		return Math.abs(t_x);
	}
	public static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
}
