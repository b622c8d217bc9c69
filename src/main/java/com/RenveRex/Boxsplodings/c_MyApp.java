package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    int m_GameMode = 0;
    int m_J_WW = 0;
    int m_J_WH = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_J_Loader = 0;
    int m_GameType = 0;
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    boolean[] m_Badge = new boolean[256];
    int[] m_but = new int[20];
    int[] m_Set = new int[25];
    int[] m_High = new int[3200];
    int m_c = 0;
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    int m_MenuSelect = 0;
    float m_MenuScrollAim = 0.0f;
    int[] m_chan = new int[33];
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_r = 0;
    int m_Orientation = 0;
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_ClipA = 0.0f;
    float m_J_ClipB = 0.0f;
    float m_J_ClipC = 0.0f;
    float m_J_ClipD = 0.0f;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;
    float m_BarWide = 0.0f;
    int m_o = 0;
    int m_LChan = 0;
    c_Sound[] m_sfx = new c_Sound[100];
    float m_BadgesScr = 0.0f;
    float m_BadgesAimScr = 0.0f;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    float m_CogSpin = 0.0f;
    float m_MenuPush = 0.0f;
    float m_MenuAccel = 0.0f;
    float m_MenuScroll = 0.0f;
    int m_MenuOrientation = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_k = 0;
    int m_d = 0;
    int m_MenuFocus = 0;
    int m_f = 0;
    int m_OptionsSelect = 0;
    int m_u = 0;
    int m_Score = 0;
    int m_wr = 0;
    int m_LevelStart = 0;
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    float m_SpaceGo = 0.0f;
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    float m_LevelZoom = 0.0f;
    int m_zooming = 0;
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    float m_ControlY2 = 0.0f;
    float m_ControlX2 = 0.0f;
    int m_BlewUp = 0;
    float[] m_plr = new float[512];
    int m_EndofGame = 0;
    int[] m_grid = new int[700000];
    int m_Detonation = 0;
    float m_GameSpeed = 0.0f;
    int m_MaxObjs = 500;
    float[] m_obj = new float[11000];
    int m_LevEnd = 0;
    int m_Hit = 0;
    int m_e = 0;
    int m_NextMenu = 0;
    int m_p = 0;
    int m_q = 0;
    int m_LevStart = 0;
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    int m_ShowScore = 0;
    int m_PausedMenu = 0;
    int m_Ending = 0;
    int m_CreditsIn = 0;
    int m_credx = 0;
    int m_credy = 0;
    int m_z = 0;
    float m_credscrA = 0.0f;
    int m_credscrB = 0;
    int m_OptionsIn = 0;
    int m_Okdis = 0;
    int m_Omdis = 0;
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0f;
    float m_J_AX = 0.0f;
    float m_J_AY = 0.0f;
    float m_J_AXU = 0.0f;
    float m_J_AYU = 0.0f;

    public final c_MyApp m_MyApp_new() {
        super.m_App_new();
        return this;
    }

    public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
        String lfn = t_file;
        if (m_J_Retina == 2) lfn += "-hd";
        if (m_J_Retina == 4) lfn += "-hd2";
        lfn += ".png";

        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_LoadImage2(lfn, m_J_Retina * t_width, m_J_Retina * t_height, t_frames, t_flags);
        m_imgd[t_fi * 3] = m_J_Retina * t_width;
        m_imgd[t_fi * 3 + 1] = m_J_Retina * t_height;
        m_imgd[t_fi * 3 + 2] = t_frames;

        return 0;
    }

    public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh) {
        String lfn = t_file;
        if (m_J_Retina == 2) lfn += "-hd";
        if (m_J_Retina == 4) lfn += "-hd2";
        lfn += ".png";

        //EDIT/UNDO FONT
        m_img[t_fi] = bb_graphics.g_LoadImage2(lfn, m_J_Retina * 16, m_J_Retina * 16, 128, 1);
        m_imgd[t_fi * 3] = t_fw;
        m_imgd[t_fi * 3 + 1] = t_fh;
        m_imgd[t_fi * 3 + 2] = 128;
        m_J_Font = t_fi;

        return 0;
    }

    public final int p_Reload() {
        m_J_CLS_R = 0.0f;
        m_J_CLS_G = 0.0f;
        m_J_CLS_B = 0.0f;
        m_J_CLS_A = 1.0f;
        
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;

        if (bb_graphics.g_DeviceWidth() > 630 || bb_graphics.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        
        if (bb_graphics.g_DeviceWidth() > 1230 || bb_graphics.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }

        //LOADER
        p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
        p_LoadFont(90, "fonts/editundo", 7, 10);

        m_J_Loader = 1;

        return 0;
    }

    public final int p_Load() {
        String out = bb_app.g_LoadState();
        String[] bits;
        int checksum;

        checksum = 0;
        bits = bb_std_lang.split(out, "|");
        m_c = 0;

        if (bb_.g_DebugMode == 1) bb_std_lang.print(out);

        //SETTINGS
        if (bb_std_lang.length(bits) > 24) {

            for (m_n = 0; m_n <= 24; m_n = m_n + 1) {
                m_Set[m_n] = Integer.parseInt(bits[m_n].trim());
                checksum += m_Set[m_n] * m_n;
            }

            m_c += 25;
            m_v = Integer.parseInt(bits[m_c].trim());
            m_c += 1;

            if (checksum == m_v) {
                bb_std_lang.print("Settings Loaded");
            }

            if (checksum != m_v) {
                bb_std_lang.print("Settings Checksum Invalid");
                for (m_n = 0; m_n <= 24; m_n = m_n + 1) {
                    m_Set[m_n] = 0;
                }
                m_Set[5] = 1;
            }

            m_v = 0;
        }

        //MAKE SURE THAT SETTINGS HAVE THEIR MINIMUM VALUES
        if (m_Set[10] < 64) m_Set[10] = 64;
        if (m_Set[11] < 64) m_Set[11] = 64;
        if (m_Set[12] < 8) m_Set[12] = 10;
        if (m_Set[14] < 1) m_Set[14] = 64;
        
        if (bb_.g_isOuya == 1) {
            //ADJUST VALUES FOR OUYA
            bb_.g_overscan = m_Set[14];
        }
        
        if (bb_.g_isOuya == 0) {
            //NON-OUYA OVERSCAN FIX
            m_Set[14] = 1;
            bb_.g_overscan = 0.0f;
        }

        //BADGES
        if (bb_std_lang.length(bits) > m_c + 8) {

            checksum = 0;

            for (m_w = 0; m_w <= 7; m_w = m_w + 1) {
                m_v = Integer.parseInt(bits[m_c + m_w].trim());
                for (m_b = 0; m_b <= 31; m_b = m_b + 1) {
                    m_Badge[m_b + m_w * 32] = (m_v >> m_b & 1) != 0;
                }
                checksum += m_v;
            }

            m_c += 8;
            m_v = Integer.parseInt(bits[m_c].trim());
            m_c += 1;

            if (checksum == m_v) {
                bb_std_lang.print("Badges Loaded");
            }

            if (checksum != m_v) {
                bb_std_lang.print("Badge Checksum Invalid");
                for (m_b = 0; m_b <= 255; m_b = m_b + 1) {
                    m_Badge[m_b] = false;
                }
            }

        }

        //HIGHSCORES
        for (m_g = 0; m_g <= 63; m_g = m_g + 1) {
            if (bb_std_lang.length(bits) > m_c + 20) {

                checksum = 0;

                for (m_h = 0; m_h <= 9; m_h = m_h + 1) {
                    m_High[m_g * 10 + m_h] = Integer.parseInt(bits[m_c + m_h * 2].trim());
                    checksum += m_High[m_g * 10 + m_h] * (m_h + 4);
                    m_High[m_g * 10 + m_h + 640] = Integer.parseInt(bits[m_c + m_h * 2 + 1].trim());
                    checksum += m_High[m_g * 10 + m_h + 640] * (m_g + m_h + 3);
                }

                m_c += 20;
                m_v = Integer.parseInt(bits[m_c].trim());
                m_c += 1;

                if (checksum == m_v) {
                    bb_std_lang.print("Highscore " + String.valueOf(m_g) + " Loaded");
                }

                if (checksum != m_v) {
                    bb_std_lang.print("Highscore " + String.valueOf(m_g) + " Checksum Invalid");
                    for (m_h = 0; m_h <= 9; m_h = m_h + 1) {
                        m_High[m_g * 10 + m_h] = 0;
                        m_High[m_g * 10 + m_h + 640] = 0;
                    }
                }

                //MOVE THE MENU PAST EVERY LEVEL WHOSE FIRST SCORE IS ABOVE 49
                if (m_High[m_g * 10] > 49) {
                    m_MenuSelect = m_g + 1;
                    m_MenuScrollAim = 0 - (m_g + 1) * 88;
                }

            }
        }

        return 0;

    }

    @Override
    public final int p_OnCreate() {

        if (bb_.g_isOuya == 1) {
            bb_.g_overscan = 64.0f;
        }

        m_J_Fullscreen = 0;
        m_FirstLoad_Jingle = 0;
        m_GameMode = 1;
        bb_app.g_SetUpdateRate(60);
        m_J_WW = bb_graphics.g_DeviceWidth();
        m_J_WH = bb_graphics.g_DeviceHeight();

        if (bb_.g_HasMusic == 1) m_MusicPlayer.p_JM_Init(32, 4, 3, 3, 4);

        m_J_AX_Level = 0.0f;
        m_J_AY_Level = 0.0f;

        p_Reload();

        m_GameType = 2;
        m_MenuIn = 0 - 32;
        m_ToSprites = 50;
        m_Paused = 0;
        m_PausedMove = -1;
        m_PausedIn = 0 - 64;

        for (m_n = 0; m_n <= 14; m_n = m_n + 1) {
            m_BadgeGet[m_n] = 0;
            m_BadgeTick[m_n] = 0;
        }

        for (m_n = 0; m_n <= 127; m_n = m_n + 1) {
            m_Badge[m_n] = false;
        }

        for (m_n = 0; m_n <= 18; m_n = m_n + 1) {
            m_but[m_n] = 0;
        }

        for (m_n = 0; m_n <= 24; m_n = m_n + 1) {
            m_Set[m_n] = 0;
        }

        m_Set[5] = 1;

        for (m_n = 0; m_n <= 640; m_n = m_n + 1) {
            m_High[m_n] = 0;
        }

        p_Load();

        for (m_n = 0; m_n <= 32; m_n = m_n + 1) {
            m_chan[m_n] = m_n;
        }

        return 0;

    }

    @Override
    public final int p_OnRender() {

        if (bb_.g_HasMusic == 1) m_MusicPlayer.p_JM_Alive_R();

        if (bb_app.g_Millisecs()-m_lmsr>0) {m_fpsr = (1000/(bb_app.g_Millisecs()-m_lmsr));}
        m_fpsra = ((m_fpsra*9) + m_fpsr) /10;
        m_lmsr = bb_app.g_Millisecs();

        bb_graphics.g_SetColor(m_J_CLS_R, m_J_CLS_G, m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        bb_graphics.g_DrawRect(-1, -1, bb_graphics.g_DeviceWidth() + 2, bb_graphics.g_DeviceHeight() + 2);

        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);

        if (m_J_WW != bb_graphics.g_DeviceWidth() || m_J_WH != bb_graphics.g_DeviceHeight()) {
            m_J_Loader = 1;
            m_J_WW = bb_graphics.g_DeviceWidth();
            m_J_WH = bb_graphics.g_DeviceHeight();
        }

        if (m_J_WW == 1920 && m_J_WH != 1080) {
        }

        //WORKOUT SCALE FACTOR
        m_scaleX = (bb_graphics.g_DeviceWidth()-bb_.g_overscan*2) / bb_.g_rawscrw;
        m_scaleY = (bb_graphics.g_DeviceHeight()-bb_.g_overscan*2) / bb_.g_rawscrh;
        float rscaleX = bb_graphics.g_DeviceWidth() / bb_.g_rawscrw;
        float rscaleY = bb_graphics.g_DeviceHeight() / bb_.g_rawscrh;

        //FIGURE OUT WHICH AXIS WILL BE USED FOR BOTH
        m_r = 1;
        if (bb_math.g_Abs2(m_scaleY-1) < bb_math.g_Abs2(m_scaleX-1)) m_r = 2;
        if (m_scaleX > m_scaleY) m_r = 1;
        if (m_scaleY > m_scaleX) m_r = 2;
        if (m_r == 2) {
            m_scaleX = m_scaleY;
            rscaleX = rscaleY;
            bb_.g_jscrw = bb_graphics.g_DeviceWidth() / rscaleX;
            bb_.g_jscrh = bb_graphics.g_DeviceHeight() / rscaleX;
        }
        if (m_r == 1) {
            m_scaleY = m_scaleX;
            bb_.g_jscrw = bb_graphics.g_DeviceWidth() / rscaleX;
            bb_.g_jscrh = bb_graphics.g_DeviceHeight() / rscaleX;
        }

        m_Orientation = 1; //"landscape"
        if (bb_.g_jscrh > bb_.g_jscrw) m_Orientation = 0; //"portrait"

        float yOffset = bb_.g_overscan * (float)( (float)bb_graphics.g_DeviceHeight()/(float)bb_graphics.g_DeviceWidth() );

        if (m_sprtup > 0) {
            for (m_n = 0; m_n <= m_sprtup - 15; m_n = m_n + 15) {
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+7+3], m_sprt[m_n+7+4], m_sprt[m_n+7+5]);
                //RECT
                if (m_sprt[m_n] == -3717) {
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX, m_sprt[m_n+5]*m_scaleY);
                } 
                //ELLIPSE
                if (m_sprt[m_n] == -3716) {
                    bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX, m_sprt[m_n+5]*m_scaleY);
                } 
                //LINE
                if (m_sprt[m_n] == -3715) {
                    bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX+bb_.g_overscan, m_sprt[m_n+5]*m_scaleY+yOffset);
                } 
                //IMAGE
                if (m_sprt[m_n] > -1) {
                    if (m_img[(int)m_sprt[m_n]] != null) bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]], m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+3], m_sprt[m_n+4]*m_scaleX*m_J_RetinaD, m_sprt[m_n+5]*m_scaleY*m_J_RetinaD, (int)m_sprt[m_n+6] );
                }
            }
        }

        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);

        return 0;

    }
    
    public final int p_iCade( int t_fn ) {
        if (t_fn == 1) {
            
            bb_input.g_EnableKeyboard();
            bb_.g_iCadeControls = 1;
            
            // drain any pending key presses
            do { m_a = bb_input.g_GetChar(); } while (!(m_a == 0));
        }
        
        if (t_fn == 0) {
            bb_input.g_DisableKeyboard();
            bb_.g_iCadeControls = 0;
        
            for (m_n = 0; m_n <= 18; m_n = m_n + 1) {
                m_but[m_n] = 0;
            }
        }
        
        return 0;
    }
    
    public final int p_Save() {
        String out = "";
        int checksum = 0;

        for (m_n = 0; m_n <= 24; m_n = m_n + 1) {
            out += String.valueOf(m_Set[m_n]) + "|";
            checksum += m_Set[m_n] * m_n;
        }
        out += String.valueOf(checksum) + "|";

        checksum = 0;

        for (m_w = 0; m_w <= 7; m_w = m_w + 1) {
            m_v = 0;
            for (m_b = 0; m_b <= 31; m_b = m_b + 1) {
                m_v = ((m_Badge[m_w * 32 + m_b] ? 1 : 0) << m_b) + m_v;
            }
            out += String.valueOf(m_v) + "|";
            checksum += m_v;
        }
        out += String.valueOf(checksum) + "|";

        checksum = 0;
        for (m_g = 0; m_g <= 63; m_g = m_g + 1) {

            for (m_h = 0; m_h <= 9; m_h = m_h + 1) {
                out += String.valueOf(m_High[m_g * 10 + m_h]) + "|";
                checksum += m_High[m_g * 10 + m_h] * (m_h + 4);
                out += String.valueOf(m_High[m_g * 10 + m_h + 640]) + "|";
                checksum += m_High[m_g * 10 + m_h + 640] * (m_g + m_h + 3);
            }

            out += String.valueOf(checksum) + "|";
            checksum = 0;

        }

        //DEBUG
        if (bb_.g_DebugMode == 1) bb_std_lang.print(out);

        bb_app.g_SaveState(out);

        return 0;
    }
    
}
