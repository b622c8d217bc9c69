package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[3200];
	int m_g=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_mx=0;
	int m_my=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	int m_y=0;
	int m_x=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	float m_ControlX=.0f;
	float m_ControlY=.0f;
	int m_mcx=0;
	int m_mcy=0;
	float m_ControlY2=.0f;
	float m_ControlX2=.0f;
	int m_MaxObjs=500;
	float[] m_obj=new float[11000];
	public final int p_SaveScores(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			if(m_Score>m_High[m_g+m_n] && m_u==-1){
				m_u=m_n;
			}
			m_n=m_n+1;
		}
		if(m_u>-1){
			m_n=9;
			while(m_n>=m_u+1){
				m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
				m_n=m_n-1;
			}
			m_High[m_g+m_u]=m_Score;
		}
		this.p_GC_PostScore(m_GameType,m_High[m_g]);
		this.p_GC_Badges();
		// second table at +640: most recent scores, newest first
		m_g=m_g+640;
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		this.p_Save();
		return 0;
	}
	public final int p_LoadMenu(){
		this.p_SaveScores();
		return 0;
	}
	public final int p_OuyaQuit(){
		this.p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		this.p_SetSize(3.0f,-3717);
		this.p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		this.p_SetSize(2.0f,-3717);
		m_x=(int)((float)((bb_.g_jscrw*0.65f)));
		m_y=(int)((float)((bb_.g_jscrh*0.3f)));
		this.p_SetSize(3.0f,-3717);
		this.p_Text(m_x,m_y,"It looks like you're",1.0f,1.0f);
		m_y=m_y+32;
		this.p_Text(m_x,m_y,"trying to QUIT!",1.0f,1.0f);
		m_y=m_y+36;
		this.p_SetSize(2.0f,-3717);
		this.p_Text(m_x,m_y,"Are you absolutely sure",1.0f,1.0f);
		m_y=m_y+20;
		this.p_Text(m_x,m_y,"you want to quit the game?",1.0f,1.0f);
		m_y=m_y+28;
		this.p_Text(m_x,m_y,"Isn't this fun?",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		this.p_Text(m_x,m_y,"It'll be a shame to see you go.",1.0f,1.0f);
		m_y=m_y+20;
		m_y=m_y+18;
		this.p_Text(m_x,m_y,"Press (A) to Quit",1.0f,1.0f);
		m_y=m_y+20;
		this.p_Text(m_x,m_y,"or (O) to return to the fun!",1.0f,1.0f);
		m_y=m_y+20;
		if(this.m_mdis==0 && this.m_kdis==0){
			if(this.p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(this.p_PlayKeyAll(11,1)!=0 || this.p_PlayKeyAll(12,1)!=0 || this.p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// queue an oval entry (15 floats) in the sprite buffer
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3716;
			this.m_sprt[this.m_sprtup+1]=t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4+0]=t_fw;
			this.m_sprt[this.m_sprtup+4+1]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+10+1]=this.m_J_G;
			this.m_sprt[this.m_sprtup+10+2]=this.m_J_B;
			this.m_sprt[this.m_sprtup+13]=(float)((this.m_J_Blend));
			this.m_sprtup=this.m_sprtup+15;
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		this.p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		this.m_u=(int)((float)((bb_.g_jscrw)));
		if(bb_.g_jscrh<bb_.g_jscrw){
			this.m_u=(int)((float)((bb_.g_jscrh)));
		}
		this.m_wr=this.m_wr+16;
		if(t_fn==1){
			this.m_n=0;
			while(this.m_n<=10){
				this.p_SetCol(250.0f,250.0f,250.0f,(float)(this.m_n)/10.0f);
				this.p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((this.m_wr+180+this.m_n*16)*bb_std_lang.D2R)*(float)this.m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((this.m_wr+180+this.m_n*16)*bb_std_lang.D2R)*(float)this.m_u*0.25f,8.0f,8.0f);
				this.m_n=this.m_n+1;
			}
		}
		this.p_SetCol(255.0f,255.0f,0.0f,0.8f);
		this.p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)this.m_u*0.3f,(float)this.m_u*0.3f);
		this.p_SetCol(250.0f,160.0f,60.0f,0.7f);
		this.p_Rect(0.0f,bb_.g_jscrh*0.4f,bb_.g_jscrw,bb_.g_jscrh*0.2f);
		this.p_ResetDraw();
		this.p_DrawImg(93,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.48f,0.0f);
		if(t_fn==1){
			this.m_n=0;
			while(this.m_n<=10){
				this.p_SetCol(50.0f,50.0f,50.0f,(float)(this.m_n)/10.0f);
				this.p_Oval(bb_.g_jscrw*0.5f+(float)Math.sin((this.m_wr+this.m_n*16)*bb_std_lang.D2R)*(float)this.m_u*0.25f,bb_.g_jscrh*0.5f-(float)Math.cos((this.m_wr+this.m_n*16)*bb_std_lang.D2R)*(float)this.m_u*0.25f,8.0f,8.0f);
				this.m_n=this.m_n+1;
			}
		}
		if(t_fn==0){
			this.p_SetSize(1.0f,-3717);
			this.p_SetCol(0.0f,0.0f,0.0f,0.2f);
			this.p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,136.0f,24.0f);
			this.p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,132.0f,20.0f);
			this.p_Oval(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,128.0f,16.0f);
			this.p_SetSize(2.0f,-3717);
			this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
			this.p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh*0.7f,"Click to Start",1.0f,1.0f);
		}
		if(t_fn==0 && this.m_mdAll2>0){
			if(this.m_mx>bb_.g_jscrw*0.25f && this.m_my>bb_.g_jscrh*0.25f && this.m_mx<bb_.g_jscrw*0.75f && this.m_my<bb_.g_jscrh*0.75f){
				this.m_mdis=1;
				this.m_GameMode=1;
				this.p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	public final int p_Rand(float t_fa,float t_fb){
		return((int)(float)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	public final int p_DoStars(float t_movex,float t_movey){
		this.p_ResetDraw();
		int t_astar=0;
		t_astar=0;
		while(t_astar<=this.m_MostStars){
			this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+this.m_Star[t_astar*10+3]*t_movex;
			this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+this.m_Star[t_astar*10+3]*t_movey;
			if(this.m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_astar*10]=(float)this.p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_astar*10]=(float)this.p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_astar*10]=(float)this.p_Rand(0.0f,255.0f);
			}
			if(this.m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				this.m_Star[t_astar*10]=(float)this.p_Rand(0.0f,255.0f);
			}
			this.m_Star[t_astar*10+5]=this.m_Star[t_astar*10+5]+this.m_Star[t_astar*10+6];
			this.p_Alpha(this.m_Star[t_astar*10+3]);
			this.p_DrawImg(96,this.m_Star[t_astar*10+1],this.m_Star[t_astar*10+2],this.m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		this.p_ResetDraw();
		return 0;
	}
	public final int p_AnalogueControl(){
		this.m_ControlX=0.0f;
		this.m_ControlY=0.0f;
		if(this.m_mdAll==0){
			this.m_mcx=-1;
		}
		if(this.m_mdAll>0){
			if(this.m_mcx>-1){
				this.m_ControlX=(float)(this.m_mx-this.m_mcx)/72.0f;
				this.m_ControlY=(float)(this.m_my-this.m_mcy)/72.0f;
				if(bb_math.g_Abs2(this.m_ControlX)<0.1f && bb_math.g_Abs2(this.m_ControlY)<0.1f){
					this.m_ControlX=0.0f;
					this.m_ControlY=0.0f;
				}
				if(this.m_mx<this.m_mcx-64){
					this.m_mcx=this.m_mcx-4;
				}
				if(this.m_mx>this.m_mcx+64){
					this.m_mcx=this.m_mcx+4;
				}
				if(this.m_my<this.m_mcy-64){
					this.m_mcy=this.m_mcy-4;
				}
				if(this.m_my>this.m_mcy+64){
					this.m_mcy=this.m_mcy+4;
				}
			}
			if(this.m_mcx<0){
				this.m_mcx=this.m_mx;
				this.m_mcy=this.m_my;
			}
			this.p_SetCol(0.0f,100.0f,250.0f,0.25f);
			this.p_Oval((float)((this.m_mcx)),(float)((this.m_mcy)),12.0f,12.0f);
			this.p_Oval((float)((this.m_mx)),(float)((this.m_my)),8.0f,8.0f);
		}
		if(bb_math.g_Abs2(this.p_StickX(0,0))>0.2f || bb_math.g_Abs2(this.p_StickY(0,0))>0.2f){
			this.m_ControlX=this.p_StickX(0,0);
			this.m_ControlY=this.p_StickY(0,0);
		}
		if(this.p_PlayKey(0,0,0)!=0){
			this.m_ControlY2=this.m_ControlY2-0.15f;
			this.m_ControlY=this.m_ControlY2;
		}
		if(this.p_PlayKey(0,0,0)==0 && this.m_ControlY2<0.0f){
			this.m_ControlY2=this.m_ControlY2+0.2f;
			if(this.m_ControlY2>0.0f){
				this.m_ControlY2=0.0f;
			}
			this.m_ControlY=this.m_ControlY2;
		}
		if(this.p_PlayKey(8,0,0)!=0){
			this.m_ControlY2=this.m_ControlY2+0.15f;
			this.m_ControlY=this.m_ControlY2;
		}
		if(this.p_PlayKey(8,0,0)==0 && this.m_ControlY2>0.0f){
			this.m_ControlY2=this.m_ControlY2-0.2f;
			if(this.m_ControlY2<0.0f){
				this.m_ControlY2=0.0f;
			}
			this.m_ControlY=this.m_ControlY2;
		}
		if(this.p_PlayKey(3,0,0)!=0){
			this.m_ControlX2=this.m_ControlX2-0.15f;
			this.m_ControlX=this.m_ControlX2;
		}
		if(this.p_PlayKey(3,0,0)==0 && this.m_ControlX2<0.0f){
			this.m_ControlX2=this.m_ControlX2+0.2f;
			if(this.m_ControlX2>0.0f){
				this.m_ControlX2=0.0f;
			}
			this.m_ControlX=this.m_ControlX2;
		}
		if(this.p_PlayKey(5,0,0)!=0){
			this.m_ControlX2=this.m_ControlX2+0.15f;
			this.m_ControlX=this.m_ControlX2;
		}
		if(this.p_PlayKey(5,0,0)==0 && this.m_ControlX2>0.0f){
			this.m_ControlX2=this.m_ControlX2-0.2f;
			if(this.m_ControlX2<0.0f){
				this.m_ControlX2=0.0f;
			}
			this.m_ControlX=this.m_ControlX2;
		}
		if(this.m_ControlX<-1.0f){
			this.m_ControlX=-1.0f;
		}
		if(this.m_ControlX>1.0f){
			this.m_ControlX=1.0f;
		}
		if(this.m_ControlY<-1.0f){
			this.m_ControlY=-1.0f;
		}
		if(this.m_ControlY>1.0f){
			this.m_ControlY=1.0f;
		}
		if(this.m_ControlX2<-1.0f){
			this.m_ControlX2=-1.0f;
		}
		if(this.m_ControlX2>1.0f){
			this.m_ControlX2=1.0f;
		}
		if(this.m_ControlY2<-1.0f){
			this.m_ControlY2=-1.0f;
		}
		if(this.m_ControlY2>1.0f){
			this.m_ControlY2=1.0f;
		}
		if(bb_math.g_Abs2(this.m_ControlX)>0.05f || bb_math.g_Abs2(this.m_ControlY)>0.05f){
			if(bb_.g_DebugMode==1){
				this.p_SetCol(0.0f,180.0f,250.0f,0.5f);
				this.p_Oval(bb_.g_jscrw-64.0f,bb_.g_jscrh-64.0f,12.0f,12.0f);
				this.p_Oval(bb_.g_jscrw-64.0f+this.m_ControlX*52.0f,bb_.g_jscrh-64.0f+this.m_ControlY*52.0f,8.0f,8.0f);
			}
		}
		return 0;
	}
	public final int p_isSolid(int t_fn){
		int t_fo=0;
		if(t_fn>0 && t_fn<9){
			t_fo=1;
		}
		return t_fo;
	}
	public final int p_AddBul(float t_fx,float t_fy,float t_fang,int t_fplayer){
		float t_fp=bb_random.g_Rnd2(0.3f,0.4f);
		if(t_fplayer==0){
			t_fp=t_fp*1.5f;
		}
		if(t_fplayer==2){
			t_fp=t_fp*1.5f;
		}
		int t_ff=-1;
		int t_fn=0;
		t_fn=0;
		while(t_fn<=this.m_MaxObjs){
			if(this.m_obj[t_fn*10]==0.0f){
				t_ff=t_fn*10;
			}
			t_fn=t_fn+1;
		}
		if(t_ff>-1){
			this.m_obj[t_ff]=1.0f;
			this.m_obj[t_ff+1]=t_fx;
			this.m_obj[t_ff+2]=t_fy;
			this.m_obj[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fang)*t_fp;
			this.m_obj[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fang)*t_fp;
			this.m_obj[t_ff+5]=t_fang;
			this.m_obj[t_ff+6]=bb_random.g_Rnd2(4.0f,9.0f);
			if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
				this.m_obj[t_ff+6]=-this.m_obj[t_ff+6];
			}
			this.m_obj[t_ff+7]=5.0f;
			if(t_fplayer==0){
				this.m_obj[t_ff+7]=4.0f;
			}
			this.m_obj[t_ff+9]=bb_random.g_Rnd2(1.0f,8.9f);
		}
		return 0;
	}
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
		t_fn=0;
		while(t_fn<=9){
			if(this.m_td[t_fn]!=0){
				if(this.m_tx[t_fn]>t_fx-t_fw*0.5f && this.m_ty[t_fn]>t_fy-t_fh*0.5f && this.m_tx[t_fn]<t_fw*0.5f+t_fx && this.m_ty[t_fn]<t_fh*0.5f+t_fy){
					t_fo=1;
				}
			}
			t_fn=t_fn+1;
		}
		return t_fo;
	}
}
