package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's mojo.asyncevent module: this game starts no asynchronous work, so there is nothing to dispatch.
class bb_asyncevent{
	public static int g_UpdateAsyncEvents(){
		return 0;
	}
}
