package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_FirstLoad_Jingle;
	int m_J_Retina;
	float m_J_RetinaD;
	int m_imgd[] = new int[300];
	int m_J_Loader;
	int m_Paused;
	int m_n;
	int m_BadgeGet[] = new int[15];
	int m_BadgeTick[] = new int[15];
	int m_but[] = new int[20];
	int m_Set[] = new int[25];
	int m_w;
	int m_b;
	int m_a;
	int m_mdAll;
	int m_tx[] = new int[10];
	int m_ty[] = new int[10];
	int m_mdis;
	int m_kdis;
	int m_CreditsOn;
	int m_OptionsOn;
	float m_J_Scale_X;
	float m_J_Scale_Y;
	int m_o;
	c_Sound m_sfx[] = new c_Sound[100];
	int m_s;
	float m_CogSpin;
	int m_y;
	int m_x;
	int m_OptionsSelect;
	int m_OptionsIn;
	int m_Okdis;
	int m_Omdis;
	public final int p_OptionBox() {
		p_ResetDraw();
		if(bb_.g_isOuya==1) {
			p_Rect(0.0f,0.0f,16.0f,8.0f);
			p_Rect(0.0f,0.0f,8.0f,16.0f);
			p_Rect(0.0f,(bb_.g_jscrh-8.0f),16.0f,8.0f);
			p_Rect(0.0f,(bb_.g_jscrh-16.0f),8.0f,16.0f);
			p_Rect((bb_.g_jscrw-16.0f),0.0f,16.0f,8.0f);
			p_Rect((bb_.g_jscrw-8.0f),0.0f,8.0f,16.0f);
			p_Rect((bb_.g_jscrw-16.0f),(bb_.g_jscrh-8.0f),16.0f,8.0f);
			p_Rect((bb_.g_jscrw-8.0f),(bb_.g_jscrh-16.0f),8.0f,16.0f);
		}
		m_kdis=1;
		m_mdis=1;
		if(m_OptionsIn!=30) {
			m_Okdis=1;
			m_Omdis=1;
		}
		p_SetCol(150.0f,75.0f,0.0f,0.85f);
		p_Rect(50.0f,(30-m_OptionsIn)*24,(bb_.g_jscrw-50-50.0f),bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin=m_CogSpin+0.2f;
		p_SetSize(1.5f,-3717);
		if(m_OptionsSelect==0) {
			p_SetSize(2.0f,-3717);
		}
		m_x=100-((30-m_OptionsIn)*(int)(12.0f));
		m_y=60;
		p_SetRot(0.0f-(m_CogSpin*0.66f));
		p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
		m_s=10;
		p_SetRot(m_CogSpin);
		m_a=p_Button(95,(float)(m_x),(float)(m_y),m_s);
		if(p_PlayKeyAll(99,1)!=0) {
			m_a=1;
		}
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0) {
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1) {
			m_y=92-((30-m_OptionsIn)*(int)(12.0f));
			p_ResetDraw();
			p_SetSize(2.0f,-3717);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717);
			p_Rect(((bb_.g_jscrw*0.6f)-128.0f),(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(((bb_.g_jscrw*0.6f)-132.0f+(m_Set[14]*2.67f)),(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((bb_.g_jscrw*0.6f),(float)(m_y-8),256.0f,16.0f)!=0 && m_mdis==0) {
				m_mdis=1;
				p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f) {
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f) {
					m_Set[14]=96;
				}
			}
			if(p_PlayKeyAll(14,1)!=0 && m_Okdis==0) {
				m_Set[14]=m_Set[14]-16;
				m_Okdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_Okdis==0) {
				m_Set[14]=m_Set[14]+16;
				m_Okdis=1;
			}
			if(m_Set[14]<1) {
				m_Set[14]=1;
			}
			if(m_Set[14]>96) {
				m_Set[14]=96;
			}
			bb_.g_overscan=m_Set[14];
		}
		m_o=1;
		m_x=100;
		m_y=130+(((30-m_OptionsIn)*24));
		p_SetCol(0.0f,0.0f,160.0f,0.5f);
		if(m_OptionsSelect==m_o) {
			p_SetCol(0.0f,180.0f,255.0f,0.5f);
		}
		m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
		if(m_a==1) {
			m_OptionsSelect=m_o;
		}
		if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)) {
			m_a=1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(2.0f,-3717);
		if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0) {
			if(m_Set[5]==0) {
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1) {
				p_Text((float)(m_x),(float)(m_y),"Sound : On",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>1) {
				m_Set[5]=0;
			}
		}
		if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1) {
			if(m_Set[5]==0) {
				p_Text((float)(m_x),(float)(m_y),"Sound : Off",0.0f,0.0f);
			}
			if(m_Set[5]==1) {
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX + Music",0.0f,0.0f);
			}
			if(m_Set[5]==2) {
				p_Text((float)(m_x),(float)(m_y),"Sound : SFX",0.0f,0.0f);
			}
			if(m_Set[5]==3) {
				p_Text((float)(m_x),(float)(m_y),"Sound : Music",0.0f,0.0f);
			}
			if(m_Set[5]<0 || m_Set[5]>3) {
				m_Set[5]=0;
			}
		}
		if(m_a!=0 && m_Okdis==0 && m_Omdis==0) {
			if(bb_.g_HasMusic==1 || bb_.g_HasMusicStream==1) {
				m_Set[5]=(m_Set[5]+1)%4;
				if(m_Set[5]==2 || m_Set[5]==0) {
					p_StopTune();
				}
			}
			if(bb_.g_HasMusic==0 && bb_.g_HasMusicStream==0) {
				m_Set[5]=1-m_Set[5];
				if(m_Set[5]<0 || m_Set[5]>1) {
					m_Set[5]=0;
				}
			}
			m_Okdis=1;
			m_Omdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(bb_.g_isOuya==0) {
			m_o=m_o+1;
			m_x=100;
			m_y=m_y+40;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o) {
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,bb_.g_jscrw-(m_x-16)*2,24.0f);
			if(m_a==1) {
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)) {
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717);
			if(bb_.g_iCadeControls==0) {
				p_Text((float)(m_x),(float)(m_y),"iCade : Off",0.0f,0.0f);
			}
			if(bb_.g_iCadeControls==1) {
				p_Text((float)(m_x),(float)(m_y),"iCade : On",0.0f,0.0f);
			}
			if(m_a!=0 && m_Omdis==0) {
				bb_.g_iCadeControls=1-bb_.g_iCadeControls;
				p_iCade(bb_.g_iCadeControls);
				m_Okdis=1;
				m_Omdis=1;
				p_PlaySFX(99,1.0f,1.0f,0.0f);
				m_n=0;
				do {
					m_but[m_n]=0;
					m_n=m_n+1;
				} while (!(m_n>19));
			}
		}
		if(m_Paused==0) {
			m_o=m_o+1;
			m_x=(int)(bb_.g_jscrw-264.0f);
			m_y=m_y+50;
			p_SetCol(0.0f,0.0f,160.0f,0.5f);
			if(m_OptionsSelect==m_o) {
				p_SetCol(0.0f,180.0f,255.0f,0.5f);
			}
			m_a=p_Touch(m_x-16,m_y-2,180.0f,24.0f);
			if(m_a==1) {
				m_OptionsSelect=m_o;
			}
			if(m_OptionsSelect==m_o && (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0)) {
				m_a=1;
			}
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(2.0f,-3717);
			p_Text((float)(m_x),(float)(m_y),"Credits",0.0f,0.0f);
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0) {
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		if(m_Okdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0) && m_OptionsSelect==0) {
			m_Okdis=1;
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		if(m_Okdis==0 && (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_OptionsSelect>0) {
			m_OptionsSelect=m_OptionsSelect-1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_Okdis==0 && (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_OptionsSelect<m_o) {
			m_OptionsSelect=m_OptionsSelect+1;
			m_Okdis=1;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_mdAll==0) {
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_LoadSFX(int t_fs) {
		if(t_fs<10) {
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>9 && t_fs<100) {
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
		}
		if(t_fs>99) {
			m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
		}
		return 0;
	}
	public final int p_Loader() {
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_graphics.g_DeviceWidth()>630 || bb_graphics.g_DeviceHeight()>630) {
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_graphics.g_DeviceWidth()>1230 || bb_graphics.g_DeviceHeight()>1230) {
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(m_J_Loader==1) {
			p_LoadImg(97,"common/icons",32,32,16,1);
			p_LoadSFX(96);
		} else {
			if(m_J_Loader==2) {
				p_LoadImg(95,"common/Buttons",64,64,16,1);
			} else {
				if(m_J_Loader==3) {
					p_LoadImg(94,"common/dpad",32,32,16,1);
				} else {
					if(m_J_Loader==4) {
						p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
						if(m_FirstLoad_Jingle==0) {
							p_PlaySFX(96,1.0f,1.0f,0.0f);
							m_FirstLoad_Jingle=1;
						}
					} else {
						if(m_J_Loader==5) {
							p_LoadImg(91,"common/Testcard_Circle",256,256,1,1);
						} else {
							if(m_J_Loader==6) {
								p_LoadFont(90,"fonts/editundo",7,10);
							} else {
								if(m_J_Loader==7) {
									p_LoadSFX(1);
								} else {
									if(m_J_Loader==8) {
										p_LoadSFX(95);
									} else {
										if(m_J_Loader==9) {
											p_LoadSFX(98);
										} else {
											if(m_J_Loader==10) {
												p_LoadSFX(99);
											} else {
												if(m_J_Loader==11) {
													p_LoadImg(99,"menu",256,256,4,1);
												} else {
													if(m_J_Loader==12) {
														p_LoadImg(98,"logo",256,128,1,1);
													} else {
														if(m_J_Loader==13) {
															p_LoadImg(96,"parts",8,8,256,1);
														} else {
															if(m_J_Loader==14) {
																p_LoadImg(80,"BadgesA",64,64,64,1);
															} else {
																if(m_J_Loader==15) {
																	p_LoadImg(1,"gfx",16,16,64,1);
																} else {
																	if(m_J_Loader==16) {
																		p_LoadImg(2,"levs",32,32,64,1);
																	} else {
																		if(m_J_Loader==17) {
																			p_LoadSFX(2);
																		} else {
																			if(m_J_Loader==18) {
																				p_LoadSFX(3);
																			} else {
																				if(m_J_Loader==19) {
																					p_LoadSFX(4);
																				} else {
																					if(m_J_Loader==20) {
																						p_LoadSFX(5);
																					} else {
																						if(m_J_Loader==21) {
																							p_LoadSFX(6);
																						} else {
																							if(m_J_Loader==22) {
																								p_LoadSFX(7);
																							} else {
																								if(m_J_Loader==23) {
																									p_LoadSFX(8);
																								} else {
																									if(m_J_Loader==24) {
																										p_LoadSFX(9);
																									} else {
																										if(m_J_Loader==25) {
																											p_LoadSFX(10);
																										} else {
																											m_J_Loader=0;
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		if(m_J_Loader>0) {
			m_J_Loader=m_J_Loader+1;
		}
		p_WaitStart(1);
		return 0;
	}
	public final int p_Button0(int m_i,float m_x,float m_y,int m_r) {
		int t_fn=0;
		p_DrawImg(m_i,m_x,m_y,(float)(m_r));
		if(m_tx[t_fn]>m_x-(m_imgd[m_i*3]*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<m_imgd[m_i*3]*m_J_RetinaD*m_J_Scale_X*0.5f+m_x && m_ty[t_fn]>m_y-(m_imgd[m_i*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<m_imgd[m_i*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+m_y && m_mdAll>0) {
			return 1;
		}
		return 0;
	}
	public final int p_ShowBadges() {
		p_ResetDraw();
		m_w=160;
		m_b=0;
		do {
			if(m_BadgeTick[m_b]>0) {
				m_BadgeTick[m_b]=m_BadgeTick[m_b]+1;
				m_x=-m_w+(m_BadgeTick[m_b]*16);
				if(m_BadgeTick[m_b]>240-(m_w/16)) {
					m_x=-m_w+((240-m_BadgeTick[m_b])*16);
				}
				if(m_x>0) {
					m_x=0;
				}
				if(m_BadgeTick[m_b]>240) {
					m_BadgeTick[m_b]=0;
				}
				p_SetCol(0.0f,0.0f,80.0f,0.8f);
				p_Rect((float)(m_x),bb_.g_jscrh-((m_b+1)*34),160.0f,32.0f);
				p_SetCol(255.0f,255.0f,255.0f,1.0f);
				p_Text((float)(m_x+16),4.0f+(bb_.g_jscrh-((m_b+1)*34)),p_BadgeName(m_BadgeGet[m_b]),0.0f,0.0f);
				if(m_BadgeGet[m_b]<64) {
					p_SetSize(0.5f,-3717);
					p_DrawImg(80,m_x+(m_w-16),bb_.g_jscrh-((m_b+1)*34)+16.0f,(float)(m_BadgeGet[m_b]));
					p_SetSize(1.0f,-3717);
				}
			}
			m_b=m_b+1;
		} while (!(m_b>12));
		return 0;
	}
}
