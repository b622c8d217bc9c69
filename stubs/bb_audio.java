package com.RenveRex.Boxsplodings;

import java.net.URL;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.FloatControl;

// Stand-in for Monkey's mojo.audio module: 32 sound channels and a music channel on javax.sound.sampled.
// Where the machine has no audio line the channels keep their state and play nothing.
class bb_audio{
	public static c_Sound[] g_ChannelSound=new c_Sound[32];
	public static Clip[] g_ChannelClip=new Clip[32];
	// music: 0 stopped, 1 playing, 2 paused
	public static int g_MusicState=0;
	public static String g_MusicPath="";
	public static int g_MusicFlags=0;
	public static Clip g_MusicClip;
	public static c_Sound g_LoadSound(String t_path){
		URL t_url=bb_audio.class.getResource("/data/"+t_path);
		if(t_url==null){
			return null;
		}
		try(AudioInputStream t_in=AudioSystem.getAudioInputStream(t_url)){
			c_Sound t_sound=new c_Sound();
			t_sound.m_Format=t_in.getFormat();
			t_sound.m_Data=t_in.readAllBytes();
			return t_sound;
		}catch(Exception e){
			return null;
		}
	}
	// a clip playing the sound (looping with flag 1), or null where there is no audio line
	public static Clip g_Start(c_Sound t_sound,int t_flags){
		try{
			Clip t_clip=AudioSystem.getClip();
			t_clip.open(t_sound.m_Format,t_sound.m_Data,0,t_sound.m_Data.length);
			if((t_flags&1)!=0){
				t_clip.loop(Clip.LOOP_CONTINUOUSLY);
			}else{
				t_clip.start();
			}
			return t_clip;
		}catch(Exception e){
			return null;
		}
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound==null){
			return 0;
		}
		g_StopChannel(t_channel);
		g_ChannelSound[t_channel]=t_sound;
		g_ChannelClip[t_channel]=g_Start(t_sound,t_flags);
		return 0;
	}
	public static int g_StopChannel(int t_channel){
		if(g_ChannelClip[t_channel]!=null){
			g_ChannelClip[t_channel].close();
		}
		g_ChannelClip[t_channel]=null;
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	/**
	 * Where the clip has no sample-rate control, the rate is ignored and the sound keeps its own
	 * pitch, unlike Monkey, where SetChannelRate changes the playback speed.
	 */
	public static int g_SetChannelRate(int t_channel,float t_rate){
		Clip t_clip=g_ChannelClip[t_channel];
		if(t_clip!=null && t_clip.isControlSupported(FloatControl.Type.SAMPLE_RATE)){
			FloatControl t_c=(FloatControl)t_clip.getControl(FloatControl.Type.SAMPLE_RATE);
			t_c.setValue(Math.max(t_c.getMinimum(),Math.min(t_c.getMaximum(),t_clip.getFormat().getSampleRate()*t_rate)));
		}
		return 0;
	}
	/**
	 * Volume becomes a gain of 20*log10(v) decibels with v floored at 0.0001, so 0.5 gives about
	 * -6 dB and 0 gives -80 dB or the minimum of the control.
	 */
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		Clip t_clip=g_ChannelClip[t_channel];
		if(t_clip!=null && t_clip.isControlSupported(FloatControl.Type.MASTER_GAIN)){
			FloatControl t_c=(FloatControl)t_clip.getControl(FloatControl.Type.MASTER_GAIN);
			t_c.setValue(Math.max(t_c.getMinimum(),Math.min(t_c.getMaximum(),(float)(20.0*Math.log10(Math.max(t_volume,0.0001f))))));
		}
		return 0;
	}
	public static int g_SetChannelPan(int t_channel,float t_pan){
		Clip t_clip=g_ChannelClip[t_channel];
		if(t_clip!=null && t_clip.isControlSupported(FloatControl.Type.PAN)){
			((FloatControl)t_clip.getControl(FloatControl.Type.PAN)).setValue(Math.max(-1.0f,Math.min(1.0f,t_pan)));
		}
		return 0;
	}
	public static int g_PlayMusic(String t_path,int t_flags){
		g_StopMusic();
		c_Sound t_music=g_LoadSound(t_path);
		if(t_music==null){
			return -1;
		}
		g_MusicPath=t_path;
		g_MusicFlags=t_flags;
		g_MusicState=1;
		g_MusicClip=g_Start(t_music,t_flags);
		return 0;
	}
	public static int g_PauseMusic(){
		if(g_MusicState==1){
			g_MusicState=2;
			if(g_MusicClip!=null){
				g_MusicClip.stop();
			}
		}
		return 0;
	}
	public static int g_ResumeMusic(){
		if(g_MusicState==2){
			g_MusicState=1;
			if(g_MusicClip!=null){
				g_MusicClip.loop((g_MusicFlags&1)!=0 ? Clip.LOOP_CONTINUOUSLY : 0);
			}
		}
		return 0;
	}
	public static int g_StopMusic(){
		if(g_MusicClip!=null){
			g_MusicClip.close();
		}
		g_MusicClip=null;
		g_MusicPath="";
		g_MusicState=0;
		return 0;
	}
}
