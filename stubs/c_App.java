package com.RenveRex.Boxsplodings;

// Stand-in for Monkey's mojo.app class App: registers the app with the host (BBGame), which calls its hooks.
class c_App{
	public final c_App m_App_new(){
		BBGame.g_App=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
