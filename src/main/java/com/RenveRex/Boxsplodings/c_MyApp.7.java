package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_Paused=0;
	int m_n=0;
	int m_b=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_mdAll=0;
	int m_mdis=0;
	int m_kdis=0;
	int m_t=0;
	int m_s=0;
	int m_m=0;
	int m_y=0;
	int m_x=0;
	int m_Score=0;
	int m_LevelStart=0;
	float m_scrx=.0f;
	float m_aimx=.0f;
	float m_scry=.0f;
	float m_aimy=.0f;
	float m_SpaceGo=.0f;
	float m_LevelZoom=.0f;
	int m_zooming=0;
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_BlewUp=0;
	float[] m_plr=new float[512];
	int m_EndofGame=0;
	int[] m_grid=new int[700000];
	int m_Detonation=0;
	float m_GameSpeed=.0f;
	int m_MaxObjs=500;
	float[] m_obj=new float[11000];
	int m_LevEnd=0;
	int m_Hit=0;
	int m_e=0;
	int m_NextMenu=0;
	int m_p=0;
	int m_LevStart=0;
	int m_ShowScore=0;
	public final int p_Game(){
		p_CLS2D(0.0f,0.0f,60-m_LevelStart,1.0f);
		float t_dx=(m_scrx-m_aimx)/32.0f;
		float t_dy=(m_scry-m_aimy)/32.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_DoStars(t_dx*0.7f,t_dy*0.7f+m_SpaceGo);
		if(m_LevelStart>0){
			m_LevelStart-=1;
			m_LevelZoom=0.03125f;
		}
		if(m_LevelZoom<1.0f){
			m_LevelZoom+=0.02f;
			m_zooming=4;
		}
		if(m_LevelZoom>1.0f){
			m_LevelZoom=1.0f;
		}
		if(m_zooming>0){
			m_zooming-=1;
		}
		p_AnalogueControl();
		p_ResetDraw();
		float t_fz=8.0f;
		t_fz*=m_LevelZoom;
		p_SetSize(m_LevelZoom,-3717.0f);
		if(m_BlewUp==0){
			m_aimx=m_plr[1]*t_fz-bb_.g_jscrw/2.0f;
			m_aimy=m_plr[2]*t_fz-bb_.g_jscrh/2.0f;
			if(m_zooming>0){
				m_aimx=64.5f*t_fz-bb_.g_jscrw/2.0f;
				m_aimy=64.5f*t_fz-bb_.g_jscrh/2.0f;
				m_scrx=m_aimx;
				m_scry=m_aimy;
			}
			if(m_LevelZoom==1.0f){
				t_dx=m_ControlX*0.4f;
				t_dy=m_ControlY*0.4f;
				if(m_Paused!=0 || m_EndofGame!=0){
					t_dx=0.0f;
					t_dy=0.0f;
				}
				m_x=(int)(m_plr[1]+0.5f);
				m_y=(int)(m_plr[2]+0.5f);
				if(m_x>-1 && m_y>-1 && m_x<250 && m_y<250){
					if(t_dx<0.0f && p_isSolid(m_grid[(m_y*256+(m_x-1))*10])!=0){
						t_dx=0.0f;
					}
					if(t_dx>0.0f && p_isSolid(m_grid[(m_y*256+(m_x+1))*10])!=0){
						t_dx=0.0f;
					}
					if(t_dy<0.0f && p_isSolid(m_grid[((m_y-1)*256+m_x)*10])!=0){
						t_dy=0.0f;
					}
					if(t_dy>0.0f && p_isSolid(m_grid[((m_y+1)*256+m_x)*10])!=0){
						t_dy=0.0f;
					}
				}
				m_plr[1]=m_plr[1]+t_dx;
				m_plr[2]=m_plr[2]+t_dy;
			}
			t_dx=m_plr[1]*t_fz-m_scrx;
			t_dy=m_plr[2]*t_fz-m_scry;
			m_plr[8]=t_dx;
			m_plr[9]=t_dy;
			p_DrawImg(1,t_dx,t_dy,bb_random.g_Rnd2(16.0f,19.9f));
			if(m_mdis==0 && m_kdis==0 && m_LevelZoom==1.0f){
				m_a=0;
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0){
					m_a=1;
				}
				if(m_Detonation<1 && m_BlewUp==0){
					m_a=1;
				}
				if(m_a==1 && m_Paused==0 && m_EndofGame==0){
					m_BlewUp=1;
					m_GameSpeed=0.0f;
					m_n=-4;
					while(m_n<=4){
						p_AddBul(m_plr[1]+(float)(m_n)*0.5f,m_plr[2],0.0f,1);
						p_AddBul(m_plr[1]+(float)(m_n)*0.5f,m_plr[2],180.0f,1);
						p_AddBul(m_plr[1],m_plr[2]+(float)(m_n)*0.5f,90.0f,1);
						p_AddBul(m_plr[1],m_plr[2]+(float)(m_n)*0.5f,270.0f,1);
						m_n+=1;
					}
					p_PlaySFX(3,1.0f,1.0f,0.0f);
					m_mdis=1;
					m_kdis=1;
				}
			}
		}
		int t_size=127;
		m_x=0;
		while(m_x<=t_size){
			m_y=0;
			while(m_y<=t_size){
				t_dx=(float)(m_x)*t_fz-m_scrx;
				t_dy=(float)(m_y)*t_fz-m_scry;
				// Each grid cell takes 10 ints: tile at +0, rotation at +1
				int t_ID=(m_y*256+m_x)*10;
				if(t_dx>-(64.0f+4.0f*bb_.g_overscan) && t_dy>-(64.0f+4.0f*bb_.g_overscan) && t_dx<bb_.g_jscrw+(64.0f+4.0f*bb_.g_overscan) && t_dy<bb_.g_jscrh+(64.0f+4.0f*bb_.g_overscan)){
					p_SetRot((float)(m_grid[t_ID+1]));
					if(m_grid[t_ID]>0){
						p_DrawImg(1,t_dx,t_dy,(float)(m_grid[t_ID])-1.0f);
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		m_LevEnd=0;
		m_b=0;
		p_ResetDraw();
		p_SetSize(m_LevelZoom,-3717.0f);
		m_n=0;
		while(m_n<=m_MaxObjs){
			// Each object takes 10 floats in m_obj; slot 0 is its type
			int t_ID2=m_n*10;
			if(m_obj[t_ID2]>1.0f){
				m_LevEnd+=1;
			}
			if(m_obj[t_ID2]==1.0f){
				m_b+=1;
			}
			if(m_obj[t_ID2]>0.0f){
				p_Alpha(1.0f);
				p_SetRot(0.0f);
				m_obj[t_ID2+1]+=m_obj[t_ID2+3]*m_GameSpeed;
				m_obj[t_ID2+2]+=m_obj[t_ID2+4]*m_GameSpeed;
				t_dx=m_obj[t_ID2+3]*m_GameSpeed;
				t_dy=m_obj[t_ID2+4]*m_GameSpeed;
				m_x=(int)(m_obj[t_ID2+1]+0.5f);
				m_y=(int)(m_obj[t_ID2+2]+0.5f);
				if(m_x>-1 && m_y>-1 && m_x<250 && m_y<250){
					if(t_dx<0.0f && p_isSolid(m_grid[(m_y*256+(m_x-1))*10])!=0){
						t_dx=0.0f;
						m_obj[t_ID2+3]=bb_math.g_Abs2(m_obj[t_ID2+3]);
					}
					if(t_dx>0.0f && p_isSolid(m_grid[(m_y*256+(m_x+1))*10])!=0){
						m_obj[t_ID2+3]=-bb_math.g_Abs2(m_obj[t_ID2+3]);
					}
					if(t_dy<0.0f && p_isSolid(m_grid[((m_y-1)*256+m_x)*10])!=0){
						t_dy=0.0f;
						m_obj[t_ID2+4]=bb_math.g_Abs2(m_obj[t_ID2+4]);
					}
					if(t_dy>0.0f && p_isSolid(m_grid[((m_y+1)*256+m_x)*10])!=0){
						m_obj[t_ID2+4]=-bb_math.g_Abs2(m_obj[t_ID2+4]);
					}
				}
				t_dx=m_obj[t_ID2+1]*t_fz-m_scrx;
				t_dy=m_obj[t_ID2+2]*t_fz-m_scry;
				if(t_dx>-(64.0f+bb_.g_overscan*4.0f) && t_dy>-(64.0f+bb_.g_overscan*4.0f) && t_dx<bb_.g_jscrw+(64.0f+bb_.g_overscan*4.0f) && t_dy<bb_.g_jscrh+(64.0f+bb_.g_overscan*4.0f)){
					if(m_obj[t_ID2]==1.0f){
						p_SetRot(m_obj[t_ID2+5]);
						m_obj[t_ID2+5]+=m_obj[t_ID2+6];
						if(m_obj[t_ID2+7]<1.0f){
							p_Alpha(m_obj[t_ID2+7]);
						}
						p_DrawImg(1,t_dx,t_dy,55.0f+m_obj[t_ID2+9]);
					}
					if(m_obj[t_ID2]==2.0f){
						p_SetRot(0.0f);
						p_DrawImg(1,t_dx,t_dy,7.0f+m_obj[t_ID2+9]);
					}
					if(m_obj[t_ID2]==3.0f){
						p_SetRot(0.0f);
						p_SetSize(m_LevelZoom*2.0f,-3717.0f);
						p_DrawImg(1,t_dx,t_dy,20.0f);
						p_SetSize(m_LevelZoom,-3717.0f);
					}
					if(m_obj[t_ID2]==50.0f){
						p_SetRot(m_obj[t_ID2+5]);
						m_obj[t_ID2+5]+=m_obj[t_ID2+6];
						if(m_obj[t_ID2+7]<1.0f){
							p_Alpha(m_obj[t_ID2+7]);
						}
						p_SetSize(m_LevelZoom*m_obj[t_ID2+8],-3717.0f);
						m_s=m_n%4+24;
						p_DrawImg(1,t_dx,t_dy,(float)m_s);
						p_SetSize(m_LevelZoom,-3717.0f);
					}
				}
				if(m_obj[t_ID2]==1.0f){
					m_obj[t_ID2+7]-=0.05f*m_GameSpeed;
					if(m_obj[t_ID2+7]<0.0f){
						m_obj[t_ID2]=0.0f;
					}
				}
				if(m_obj[t_ID2]==50.0f){
					m_obj[t_ID2+8]=m_obj[t_ID2+8]+bb_random.g_Rnd2(0.05f,0.2f);
					m_obj[t_ID2+7]-=0.05f*m_GameSpeed;
					if(m_obj[t_ID2+7]<0.0f){
						m_obj[t_ID2]=0.0f;
					}
				}
				if(m_obj[t_ID2]==2.0f || m_obj[t_ID2]==3.0f){
					m_m=0;
					while(m_m<=m_MaxObjs){
						int t_ID3=m_m*10;
						if(m_obj[t_ID3]==1.0f && m_obj[t_ID2]>0.0f && m_obj[t_ID2]<50.0f){
							if(bb_math.g_Abs2(m_obj[t_ID3+1]-m_obj[t_ID2+1])<0.6f && bb_math.g_Abs2(m_obj[t_ID3+2]-m_obj[t_ID2+2])<0.6f){
								m_Hit=16;
								if(m_obj[t_ID2]==2.0f){
									m_e=0;
									while(m_e<=3){
										p_AddBul(m_obj[t_ID2+1],m_obj[t_ID2+2],(float)(m_e*90)+m_obj[t_ID2+8],0);
										m_e+=1;
									}
									p_PlaySFX((int)(bb_random.g_Rnd2(4.0f,7.9f)),bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
								}
								if(m_obj[t_ID2]==3.0f){
									m_e=0;
									while(m_e<=31){
										p_AddBul(m_obj[t_ID2+1],m_obj[t_ID2+2],(float)(m_e)*11.25f,2);
										m_e+=1;
									}
									p_PlaySFX(10,bb_random.g_Rnd2(0.8f,1.2f),1.0f,0.0f);
									m_GameSpeed=0.1f;
								}
								m_obj[t_ID2]=50.0f;
								m_obj[t_ID2+5]=bb_random.g_Rnd2(0.0f,360.0f);
								m_obj[t_ID2+6]=bb_random.g_Rnd2(2.0f,7.0f);
								if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
									m_obj[t_ID2+6]=-m_obj[t_ID2+6];
								}
								m_obj[t_ID2+7]=1.0f;
								m_obj[t_ID2+8]=1.0f;
								m_obj[t_ID3]=0.0f;
								m_aimx=m_obj[t_ID2+1]*t_fz-bb_.g_jscrw/2.0f;
								m_aimy=m_obj[t_ID2+2]*t_fz-bb_.g_jscrh/2.0f;
							}
						}
						m_m+=1;
					}
				}
			}
			m_n+=1;
		}
		if(m_BlewUp==1 && m_b==0){
			m_BlewUp=2;
		}
		if(m_Hit>0){
			m_Hit-=1;
			if(m_GameSpeed>0.25f){
				m_GameSpeed-=0.015f;
			}
		}
		if(m_BlewUp==0){
			m_GameSpeed=1.0f;
		}
		if(m_Paused!=0){
			m_GameSpeed=0.0f;
		}
		if(m_EndofGame!=0){
			m_GameSpeed-=0.015f;
		}
		if(m_Paused==0 && m_EndofGame==0){
			m_GameSpeed+=0.015f;
		}
		if(m_GameSpeed<0.0f){
			m_GameSpeed=0.0f;
		}
		if(m_GameSpeed>1.0f){
			m_GameSpeed=1.0f;
		}
		if(m_BlewUp<2){
			m_NextMenu=-32;
		}
		if(m_BlewUp<2){
			m_SpaceGo-=0.025f;
		}
		if(m_BlewUp>1){
			m_SpaceGo+=0.025f;
		}
		if(m_SpaceGo<0.1f){
			m_SpaceGo=0.1f;
		}
		if(m_SpaceGo>6.0f){
			m_SpaceGo=6.0f;
		}
		if(m_BlewUp==2){
			p_ResetDraw();
			p_SetSize(3.0f,-3717.0f);
			if(m_NextMenu==-30){
				p_SaveScores();
				p_PlaySFX(9,1.0f,1.0f,0.0f);
			}
			if(m_NextMenu<0){
				m_NextMenu+=1;
			}
			m_GameSpeed-=0.01f;
			if(m_GameSpeed<0.0f){
				m_GameSpeed=0.0f;
			}
			t_dx=bb_.g_jscrw*0.25f+(float)(m_NextMenu*12);
			t_dy=bb_.g_jscrh*0.35f;
			p_Text(t_dx,t_dy,"<-Retry-",1.0f,1.0f);
			if(((p_MouseIn_Centered(t_dx,t_dy,100.0f,64.0f)!=0 && m_mdAll>0) || p_PlayKey(3,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(13,1,0)!=0) && m_mdis==0 && m_kdis==0){
				p_GetLev(m_GameType);
				m_kdis=1;
				m_mdis=1;
				p_PlaySFX(1,1.0f,1.0f,0.0f);
			}
			if(m_Score<50){
				p_SetSize(2.0f,-3717.0f);
				t_dx=bb_.g_jscrw*0.75f-(float)(m_NextMenu*12);
				t_dy=bb_.g_jscrh*0.35f;
				p_Text(t_dx,t_dy-32.0f,"Destroy more",1.0f,1.0f);
				p_Text(t_dx,t_dy-12.0f,"than 50%",1.0f,1.0f);
				p_Text(t_dx,t_dy+12.0f,"to unlock",1.0f,1.0f);
				p_Text(t_dx,t_dy+32.0f,"the next level.",1.0f,1.0f);
				p_SetSize(3.0f,-3717.0f);
			}
			if(m_Score>=50 && m_GameType<64){
				t_dx=bb_.g_jscrw*0.75f-(float)(m_NextMenu*12);
				t_dy=bb_.g_jscrh*0.35f;
				p_Text(t_dx,t_dy,"-Next->",1.0f,1.0f);
				if(((p_MouseIn_Centered(t_dx,t_dy,100.0f,64.0f)!=0 && m_mdAll>0) || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0) && m_mdis==0 && m_kdis==0){
					m_GameType+=1;
					p_GetLev(m_GameType);
					m_kdis=1;
					m_mdis=1;
					p_PlaySFX(1,1.0f,1.0f,0.0f);
				}
			}
			if(m_Score>=50 && m_GameType==64){
				t_dx=bb_.g_jscrw*0.75f-(float)(m_NextMenu*12);
				t_dy=bb_.g_jscrh*0.35f;
				p_Text(t_dx,t_dy,"COMPLETE!",1.0f,1.0f);
				if(((p_MouseIn_Centered(t_dx,t_dy,100.0f,64.0f)!=0 && m_mdAll>0) || p_PlayKey(5,1,0)!=0 || p_PlayKey(10,1,0)!=0) && m_mdis==0 && m_kdis==0){
					m_GameMode=1;
					m_kdis=1;
					m_mdis=1;
					m_MenuSelect=m_GameType;
					m_MenuScrollAim=(float)(0-(m_GameType-1)*88);
					p_PlaySFX(1,1.0f,1.0f,0.0f);
				}
			}
			t_dx=bb_.g_jscrw*0.5f;
			t_dy=bb_.g_jscrh*0.75f-(float)(m_NextMenu*12);
			p_Text(t_dx,t_dy,"v-Menu-v",1.0f,1.0f);
			if(((p_MouseIn_Centered(t_dx,t_dy,100.0f,64.0f)!=0 && m_mdAll>0) || p_PlayKey(8,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_mdis==0 && m_kdis==0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
				m_MenuSelect=m_GameType;
				m_MenuScrollAim=(float)(0-(m_GameType-1)*88);
				p_PlaySFX(1,1.0f,1.0f,0.0f);
			}
		}
		p_DoParticles();
		m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		m_p=m_LevEnd*100/m_LevStart;
		if(m_p<2){
			m_p=0;
		}
		if(m_p>98){
			m_p=100;
		}
		m_p=100-m_p;
		m_Score=m_p;
		if(m_ScreenshotMode==0){
			p_ResetDraw();
			p_SetSize(2.0f+(float)(m_NextMenu+32)/16.0f,-3717.0f);
			t_dy=(float)(m_NextMenu+64);
			p_SetCol(255.0f,100.0f,100.0f,0.8f);
			if(m_p>49){
				p_SetCol(255.0f,180.0f,100.0f,1.0f);
			}
			if(m_p>90){
				p_SetCol(255.0f,255.0f,100.0f,1.0f);
			}
			if(m_p==100){
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
			}
			p_Text(bb_.g_jscrw/2.0f,t_dy,p_rstr(m_ShowScore,3,"0")+"%",1.0f,1.0f);
		}
		if(m_LevelStart>0){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Alpha((float)(m_LevelStart)/60.0f);
			p_DrawImg(2,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,(float)(m_GameType-1));
		}
		if(m_BlewUp==0){
			if(m_LevelZoom<1.0f){
				m_Detonation=659;
			}
			if(m_Paused==0 && m_EndofGame==0){
				m_Detonation+=-1;
			}
			m_t=m_Detonation/60;
			if(m_t>10){
				m_t=10;
			}
			if(m_t<0){
				m_t=0;
			}
			if(m_ScreenshotMode==0){
				p_ResetDraw();
				p_SetSize(6.0f,-3717.0f);
				p_Text(bb_.g_jscrw-80.0f,80.0f,String.valueOf(m_t),1.0f,1.0f);
				if(p_MouseIn_Centered(bb_.g_jscrw-80.0f,80.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_LevelZoom==1.0f){
					m_Detonation=0;
				}
				p_SetSize(1.0f,-3717.0f);
				m_a=m_Detonation%60*6%360;
				if(m_a==0){
					p_PlaySFX(2,1.0f,1.0f,0.0f);
				}
				m_s=8;
				p_SetCol(200.0f,255.0f,200.0f,0.8f);
				if(m_a>300){
					m_s+=(m_a-300)/5;
					p_SetCol(100.0f,255.0f,100.0f,1.0f);
				}
				p_Oval(bb_.g_jscrw-80.0f+(float)Math.sin(m_a*bb_std_lang.D2R)*48.0f,80.0f-(float)Math.cos(m_a*bb_std_lang.D2R)*48.0f,m_s,m_s);
			}
		}
		p_ResetDraw();
		if(m_GameType==32){
			p_Text(bb_.g_jscrw-12.0f,bb_.g_jscrh-6.0f,"Level Designed by Sam Carter",2.0f,2.0f);
		}
		if(m_GameType==25 || m_GameType==30 || m_GameType==49 || m_GameType==50){
			p_Text(bb_.g_jscrw-12.0f,bb_.g_jscrh-6.0f,"Level Designed by Alex Moore (Pathfinder)",2.0f,2.0f);
		}
		if(m_GameType==22 || m_GameType==40 || m_GameType==45 || m_GameType==53){
			p_Text(bb_.g_jscrw-12.0f,bb_.g_jscrh-6.0f,"Level Designed by @Pixel_Smith",2.0f,2.0f);
		}
		return 0;
	}
}
