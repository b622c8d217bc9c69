package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_GameMode;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();//active music player
    int m_GameType;//defines the competition (ie. highscore table) that we're playing
    int m_MenuIn;
    int m_Paused;
    int m_PausedMove;
    int m_PausedIn;
    int m_n;
    int[] m_Set=new int[25];
    int[] m_High=new int[3200];
    int m_Orientation;
    int m_ScreenshotMode;
    int m_J_MusicPlaying;
    int m_mdis;
    int m_kdis;
    int m_OptionsOn;
    int m_m;
    float m_CogSpin;
    int m_y;
    int m_x;
    int m_Score;
    float m_scrx;
    float m_aimx;
    float m_scry;
    float m_aimy;
    float m_SpaceGo;
    int m_MostStars=100;
    float[] m_Star=new float[5100];
    float[] m_plr=new float[512];
    int m_EndofGame;
    int m_MostParticles=250;
    float[] m_Part=new float[5100];
    int m_PausedMenu;
    int m_Ending;
    public final int p_PauseMenu(){
        p_ResetDraw();
        p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
        p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
            m_PausedIn=m_PausedIn+24;
        }
        if(m_PausedMove==-1 && m_PausedIn>-64){
            m_PausedIn=m_PausedIn-24;
        }
        if(m_PausedMove==-1 && m_PausedIn<-32){
            m_Paused=0;
        }
        p_ResetDraw();
        if(m_Orientation==1){
            p_SetCol(255.0f,255.0f,10.0f,0.6f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-64),256.0f,8.0f);
            p_SetCol(255.0f,150.0f,10.0f,0.7f);
            p_Rect(bb_.g_jscrw/2.0f-140.0f,(float)(m_PausedIn-52),280.0f,104.0f);
            p_SetCol(10.0f,150.0f,255.0f,0.6f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn+56),256.0f,8.0f);
        }
        if(m_Orientation==0){
            p_SetCol(255.0f,255.0f,10.0f,0.6f);
            p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn-92),192.0f,8.0f);
            p_SetCol(255.0f,150.0f,10.0f,0.7f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-80),256.0f,160.0f);
            p_SetCol(10.0f,150.0f,255.0f,0.6f);
            p_Rect(bb_.g_jscrw/2.0f-96.0f,(float)(m_PausedIn+84),192.0f,8.0f);
        }
        //OUYA Specific
        if(bb_.g_isOuya==1){
            //Title
            p_ResetDraw();
            p_SetSize(2.0f,-3717.0f);
            p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
            //Screenreduce
            p_SetCol(0.0f,128.0f,255.0f,0.5f);
            p_SetSize(1.0f,-3717.0f);
            p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
            p_SetCol(255.0f,255.0f,0.0f,0.75f);
            p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
                m_mdis=1;
                p_PlaySFX(98,1.0f,1.0f,0.0f);
                if(bb_.g_overscan>1.0f){
                    m_Set[14]=1;
                }
                if(bb_.g_overscan<32.0f){
                    m_Set[14]=96;
                }
            }
            if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
                m_Set[14]=m_Set[14]-16;
                m_kdis=1;
            }
            if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
                m_Set[14]=m_Set[14]+16;
                m_kdis=1;
            }
            if(m_Set[14]<1){
                m_Set[14]=1;
            }
            if(m_Set[14]>96){
                m_Set[14]=96;
            }
            bb_.g_overscan=(float)(m_Set[14]);
        }
        //*END OUYA*
        //Continue Game
        p_SetSize(2.0f,-3717.0f);
        p_SetCol(50.0f,50.0f,250.0f,1.0f);
        if(p_Button(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),3)!=0 && m_mdis==0){
            m_Paused=1;
            m_PausedMove=-1;
            m_mdis=1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_PausedMenu==0){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            //frame
            p_DrawImg(97,bb_.g_jscrw/2.0f,(float)(m_PausedIn),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_Paused=1;
                m_PausedMove=-1;
                m_kdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            //select left or right
            if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(0,1)!=0) && m_kdis==0){
                m_PausedMenu=-1;
                m_kdis=1;
                p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
            if(p_PlayKeyAll(5,1)!=0 && m_kdis==0){
                m_PausedMenu=1;
                m_kdis=1;
                p_PlaySFX(98,1.2f,0.5f,0.0f);
            }
        }
        //*END Continue Game*
        //End Game
        p_SetSize(2.0f,-3717.0f);
        p_SetCol(255.0f,50.0f,50.0f,1.0f);
        m_x=(int)(bb_.g_jscrw/2.0f-140.0f);
        m_y=m_PausedIn-64;
        if(m_Orientation==0){
            m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
            m_y=m_PausedIn-96;
        }
        if(p_Button(97,(float)(m_x),(float)(m_y),1)!=0 && m_mdis==0){
            m_Paused=0;
            m_PausedMove=-1;
            m_PausedIn=-64;
            m_EndofGame=1;
            m_mdis=1;
            p_PlaySFX(98,0.5f,0.5f,0.0f);
        }
        if(m_PausedMenu==-1){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            //frame
            p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_Paused=0;
                m_PausedMove=-1;
                m_PausedIn=-64;
                m_EndofGame=1;
                m_mdis=1;
                m_kdis=1;
                p_PlaySFX(98,0.5f,0.5f,0.0f);
            }
            //select left or right
            if((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
                m_PausedMenu=0;
                m_kdis=1;
                p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
        }
        //*END End Game*
        //Options
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_x=(int)(bb_.g_jscrw/2.0f+140.0f);
        m_y=m_PausedIn-64;
        if(m_Orientation==0){
            m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
            m_y=m_PausedIn-96;
        }
        //spin cog
        if(m_OptionsOn==0){
            m_CogSpin+=0.2f;
        }
        p_SetRot(0.0f-m_CogSpin*0.66f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),8.0f);
        p_SetRot(m_CogSpin*0.33f);
        p_DrawImg(95,(float)(m_x),(float)(m_y),9.0f);
        if(p_Button(95,(float)(m_x),(float)(m_y),10)!=0 && m_mdis==0){
            m_OptionsOn=1;
            m_mdis=1;
            p_PlaySFX(99,1.0f,1.0f,0.0f);
        }
        if(m_PausedMenu==1){
            p_SetSize(2.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,100.0f,1.0f);
            //frame
            p_DrawImg(97,(float)(m_x),(float)(m_y),6.0f);
            if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
                m_OptionsOn=1;
                m_kdis=1;
                p_PlaySFX(98,1.0f,0.5f,0.0f);
            }
            //select left or right
            if((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(8,1)!=0) && m_kdis==0){
                m_PausedMenu=0;
                m_kdis=1;
                p_PlaySFX(98,0.8f,0.5f,0.0f);
            }
        }
        if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=-1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    public final int p_InGame(){
        p_ResetDraw();
        m_MenuIn=-32;
        if((p_PlayKeyAll(99,1)!=0 || (p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)) && m_Paused==0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_ScreenshotMode==0 && p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
            m_Paused=1;
            m_PausedMove=1;
            m_mdis=1;
            m_PausedMenu=0;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        if(m_Paused==1){
            p_PauseMenu();
        }
        return 0;
    }
    public final int p_ResetStars(int t_newfigure){
        //param
        if(t_newfigure>0 && t_newfigure<500){
            m_MostStars=t_newfigure;
        }
        //code
        for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
            m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
            m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
            m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
            m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
            m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
            m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
        }
        return 0;
    }
    public final int p_ResetParticles(int t_newfigure){
        //param
        if(t_newfigure>0 && t_newfigure<500){
            m_MostParticles=t_newfigure;
        }
        for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
            m_Part[t_apart*10]=0.0f;
        }
        return 0;
    }
    public final int p_ResetPlayers(){
        for(m_n=0;m_n<=499;m_n=m_n+1){
            m_plr[m_n]=0.0f;
        }
        return 0;
    }
    public final int p_LoadGame(){
        //Reset Score and variables
        m_Paused=0;
        m_Score=0;
        m_EndofGame=0;
        m_Ending=0;
        m_GameMode=10;
        m_SpaceGo=6.0f;
        //Reset Screen Position
        m_scrx=0.0f;
        m_scry=0.0f;
        m_aimx=0.0f;
        m_aimy=0.0f;
        if(bb_.g_HasMusicStream==1){
        }
        if(bb_.g_HasMusic==1){
            if(m_GameType==1){
                m_MusicPlayer.p_JM_StartTune("Sheep Goes Left/Tune_12",37171650,100);
            }
            if(m_GameType==2){
                m_MusicPlayer.p_JM_StartTune("Retro/Manic Miner",37171650,100);
            }
            if(m_GameType==3){
                m_MusicPlayer.p_JM_StartTune("Retro/MarioEsque",37171650,100);
            }
        }
        p_ResetStars(100);
        p_ResetParticles(250);
        p_ResetPlayers();
        for(m_n=1;m_n<=4;m_n=m_n+1){
            m_plr[m_n*100]=1.0f;
            m_plr[m_n*100+1]=128.0f;
            m_plr[m_n*100+2]=bb_.g_jscrh/5.0f*(float)(m_n);
        }
        p_GetLev(m_GameType);
        return 0;
    }
    public final String p_MyNth(){
        String t_fout="";
        m_n=0;
        for(m_m=0;m_m<=9;m_m=m_m+1){
            if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
                m_n=m_m+1;
            }
        }
        int t_3=m_n;
        if(t_3==1){
            t_fout="1st!";
        }else{
            if(t_3==2){
                t_fout="2nd";
            }else{
                if(t_3==3){
                    t_fout="3rd";
                }else{
                    if(t_3==4){
                        t_fout="4th";
                    }else{
                        if(t_3==5){
                            t_fout="5th";
                        }else{
                            if(t_3==6){
                                t_fout="6th";
                            }else{
                                if(t_3==7){
                                    t_fout="7th";
                                }else{
                                    if(t_3==8){
                                        t_fout="8th";
                                    }else{
                                        if(t_3==9){
                                            t_fout="9th";
                                        }else{
                                            if(t_3==10){
                                                t_fout="10th";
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
        return t_fout;
    }
    public final int p_StopTune(){
        bb_audio.g_StopMusic();
        m_J_MusicPlaying=0;
        return 0;
    }
    public final int p_GameOver(){
        float t_floaty=0.0f;
        if(m_Ending>0){
            t_floaty=(float)(m_Ending)/40.0f;
            if(t_floaty>0.7f){
                t_floaty=0.7f;
            }
            //Dark Overlay
            p_SetCol(0.0f,0.0f,0.0f,t_floaty);
            p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
            //Game Over
            m_y=m_Ending*12;
            if((float)(m_y)>bb_.g_jscrh*0.45f){
                m_y=(int)(bb_.g_jscrh*0.45f);
            }
            p_ResetDraw();
            //gradients
            p_SetCol(255.0f,255.0f,0.0f,0.5f);
            p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
            p_SetCol(255.0f,128.0f,0.0f,0.5f);
            p_Rect((float)(bb_.g_jscrw-m_y*2),bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
            //text
            p_ResetDraw();
            p_SetSize(4.0f,-3717.0f);
            p_SetCol(255.0f,180.0f,180.0f,1.0f);
            p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
            p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f);
            //highscore?
            p_MyNth();
            if(m_n>0){
                p_SetSize(1.0f,-3717.0f);
                p_SetCol(0.0f,125.0f,255.0f,0.5f);
                p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
                p_SetSize(2.0f,-3717.0f);
                p_SetCol(100.0f,255.0f,100.0f,1.0f);
                p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f);
            }
        }
        if(m_GameMode==10){
            m_Ending+=1;
            if(m_Ending==90){
                m_GameMode=2;
                m_Ending=75;
                m_MusicPlayer.p_JM_Stop(1);
                if(bb_.g_HasMusic==1){
                    m_MusicPlayer.p_JM_Stop(1);
                }
                if(bb_.g_HasMusicStream==1){
                    p_StopTune();
                }
            }
        }
        if(m_GameMode<10){
            m_Ending-=2;
            if(m_Ending<0){
                m_Ending=0;
            }
        }
        return 0;
    }
}
