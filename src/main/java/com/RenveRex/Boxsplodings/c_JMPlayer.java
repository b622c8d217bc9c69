package com.RenveRex.Boxsplodings;

// The game's music player: plays a tune from data/music/ on the music channel, looping,
// and holds it while the game is paused or the music is turned off.
class c_JMPlayer{
	String m_Tune="";
	int m_Held=0;
	public final c_JMPlayer m_JMPlayer_new(){
		return this;
	}
	public final int p_JM_Init(int t_fa,int t_fb,int t_fc,int t_fd,int t_fe){
		p_JM_Stop(1);
		return 0;
	}
	public final int p_JM_Alive_R(){
		return 0;
	}
	public final int p_JM_Alive_U(int t_fpaused,int t_fmusicon){
		if(m_Tune.length()>0){
			if((t_fpaused!=0 || t_fmusicon==0) && m_Held==0){
				bb_audio.g_PauseMusic();
				m_Held=1;
			}
			if(t_fpaused==0 && t_fmusicon!=0 && m_Held==1){
				bb_audio.g_ResumeMusic();
				m_Held=0;
			}
		}
		return 0;
	}
	public final int p_JM_StartTune(String t_ftune,int t_flength,int t_fvolume){
		m_Tune=t_ftune;
		m_Held=0;
		bb_audio.g_PlayMusic("music/"+t_ftune+".wav",1);
		return 0;
	}
	public final int p_JM_Stop(int t_fn){
		if(m_Tune.length()>0){
			bb_audio.g_StopMusic();
		}
		m_Tune="";
		m_Held=0;
		return 0;
	}
}
