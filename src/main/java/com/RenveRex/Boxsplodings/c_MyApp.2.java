package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode;
	float m_J_CLS_R;
	float m_J_CLS_G;
	float m_J_CLS_B;
	float m_J_CLS_A;
	float m_J_RetinaD;
	int[] m_imgd=new int[300];
	int m_Paused;
	int m_PausedMove;
	int m_PausedIn;
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		
		//slow updates down while suspended
		bb_app.g_SetUpdateRate(5);
		
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	public final int p_FullscreenFlip(){
		return 0;
	}
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdAll;
	public final float p_StickY(int t_fStick, int t_fController){
		float t_fout=0.0f;
		
		if(t_fController>-1){
			t_fout=bb_input.g_JoyY(t_fStick,t_fController);
		}
		
		return t_fout;
	}
	public final float p_StickX(int t_fStick, int t_fController){
		float t_fout=0.0f;
		
		if(t_fController>-1){
			t_fout=bb_input.g_JoyX(t_fStick,t_fController);
		}
		
		return t_fout;
	}
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController){
		int t_fout=0;
		
		//Using a joypad
		
		if(t_fController>-1){
			//iCade mode - off
			if(bb_.g_iCadeControls==0){
				int t_6=t_fn;
				if(t_6==0){
					//up
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || ((p_StickY(0,t_fController)<-0.4f) && t_fAllowStick==1) || m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_6==3){
					//left
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || ((p_StickX(0,t_fController)<-0.4f) && t_fAllowStick==1) || m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_6==5){
					//right
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || ((p_StickX(0,t_fController)>0.4f) && t_fAllowStick==1) || m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_6==8){
					//down
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || ((p_StickY(0,t_fController)>0.4f) && t_fAllowStick==1) || m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_6==10){
					//action
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_6==11){
					//cancel
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_6==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_6==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_6==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_6==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_6==99){
					if(bb_.g_isOuya==0){
						//back / escape
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0  || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_fout=1;
						}
					}else{
						if(bb_.g_isOuya==1){
							t_fout=m_but[19];
						}
					}
				}
			}
			
			//iCade mode - on
			if(bb_.g_iCadeControls==1){
				int t_7=t_fn;
				if(t_7==0){
					//up
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_7==3){
					//left
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_7==5){
					//right
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_7==8){
					//down
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_7==10){
					//action
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_7==11){
					//cancel
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_7==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0  || m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_7==13){
					if(bb_input.g_JoyDown(3,t_fController)!=0  || m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_7==14){
					if(bb_input.g_JoyDown(4,t_fController)!=0  || m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_7==15){
					if(bb_input.g_JoyDown(5,t_fController)!=0  || m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_7==99){
					//back / escape
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0  || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		
		//Not using a joypad
		
		if(t_fController==-1){
			//iCade mode - off
			if(bb_.g_iCadeControls==0){
				int t_8=t_fn;
				if(t_8==0){
					//up
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0  || m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_8==3){
					//left
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0  || m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_8==5){
					//right
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0  || m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_8==8){
					//down
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0  || m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_8==10){
					//action
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_8==11){
					//cancel
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0  || m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_8==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0  || m_but[12]!=0){
						t_fout=1;
					}
				}else if(t_8==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0  || m_but[13]!=0){
						t_fout=1;
					}
				}else if(t_8==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0  || m_but[14]!=0){
						t_fout=1;
					}
				}else if(t_8==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0  || m_but[15]!=0){
						t_fout=1;
					}
				}else if(t_8==99){
					if(bb_.g_isOuya==0){
						//back / escape
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0  || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							t_fout=1;
						}
					}else{
						if(bb_.g_isOuya==1){
							t_fout=m_but[19];
						}
					}
				}
			}
			
			//iCade - on
			if(bb_.g_iCadeControls==1){
				int t_9=t_fn;
				if(t_9==0){
					//up
					if(bb_input.g_KeyDown(38)!=0  || m_but[0]!=0){
						t_fout=1;
					}
				}else if(t_9==3){
					//left
					if(bb_input.g_KeyDown(37)!=0  || m_but[3]!=0){
						t_fout=1;
					}
				}else if(t_9==5){
					//right
					if(bb_input.g_KeyDown(39)!=0  || m_but[5]!=0){
						t_fout=1;
					}
				}else if(t_9==8){
					//down
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_fout=1;
					}
				}else if(t_9==10){
					//action
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_fout=1;
					}
				}else if(t_9==11){
					//cancel
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_fout=1;
					}
				}else if(t_9==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0 ){
						t_fout=1;
					}
				}else if(t_9==13){
					t_fout=m_but[13];
				}else if(t_9==14){
					t_fout=m_but[14];
				}else if(t_9==15){
					t_fout=m_but[15];
				}else if(t_9==99){
					//back / escape
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_fout=1;
					}
				}
			}
		}
		return t_fout;
	}
	public final int p_PlayKeyAll(int t_fn, int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		while(t_fstick<=3){
			t_fout=t_fout+p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		//reset draw values to defaults
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	float m_J_ClipA;
	float m_J_ClipB;
	float m_J_ClipC;
	float m_J_ClipD;
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		//clip to the full screen
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		
		//clear sprite buffer
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	int m_sprtup;
	float[] m_sprt=new float[37500];
	float m_J_Scale_X;
	float m_J_Scale_Y;
	public final int p_SetSize(float t_fx,float t_fy){
		//width, height
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	float m_J_Rot;
	float m_J_A;
	int m_J_Blend;
	public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=t_fi;//image
			m_sprt[m_sprtup+1]=t_fx;//x
			m_sprt[m_sprtup+2]=t_fy;//y
			m_sprt[m_sprtup+6]=t_ff;//frame
			m_sprt[m_sprtup+4]=m_J_Scale_X;//scale x
			m_sprt[m_sprtup+5]=m_J_Scale_Y;//scale y
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;//alpha
			m_sprt[m_sprtup+10]=m_J_R;//ink R
			m_sprt[m_sprtup+11]=m_J_G;//ink G
			m_sprt[m_sprtup+12]=m_J_B;//ink B
			m_sprt[m_sprtup+13]=m_J_Blend;//blend function
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	float m_J_R;
	float m_J_G;
	float m_J_B;
	public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa){
		//set ink
		m_J_R=t_fr;
		m_J_G=t_fg;
		m_J_B=t_fb;
		if(t_fa>-3717.0f){
			m_J_A=t_fa;
		}
		return 0;
	}
	public final int p_Rect(float t_fx,float t_fy,float t_fw,float t_fh){
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_fx;//x
			m_sprt[m_sprtup+2]=t_fy;//y
			m_sprt[m_sprtup+6]=0.0f;//frame
			m_sprt[m_sprtup+4]=t_fw;//scale x
			m_sprt[m_sprtup+5]=t_fh;//scale y
			m_sprt[m_sprtup+3]=m_J_Rot;//rotation
			m_sprt[m_sprtup+7]=m_J_A;//alpha
			m_sprt[m_sprtup+10]=m_J_R;//ink R
			m_sprt[m_sprtup+11]=m_J_G;//ink G
			m_sprt[m_sprtup+12]=m_J_B;//ink B
			m_sprt[m_sprtup+13]=m_J_Blend;//blend function
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	int m_o;
	int[] m_chan=new int[33];
	public final int p_Button(int t_fi, float t_fx, float t_fy, int t_ff){
		//draw image
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		
		//mouse/touched hit detection
		m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_tx[t_fn]>t_fx-m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f){
				if(m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx){
					if(m_ty[t_fn]>t_fy-m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f){
						if(m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy){
							if(m_mdAll>0){
								m_o=1;
							}
						}
					}
				}
			}
		}
		return m_o;
	}
	int m_LChan;
	c_Sound[] m_sfx=new c_Sound[100];
	public final int p_PlaySFX(int t_fs, float t_fpitch, float t_fvol, float t_fpan){
		//only play audio if turned on.
		if(m_Set[5]==1 || m_Set[5]==2){
			//find channel to play on
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[t_fs],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],t_fpitch);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_fvol);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],t_fpan);
		}
		return 0;
	}
}
