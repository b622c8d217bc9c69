package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's monkey.random module: a sequence of numbers fixed by g_Seed.
class bb_random{
	public static int g_Seed=1234;
	// a number in [low, high)
	public static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1103515245+12345;
		double t_r=(g_Seed>>>8)/16777216.0;
		float t_out=(float)(t_low+t_r*(t_high-t_low));
		return Math.min(t_out,Math.nextDown(t_high));
	}
}
