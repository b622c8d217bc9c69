package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int  m_GameMode=0;
    int  m_imgd[] = new int[300];
    
    
    int  m_High[]= new int[3200];
    int  m_J_Font=0;
    int  m_MenuFocus;
    int  m_OptionsOn;
    int  m_OptionsSelect;

    int m_GameType=0;
    int m_MenuIn=0;
    int m_n=0;
    int m_c=0;
    int m_b=0;
    int m_g=0;
    int m_MenuSelect=0;
    float m_MenuScrollAim=0;
    int m_Orientation=0;
    int m_a=0;
    int m_mx=0;
    int m_mwx=0;
    int m_my=0;
    int m_mwy=0;
    
    int m_mdAll=0;
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_BadgesOn=0;
    
    
    float m_J_Scale_X=0;
    float m_J_Scale_Y=0;
    float m_J_Rot=0;
    float m_J_A=0;
    float m_BarWide=0;
    int m_t=0;
    int m_s=0;
    int m_l=0;
    int m_m=0;
    float m_CogSpin=0;
    float m_MenuPush=0;
    float m_MenuAccel=0;
    float m_MenuScroll=0;
    int m_MenuOrientation=0;
    int m_y; int m_x;
    int m_j; int m_k;
    int m_d; int m_f;
    
    public final int p_Text( float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy ){
        String s = " " + t_ftxt;
        int t_fl = 0,t_fn,t_fv,t_fwt = 0;
        
        float t_fw = 0, px = 0, py = 0;
        float t_fsx=0, t_fsy=0;
        for( t_fn=0; t_fn<=s.length()-2; t_fn=t_fn+1 ){
            t_fv=s.charAt(t_fn)-32;
            // Per-character width adjustment
            t_fw=0;
            if( t_fv==77 || t_fv==87 ){ t_fw=2; }
            if( t_fv==45 || t_fv==55 ){ t_fw=1; }
            if( t_fv==70 || t_fv==73 || t_fv==76 ){ t_fw=-3; }
            if( t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){ t_fw=-1; }
            t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
        }
        px=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
        py=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
        px=px+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1)/2);
        py=py-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*((t_fcy-1)/2);
        t_fsx=px;
        t_fsy=py;
        for( t_fn=0; t_fn<=s.length()-1; t_fn=t_fn+1 ){
            t_fv=s.charAt(t_fn)-32;
            t_fw=0;
            if( t_fv==77 || t_fv==87 ){ t_fw=2; }
            if( t_fv==45 || t_fv==55 ){ t_fw=1; }
            if( t_fv==70 || t_fv==73 || t_fv==76 ){ t_fw=-3; }
            if( t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){ t_fw=-1; }
            if( s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n' ){
                t_fn=t_fn+1;
                t_fv=-32;
                t_fl=t_fl+1;
                px=t_fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
                py=t_fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
            }
            if( t_fv>0 && t_fv<128 ){
                p_DrawImg(m_J_Font,px,py,t_fv);
            }
            if( t_fv>-32 ){
                px=px+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
                py=py-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
            }
        }
        return 0 ;
    }
    
    public final String p_rstr( int t_fn, int t_fd, String t_ftxt ){
        String t_fout=t_ftxt;
        m_n=1;
        while(m_n<=t_fd){
            t_fout=t_fout + (t_ftxt);m_n=m_n+1;
        }
        t_fout=t_fout+(String.valueOf(t_fn));return bb_std_lang.slice( t_fout,-t_fd );
    }
    public final int p_SetRot( float t_fr ){
        m_J_Rot=-t_fr;return 0 ;
    }
    
    public final int p_Alpha( float t_fa ){
        m_J_A=t_fa;return 0 ;
    }

    public final int p_Menu(){
        // Screen Background
        p_CLS2D(240,200,200,1);
        if( m_MenuIn<0 ){ m_MenuIn = (int)(m_MenuIn + 0.25f); }
        m_BarWide=140;
        // Exit the game
        if( m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0 ){
            bb_std_lang.error("");
        }
        if( m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
            m_GameMode=4;m_kdis=1;m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize(1.5f,-3717);
        p_DrawImg(98,bb_.g_jscrw*0.4f,m_MenuIn*12+128,0);
        
        // Menu Backing
        p_SetCol(0,0,0,0.4f);
        p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0,m_BarWide,bb_.g_jscrh);
        // Text
        p_ResetDraw();
        p_SetCol(255,255,255,0.75f);
        p_SetSize(1,-3717);
        
        p_SetCol(255,200,100,1);p_SetSize(1.5f,-3717);
        m_g=(m_GameType-1)*10;
        m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
        m_s=(int)(bb_.g_jscrh-90-bb_.g_jscrh/2);
        m_l=(int)(float)Math.floor((float)(m_s/m_t));
        if (m_l<1) {m_l=1;}
        if (m_l>10){m_l=10;}     
        String t_ftxto="Top "+String.valueOf(m_l);if (m_l==1) {t_ftxto="Highscore";}
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+("\\n")+p_rstr(m_High[m_g+m_m],11," ");m_m=m_m+1;
        }
        if( m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<65 ){
            // Top Scores
            p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60,t_ftxto,0,0);
        }
        p_SetCol(200,255,100,1);p_SetSize(1.5f,-3717);
        m_g=m_g+640;
        // Last Scores
        t_ftxto="Last "+String.valueOf(m_l);if (m_l==1){t_ftxto="Last";}
        m_m=0;
        while(m_m<=m_l-1){
            t_ftxto=t_ftxto+("\\n")+(p_rstr(m_High[m_g+m_m],11," "));m_m=m_m+1;
        }
        if( m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<65 ){
            p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),20+bb_.g_jscrh/2,t_ftxto,0,0);
        }
        if( m_MenuSelect<1 || m_MenuSelect>65 ){ m_MenuSelect=1; }
        if( m_MenuSelect==65 ){ m_CogSpin=m_CogSpin+(0.5f); } // spin the settings gear
        float t_falpha=0;
        // Menu Carousel
        
        m_g=88;
        if (m_MenuSelect<65){ m_GameType=m_MenuSelect;}
        if (m_mdAll==0) {m_MenuPush=0;}                   // cancel any push movement
        // position the highlight selector carousel piece
        m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
        m_MenuScroll=m_MenuScroll-( (m_MenuScroll-m_MenuScrollAim)/8 );
        if (m_MenuAccel!=0) { m_MenuAccel=m_MenuAccel*0.2f; }
        if (bb_math.g_Abs2(m_MenuAccel)<3) {m_MenuAccel=0;}   
        m_MenuOrientation = 1-m_Orientation;
        m_y=(int)(bb_.g_jscrh*0.6f+m_MenuScroll);
        m_x=(int)((bb_.g_jscrw-m_BarWide)/2);
        m_j=m_x;
        m_k=(int)(bb_.g_jscrh*0.6f);
        if (m_MenuOrientation==0) {m_y=(int)(bb_.g_jscrh*0.65f);m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+m_MenuScroll);m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);m_k=m_y;	}
        p_SetCol(255, 255, 255, 1);
        m_b = 0;
        m_c = -1;
        m_d = 1024;
        if( m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_n = 1;
            while( m_n <= 65){ 
                // Keep the carousel within its ends
                if( m_MenuOrientation==1 )
                {
                    if( m_n==1 && m_y>bb_.g_jscrh*0.75f ){
                        m_MenuScrollAim=m_MenuScrollAim-8;m_MenuSelect=m_n;
                    }
                    if( m_n==65 && m_y<bb_.g_jscrh*0.45f ){
                        m_MenuScrollAim=m_MenuScrollAim+8;m_MenuSelect=m_n;
                    }
                }
                if( m_MenuOrientation==0 )
                {
                    if( m_n==1 && m_x>(bb_.g_jscrw-m_BarWide)*0.75f ){
                        m_MenuScrollAim=m_MenuScrollAim-8;m_MenuSelect=m_n;
                    }
                    if( m_n==65 && m_x<bb_.g_jscrw*0.25f ){
                        m_MenuScrollAim=m_MenuScrollAim+8;m_MenuSelect=m_n;
                    }
                }
                // >> Menu Carousel
                p_SetSize(1,-3717);                                 
                if( m_n==m_MenuSelect ){p_SetSize(1.75f,-3717);}
                p_SetRot(0);
                t_falpha = (float)Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k)));
                if (t_falpha<m_d){ m_d=(int)t_falpha; m_c=m_n; }
                t_falpha = t_falpha/480; // Fade by distance away from centre 
                if (t_falpha<0) {t_falpha=0;}
                if (t_falpha>0.5f) {t_falpha=0.5f;}
                t_falpha=1.0f-t_falpha;
                p_Alpha(t_falpha);
                if (m_MenuSelect==m_n){p_Alpha(1.0f);}
                m_s = m_n-1;

                // Badge
                m_s = 0;
                if( m_n>1 ){ m_s=1; }
                m_s=0;
                // Don't show Gold Badges for Locked Levels
                if( m_n>0 && m_n<65 )
                {
                    if (m_High[(m_n-1)*10]<50) { m_s=0; } else { m_s=1; }
                    if (m_High[(m_n-1)*10]>49) { m_s=1; }
                    if (m_High[(m_n-1)*10]>94) { m_s=2; }
                    if( m_n>1 ){ // locked level
                        if (m_High[(m_n-2)*10]<50) { m_s = (int)bb_random.g_Rnd2(4,7.9f); }
                    }
                }
                if (m_n==65){ // settings icon
                    p_SetRot(0-m_CogSpin*0.66f);
                    p_DrawImg(95,m_x,m_y,8);
                    p_SetRot(m_CogSpin*0.33f);
                    p_DrawImg(95,m_x,m_y,9);
                    m_s=10;
                    p_SetRot(m_CogSpin);
                }
                // Buttons
                m_a = 0;
                if (m_x>-128 && m_x<bb_.g_jscrw+128) {
                    m_a = p_Button(95, m_x, m_y, m_s);
                }
                if( m_s < 4 ){	// Don't draw level icons for locked levels or settings
                    p_SetSize(1.5f,-3717);
                    if (m_n==m_MenuSelect) { p_SetSize(1.5f*1.75f,-3717); } // Big Hightlighted Icon
                    p_DrawImg(2, m_x, m_y, m_n-1); 
                }
                if( m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n ){ // button press
                    // Focus on select
                    m_MenuSelect=m_n;
                    m_MenuScrollAim=0 - (m_n-1) * m_g;
                    m_MenuAccel=0; m_MenuPush=0; 
                    m_MenuFocus=m_n;
                    m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
                }
                if( m_MenuSelect==m_n && m_n<65 && m_b==0 ) {
                    // Draw Green Bar
                    m_b = m_b+1;
                    p_SetSize(3,2.5f);
                    p_SetCol(100,255,100,0.30f);
                    m_a = m_a + p_Button(97,bb_.g_jscrw-70,bb_.g_jscrh-48-m_MenuIn*4,3);
                    p_SetSize(1,-3717);p_SetCol(255,255,255,1);
                }
                m_f = 1;
                if( m_MenuSelect>1 && m_High[(m_MenuSelect-2)*10] < 50 ){ m_f=0; }
                if( m_a!=0 && m_mdis==0 && m_kdis==0 )
                {
                    if( m_MenuSelect==m_n )
                    {
                        if( m_MenuSelect<65 && m_f==1 )
                        {
                            m_GameType=m_MenuSelect;m_GameMode=11;m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);
                        }
                        if( m_MenuSelect==65 )
                        {
                            m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);m_OptionsOn=1;m_OptionsSelect = 0;
                        }
                    }
                }
                if (m_MenuOrientation==1){ m_y=m_y+m_g;}	// Move Row down if vertical
                if (m_MenuOrientation==0){ m_x=m_x+m_g;}
                m_n = m_n+1;
            }	//<< end menu select all buttons loop
            if( m_c>-1 && m_c!=m_MenuSelect && m_MenuFocus==0 ){
                m_MenuSelect=m_c;p_PlaySFX(99,1,1,0); // audio menu tick
            }
            if( bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32 && m_MenuFocus>0 ){ m_MenuFocus=0; }
        }
        
        
        if( (p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_kdis=1;m_MenuSelect=m_MenuSelect-1;m_MenuFocus=m_MenuSelect;
            p_PlaySFX(99,1,1,0); // audio menu tick
            m_MenuScrollAim=0 - ((m_MenuSelect - 1) * m_g);m_MenuAccel=0;m_MenuPush=0;
        }
        if( (p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<65 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_kdis=1;m_MenuSelect=m_MenuSelect+1;m_MenuFocus=m_MenuSelect;
            p_PlaySFX(99,1,1,0); // audio menu tick
            m_MenuScrollAim=0 - ((m_MenuSelect - 1) * m_g);m_MenuAccel=0;m_MenuPush=0;
        }
        m_f=1;if( m_MenuSelect>1 && m_High[(m_MenuSelect-2)*10] < 50 ){ m_f=0; }
        if( (p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_f==1 ){
            if( m_MenuSelect<65 )
            {
                m_GameType=m_MenuSelect;m_GameMode=11;m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);
            }
            if( m_MenuSelect==65 )
            {
                m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);m_OptionsOn=1;m_OptionsSelect = 0;
            }
        }
        // ----------------------
        // Credits key
        p_ResetDraw();
        p_SetSize(0.5f,-3717);
        if( m_kdis==0 && p_PlayKeyAll(15,1)!=0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_kdis=1;p_PlaySFX(99,1,1,0); // audio menu tick
            m_CreditsOn=1;
        }
        p_SetSize(0.35f,-3717);
        // Credits Button
        if( p_Button(93,bb_.g_jscrw-70, m_MenuIn*4+32,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_mdis=1;p_PlaySFX(99,1,1,0); // audio menu tick
            m_CreditsOn=1;
        }
        
        
        // Menu under swipe interaction
        if( m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0 )
        {
            if (m_MenuOrientation == 1){m_MenuPush=(m_my-m_mwy)*1.5f;}
            if (m_MenuOrientation == 0){m_MenuPush=(m_mx-m_mwx)*1.5f;}
            if (m_MenuPush<-2 || m_MenuPush>2) {m_MenuAccel=m_MenuAccel+m_MenuPush;m_mdis=2;}
        }
        return 0;
    }


    public final int p_GC_PostScore(int t_fn,int t_fs){
        return 0;
    }
    public final int p_GC_Badges(){
        return 0;
    }
    
}
