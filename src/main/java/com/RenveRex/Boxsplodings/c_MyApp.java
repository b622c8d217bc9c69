/*
 * Runs a level-based game: the player steers a charge through a tile maze, detonates it, and
 * scores by the share of enemies its fragments destroy. p_OnUpdate reads mouse, touch, keys and
 * joypads each frame, then dispatches on m_GameMode to the menu, level loader, game or quit
 * screens. p_OnRender afterwards draws whatever those screens queued: p_DrawImg, p_Rect, p_Oval
 * and p_Text append 15-float records to m_sprt, using the ink, size and rotation set by p_SetCol,
 * p_SetSize and p_SetRot, and p_CLS2D empties the queue when a screen starts. Levels are
 * run-length packed strings that p_GetLev expands into the m_grid tile map and the m_obj object
 * table, and p_Save and p_Load keep settings, badges and per-level score tables in one checksummed
 * pipe-separated string. Many methods share scratch fields such as m_n, m_x, m_y and m_a, so a
 * callee can overwrite a value its caller is still using.
 */
package com.RenveRex.Boxsplodings;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_J_Fullscreen = 0;
    int m_FirstLoad_Jingle = 0;
    /**
     * Selects the screen p_OnUpdate runs: 1 menu, 2 store scores then return to the menu, 4 the
     * quit prompt, 5 the click-to-start screen, 10 live play, and 11 a one-frame level load that
     * switches to 10. p_OnSuspend and p_OnResume treat any value above 9 as being inside a level.
     */
    int m_GameMode = 0;
    /**
     * Last device size p_OnRender saw; when it no longer matches, the asset loader restarts so
     * images are fetched again at the matching density.
     */
    int m_J_WW = 0;
    int m_J_WH = 0;
    c_JMPlayer m_MusicPlayer = new c_JMPlayer().m_JMPlayer_new();
    /**
     * Accelerometer reading stored as the neutral tilt when the calibrate button is pressed; later
     * readings are measured relative to it.
     */
    float m_J_AX_Level = 0.0f;
    float m_J_AY_Level = 0.0f;
    /**
     * Colour and alpha p_OnRender fills the whole device with before replaying the queue; p_CLS2D
     * sets them.
     */
    float m_J_CLS_R = 0.0f;
    float m_J_CLS_G = 0.0f;
    float m_J_CLS_B = 0.0f;
    float m_J_CLS_A = 0.0f;
    /**
     * Asset density, 1, 2 or 4, chosen from the device size; m_J_RetinaD is its reciprocal and
     * shrinks density-scaled frames back to logical size when they are drawn.
     */
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    /**
     * Images by slot number; m_imgd keeps three ints per slot (frame width, frame height, frame
     * count), so slot i uses m_imgd[i*3] to m_imgd[i*3+2].
     */
    c_Image[] m_img = new c_Image[100];
    int[] m_imgd = new int[300];
    /**
     * Image slot p_Text draws glyphs from.
     */
    int m_J_Font = 0;
    /**
     * Step counter for p_Loader: 0 means every asset is loaded and screens may run; a positive
     * value is the next step to perform.
     */
    int m_J_Loader = 0;
    /**
     * Level number chosen in the menu, 1 to 64; score code uses (m_GameType-1)*10 as the offset of
     * that level's rows in m_High.
     */
    int m_GameType = 0;
    /**
     * Menu slide-in offset, counted from -32 up to 0 by p_Menu and set back to -32 during play.
     */
    int m_MenuIn = 0;
    int m_ToSprites = 0;
    /**
     * Pause panel state: m_Paused makes p_InGame run p_PauseMenu, m_PausedMove is 1 while the
     * panel slides in and -1 while it slides out, and m_PausedIn is its vertical position in
     * pixels.
     */
    int m_Paused = 0;
    int m_PausedMove = 0;
    int m_PausedIn = 0;
    int m_n = 0;
    /**
     * Badge pop-up slots: m_BadgeGet holds the badge shown and m_BadgeTick the animation frame,
     * where 0 means the slot is idle.
     */
    int[] m_BadgeGet = new int[15];
    int[] m_BadgeTick = new int[15];
    /**
     * Earned badges; p_Save packs them into eight 32-bit words, with badge w*32+b in bit b of word
     * w.
     */
    boolean[] m_Badge = new boolean[256];
    /**
     * Virtual buttons indexed by p_PlayKey function codes, and p_PlayKey treats any non-zero entry
     * as held. The on-screen pad writes 1, which p_OnUpdate clears on the following frame. The
     * letter decoder writes 2 on press and 0 on release.
     */
    int[] m_but = new int[20];
    /**
     * Persisted settings: entry 5 is the sound mode, entries 10 to 12 are the on-screen pad's x,
     * its height above the bottom and its size times ten, and entry 14 is the overscan margin.
     */
    int[] m_Set = new int[25];
    /**
     * Score tables. Entries 0 to 639 hold the ten best scores of each of 64 levels, level g at
     * g*10 to g*10+9 in descending order. Entries 640 to 1279 hold the ten most recent scores in
     * the same layout, newest first.
     */
    int[] m_High = new int[3200];
    /**
     * Shared scratch integers used as loop counters and temporaries by many methods; a value kept
     * across a call to another method may be overwritten.
     */
    int m_c = 0;
    int m_v = 0;
    int m_w = 0;
    int m_b = 0;
    int m_g = 0;
    int m_h = 0;
    /**
     * Highlighted carousel entry: 1 to 64 are levels and 65 is the settings cog.
     */
    int m_MenuSelect = 0;
    /**
     * Scroll offset the carousel eases towards; entries are 88 pixels apart, so -(n-1)*88 centres
     * entry n.
     */
    float m_MenuScrollAim = 0.0f;
    /**
     * Channel lookup for p_PlaySFX; p_OnCreate fills it so slot k plays on channel k.
     */
    int[] m_chan = new int[33];
    /**
     * Render-rate bookkeeping: time of the last p_OnRender, the instantaneous frames per second,
     * and a running average.
     */
    int m_lmsr = 0;
    int m_fpsr = 0;
    int m_fpsra = 0;
    /**
     * Pixels per virtual unit. p_OnRender makes both axes equal, and p_OnUpdate divides by them to
     * turn pointer positions into virtual coordinates.
     */
    float m_scaleX = 0.0f;
    float m_scaleY = 0.0f;
    int m_r = 0;
    /**
     * 1 when the virtual screen is at least as wide as it is tall, 0 when it is taller.
     */
    int m_Orientation = 0;
    /**
     * Number of floats used in m_sprt; each queued record takes 15, so the array has room for 2500
     * records.
     */
    int m_sprtup = 0;
    float[] m_sprt = new float[37500];
    int m_a = 0;
    /**
     * When 1, the score and countdown readouts and the on-screen pause button are not drawn.
     */
    int m_ScreenshotMode = 0;
    int m_J_MusicPlaying = 0;
    /**
     * Update-rate bookkeeping, matching the render counters.
     */
    int m_lmsu = 0;
    int m_fpsu = 0;
    int m_fpsua = 0;
    /**
     * Pointer position in virtual coordinates this frame (m_mx, m_my) and last frame (m_mwx,
     * m_mwy); their difference is the drag distance used for swiping.
     */
    int m_mx = 0;
    int m_mwx = 0;
    int m_my = 0;
    int m_mwy = 0;
    /**
     * m_md is the raw mouse state, m_mdAll is 1 while the mouse or any touch is down, and m_mdAll2
     * is the mouse-hit flag for this frame.
     */
    int m_md = 0;
    int m_mdAll = 0;
    int m_mdAll2 = 0;
    /**
     * Ten touch slots, each with a down flag and a virtual position; idle slots hold -3717 so that
     * on-screen hit tests fail for them.
     */
    int[] m_td = new int[10];
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    /**
     * Input latches. Once a screen acts on a tap it sets m_mdis, and on a key it sets m_kdis, so
     * the same hold does not fire twice. p_OnUpdate clears m_mdis when nothing touches and m_kdis
     * when no mapped function is held.
     */
    int m_mdis = 0;
    int m_mdel = 0;
    int m_kdis = 0;
    /**
     * Overlay flags drawn over the menu; the menu ignores its own input while any of them is 1.
     */
    int m_CreditsOn = 0;
    int m_OptionsOn = 0;
    int m_BadgesOn = 0;
    float m_J_ClipA = 0.0f;
    float m_J_ClipB = 0.0f;
    float m_J_ClipC = 0.0f;
    float m_J_ClipD = 0.0f;
    /**
     * Current draw state. p_DrawImg, p_Rect and p_Oval copy it into each record they queue, so it
     * must be set before the call it is meant to affect.
     */
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    float m_J_Rot = 0.0f;
    float m_J_R = 0.0f;
    float m_J_G = 0.0f;
    float m_J_B = 0.0f;
    float m_J_A = 0.0f;
    int m_J_Blend = 0;
    /**
     * Width of the dark score panel on the right of the menu.
     */
    float m_BarWide = 0.0f;
    int m_o = 0;
    /**
     * Last sound slot used; p_PlaySFX advances it round-robin.
     */
    int m_LChan = 0;
    c_Sound[] m_sfx = new c_Sound[100];
    /**
     * Badge list scroll position and the target it eases towards; the target is kept at 0 or
     * below.
     */
    float m_BadgesScr = 0.0f;
    float m_BadgesAimScr = 0.0f;
    int m_t = 0;
    int m_s = 0;
    int m_l = 0;
    int m_m = 0;
    /**
     * Rotation counter for the cog drawings.
     */
    float m_CogSpin = 0.0f;
    /**
     * Carousel drag state: m_MenuPush is this frame's scaled pointer movement, m_MenuAccel is
     * momentum added to the scroll target, and m_MenuScroll is the eased position actually drawn.
     */
    float m_MenuPush = 0.0f;
    float m_MenuAccel = 0.0f;
    float m_MenuScroll = 0.0f;
    /**
     * 1 stacks the carousel vertically and 0 lays it out horizontally; it is set opposite to
     * m_Orientation, so a landscape screen scrolls sideways.
     */
    int m_MenuOrientation = 0;
    int m_y = 0;
    int m_x = 0;
    int m_j = 0;
    int m_k = 0;
    int m_d = 0;
    /**
     * Entry the carousel is travelling to after a key press or tap; while it is non-zero, the
     * entry nearest the centre cannot take the selection.
     */
    int m_MenuFocus = 0;
    int m_f = 0;
    /**
     * Row highlighted in the options panel; 0 is the back cog.
     */
    int m_OptionsSelect = 0;
    int m_u = 0;
    /**
     * Percentage of the level's enemies destroyed, 0 to 100, recomputed every frame of play.
     */
    int m_Score = 0;
    /**
     * Spinner angle in degrees; each p_WaitStart call advances it by 16.
     */
    int m_wr = 0;
    /**
     * Frames left of the level-title display; while it is positive the map stays at its smallest
     * zoom.
     */
    int m_LevelStart = 0;
    /**
     * Camera offset in pixels (m_scrx, m_scry) and the target it eases to (m_aimx, m_aimy).
     */
    float m_scrx = 0.0f;
    float m_aimx = 0.0f;
    float m_scry = 0.0f;
    float m_aimy = 0.0f;
    /**
     * Extra downward star drift per frame: it settles to 0.1 during play and rises to 6 after a
     * round ends.
     */
    float m_SpaceGo = 0.0f;
    /**
     * Highest star index; stars 0 to m_MostStars are live, each using ten floats of m_Star: slot 0
     * frame, 1 and 2 position, 3 depth, 5 angle, 6 spin.
     */
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    /**
     * Map scale, from 1/32 up to 1; one grid cell is 8*m_LevelZoom pixels. m_zooming stays
     * positive for a few frames after the last zoom step, pinning the camera while the zoom
     * settles.
     */
    float m_LevelZoom = 0.0f;
    int m_zooming = 0;
    /**
     * Analogue steering from -1 to 1. m_mcx and m_mcy are the touch anchor, with m_mcx -1 when
     * there is no touch; m_ControlX2 and m_ControlY2 are the ramped values from the direction
     * keys.
     */
    float m_ControlX = 0.0f;
    float m_ControlY = 0.0f;
    int m_mcx = 0;
    int m_mcy = 0;
    float m_ControlY2 = 0.0f;
    float m_ControlX2 = 0.0f;
    /**
     * Round state: 0 while steering before detonation, 1 while fragments fly, 2 once none remain
     * and the result screen shows.
     */
    int m_BlewUp = 0;
    /**
     * Player data: entries 1 and 2 are the position in grid cells, entries 8 and 9 its last screen
     * position.
     */
    float[] m_plr = new float[512];
    /**
     * Set when the player ends a game from the pause panel; play then slows to a stop and
     * p_OnUpdate runs p_GameOver.
     */
    int m_EndofGame = 0;
    /**
     * Tile map of 128 by 128 cells with a row stride of 256 and ten ints per cell: +0 the drawn
     * tile (1 to 8 solid, 0 empty), +1 its rotation in degrees, +5 the filled flag from the level
     * data.
     */
    int[] m_grid = new int[700000];
    /**
     * Frames left before automatic detonation.
     */
    int m_Detonation = 0;
    /**
     * Multiplier from 0 to 1 on object movement and fading, used for slow motion.
     */
    float m_GameSpeed = 0.0f;
    /**
     * Highest object index; objects 0 to m_MaxObjs use ten floats each in m_obj: type, x, y, x
     * velocity, y velocity, angle, spin, life, a per-type extra, and a frame offset. Type 0 marks
     * a free slot.
     */
    int m_MaxObjs = 500;
    float[] m_obj = new float[11000];
    /**
     * Objects of a type above 1 present this frame; compared with m_LevStart to compute the score.
     */
    int m_LevEnd = 0;
    /**
     * Frames of hit slow-down left after a fragment strikes an enemy.
     */
    int m_Hit = 0;
    int m_e = 0;
    /**
     * Result screen slide counter: held at -32 during play and counted up to 0 after the round
     * ends.
     */
    int m_NextMenu = 0;
    int m_p = 0;
    int m_q = 0;
    /**
     * Number of objects p_GetLev created; the 100% reference for the score.
     */
    int m_LevStart = 0;
    /**
     * Highest particle index; particles use ten floats each in m_Part, and type 0 marks a free
     * slot.
     */
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    /**
     * Score shown on the HUD, easing towards m_Score.
     */
    int m_ShowScore = 0;
    /**
     * Keyboard choice in the pause panel: -1 end game, 0 continue, 1 options.
     */
    int m_PausedMenu = 0;
    /**
     * Game-over animation frame: it rises while the game ends and falls by two per frame once back
     * on the menu.
     */
    int m_Ending = 0;
    /**
     * Credits panel animation, from 0 (hidden) to 30 (fully open).
     */
    int m_CreditsIn = 0;
    /**
     * Number of cells across and down the credits frame.
     */
    int m_credx = 0;
    int m_credy = 0;
    int m_z = 0;
    /**
     * Credits scroll: m_credscrA is the sub-line offset in pixels and m_credscrB the index of the
     * line at the top.
     */
    float m_credscrA = 0.0f;
    int m_credscrB = 0;
    /**
     * Options panel slide, from 0 (hidden) to 30 (fully open).
     */
    int m_OptionsIn = 0;
    /**
     * The options panel's own key and pointer latches; it holds the shared latches set so that the
     * screen underneath ignores input.
     */
    int m_Okdis = 0;
    int m_Omdis = 0;
    /**
     * On-screen pad centre in virtual pixels, and its scale.
     */
    int m_DPadX = 0;
    int m_DPadY = 0;
    float m_DPadZ = 0.0f;
    /**
     * Tilt relative to the calibrated level (m_J_AX, m_J_AY) and its smoothed value, which the
     * tilt indicator draws.
     */
    float m_J_AX = 0.0f;
    float m_J_AY = 0.0f;
    float m_J_AXU = 0.0f;
    float m_J_AYU = 0.0f;

    /**
     * Runs the base class initialiser and returns this instance so construction can be chained.
     */
    public final c_MyApp m_MyApp_new() {
        super.m_App_new();
        return this;
    }

    /**
     * Loads an image into slot t_fi, picking the file variant for m_J_Retina, and records its
     * frame data for hit testing and text layout. p_Reload or p_Loader must have set m_J_Retina
     * first.
     */
    public final int p_LoadImg(int t_fi, String t_file, int t_width, int t_height, int t_frames, int t_flags) {
        String lfn = t_file;
        // Density 2 appends -hd and density 4 appends -hd2 before .png, so "menu" becomes
        // "menu-hd.png" at density 2.
        if (m_J_Retina == 2) lfn += "-hd";
        if (m_J_Retina == 4) lfn += "-hd2";
        lfn += ".png";

        m_img[t_fi] = null;
        // Frame size is scaled by the density, so a 16-by-16 frame at density 4 is cut as 64 by 64
        // from the larger file.
        m_img[t_fi] = bb_graphics.g_LoadImage2(lfn, m_J_Retina * t_width, m_J_Retina * t_height, t_frames, t_flags);
        // Sizes are stored at density scale; p_Button multiplies them by m_J_RetinaD to get
        // logical pixels back.
        m_imgd[t_fi * 3] = m_J_Retina * t_width;
        m_imgd[t_fi * 3 + 1] = m_J_Retina * t_height;
        m_imgd[t_fi * 3 + 2] = t_frames;

        return 0;
    }

    /**
     * Loads a 128-frame bitmap font into slot t_fi and makes it the font p_Text uses. Frames are
     * cut at 16 logical pixels times the density, while advance and line height come from t_fw and
     * t_fh.
     */
    public final int p_LoadFont(int t_fi, String t_file, int t_fw, int t_fh) {
        String lfn = t_file;
        if (m_J_Retina == 2) lfn += "-hd";
        if (m_J_Retina == 4) lfn += "-hd2";
        lfn += ".png";

        //EDIT/UNDO FONT
        m_img[t_fi] = bb_graphics.g_LoadImage2(lfn, m_J_Retina * 16, m_J_Retina * 16, 128, 1);
        // Unlike p_LoadImg, these are logical sizes; p_Text uses them as the per-glyph advance and
        // line height, for example 7 and 10 for the font loaded here.
        m_imgd[t_fi * 3] = t_fw;
        m_imgd[t_fi * 3 + 1] = t_fh;
        m_imgd[t_fi * 3 + 2] = 128;
        m_J_Font = t_fi;

        return 0;
    }

    /**
     * Resets the clear colour, picks the asset density from the device size, and loads the two
     * assets the loading screen needs. It then sets m_J_Loader to 1 so p_OnUpdate runs p_Loader
     * for the rest.
     */
    public final int p_Reload() {
        m_J_CLS_R = 0.0f;
        m_J_CLS_G = 0.0f;
        m_J_CLS_B = 0.0f;
        m_J_CLS_A = 1.0f;
        
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;

        // Either side above 630 pixels selects double density; for example, 800 by 480 gives 2.
        if (bb_graphics.g_DeviceWidth() > 630 || bb_graphics.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        
        // Tested after the 630 check so that it overrides it; 1280 by 720 gives 4.
        if (bb_graphics.g_DeviceWidth() > 1230 || bb_graphics.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }

        //LOADER
        p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
        // Loaded here so both are ready before p_Loader reaches their own steps; p_WaitStart draws
        // slot 93 on every loading frame.
        p_LoadFont(90, "fonts/editundo", 7, 10);

        m_J_Loader = 1;

        return 0;
    }

    /**
     * Restores settings, badges and score tables from the string p_Save wrote. Each section is
     * read only when enough fields remain, and falls back to defaults when its checksum fails, so
     * one corrupt section leaves the others intact. Call it after the defaults are set, as
     * p_OnCreate does.
     */
    public final int p_Load() {
        String out = bb_app.g_LoadState();
        String[] bits;
        int checksum;

        checksum = 0;
        // Field layout: 25 settings plus their checksum, then 8 badge words plus theirs, then for
        // each of 64 levels ten pairs of best and recent scores followed by that level's checksum.
        // m_c tracks the next field to read.
        bits = bb_std_lang.split(out, "|");
        m_c = 0;

        if (bb_.g_DebugMode == 1) bb_std_lang.print(out);

        //SETTINGS
        if (bb_std_lang.length(bits) > 24) {

            // Each setting is weighted by its index, so swapping two values changes the total.
            // With only entries 5, 10, 11, 12 and 14 set to 1, 64, 64, 10 and 1, the checksum is
            // 5+640+704+120+14 = 1483.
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

            // On a mismatch every setting is cleared and sound goes back to mode 1.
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
        // Like the floors around it, this applies whether or not settings loaded; a size below 8
        // is raised to 10.
        if (m_Set[12] < 8) m_Set[12] = 10;
        if (m_Set[14] < 1) m_Set[14] = 64;
        
        // With the g_isOuya flag set, the saved margin becomes the live overscan; otherwise
        // overscan is forced to 0 and the stored value to 1.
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

            // Each word expands into 32 flags, bit b of word w becoming badge w*32+b; the checksum
            // is the plain sum of the eight words.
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
            // Each level's block is 21 fields, read only when enough fields remain, so a short
            // string fills the earliest levels and leaves the rest at zero.
            if (bb_std_lang.length(bits) > m_c + 20) {

                checksum = 0;

                for (m_h = 0; m_h <= 9; m_h = m_h + 1) {
                    // Fields alternate best score, then recent score, for rows 0 to 9. Best scores
                    // are weighted by row+4 and recent ones by level+row+3; for level 0, a best of
                    // 60 and a recent 30 in row 0 add 240 and 90.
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
                    // Levels are visited in order, so the last qualifying level wins. If levels 1
                    // to 3 have a best above 49, the menu opens on entry 4 with a scroll target of
                    // -264.
                    m_MenuSelect = m_g + 1;
                    m_MenuScrollAim = 0 - (m_g + 1) * 88;
                }

            }
        }

        return 0;

    }

    /**
     * Runs once at start-up. It sets the update rate, records the device size, prepares music and
     * the first assets, and resets badges, buttons, settings and best scores to defaults. p_Load
     * then replaces those defaults from storage.
     */
    @Override
    public final int p_OnCreate() {

        // Starting margin under this platform flag; p_Load later replaces it with the saved
        // setting.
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

        // Must run before anything draws, since it sets m_J_Retina and starts the loader.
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

        // Default sound mode, kept if no valid settings are stored.
        m_Set[5] = 1;

        for (m_n = 0; m_n <= 640; m_n = m_n + 1) {
            m_High[m_n] = 0;
        }

        // Runs after the defaults, so any section that is missing or rejected keeps them.
        p_Load();

        // Identity mapping: sound slot k plays on channel k.
        for (m_n = 0; m_n <= 32; m_n = m_n + 1) {
            m_chan[m_n] = m_n;
        }

        return 0;

    }

    /**
     * Draws the frame queued during the last update. It clears the whole device, derives one
     * uniform scale and the virtual size bb_.g_jscrw by bb_.g_jscrh, then replays each 15-float
     * record in m_sprt as a rectangle, ellipse, line or image frame.
     */
    @Override
    public final int p_OnRender() {

        if (bb_.g_HasMusic == 1) m_MusicPlayer.p_JM_Alive_R();

        // Frame rate from the interval since the last render, skipped when that interval is zero.
        // With the 9:1 average, one 30 fps frame in a 60 fps run lowers the average to 57.
        if (bb_app.g_Millisecs()-m_lmsr>0) {m_fpsr = (1000/(bb_app.g_Millisecs()-m_lmsr));}
        m_fpsra = ((m_fpsra*9) + m_fpsr) /10;
        m_lmsr = bb_app.g_Millisecs();

        bb_graphics.g_SetColor(m_J_CLS_R, m_J_CLS_G, m_J_CLS_B);
        bb_graphics.g_SetAlpha(m_J_CLS_A);
        // Drawn one pixel past every edge so the clear covers the whole device.
        bb_graphics.g_DrawRect(-1, -1, bb_graphics.g_DeviceWidth() + 2, bb_graphics.g_DeviceHeight() + 2);

        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);

        // A size change restarts the loader, which reloads every asset at the density p_Loader
        // picks for the new size.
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
        // Scale ignoring the overscan margin, used only to size the virtual screen.
        float rscaleX = bb_graphics.g_DeviceWidth() / bb_.g_rawscrw;
        float rscaleY = bb_graphics.g_DeviceHeight() / bb_.g_rawscrh;

        //FIGURE OUT WHICH AXIS WILL BE USED FOR BOTH
        m_r = 1;
        // The comparisons after this override it, so the larger scale wins on both axes. For a
        // 1280 by 720 device with no overscan and a 640 by 480 virtual size, scaleX is 2 and
        // scaleY 1.5, so both become 2.
        if (bb_math.g_Abs2(m_scaleY-1) < bb_math.g_Abs2(m_scaleX-1)) m_r = 2;
        if (m_scaleX > m_scaleY) m_r = 1;
        if (m_scaleY > m_scaleX) m_r = 2;
        if (m_r == 2) {
            m_scaleX = m_scaleY;
            rscaleX = rscaleY;
            // The virtual size is the device size divided by the chosen scale, so one axis keeps
            // its raw virtual length and the other adapts; in the example above the virtual screen
            // becomes 640 by 360.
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

        // The vertical margin is the horizontal one scaled by the device aspect, matching the
        // inverse mapping p_OnUpdate applies to the pointer.
        float yOffset = bb_.g_overscan * ((float)bb_graphics.g_DeviceHeight()/(float)bb_graphics.g_DeviceWidth());

        // Records are replayed in queue order, so later calls draw on top; the bound stops at the
        // last complete record.
        if (m_sprtup > 0) {
            for (m_n = 0; m_n <= m_sprtup - 15; m_n = m_n + 15) {
                // Each record sets alpha from offset 7 and colour from offsets 10 to 12 before
                // drawing.
                bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
                bb_graphics.g_SetColor(m_sprt[m_n+7+3], m_sprt[m_n+7+4], m_sprt[m_n+7+5]);
                //RECT
                if (m_sprt[m_n] == -3717) {
                    // Rectangles are placed by their top-left corner; width and height scale with
                    // the screen but not with m_J_RetinaD.
                    bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX, m_sprt[m_n+5]*m_scaleY);
                } 
                //ELLIPSE
                if (m_sprt[m_n] == -3716) {
                    bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX, m_sprt[m_n+5]*m_scaleY);
                } 
                //LINE
                if (m_sprt[m_n] == -3715) {
                    // A line record keeps its end point in the slots images use for scale, so both
                    // ends get the margin added.
                    bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+4]*m_scaleX+bb_.g_overscan, m_sprt[m_n+5]*m_scaleY+yOffset);
                } 
                //IMAGE
                if (m_sprt[m_n] > -1) {
                    // Any non-negative kind is an image slot, and empty slots are skipped. Scale
                    // is multiplied by m_J_RetinaD so density-scaled frames come out at logical
                    // size; a frame cut at 32 pixels on density 2 is drawn at 0.5.
                    if (m_img[(int)m_sprt[m_n]] != null) bb_graphics.g_DrawImage2(m_img[(int)m_sprt[m_n]], m_sprt[m_n+1]*m_scaleX+bb_.g_overscan, m_sprt[m_n+2]*m_scaleY+yOffset, m_sprt[m_n+3], m_sprt[m_n+4]*m_scaleX*m_J_RetinaD, m_sprt[m_n+5]*m_scaleY*m_J_RetinaD, (int)m_sprt[m_n+6] );
                }
            }
        }

        bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);

        return 0;

    }
    
    /**
     * Switches letter-controller mode. t_fn 1 enables keyboard text input and discards buffered
     * characters so stale letters do not register as presses. t_fn 0 disables it and releases
     * virtual buttons 0 to 18.
     */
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
    
    /**
     * Serialises settings, badges and both score tables into the layout p_Load expects, with the
     * same three checksum formulas, and passes the result to bb_app.g_SaveState. Every field,
     * including the last checksum, is followed by a pipe.
     */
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
                // Badge b of word w goes into bit b; an earned badge in bit 31 makes the word
                // negative, which String.valueOf and Integer.parseInt carry through unchanged.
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

            // One checksum per level, reset after writing so each level is checked separately on
            // load.
            out += String.valueOf(checksum) + "|";
            checksum = 0;

        }

        //DEBUG
        if (bb_.g_DebugMode == 1) bb_std_lang.print(out);

        bb_app.g_SaveState(out);

        return 0;
    }
    

	/**
	 * On suspend: leaves letter-controller mode and pauses any level in progress with the pause
	 * panel already fully open. It then drops updates to 5 per second and saves. Screens below
	 * mode 10 get a cleared pause state instead.
	 */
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
	/**
	 * Repeats p_OnSuspend's pause handling so a level comes back paused, then restores 60 updates
	 * per second and leaves letter-controller mode.
	 */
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
	public final int p_FullscreenFlip(){
		return 0;
	}
	/**
	 * Vertical stick axis of a controller, or 0 when t_fController is -1 (keyboard only).
	 */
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
	/**
	 * Reports whether a game function is held: 0 up, 3 left, 5 right, 8 down, 10 action, 11
	 * cancel, 12 to 15 extra buttons, 99 back. Keys, joypad buttons, the stick and m_but entries
	 * are OR-ed, and t_fController -1 checks only keys and virtual buttons. With g_iCadeControls
	 * on, letter keys are left out, since p_OnUpdate decodes letters into m_but instead. Returns 0
	 * or 1, except where an m_but value is passed straight through.
	 */
	public final int p_PlayKey(int t_fn, int t_fAllowStick, int t_fController){
		int t_fout=0;
		
		//Using a joypad
		
		if(t_fController>-1){
			//iCade mode - off
			if(bb_.g_iCadeControls==0){
				int t_6=t_fn;
				// The stick counts only when t_fAllowStick is 1 and it is pushed past 0.4.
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
					// With the g_isOuya flag set, back comes only from m_but[19], which p_OnUpdate
					// sets from a joypad hit that frame.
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
					// In this mode these three functions come only from virtual buttons, and the
					// raw value 0, 1 or 2 is returned.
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
	/**
	 * Polls controllers 0 to 3 and sums the results, so callers only test for non-zero. A keyboard
	 * key is checked in every controller branch, so one held key gives 4.
	 */
	public final int p_PlayKeyAll(int t_fn, int t_fAllowStick){
		int t_fout=0;
		int t_fstick=0;
		while(t_fstick<=3){
			t_fout=t_fout+p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	/**
	 * Restores the default draw state that queued records copy: scale 1, no rotation, white,
	 * opaque, blend 1. Screens call it before each group of draws so earlier settings do not leak
	 * into it.
	 */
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
	/**
	 * Starts a new frame of queued drawing. The clip covers the virtual screen, and the clear
	 * colour is replaced unless t_fr is -3717 or lower. Draw state is then reset and the record
	 * count returns to 0.
	 */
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
	/**
	 * Sets the draw scale; a t_fy of -3717 or lower applies t_fx to both axes, which every
	 * p_SetSize(x,-3717) call relies on.
	 */
	public final int p_SetSize(float t_fx,float t_fy){
		//width, height
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy>-3717.0f){
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	/**
	 * Queues one image record at virtual position (t_fx, t_fy) with the current scale, rotation,
	 * ink, alpha and blend. A record is accepted only while m_sprtup is below 37485, so at most
	 * 2499 are queued per frame.
	 */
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
	/**
	 * Sets the ink; alpha changes only when t_fa is above -3717, so callers pass -3717 to keep the
	 * current alpha.
	 */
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
	/**
	 * Queues a rectangle with the -3717 kind tag. Width and height go where images keep their
	 * scale, so the current scale setting does not affect them.
	 */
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
	/**
	 * Draws an image and returns 1 while the pointer is down and a touch slot lies inside the
	 * frame box. The box is centred on (t_fx, t_fy), with half-extents from the stored frame size
	 * times m_J_RetinaD and the current scale. A 64-pixel frame stored at density 2 as 128, at
	 * scale 1, gives a box 64 wide.
	 */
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
	/**
	 * Plays sound t_fs only in sound modes 1 and 2. Slots rotate through 24 channels and each play
	 * stops whatever its slot was playing, so a 25th overlapping sound cuts off the oldest. Pitch,
	 * volume and pan apply to that channel.
	 */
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

    /**
     * Queues one p_DrawImg per glyph of t_ftxt using the current font, scale and rotation. t_fc
     * sets horizontal alignment (0 starts at t_fx, 1 centres on it) and t_fcy sets vertical
     * alignment. The two characters backslash and n start a new line.
     */
    public final int p_Text( float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy ){
        // The added leading space moves the drawn text one advance right of the start point. The
        // measuring loop covers this space plus all but the last character, which is the same
        // number of advances as t_ftxt has characters.
        String s = " " + t_ftxt;
        int t_fl = 0,t_fn,t_fv,t_fwt = 0;
        
        float t_fw = 0, px = 0, py = 0;
        float t_fsx=0, t_fsy=0;
        for( t_fn=0; t_fn<=s.length()-2; t_fn=t_fn+1 ){
            t_fv=s.charAt(t_fn)-32;
            // Per-character width adjustment
            t_fw=0;
            // Kerning: a few character codes get 2 or 1 extra pixels, others 1 or 3 fewer.
            if( t_fv==77 || t_fv==87 ){ t_fw=2; }
            if( t_fv==45 || t_fv==55 ){ t_fw=1; }
            if( t_fv==70 || t_fv==73 || t_fv==76 ){ t_fw=-3; }
            if( t_fv==83 || t_fv==74 || t_fv==75 || t_fv==82 || t_fv==84 || t_fv==78 || t_fv==90 ){ t_fw=-1; }
            // The running width is truncated to an int after every glyph. Five 7-pixel glyphs at
            // scale 2 with no kerning measure 70, so t_fc 1 moves the start 35 pixels left.
            t_fwt=(int)(t_fwt+(m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
        }
        // Offsets follow the rotation so alignment works on rotated text; at rotation 0 the sine
        // is -1 and the cosine 0, giving a purely leftward shift.
        px=t_fx+(float)Math.sin((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
        py=t_fy-(float)Math.cos((-m_J_Rot-90)*bb_std_lang.D2R)*t_fwt*(t_fc/2);
        // At rotation 0 this lowers the text by half a line for t_fcy 0 and leaves it in place for
        // 1.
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
            // The escape consumes both characters and draws nothing; drawing restarts from the
            // saved start point, moved t_fl lines along the rotated downward direction.
            if( s.charAt(t_fn)=='\\' && s.charAt(t_fn+1)=='n' ){
                t_fn=t_fn+1;
                t_fv=-32;
                t_fl=t_fl+1;
                px=t_fsx+(float)Math.sin((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
                py=t_fsy-(float)Math.cos((-m_J_Rot+180)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+t_fw)*m_J_Scale_Y*t_fl);
            }
            // Code 0, the space, advances without drawing; codes outside 1 to 127 are never drawn.
            if( t_fv>0 && t_fv<128 ){
                p_DrawImg(m_J_Font,px,py,t_fv);
            }
            // Advances along the rotated baseline by glyph width plus kerning.
            if( t_fv>-32 ){
                px=px+(float)Math.sin((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
                py=py-(float)Math.cos((-m_J_Rot+90)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+t_fw)*m_J_Scale_X);
            }
        }
        return 0 ;
    }
    
    /**
     * Right-aligns t_fn in a field of t_fd characters padded with t_ftxt. The pad is repeated
     * t_fd+1 times, the number appended, and the last t_fd characters kept: p_rstr(42,3,"0")
     * builds "000042" and returns "042". A longer number keeps only its last digits. Uses m_n as
     * its counter.
     */
    public final String p_rstr( int t_fn, int t_fd, String t_ftxt ){
        String t_fout=t_ftxt;
        m_n=1;
        while(m_n<=t_fd){
            t_fout=t_fout + (t_ftxt);m_n=m_n+1;
        }
        t_fout=t_fout+(String.valueOf(t_fn));return bb_std_lang.slice( t_fout,-t_fd );
    }
    /**
     * Stores the negated angle in degrees.
     */
    public final int p_SetRot( float t_fr ){
        m_J_Rot=-t_fr;return 0 ;
    }
    
    public final int p_Alpha( float t_fa ){
        m_J_A=t_fa;return 0 ;
    }

    /**
     * One frame of the main menu. It clears, draws the logo and the score panel for the
     * highlighted level, and runs the 65-entry carousel with tap, swipe and key navigation. From
     * there it starts a level or opens the options panel or credits. It relies on p_OnUpdate
     * having refreshed pointer, keys and latches this frame.
     */
    public final int p_Menu(){
        // Screen Background
        p_CLS2D(240,200,200,1);
        // The cast truncates towards zero, so -32+0.25 becomes -31: the menu slides in one unit
        // per frame over 32 frames.
        if( m_MenuIn<0 ){ m_MenuIn = (int)(m_MenuIn + 0.25f); }
        m_BarWide=140;
        // Exit the game
        if( m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0 ){
            bb_std_lang.error("");
        }
        // With the g_isOuya flag set, back opens the quit prompt in mode 4 instead.
        if( m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(99,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1 ){
            m_GameMode=4;m_kdis=1;m_mdis=1;
        }
        p_ResetDraw();
        p_SetSize(1.5f,-3717);
        // The logo drops 384 pixels as m_MenuIn rises from -32 to 0.
        p_DrawImg(98,bb_.g_jscrw*0.4f,m_MenuIn*12+128,0);
        
        // Menu Backing
        p_SetCol(0,0,0,0.4f);
        // The panel slides in from the right, 128 pixels in all.
        p_Rect(bb_.g_jscrw-m_BarWide-m_MenuIn*4,0,m_BarWide,bb_.g_jscrh);
        // Text
        p_ResetDraw();
        p_SetCol(255,255,255,0.75f);
        p_SetSize(1,-3717);
        
        p_SetCol(255,200,100,1);p_SetSize(1.5f,-3717);
        // Row offset of the highlighted level in m_High.
        m_g=(m_GameType-1)*10;
        // Line height in pixels at the current size: the font's 10-pixel height at size 1.5 gives
        // 15.
        m_t=(int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
        m_s=(int)(bb_.g_jscrh-90-bb_.g_jscrh/2);
        // Rows that fit in half the panel. On a 360-high screen, (360-90-180)/15 = 6 rows; the
        // result is clamped to 1 to 10.
        m_l=m_s/m_t;
        if (m_l<1) {m_l=1;}
        if (m_l>10){m_l=10;}     
        String t_ftxto="Top "+String.valueOf(m_l);if (m_l==1) {t_ftxto="Highscore";}
        m_m=0;
        while(m_m<=m_l-1){
            // "\\n" in source is a backslash followed by n, the line break p_Text recognises; each
            // score is right-aligned in 11 spaces.
            t_ftxto=t_ftxto+("\\n")+p_rstr(m_High[m_g+m_m],11," ");m_m=m_m+1;
        }
        if( m_CreditsOn==0 && m_BadgesOn==0 && m_OptionsOn==0 && m_MenuSelect<65 ){
            // Top Scores
            p_Text(20+(bb_.g_jscrw-m_BarWide-m_MenuIn*4),60,t_ftxto,0,0);
        }
        p_SetCol(200,255,100,1);p_SetSize(1.5f,-3717);
        // The same rows in the recent-score table.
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
        // Out-of-range selections, including the initial 0, fall back to the first level.
        if( m_MenuSelect<1 || m_MenuSelect>65 ){ m_MenuSelect=1; }
        if( m_MenuSelect==65 ){ m_CogSpin=m_CogSpin+(0.5f); } // spin the settings gear
        float t_falpha=0;
        // Menu Carousel
        
        m_g=88;
        // Only level entries change the chosen level; the settings entry leaves the last level
        // selected.
        if (m_MenuSelect<65){ m_GameType=m_MenuSelect;}
        if (m_mdAll==0) {m_MenuPush=0;}                   // cancel any push movement
        // position the highlight selector carousel piece
        m_MenuScrollAim=m_MenuScrollAim+m_MenuAccel;
        m_MenuScroll=m_MenuScroll-( (m_MenuScroll-m_MenuScrollAim)/8 );
        // Momentum shrinks to a fifth each frame and is dropped below 3, so a swipe moves the
        // target for only a few frames.
        if (m_MenuAccel!=0) { m_MenuAccel=m_MenuAccel*0.2f; }
        if (bb_math.g_Abs2(m_MenuAccel)<3) {m_MenuAccel=0;}   
        m_MenuOrientation = 1-m_Orientation;
        // Entry 1 is drawn at 60% of the height plus the scroll (horizontally, half the free width
        // plus the scroll). (m_j, m_k) is the fixed centre point used to find the nearest entry.
        m_y=(int)(bb_.g_jscrh*0.6f+m_MenuScroll);
        m_x=(int)((bb_.g_jscrw-m_BarWide)/2);
        m_j=m_x;
        m_k=(int)(bb_.g_jscrh*0.6f);
        if (m_MenuOrientation==0) {m_y=(int)(bb_.g_jscrh*0.65f);m_x=(int)((bb_.g_jscrw-m_BarWide)*0.5f+m_MenuScroll);m_j=(int)((bb_.g_jscrw-m_BarWide)*0.5f);m_k=m_y;	}
        p_SetCol(255, 255, 255, 1);
        // m_b limits the green bar to one draw; m_c and m_d track the entry nearest the centre and
        // its distance.
        m_b = 0;
        m_c = -1;
        m_d = 1024;
        if( m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 ){
            m_n = 1;
            while( m_n <= 65){ 
                // Keep the carousel within its ends
                if( m_MenuOrientation==1 )
                {
                    // If the first entry drifts past 75% of the span, or the last falls short of
                    // 45% of the height (25% of the width horizontally), the target is nudged 8
                    // pixels back each frame and that end becomes selected. This keeps the
                    // carousel from scrolling past its ends.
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
                // Distance of this entry from the centre point; kept as the nearest if smaller
                // than any earlier entry's.
                t_falpha = (float)Math.sqrt((float)((m_x-m_j)*(m_x-m_j)+(m_y-m_k)*(m_y-m_k)));
                if (t_falpha<m_d){ m_d=(int)t_falpha; m_c=m_n; }
                // Alpha falls linearly with distance and stops at 0.5: 120 pixels away gives 0.75,
                // 240 or more gives 0.5. The selected entry is drawn opaque.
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
                    // Badge frame from the level's best score: 0 below 50, 1 from 50, 2 above 94.
                    if (m_High[(m_n-1)*10]<50) { m_s=0; } else { m_s=1; }
                    if (m_High[(m_n-1)*10]>49) { m_s=1; }
                    if (m_High[(m_n-1)*10]>94) { m_s=2; }
                    if( m_n>1 ){ // locked level
                        // A level whose predecessor's best is under 50 is locked and gets a random
                        // frame from 4 to 7, which also suppresses its level icon below.
                        if (m_High[(m_n-2)*10]<50) { m_s = (int)bb_random.g_Rnd2(4,7.9f); }
                    }
                }
                // The settings entry draws two counter-rotating cog layers and uses frame 10 as
                // its button.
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
                // Hit testing is skipped for entries more than 128 pixels outside the screen
                // horizontally.
                if (m_x>-128 && m_x<bb_.g_jscrw+128) {
                    m_a = p_Button(95, m_x, m_y, m_s);
                }
                if( m_s < 4 ){	// Don't draw level icons for locked levels or settings
                    p_SetSize(1.5f,-3717);
                    if (m_n==m_MenuSelect) { p_SetSize(1.5f*1.75f,-3717); } // Big Hightlighted Icon
                    p_DrawImg(2, m_x, m_y, m_n-1); 
                }
                // Tapping an unselected entry selects it and steers the scroll there, clearing
                // momentum so the tap is not also treated as a swipe.
                if( m_a!=0 && m_mdis==0 && m_kdis==0 && m_MenuSelect!=m_n ){ // button press
                    // Focus on select
                    m_MenuSelect=m_n;
                    m_MenuScrollAim=0 - (m_n-1) * m_g;
                    m_MenuAccel=0; m_MenuPush=0; 
                    m_MenuFocus=m_n;
                    m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
                }
                // The green start bar is drawn once, for the selected level, and its hit is added
                // into m_a, so tapping either the bar or the selected icon chooses the level.
                if( m_MenuSelect==m_n && m_n<65 && m_b==0 ) {
                    // Draw Green Bar
                    m_b = m_b+1;
                    p_SetSize(3,2.5f);
                    p_SetCol(100,255,100,0.30f);
                    m_a = m_a + p_Button(97,bb_.g_jscrw-70,bb_.g_jscrh-48-m_MenuIn*4,3);
                    p_SetSize(1,-3717);p_SetCol(255,255,255,1);
                }
                m_f = 1;
                // m_f is 0 when the selected level is locked, which blocks the start below.
                if( m_MenuSelect>1 && m_High[(m_MenuSelect-2)*10] < 50 ){ m_f=0; }
                if( m_a!=0 && m_mdis==0 && m_kdis==0 )
                {
                    if( m_MenuSelect==m_n )
                    {
                        if( m_MenuSelect<65 && m_f==1 )
                        {
                            // Mode 11 makes the next update run p_LoadGame for this level.
                            m_GameType=m_MenuSelect;m_GameMode=11;m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);
                        }
                        if( m_MenuSelect==65 )
                        {
                            m_mdis=1;m_kdis=1;p_PlaySFX(98,1,1,0);m_OptionsOn=1;m_OptionsSelect = 0;
                        }
                    }
                }
                // Entries are m_g = 88 pixels apart along the carousel axis.
                if (m_MenuOrientation==1){ m_y=m_y+m_g;}	// Move Row down if vertical
                if (m_MenuOrientation==0){ m_x=m_x+m_g;}
                m_n = m_n+1;
            }	//<< end menu select all buttons loop
            // With no explicit target, the selection follows the entry nearest the centre and
            // ticks when it changes.
            if( m_c>-1 && m_c!=m_MenuSelect && m_MenuFocus==0 ){
                m_MenuSelect=m_c;p_PlaySFX(99,1,1,0); // audio menu tick
            }
            // Once within 32 pixels of the target, free snapping resumes.
            if( bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<32 && m_MenuFocus>0 ){ m_MenuFocus=0; }
        }
        
        // Up or left steps back one entry; m_kdis makes one press move exactly one entry.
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
        // Keys use the same lock rule as taps; the settings entry is never locked.
        m_f=1;if( m_MenuSelect>1 && m_MenuSelect<65 && m_High[(m_MenuSelect-2)*10] < 50 ){ m_f=0; }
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
            // Drag distance since the last frame, times 1.5, along the carousel axis.
            if (m_MenuOrientation == 1){m_MenuPush=(m_my-m_mwy)*1.5f;}
            if (m_MenuOrientation == 0){m_MenuPush=(m_mx-m_mwx)*1.5f;}
            // m_mdis 2 marks a swipe: tap handlers need m_mdis 0, so the drag cannot also press a
            // button, and the value lasts until every touch lifts.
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

	/**
	 * Records m_Score for level m_GameType. It inserts the score into the best-ten list if it
	 * beats an entry, pushes it onto the front of the recent list, then saves everything.
	 */
	public final int p_SaveScores(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		m_n=0;
		while(m_n<=9){
			// The first row the score strictly beats becomes its place, so a tie goes below the
			// existing score. With best scores 90, 80, 70, a score of 80 takes row 2; 70 and the
			// rows after it shift down and the last row drops off.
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
		// The recent list always shifts, and its oldest entry is lost.
		m_n=9;
		while(m_n>=1){
			m_High[m_g+m_n]=m_High[m_g+(m_n-1)];
			m_n=m_n-1;
		}
		m_High[m_g]=m_Score;
		this.p_Save();
		return 0;
	}
	/**
	 * Runs for the one-frame mode 2 after a game ends.
	 */
	public final int p_LoadMenu(){
		this.p_SaveScores();
		return 0;
	}
	/**
	 * Quit confirmation, drawn in mode 4. The action function returns to the menu, while cancel,
	 * function 12 or back end the program through bb_std_lang.error. Input is read only when both
	 * latches are clear.
	 */
	public final int p_OuyaQuit(){
		this.p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		this.p_SetSize(3.0f,-3717);
		this.p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		this.p_SetSize(2.0f,-3717);
		m_x=(int)(bb_.g_jscrw*0.65f);
		m_y=(int)(bb_.g_jscrh*0.3f);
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
	/**
	 * Queues an ellipse record tagged -3716, laid out like p_Rect's; width and height are the full
	 * extents.
	 */
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// queue an oval entry (15 floats) in the sprite buffer
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3716;
			this.m_sprt[this.m_sprtup+1]=t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprt[this.m_sprtup+13]=this.m_J_Blend;
			this.m_sprtup=this.m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Loading and click-to-start screen. With t_fn 1 it draws two rings of 11 dots orbiting the
	 * logo, each dot more opaque than the one before so they trail. With t_fn 0 it shows a start
	 * prompt, and a click in the middle of the screen enters the menu.
	 */
	public final int p_WaitStart(int t_fn){
		this.p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// Ring size follows the shorter side of the virtual screen.
		this.m_u=(int)bb_.g_jscrw;
		if(bb_.g_jscrh<bb_.g_jscrw){
			this.m_u=(int)bb_.g_jscrh;
		}
		this.m_wr=this.m_wr+16;
		if(t_fn==1){
			this.m_n=0;
			while(this.m_n<=10){
				this.p_SetCol(250.0f,250.0f,250.0f,(float)(this.m_n)/10.0f);
				// Dots sit 16 degrees apart and the ring turns 16 degrees per call; the light ring
				// runs half a turn ahead of the dark one.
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
			// Only a press in the central half of each axis starts; it reloads the first assets
			// and restores the normal update rate.
			if(this.m_mx>bb_.g_jscrw*0.25f && this.m_my>bb_.g_jscrh*0.25f && this.m_mx<bb_.g_jscrw*0.75f && this.m_my<bb_.g_jscrh*0.75f){
				this.m_mdis=1;
				this.m_GameMode=1;
				this.p_Reload();
				bb_app.g_SetUpdateRate(60);
			}
		}
		return 0;
	}
	/**
	 * Floor of a random value between t_fa and t_fb+0.99, giving whole numbers from t_fa to t_fb
	 * for whole-number bounds; p_Rand(0,255) yields 0 to 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb));
	}
	/**
	 * Moves and queues the background stars. Each star moves by the given offset times its depth,
	 * so stars with a larger depth move further and are drawn more opaque. A star more than 16
	 * pixels plus the overscan past an edge wraps to the far side with a new cross position, depth
	 * and frame.
	 */
	public final int p_DoStars(float t_movex,float t_movey){
		this.p_ResetDraw();
		int t_astar=0;
		// The bound is inclusive, so m_MostStars 100 means 101 stars.
		while(t_astar<=this.m_MostStars){
			this.m_Star[t_astar*10+1]=this.m_Star[t_astar*10+1]+this.m_Star[t_astar*10+3]*t_movex;
			this.m_Star[t_astar*10+2]=this.m_Star[t_astar*10+2]+this.m_Star[t_astar*10+3]*t_movey;
			if(this.m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// Shifting by the full width plus both margins keeps the star's overshoot: at -20
				// on a 640-wide screen with no overscan, a star reappears at 652.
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
			// Depth doubles as opacity.
			this.p_Alpha(this.m_Star[t_astar*10+3]);
			this.p_DrawImg(96,this.m_Star[t_astar*10+1],this.m_Star[t_astar*10+2],this.m_Star[t_astar*10]);
			t_astar=t_astar+1;
		}
		this.p_ResetDraw();
		return 0;
	}
	/**
	 * Builds m_ControlX and m_ControlY for this frame from touch, stick and direction keys, each
	 * later source overriding the earlier. A touch acts as a floating joystick, a stick pushed
	 * past 0.2 replaces it, and held or easing direction keys replace the axis they drive. Both
	 * results end clamped to -1..1.
	 */
	public final int p_AnalogueControl(){
		this.m_ControlX=0.0f;
		this.m_ControlY=0.0f;
		if(this.m_mdAll==0){
			// With no touch the anchor is forgotten, so the next touch places a new one.
			this.m_mcx=-1;
		}
		if(this.m_mdAll>0){
			if(this.m_mcx>-1){
				// 72 pixels of drag is full deflection, so a finger 36 pixels right of the anchor
				// gives 0.5; under 0.1 on both axes counts as no input.
				this.m_ControlX=(float)(this.m_mx-this.m_mcx)/72.0f;
				this.m_ControlY=(float)(this.m_my-this.m_mcy)/72.0f;
				if(bb_math.g_Abs2(this.m_ControlX)<0.1f && bb_math.g_Abs2(this.m_ControlY)<0.1f){
					this.m_ControlX=0.0f;
					this.m_ControlY=0.0f;
				}
				// A finger more than 64 pixels from the anchor drags the anchor towards it by 4
				// pixels per frame.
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
			// On the first frame of a touch the anchor is placed under the finger.
			if(this.m_mcx<0){
				this.m_mcx=this.m_mx;
				this.m_mcy=this.m_my;
			}
			this.p_SetCol(0.0f,100.0f,250.0f,0.25f);
			this.p_Oval(this.m_mcx,this.m_mcy,12.0f,12.0f);
			this.p_Oval(this.m_mx,this.m_my,8.0f,8.0f);
		}
		// Stick input uses controller 0 only.
		if(bb_math.g_Abs2(this.p_StickX(0,0))>0.2f || bb_math.g_Abs2(this.p_StickY(0,0))>0.2f){
			this.m_ControlX=this.p_StickX(0,0);
			this.m_ControlY=this.p_StickY(0,0);
		}
		// Holding a direction ramps its axis by 0.15 per frame, and releasing it returns the axis
		// to 0 at 0.2 per frame: holding up for 7 frames reaches -1.05, clamped to -1 below.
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
	/**
	 * Tile values 1 to 8 block movement; these are the outline tiles p_GetLev writes.
	 */
	public final int p_isSolid(int t_fn){
		int t_fo=0;
		if(t_fn>0 && t_fn<9){
			t_fo=1;
		}
		return t_fo;
	}
	/**
	 * Spawns a type 1 fragment at a grid position, heading t_fang degrees, where 0 points up and
	 * 90 right. Speed is 0.3 to 0.4 cells per frame, half again for t_fplayer 0 and 2, and life is
	 * 5, or 4 for t_fplayer 0. Spin direction and sprite offset are random. Nothing spawns when
	 * every slot is taken.
	 */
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
		// The scan keeps overwriting t_ff, so the highest free slot is used.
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
	/**
	 * Returns 1 if any active touch lies inside the rectangle centred on (t_fx, t_fy) with the
	 * given width and height; only touch slots are checked.
	 */
	public final int p_MouseIn_Centered(float t_fx,float t_fy,float t_fw,float t_fh){
		int t_fo=0;
		int t_fn=0;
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

    /**
     * Returns the encoded level data string for the given level number,
     * or an empty string when there is no such level.
     */
    public final String p_GetLevDat(int level) {
        // Each string is run-length packed for p_JuNKrunch, which skips characters outside its
        // letter range, such as the spaces. p_GetLev reads 32*32 characters from the unpacked
        // result.
        return level == 1
                ? "z0z0z0z0z0z0z0f0IAW0 AAABBAABBAABAAW0IAW0 IAW0AAABBAASBAABAAW0 IAW0IAW0AAABBAABBAAB AAW0IAz0z0z0z0z0z0y0"
                : level == 2
                ? "z0z0z0z0z0z0z0j0AAd0 CAb0BAASBAZ0GAX0IAV0 BAABBAABBAABBAT0MAR0 BAABBAABCAABBAABBAP0 QAz0z0z0z0z0z0u0"
                : level == 3
                ? "z0z0z0z0z0p0DAZ0HAW0 DAABEAU0LAT0BAABFAAB BAS0NAR0NAR0BAABDAAS CAABBAR0NAS0LAT0BAAB EAABCAU0JAW0CAABDAZ0 DAz0z0z0z0z0p0"
                : level == 4
                ? "z0z0z0z0z0z0z0z0o0CA ABGAABBAQ0PAP0ABGAAS FAABP0PAQ0AAABCAABCA ABBAABAAz0z0z0z0z0z0 z0z0I0"
                : level == 5 ? "z0z0z0z0z0p0BAd0AAAS d0BAc0ABBAABY0ABIAV0 IAABY0ABBAABc0BAd0BA d0ABAAz0z0z0z0z0z0z0 z0P0"
                : level == 6
                ? "z0z0z0z0z0H0BAC0BAX0 BAABAAA0AAABBAW0AAAB EAABAAW0AAABBAASBAAB AAW0EAABCAX0BAABDAZ0 EAb0AAABAAd0AAz0z0z0 z0z0z0z0z0z0b0"
                : level == 7
                ? "z0z0z0z0z0r0CAABT0AB BAD0FAR0CAABAAC0BAAB X0GAZ0BAASCAY0BAABCA ABV0BAABBAC0CAV0CAD0 FAa0BAABAAz0z0z0z0z0 z0z0z0r0"
                : level == 8
                ? "z0z0z0z0z0z0z0h0AAd0 ABAAABb0BAASBAa0ABCA ABb0CAd0AAd0ABAAABc0 AAA0AAb0ABAAA0AAABz0 z0z0z0z0z0z0C0"
                : level == 9
                ? "z0z0o0AAe0AAd0CAc0CA b0EAa0AAABCAZ0GAY0DA ABBAX0IAW0BAABFAW0IA V0EAASBAABBAU0KAU0KA U0CAABGAU0GAABCAU0KA V0IAX0BAA0AAA0BAb0AB c0EAZ0BAABAAABBAz0z0 z0u0"
                : level == 10
                ? "z0z0z0U0AAd0AAABAAb0 DAb0DAa0BAACCAZ0FAY0 HAQ0VAK0AAABEAABDAAB DAABBAM0RAP0NAS0FAAS DAV0IAW0IAV0CAABDAAB BAT0MAS0FAB0FAQ0EAF0 EAO0AAABBAI0CAABAAM0 DAL0CAz0z0z0z0V0"
                : level == 11
                ? "z0z0z0z0z0z0z0A0ABAA B0ABAAZ0BAB0BAX0DAB0 CAABV0AAABASGAY0BAAB AAb0DAY0BAABFAABV0DA B0DAX0BAB0ABAAZ0ABAA B0BAz0z0z0z0z0z0z0A0"
                : level == 12
                ? "z0z0z0z0z0J0AAd0AAAB AAb0AAABAAABAAZ0GAb0 AAZ0AAD0AAD0AAT0BAD0 AAD0BAR0AAABAAC0ABAA ABC0AAABAAP0AAABFAAS FAABAAP0AAABAAC0ABAA ABC0AAABAAR0BAD0AAD0 BAT0AAD0AAD0AAZ0AAb0 GAZ0AAABAAABAAb0AAAB AAd0AAz0z0z0z0g0"
                : level == 13
                ? "z0z0z0z0z0z0z0B0BAAB AAa0ABEAY0BAA0ABAAA0 ABAAW0BAB0BAB0BAV0IA ABV0ABAAABAAASAAABCA V0BAB0BAB0BAW0ABAAA0 AAABA0AAABY0FAa0BAAB AAz0z0z0z0z0z0z0B0"
                : level == 14
                ? "z0z0z0z0z0z0z0z0M0FA A0AAABV0AAABA0BAABDA U0BAB0ABFAU0AAABCAA0 AAABASBAU0BAC0DAABAA V0BAABBAABDAW0FAA0BA z0z0z0z0z0z0z0d0"
                : level == 15
                ? "z0z0z0z0z0z0z0g0AAAB AAABAAABAAX0ABAAB0AA B0AAABV0BAC0ABC0BAU0 ABD0AAD0ABU0AAC0CAC0 AAU0ABAAABBAASBAABAA ABU0AAC0CAC0AAU0ABD0 AAD0ABU0BAC0ABC0BAV0 ABAAB0AAB0AAABX0AAAB AAABAAABAAz0z0z0z0z0 n0"
                : level == 16
                ? "z0z0z0z0z0z0z0i0BBd0 AAe0AAABb0AAABBAb0AB A0ASAAABc0BAd0AAABAA b0ABAAA0ABz0z0z0z0z0 z0z0h0"
                : level == 17
                ? "z0z0z0z0z0j0QAO0AAAB MAABAAO0FAABEAABDAO0 QAO0DAI0DAO0AAABBAI0 DAO0DAI0BAABAAO0DAI0 DAO0DAI0DAO0DAI0DAO0 BAABAAI0AAABBAO0QAO0 EAABKAO0AAABIAABCAAB AAO0HAASHAz0z0z0z0z0 C0"
                : level == 18
                ? "z0z0z0z0z0L0ABe0AAd0 CAc0CAb0CAABAAa0EAZ0 AAABAAA0CAY0CAA0CAX0 CAC0AAABAAW0CAC0CAV0 BAABE0CAU0EAASEAT0JA ABBAS0BAABDAABEAz0z0 z0z0z0z0Q0"
                : level == 19
                ? "z0z0z0z0z0p0DAZ0HAW0 DAABEAU0LAT0BAABAAD0 AAABBAS0DAF0DAR0DAF0 DAR0BAABAAF0AAABBAR0 DAF0DAS0DAD0DAT0BAAB FAABBAU0FAASCAW0CAAB DAZ0DAz0z0z0z0z0p0"
                : level == 20
                ? "z0z0z0z0z0z0Q0CAACBA ABDAACCAO0JAABHAL0BA ABBAB0GAB0BAABBAJ0EA B0IAB0EAI0AAABCAB0AA ABDAACBAB0CAABAAI0EA A0EAABCAABAAA0EAO0KA U0CAA0AAA0AAA0CAT0BA ACJAS0CAABA0AAA0AAA0 DAS0FAASFAR0CAABAAA0 AAA0AAA0BAABBAQ0OAQ0 OAz0z0z0z0z0D0"
                : level == 21
                ? "z0z0z0z0A0CAa0GAX0DA ABDAU0CAABEAABBAS0FA ABFAR0DAABBAC0EAP0GA E0BAABAAP0FAF0DAP0BA ABBAG0AAACBAO0BAACBA G0DAABO0EAF0BAABCAO0 EAE0FAQ0AAABCAB0HAQ0 KAABBAR0BAASBAABGAT0 GAABCAV0AAABFAY0FAz0 z0z0z0z0J0"
                : level == 22
                ? "z0z0z0R0DAZ0HAV0DAAB AAABEAS0JAABCAQ0CAAB LAO0GAABBAABBAC0BAN0 LAE0BAL0CAABHAF0BAL0 EAABBAABCAD0EAJ0LAD0 FAJ0DAABEAABAAD0FAJ0 BAABIAD0FAJ0GAABDAD0 FAJ0LAD0FAK0CAD0AAAB CAD0EAK0BAF0DAF0BAM0 AAA0CAC0BAABAAE0BAM0 CAASBAB0EAC0BAO0EAB0 IAQ0DAB0AAABCAABBAS0 CAA0DAABCAV0HAz0z0z0 P0"
                : level == 23
                ? "z0z0z0z0z0J0DAZ0BAAB EAW0GAABBAU0CAC0EAT0 CAD0FAR0BAABAAC0CAAB CAR0NAQ0GAABEAABAAQ0 BAABFAB0CAABQ0FAABBA B0DAQ0CAABDAB0EAR0EA D0BAABCAY0AAABEAT0BA B0FAABBAT0ASFAABDAZ0 DAABBAZ0EAb0BAABAAc0 CAc0ABAAd0BAc0BAz0V0"
                : level == 24
                ? "z0z0z0z0z0z0z0f0ABAA ABAAABAAABY0CAASCAY0 ABAAC0AAABY0BAA0ABDA ABW0ABAAA0AAA0AAABA0 AAW0GAA0AAW0ABAAABAA ABAAABA0AAZ0AAD0AAZ0 ABDAABz0z0z0z0z0z0y0"
                : level == 25
                ? "CAABTAABEAABBAACDAAC CAABNAACDAACCAD0TAD0 DAD0TAD0DAD0BAACJAAB CAACBAD0DAD0TAD0DAD0 EAABNAD0DAD0OAABDAD0 ACBAACD0JAASIAD0ABCA D0TAD0DAD0TAD0CAABD0 TAD0DAD0KAABEAACBAD0 DAD0CAACPAD0DAD0TAD0 ACCAD0TAD0DAb0CAACb0 DAb0DAb0DAb0ABCAb0CA ABD0AAABLAJ0DAD0LAAB AAJ0ACBAACD0BAD0HAJ0 DAD0BAD0HAJ0ABCAD0BA D0CAABDAJ0CAABAAC0BA D0HAJ0BAA0CAB0BAD0EA ACBAJ0BAB0ACBAA0BAD0 HAJ0BAC0CAACFAABACFA ACHAACAAD0ABaA"
                : level == 26
                ? "z0z0z0z0c0DAb0AAASAB AAb0DAb0DAd0AAABd0BA Z0AAABFAABAAV0DAABEA Z0BAd0BAd0AAABd0BAb0 EAABZ0AAABB0BAX0ABBA D0CAV0BAF0ABAAz0z0z0 z0z0m0"
                : level == 27
                ? "z0z0z0z0z0z0z0D0ABd0 CAc0CAb0ABCAABa0BAAB BAZ0GAY0AAA0CAA0AAX0 BAA0ABAAABA0BAW0BAB0 AAB0BAV0EAASEAU0ABIA ABz0z0z0z0z0z0R0"
                : level == 28
                ? "z0z0z0z0z0n0AAABCAAB AAX0IAW0ABAAA0CAA0AA ABW0IAW0DAASDAW0IAW0 ABAAA0CAA0AAABW0IAX0 AAABCAABAAz0z0z0z0z0 z0z0z0s0"
                : level == 29
                ? "z0z0z0P0BAACABBAZ0AA D0AAZ0ABC0BAZ0BAB0AB b0AAB0BAa0AAC0AAABZ0 DAACBAX0BAE0AAX0ABF0 ABX0ACE0BAX0AAE0ABY0 ABBAABASBAZ0AAD0ABZ0 AAD0CAX0ABAAE0ABAAX0 AAF0ABW0BAABBAABBAAC W0ABE0BAX0AAD0BAY0AC ABC0ABa0BAA0BAb0ABBA z0z0z0R0"
                : level == 30
                ? "K0BAF0BAV0CAD0CAX0BA B0BAZ0BAB0BAX0JAV0CA ABFAT0NAR0GAABFAP0FA B0BAB0CAABBAN0BAABCA B0BAB0FAN0FAB0AAACB0 FAN0FAB0ABAAB0AAABDA P0BAABKAR0HAABEAV0FA Z0FAX0DAABEAV0AAABFA ABAAT0NAR0AAABDAASFA ABP0DAB0ACEAB0DAN0DA B0FAB0DAN0AAABBAB0AA ABBAABAAB0BAABAAN0DA B0FAB0DAT0FAZ0FAX0BA ABAAB0AAABBAV0DAB0DA V0DAB0DAV0DAB0DAT0CA ABBAB0BAABCAR0FAB0FA I0"
                : level == 31
                ? "w0BAc0BAA0AAb0BAA0AA a0EAa0BAABGAABU0FAZ0 JAABV0CAc0CAW0BAD0DA T0DAC0GAQ0DAD0CAACAA ABBAO0DAD0IAN0EAD0BA ABFAN0BAABAAE0GAABAA M0EAE0BAASABEAM0EAE0 IAM0EAE0EAABBAN0AAAB BAF0HAN0DAE0EAABBAO0 EAA0EAABEAO0BAACDAAB CAACDAQ0CAABDAA0CAU0 EAC0CAc0CAc0GAY0AAAB BAABCAX0HAz0z0B0"
                : level == 32
                ? "z0z0F0EAY0IAV0BAABHA U0GAABDAS0MAS0EAABHA Q0CAABCAACCAABCAQ0OA P0IAABGAO0BAB0CAABEA B0BAO0BAD0EAD0BAO0AA ABAAD0CAD0CAO0DAC0CA C0BAABAAO0EAA0EAA0EA O0QAO0DAABDAABCAABCA P0OAQ0FAC0FAQ0EAE0EA R0EAC0BAABBAS0BAABJA T0KAV0DAASDAY0EAz0z0 z0Q0"
                : level == 33
                ? "z0z0z0z0A0CAb0EAZ0CA ABCAX0IAW0AAABEAABAC V0DAC0CAU0DAE0CAT0AC ABAAG0BAS0CAC0CAB0BA S0CAB0EAA0AAABS0BAB0 CAASEAR0AAABAAA0HAAC AAR0GAA0FAR0CAABBAC0 CAABAAR0BAACBAE0DAR0 DAG0CAR0AAABBAG0CAR0 CAI0AAS0CAc0CAd0AAz0 z0z0X0"
                : level == 34
                ? "z0z0z0z0H0AAQ0BAJ0CA Q0AAASCAD0CAABAAR0CA ABIAT0FAABEAT0KAU0CA ACEAABAAU0JAV0JAW0GA ABAAW0HAX0HAW0BAACFA W0GAABAAV0JAU0CAABCA ABDAS0BAABHAABAAS0CA D0GAR0ABJ0BAABAAz0z0 z0z0Y0"
                : level == 35
                ? "z0z0z0z0z0j0PAP0FAAB IAP0PAP0LAASCAP0DAAB DAABFAP0LAABCAP0PAP0 HAACGAP0EAABJAP0KAAB DAP0PAP0BAABMAP0GAAB DAABCAP0PAP0PAz0z0z0 z0z0D0"
                : level == 36
                ? "z0z0z0z0z0l0CAc0AAAB IAU0CAA0AAABB0AAABAA V0AAB0BAB0CAV0AAB0BA B0AAX0AAB0BAB0ASX0AA B0ABAAB0AAX0HAV0BAAC F0AAV0AAABHAV0CAD0AA ABAAc0CAz0z0z0z0z0z0 z0A0"
                : level == 37
                ? "z0z0z0z0z0z0z0A0FAY0 BAABAAABCAW0HAABAAU0 BAABBAB0EAV0BAD0AAAB X0BAD0BAX0AAABD0BAX0 BAD0ABAAX0ABAAD0BAX0 DAASBAABz0z0z0z0z0z0 z0"
                : level == 38
                ? "z0z0z0z0z0z0y0ABBAC0 BAABY0ABC0ABX0ABIAAB U0BAC0AAC0BAU0AAABAA B0ABB0AAABAAV0DAASDA X0BAC0BAZ0ABCAABZ0BA C0BAX0BAE0BAW0ABG0AB z0z0z0z0z0z0T0"
                : level == 39
                ? "z0z0z0z0z0z0U0CAABAA Y0BAABEAW0HAW0DAB0BA ABEAR0AAABAAA0BAA0EA ABBAQ0EAASZ0FAZ0AAAB AAA0BAA0DAABCAQ0DAB0 AAABEAABS0HAY0CAABDA Z0DAABz0z0z0z0z0z0V0"
                : level == 40
                ? "z0z0z0z0z0z0u0FAABBA ACBAABEAM0DAABEAABEA ABCAL0AAABBAA0AAA0AA A0AAA0AAA0AAA0AAA0AA ABAAL0AAACA0NAA0ACAA L0DAC0AAD0AAC0DAL0AA ABA0AAC0AAABB0ABAAC0 AAA0ABAAL0DAC0AAD0AA C0CAABL0BAA0GAASFAA0 BAL0AAABAAA0AAA0AAA0 AAA0AAA0AAA0AAA0DAL0 CAABKAABBAABAAL0BAA0 BAACEAABEAA0BAL0AAA0 EAABJAA0AAz0z0z0z0z0 h0"
                : level == 41
                ? "z0z0z0z0z0z0V0CAZ0AB CAABCAABW0BAA0CAA0BA W0AAB0CAB0AAV0EAABEA U0AAABBAABASABBAABAA U0EAABEAV0AAB0CAB0AA W0BAA0CAA0BAW0ABCAAB CAABZ0CAz0z0z0z0z0z0 z0C0"
                : level == 42
                ? "z0z0z0z0z0p0GAY0ACAB AAABAAU0CAC0FAABS0AA ABCAA0CAW0CAABDAABCA T0IAB0AAA0BAQ0AAABAA ACABFAABBAASQ0GAABAA B0AAA0BAQ0CAABHAT0AA ABCAA0CAW0CAC0FAABY0 AAABACBAa0CAABCAz0z0 z0z0z0z0S0"
                : level == 43
                ? "z0z0z0z0z0l0DAASEAU0 BAABAAB0AAABAAABBAS0 EAB0GAR0CAH0AAABACR0 ACABAAH0CAR0GAB0EAS0 BAABAAABAAB0AAABBAU0 JAz0z0z0z0z0z0z0z0z0 X0"
                : level == 44
                ? "z0z0z0z0z0z0V0ABd0CA b0ABDAABY0BAASBAA0AA X0ABDAB0AAY0CAC0BAY0 AAD0ABAAABX0ABCAABA0 CAZ0CAA0ABAAa0ABAAAB A0AAb0ACBAABz0z0z0z0 z0z0y0"
                : level == 45
                ? "z0X0ABDAC0BAABAAS0DA ABBAA0ABBAA0BAR0BAC0 EAX0ABBAA0AAACAAA0DA S0GAA0CAABBAQ0BAC0AB BAABAAD0BAP0AAE0CAF0 AAV0BAABc0CAd0ACAAc0 CAc0CAc0ABAAd0CAc0CA c0BAd0CAc0BAABd0ACAA c0CAc0CAc0AAASAAc0CA d0AAz0z0z0w0"
                : level == 46
                ? "z0z0z0z0z0z0W0CAb0AA ABAAABAAa0AAA0AAA0AA Z0BAA0AAA0BAY0GAY0AB AAABASABAAABY0GAY0AB AAA0ABA0AAABz0z0z0z0 z0z0z0z0r0"
                : level == 47
                ? "z0z0z0z0z0E0ABAAL0AA ABP0CAJ0CAQ0AAABAAB0 BAABAAB0AAABAAS0LAU0 AAABAAD0AAABAAV0DAB0 DAU0BAA0FAA0BAT0ABAA B0AAASBAB0AAABT0BAB0 DAB0BAT0BAA0FAA0BAU0 DAB0DAV0AAABAAD0AAAB AAU0LAS0AAABAAB0AAAB BAB0AAABAAQ0CAJ0CAP0 ABAAL0AAABz0z0z0z0z0 C0"
                : level == 48
                ? "z0z0z0z0z0l0LAS0FAAB GAR0BAABFAB0BAABR0FA ASBAB0CAR0NAR0DAABIA R0KAABBAR0AAABLAR0DA b0DAb0KAABBAR0NAR0BA ABDAABFAS0LAz0z0z0z0 z0l0"
                : level == 49
                ? "z0z0f0PAO0FAABKAM0CA ABKAABDAK0KAABBAACGA I0CAABBAACNAABBAG0BA ABWAE0bAC0JAABHAABEA ABDAA0BAABZAABRAASOA A0DAACYAC0IAACJAACGA E0MAACJAACAAG0PAABGA I0HAABMAK0BAABQAM0CA ABLAABAAO0CAABBAACEA ABCAQ0JAABCAS0EAABFA U0AAABHAW0EAABBAY0BA ABCAa0DAc0BAz0z0G0"
                : level == 50
                ? "N0DAb0DAb0BAASAAb0DA S0BAE0HAE0BAI0AAABBA B0LAB0BAABAAH0HAABFA ABHAI0VAK0BAACMAACCA L0IAABJAK0VAJ0AAABDA ABHAABDAABAAI0XAH0XA D0NAD0OAABHAABCAD0DA ABGAABOAD0bAD0NAD0GA ABPAH0CAABQAABBAJ0MA ABGAK0IAABKAK0PAACCA L0BAACQAK0VAI0AAABFA ABFAABFAABAAH0DAB0LA B0DAI0BAE0HAE0BAS0DA b0AAABBAb0DAb0DAN0"
                : level == 51
                ? "z0z0z0z0z0z0z0z0o0DA ABAAABAAABAAABDAQ0OA Q0AAABAAI0AAABAAQ0GA ASGAQ0DAABAAABAAABAA ABDAz0z0z0z0z0z0z0z0 H0"
                : level == 52
                ? "z0z0z0T0ASd0CAb0AAAB CAb0CAb0EAZ0AAABBAAC BAX0HAABY0EAZ0CAABCA X0ACHAV0AAABIAT0KAAB AAV0CAABCAX0GAABAAV0 KAT0AAABIAACAAR0MAAB AAW0CAc0CAa0GAY0BAAB DAZ0EAa0CAABAAb0CAc0 AAABAAz0Z0"
                : level == 53
                ? "z0z0z0u0ASe0BAd0CAc0 AAABBAb0EAa0BAABCAZ0 GAY0EAABBAX0CAABEAW0 JAV0GAABAAABAAU0LAT0 CAABCAY0GAY0AAABAAB0 AAABAAX0BAC0CAX0AAE0 ABBAc0CAd0CAc0BAABd0 BAz0z0z0O0"
                : level == 54
                ? "z0z0z0z0a0BAABFAW0FA ABCAZ0HAV0BAABACA0AA Y0AAABGAW0CAC0AAZ0EA b0AAABd0AAASd0BAb0BA ABCAY0AAACDAABAAX0BA ABBAA0BAX0DAC0AAX0AA A0BAA0AAA0AAX0AAA0AA ABDAX0AAA0CAABAAACX0 ABAAB0DAX0EAABBAY0FA z0z0z0R0"
                : level == 55
                ? "z0z0z0z0z0z0y0CAABGA ACS0AAA0ABCAABBAABAA A0AAS0BAA0AAABAABBBA A0BAS0CAA0EAA0CAS0DA E0DAS0BAABHAABAAS0GA ABEAS0AAABCAABGAS0HA ABAAABBAS0AAASAAABIA S0MAz0z0z0z0z0z0Q0"
                : level == 56
                ? "z0z0z0z0z0m0CAb0BAAB BAZ0GAZ0AAA0BAABAAY0 ASFAZ0BAABCAZ0FAb0BA ABBAb0EAb0BAABAAc0BA ACc0CAb0BAABAAZ0FAX0 DAABBAY0AAABCAb0AAB0 AAa0BAA0AAABz0z0z0U0"
                : level == 57
                ? "z0z0z0z0z0z0z0z0K0BA H0BAS0BAABAAF0AAABBA Q0GAABHAP0AAABCAA0AA B0AAA0CAABAAP0EAABAA ASAAABFAQ0BAABAAF0BA ABAAS0BAH0BAz0z0z0z0 z0z0z0c0"
                : level == 58
                ? "z0z0z0z0z0z0X0AAd0AA ASAAb0DAABZ0BAABDAY0 DAABBAX0CAABEAW0AAA0 EAA0ABW0AAB0ABA0AAB0 AAW0ABAAA0AAA0ABA0BA X0GAY0CAA0BAABZ0ABC0 AAz0z0z0z0z0z0U0"
                : level == 59
                ? "z0z0z0z0z0z0x0ABG0AB W0DAASDAW0AAABGAX0EA ABAAZ0AAABCAb0CAd0AB e0AAe0AAe0AAc0ABCAAB z0z0z0z0z0z0W0"
                : level == 60
                ? "z0z0z0z0z0h0RAN0RAN0 EAACJAABDAK0TAABAAJ0 BAABOAB0CAI0HAABIAC0 BAI0RAC0AAABI0KAACCA ASBAC0BAI0RAB0CAI0BA ABEAABMAJ0PAABCAABK0 RAN0EAACLAO0PAP0CAAB HAABCAQ0FAABGAT0JAz0 z0z0v0"
                : level == 61
                ? "z0z0F0CAb0AAC0AAa0AA C0AAY0IAU0DAABCAABDA R0BAABDAACDAABBAQ0OA T0IAV0BAABEAABBAT0MA R0MAACAAQ0BAB0AAB0AA B0AAB0BAQ0BAB0AAB0AA B0AAB0BAQ0BAB0AAB0AB B0AAB0BAQ0ABAAB0AAB0 AAB0ACB0AAABQ0BAB0AA B0AAB0AAB0BAQ0BAB0AA B0AAB0ABB0BAQ0ACAAB0 ABB0AAB0AAB0BAQ0BAB0 AAB0AAB0AAB0BAQ0AAAB B0AAB0AAB0AAB0ABAAQ0 BAB0AAB0AAB0AAB0BAQ0 BAB0AAB0ABB0AAB0BAQ0 BAB0AAB0AAB0AAB0BAQ0 OAQ0GAASGAz0z0g0"
                : level == 62
                ? "z0z0z0z0z0O0AAd0BAAB b0ABAAA0BAX0AAA0BAA0 AAABX0AAABBAA0BAX0BA A0BAABAAX0AAABA0AAAB BAX0BAA0AAASAAA0ABAA X0ABCAA0BAZ0AAABA0BA b0BAABd0AAz0z0z0z0z0 z0z0k0"
                : level == 63
                ? "z0z0z0z0z0z0x0ABCAAB c0AAe0AAA0ABBAa0AAAB AAA0ASY0ABBAA0AAA0BA ABB0ABX0ABA0ABA0AAA0 BAb0ABAAABc0AAA0BAb0 AAB0ABz0z0z0z0z0z0z0 d0"
                : level == 64
                ? "z0z0z0T0BAACBAY0HAW0 CAA0AAABA0CAU0CAB0BA B0AAABT0BAABAAB0BAB0 BAS0EAB0BAB0BAS0AAAB ACBAB0AAABB0BAR0FAB0 BAB0BAR0BAA0DAA0BAA0 BAACR0BAB0AAABGAS0AA ABB0DAASAAABBAS0BAB0 CAABDAU0AAB0HAU0AAB0 AAACAAA0CAZ0BAA0CAZ0 BAA0BAABZ0BAB0BAZ0AB AAB0BAZ0BAB0AAABZ0BA B0AAa0AAz0z0z0z0A0"
                : "";
    }

	// Run-length decoding: a letter gives the repeat count, the following character is repeated.
	public final String p_JuNKrunch(String string_data){
		// Letters A to Z give counts 1 to 26; codes above Z give the code minus 70, so a to z give
		// 27 to 52. Characters below A or above z are skipped. The character after a count is
		// copied verbatim, so "Cq Bx" unpacks to "qqqxx". Uses m_n, m_f, m_d, m_c, m_s and m_m as
		// scratch.
		String string_final = "";
		m_n = 0;
		m_f = 0;
		do {
			m_d = 0;
			m_c = string_data.charAt(m_n);
			m_s = m_c - 64;
			if (m_c > 90) m_s = m_c - 70;
			if (m_c < 65 || m_c > 122) m_d = 1;
			if (m_d == 0){
				m_n = m_n + 1;
				String t_char = String.valueOf(string_data.charAt(m_n));
				for (m_m = 1; m_m <= m_s; m_m = m_m + 1){
					string_final = string_final + t_char;
				}
			}
			m_n = m_n + 1;
			// Stops after the last character is consumed.
			if (m_n >= string_data.length()) m_f = 1;
		} while (m_f != 1);
		return string_final;				
	}
	
	/**
	 * Spawns an enemy of the given type at a grid position. Type 2 drifts slowly, 0.025 to 0.05
	 * cells per frame, along the given rotation; type 3 stays still with rotation 0. Slot +8 gets
	 * a random angle that later turns the four fragments a type 2 releases.
	 */
	public final int p_AddBad(float x, float y, int rotation, int type){
		float speed = bb_random.g_Rnd2(0.025f, 0.05f);
		int s = -1;
		for (int i = 0; i <= m_MaxObjs; i++){
			// As in p_AddBul, the highest free slot wins.
			if (m_obj[(i*10)] == 0) s = i * 10;
  		}
		if (s > -1){
			m_obj[s] = type;
			m_obj[s + 1] = x;
			m_obj[s + 2] = y;
			m_obj[s + 3] = (float)Math.sin(rotation * bb_std_lang.D2R) * speed;
			m_obj[s + 4] = -(float)Math.cos(rotation * bb_std_lang.D2R) * speed;
			m_obj[s + 5] = rotation;
			if(type == 3) m_obj[s + 3] = 0;
		    if(type == 3) m_obj[s + 4] = 0;
		    if(type == 3) m_obj[s + 5] = 0;
		    m_obj[s + 7] = 5;
		    m_obj[s + 8] = bb_random.g_Rnd2(0, 360);
		    m_obj[s + 9] = bb_random.g_Rnd2(1, 8.9f);
		}
	  return 0;
	}

	/**
	 * Builds the given level. It unpacks the level string, resets round state and objects, and
	 * expands each of the 32 by 32 characters into a 4 by 4 block of filled flags, spawning
	 * enemies and the start position. It then clears a border ring and keeps only the outline next
	 * to filled cells as drawable solid tiles with corner rotations.
	 */
	public final int p_GetLev(int level){
		int size = 127;
		String string_data =  p_JuNKrunch(p_GetLevDat( level ));
		// Seeding with the level number makes the random rotations and sprite offsets of spawned
		// enemies repeat each time the level loads.
		bb_random.g_Seed = level;
		for (m_m = 0; m_m <= 20; m_m = m_m + 1)
		m_r = (int)bb_random.g_Rnd2(0, 5);
		m_GameSpeed = 0;
		m_BlewUp = 0;
		// 659 frames, which the countdown shows as 10.
		m_Detonation = 15 * 44 - 1;
		m_LevelZoom = 2 * (1.0f/64.0f);
		m_LevelStart = 60;
		m_plr[1] = 10;
		m_plr[2] = 10;
		for (m_n = 0; m_n <= m_MaxObjs; m_n ++){
			m_obj[(m_n * 10)] = 0;
		}
		m_c = 0;
		for (m_y = 0; m_y <= 31; m_y = m_y + 1){
			for (m_x = 0; m_x <= 31; m_x = m_x + 1){
				m_p = (int)bb_random.g_Rnd2(1, 4.9f);
			  	m_d = 0;
			  	// Characters: A filled, B filled with a type 2 enemy, C filled with a type 3
			  	// enemy, S filled plus the player start; anything else is empty. In the 128-cell
			  	// grid, enemies sit at cell*4+2 and the player at cell*4+1.5.
			  	if (string_data.charAt(m_y * 32 + m_x) == 'A' ) m_d = 1;
			  	if (string_data.charAt(m_y * 32 + m_x) == 'B' ) { m_d = 1; p_AddBad(m_x * 4 + 2, m_y * 4 + 2, (int)bb_random.g_Rnd2(0, 360), 2); }
			  	if (string_data.charAt(m_y * 32 + m_x) == 'C' ) { p_AddBad(m_x * 4 + 2, m_y * 4 + 2, (int)bb_random.g_Rnd2(0, 360), 3); m_d = 1; }
			  	if (string_data.charAt(m_y * 32 + m_x) == 'S' ) { m_d = 1; m_plr[1] = m_x * 4 + 1.5f; m_plr[2] = m_y * 4 + 1.5f; }
			  	for (int ex = 0; ex <= 3; ex = ex + 1){
			  		for (int ey = 0; ey <= 3; ey = ey + 1){
			  			// Each level character sets field +5 over a 4 by 4 block of cells.
			  			m_grid[(((m_y * 4 + ey) * 256 + (m_x * 4 + ex)) * 10) + 5] = m_d;
			  		}
			  	}
		   	}
		 }
		for (m_y = 0; m_y <= size; m_y = m_y + 1){
		 	for (m_x = 0; m_x <= size; m_x = m_x + 1){
		 		// Rows and columns 1 and 126 are forced empty, so filled blocks at the map edge
		 		// still get an outline ring inside the border.
		 		if (m_x == 1 || m_y == 1 || m_x == 126 || m_y == 126) m_grid[(((m_y * 256 + m_x) * 10) + 5)] = 0;
		 	}
		}
		for (m_y = 0; m_y <= size; m_y = m_y + 1){
			for (m_x = 0; m_x <= size; m_x = m_x + 1){
				// An empty cell with any of its eight neighbours filled becomes a tile, 1 for now.
				// Filled cells and the outermost ring stay 0, so only the outline is drawn and
				// solid.
				m_grid[((m_y * 256 + m_x) * 10)] = 0;
				if (m_x > 0 && m_y > 0 && m_x < size && m_y < size){
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((((m_y - 1) * 256 + m_x) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((((m_y + 1) * 256 + m_x) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y * 256 + m_x + 1) * 10) + 5)] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[((m_y * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y - 1) * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y + 1) * 256 + (m_x - 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y - 1) * 256 + (m_x + 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
					if (m_grid[(((m_y * 256 + m_x) * 10) + 5)] == 0 && m_grid[(((m_y + 1) * 256 + (m_x + 1)) * 10) + 5] != 0) m_grid[(m_y * 256 + m_x) * 10] = 1;
				}
			}
		}
		for (m_x = 0; m_x <= size; m_x ++){
			for (m_y = 0; m_y <= size; m_y ++){
				m_w = 0;
				// m_w, m_a, m_s and m_d flag outline neighbours above, left, below and right, and
				// the last matching rule wins. A tile with outline only above and right gets -45;
				// one with outline only left and right gets 90.
				if (m_y > 0) m_w = m_grid[((((m_y - 1) * 256 + m_x) * 10))] == 1 ? 1 : 0;
				m_a = 0;
				if (m_x > 0) m_a = m_grid[(((m_y * 256 + (m_x - 1)) * 10))] == 1 ? 1 : 0;
		      	m_s = 0;
		      	if (m_y < 250) m_s = m_grid[((((m_y + 1) * 256 + m_x) * 10))] == 1 ? 1 : 0;
		      	m_d = 0;
		      	if (m_x < 250) m_d = m_grid[(((m_y * 256 + (m_x + 1)) * 10))] == 1 ? 1 : 0;
		      	m_q = 0;
		      	if (m_a > 0 && m_d > 0) m_q = 90;
		      	if (m_w > 0 && m_d > 0) m_q = -45;
		      	if (m_w > 0 && m_a > 0) m_q = 45;
		      	if (m_s > 0 && m_d > 0) m_q = 45;
		      	if (m_s > 0 && m_a > 0) m_q = -45;
		      	if (m_grid[((m_y * 256 + m_x) * 10)] == 1) m_grid[((m_y * 256 + m_x) * 10) + 1] = m_q;
		    }
		}
		for (m_x = 0; m_x <= size; m_x ++){
			for (m_y = 0; m_y <= size; m_y ++){
		      	// Outline tiles take one of eight frames from (x+y) mod 8 + 1, staying inside the
		      	// solid range 1 to 8.
		      	if (m_grid[((m_y * 256 + m_x) * 10)] == 1) m_grid[((m_y * 256 + m_x) * 10)] = (m_y + m_x) % 8 + 1;
		    }
		}
		// Counts the enemies just created; p_Game scores against this count.
		m_LevStart = 0;
		for (m_n = 0; m_n <= m_MaxObjs; m_n ++){
			if (m_obj[(m_n * 10)] > 0) m_LevStart = m_LevStart + 1;
		}
		p_PlaySFX(8,1,1, 0);
		return 0;
	}
	
	/**
	 * Sets the ink to one of nine colours by id, with anything else dark grey, multiplied by
	 * t_bright and clamped to 0..255.
	 */
	public final int p_Ink(int id, int t_bright){
	    float r, g, b;
	    if (id == 1) { r = 1; g = 0.1f;  b = 0.1f;  }//  'red
	    else if (id == 2) { r = 1; g = 0.5f;  b = 0.1f;  }//  'orange
	    else if (id == 3) { r = 1; g = 1; b = 0.1f;  }//  'yellow
	    else if (id == 4) { r = 0.1f;  g = 1; b = 0.1f; }  // 'green
		else if (id == 5) { r = 0.1f;  g = 1; b = 1; }//  'cyan
	    else if (id == 6) { r = 0.1f;  g = 0.1f;  b = 1; }//  'blue
	    else if (id == 7) { r = 0.5f;  g = 0.1f;  b = 1; }//  'purple
	    else if (id == 8) { r = 1; g = 0.1f;  b = 0.5f;  }//  'pink
	    else if (id == 9) { r = 1; g = 1; b = 1; }//  'white
	    else { r = 0.3f;  g = 0.3f;  b = 0.3f;  }//  'dark grey
	    r = t_bright * r * 255.0f;
	    g = t_bright * g * 255.0f;
	    b = t_bright * b * 255.0f;
	    if (r < 0) r = 0;
	    if (r > 255) r = 255;
	    if (g < 0) g = 0;
	    if (g > 255) g = 255;
	    if (b < 0) b = 0;
	    if (b > 255) b = 255;
	    m_J_R = r; m_J_G = g; m_J_B = b;
	    return 0;
	}
	
	/**
	 * Advances and queues live particles. Each moves by its velocity and turns by its spin; type 2
	 * also loses 5% of its horizontal speed and gains 0.2 downward per frame. Types 1 to 9 draw a
	 * frame from the parts sheet, and type 99 draws its number unrotated as text. Positions are
	 * map pixels offset by the camera.
	 */
	public final int p_DoParticles(){
		p_ResetDraw();
		for (int t_apart = 0; t_apart <= m_MostParticles; t_apart ++){
			if (m_Part[(t_apart * 10)] > 0){
	  			m_Part[(t_apart * 10) + 1] = m_Part[(t_apart * 10) + 1] + m_Part[(t_apart * 10) + 3];
	  			m_Part[(t_apart * 10) + 2] = m_Part[(t_apart * 10) + 2] + m_Part[(t_apart * 10) + 4];
	  			m_Part[(t_apart * 10) + 5] = m_Part[(t_apart * 10) + 5] + m_Part[(t_apart * 10) + 6];
	  			p_SetRot(m_Part[(t_apart * 10) + 5]);
	  			if (m_Part[(t_apart * 10)] == 99) p_SetRot(0);
	  			if (m_Part[(t_apart * 10)] == 2){
	  				m_Part[(t_apart * 10) + 3] *= 0.95f;
	  				m_Part[(t_apart * 10) + 4] = m_Part[(t_apart * 10) + 4] + .2f;
	  			}
	  			p_Alpha(m_Part[(t_apart * 10) + 7]);
	  			if (m_Part[(t_apart * 10) + 7] > 1) p_Alpha(1);
	  			p_SetSize(1,-3717);
	  			m_J_R = 255; m_J_G = 255; m_J_B = 255;
	  			p_Ink((int)m_Part[(t_apart * 10) + 8],1);
	  			if (m_Part[(t_apart * 10)] > 0 && m_Part[(t_apart * 10)] < 10) p_DrawImg(96, m_Part[(t_apart * 10) + 1] - m_scrx,  m_Part[(t_apart * 10) + 2] - m_scry, m_Part[(t_apart * 10) + 9]);
	  			if (m_Part[(t_apart * 10)] == 99) p_Text(m_Part[(t_apart * 10) + 1] - m_scrx, m_Part[(t_apart * 10) + 2] - m_scry, String.valueOf((int)m_Part[(t_apart * 10) + 9]),1,1);
	  	   		// Life drops 0.01 per frame, so a particle starting at 1 lasts 100 frames; values
	  	   		// above 1 draw opaque and add extra time.
	  	   		m_Part[(t_apart * 10) + 7] -= 0.01f;
	  	   		if (m_Part[(t_apart * 10) + 7] < 0) m_Part[(t_apart * 10)] = 0;
	  	 	}
	 	}
	 	p_ResetDraw();
		return 0;
	}

	/**
	 * One frame of play, run in mode 10 before p_InGame. It eases the camera, zooms in at level
	 * start and steers the player until detonation. It then moves and collides every object,
	 * adjusts game speed, runs the result screen once no fragments remain, and draws the score and
	 * countdown.
	 */
	public final int p_Game(){
		// The blue component rises from 0 to 60 as the title countdown runs out.
		p_CLS2D(0.0f,0.0f,60-m_LevelStart,1.0f);
		// The camera closes a thirty-second of the gap per frame; the same step, scaled by 0.7,
		// moves the stars for parallax.
		float t_dx=(m_scrx-m_aimx)/32.0f;
		float t_dy=(m_scry-m_aimy)/32.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_DoStars(t_dx*0.7f,t_dy*0.7f+m_SpaceGo);
		// While the title shows, the map is held at 1/32 scale; afterwards it grows 0.02 per frame
		// and reaches 1 about 49 frames later.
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
		// Pixels per grid cell: 8 at full zoom.
		float t_fz=8.0f;
		t_fz*=m_LevelZoom;
		p_SetSize(m_LevelZoom,-3717.0f);
		if(m_BlewUp==0){
			m_aimx=m_plr[1]*t_fz-bb_.g_jscrw/2.0f;
			m_aimy=m_plr[2]*t_fz-bb_.g_jscrh/2.0f;
			// While zooming, the camera is pinned on the middle of the 128-cell map instead of the
			// player.
			if(m_zooming>0){
				m_aimx=64.5f*t_fz-bb_.g_jscrw/2.0f;
				m_aimy=64.5f*t_fz-bb_.g_jscrh/2.0f;
				m_scrx=m_aimx;
				m_scry=m_aimy;
			}
			if(m_LevelZoom==1.0f){
				// At full speed the player moves up to 0.4 cells per frame; movement stops while
				// paused or ending.
				t_dx=m_ControlX*0.4f;
				t_dy=m_ControlY*0.4f;
				if(m_Paused!=0 || m_EndofGame!=0){
					t_dx=0.0f;
					t_dy=0.0f;
				}
				m_x=(int)(m_plr[1]+0.5f);
				m_y=(int)(m_plr[2]+0.5f);
				// Collision uses the cell under the rounded position, checked only when that cell
				// lies within 0 to 249; movement towards a solid neighbour on an axis is cancelled
				// for that axis.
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
			// The player sprite flickers among frames 16 to 19.
			p_DrawImg(1,t_dx,t_dy,bb_random.g_Rnd2(16.0f,19.9f));
			if(m_mdis==0 && m_kdis==0 && m_LevelZoom==1.0f){
				m_a=0;
				if(p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0 || p_PlayKey(13,1,0)!=0){
					m_a=1;
				}
				// When the timer runs out, detonation happens as if a button were pressed.
				if(m_Detonation<1 && m_BlewUp==0){
					m_a=1;
				}
				if(m_a==1 && m_Paused==0 && m_EndofGame==0){
					m_BlewUp=1;
					m_GameSpeed=0.0f;
					// 36 fragments: offsets of -2 to 2 cells in half-cell steps, fired up and down
					// from a horizontal row and right and left from a vertical one. Game speed was
					// just zeroed, so the burst starts in slow motion.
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
				// Every cell of the map is visited; cells more than 64 pixels plus four margins
				// off-screen are skipped.
				t_dx=(float)(m_x)*t_fz-m_scrx;
				t_dy=(float)(m_y)*t_fz-m_scry;
				// Each grid cell takes 10 ints: tile at +0, rotation at +1
				int t_ID=(m_y*256+m_x)*10;
				if(t_dx>-(64.0f+4.0f*bb_.g_overscan) && t_dy>-(64.0f+4.0f*bb_.g_overscan) && t_dx<bb_.g_jscrw+(64.0f+4.0f*bb_.g_overscan) && t_dy<bb_.g_jscrh+(64.0f+4.0f*bb_.g_overscan)){
					p_SetRot((float)(m_grid[t_ID+1]));
					// Tile value n draws frame n-1 of sheet 1.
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
			// Enemies and explosions (types above 1) count as remaining, so an enemy still counts
			// until its explosion fades.
			if(m_obj[t_ID2]>1.0f){
				m_LevEnd+=1;
			}
			if(m_obj[t_ID2]==1.0f){
				m_b+=1;
			}
			if(m_obj[t_ID2]>0.0f){
				p_Alpha(1.0f);
				p_SetRot(0.0f);
				// Velocities are per frame at game speed 1, so slow motion slows every object.
				m_obj[t_ID2+1]+=m_obj[t_ID2+3]*m_GameSpeed;
				m_obj[t_ID2+2]+=m_obj[t_ID2+4]*m_GameSpeed;
				t_dx=m_obj[t_ID2+3]*m_GameSpeed;
				t_dy=m_obj[t_ID2+4]*m_GameSpeed;
				m_x=(int)(m_obj[t_ID2+1]+0.5f);
				m_y=(int)(m_obj[t_ID2+2]+0.5f);
				// Bouncing: moving into a solid neighbour forces that velocity component to point
				// away; using the absolute value keeps it correct over consecutive frames.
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
					// Fragments draw frames 56 to 63 from their random offset, rotate by their
					// spin and fade once life drops below 1.
					if(m_obj[t_ID2]==1.0f){
						p_SetRot(m_obj[t_ID2+5]);
						m_obj[t_ID2+5]+=m_obj[t_ID2+6];
						if(m_obj[t_ID2+7]<1.0f){
							p_Alpha(m_obj[t_ID2+7]);
						}
						p_DrawImg(1,t_dx,t_dy,55.0f+m_obj[t_ID2+9]);
					}
					// Drifting enemies draw frames 8 to 15.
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
					// Explosions draw frames 24 to 27 by slot number, growing by their +8 scale.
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
					// Life falls 0.05 per frame at full speed, so a fragment with life 5 lasts 100
					// frames and fades over its last 20.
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
						// The enemy's type is re-tested inside the loop, so once it has become an
						// explosion it stops matching and consumes only one fragment. A hit needs
						// both axes within 0.6 cells.
						if(m_obj[t_ID3]==1.0f && m_obj[t_ID2]>0.0f && m_obj[t_ID2]<50.0f){
							if(bb_math.g_Abs2(m_obj[t_ID3+1]-m_obj[t_ID2+1])<0.6f && bb_math.g_Abs2(m_obj[t_ID3+2]-m_obj[t_ID2+2])<0.6f){
								m_Hit=16;
								// A type 2 enemy releases four faster, shorter-lived fragments at
								// right angles, turned by its own random angle. A type 3 releases
								// 32, one every 11.25 degrees, and drops game speed to 0.1.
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
								// The enemy becomes an explosion with random spin and full life,
								// the fragment slot is freed, and the camera target jumps to the
								// blast.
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
		// During the 16 hit frames, a speed above 0.25 loses 0.015 here and regains it below, so
		// it holds steady instead of recovering.
		if(m_Hit>0){
			m_Hit-=1;
			if(m_GameSpeed>0.25f){
				m_GameSpeed-=0.015f;
			}
		}
		// Before detonation speed is fixed at 1. Afterwards it recovers 0.015 per frame, reaching
		// 1 about 67 frames from 0; it is zeroed while paused and drains while ending.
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
		// The result counter waits at -32 until the round is over.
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
			// The counter passes -30 once per round, so scores are saved and the jingle played a
			// single time.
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
			// Labels slide in from the sides by 12 pixels per remaining counter step.
			t_dx=bb_.g_jscrw*0.25f+(float)(m_NextMenu*12);
			t_dy=bb_.g_jscrh*0.35f;
			p_Text(t_dx,t_dy,"<-Retry-",1.0f,1.0f);
			// Retry rebuilds the same level, which also resets the round state.
			if(((p_MouseIn_Centered(t_dx,t_dy,100.0f,64.0f)!=0 && m_mdAll>0) || p_PlayKey(3,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(13,1,0)!=0) && m_mdis==0 && m_kdis==0){
				p_GetLev(m_GameType);
				m_kdis=1;
				m_mdis=1;
				p_PlaySFX(1,1.0f,1.0f,0.0f);
			}
			// Below 50% the next level stays locked, and this hint replaces Next.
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
			// Finishing the last level returns to the menu on that entry.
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
		// Integer easing: a sixth of the gap per frame, snapping when within 6.
		m_ShowScore=m_ShowScore-(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		// m_LevEnd*100/m_LevStart is the share still present; under 2% counts as none and over 98%
		// as all. The score is what remains: 10 left of 40 gives 25, so the score is 75.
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
			// The percentage starts at size 2, 32 pixels down, and grows to size 4 at 64 pixels as
			// the result screen slides in.
			p_SetSize(2.0f+(float)(m_NextMenu+32)/16.0f,-3717.0f);
			t_dy=(float)(m_NextMenu+64);
			p_SetCol(255.0f,100.0f,100.0f,0.8f);
			// Colour bands: red below 50, orange from 50, yellow above 90, green at 100.
			if(m_p>49){
				p_SetCol(255.0f,180.0f,100.0f,1.0f);
			}
			if(m_p>90){
				p_SetCol(255.0f,255.0f,100.0f,1.0f);
			}
			if(m_p==100){
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
			}
			// Padded to three digits, so 7 shows as 007%.
			p_Text(bb_.g_jscrw/2.0f,t_dy,p_rstr(m_ShowScore,3,"0")+"%",1.0f,1.0f);
		}
		if(m_LevelStart>0){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			// The level icon fades out over the 60 title frames.
			p_Alpha((float)(m_LevelStart)/60.0f);
			p_DrawImg(2,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,(float)(m_GameType-1));
		}
		if(m_BlewUp==0){
			if(m_LevelZoom<1.0f){
				// The full countdown holds while the map zooms in.
				m_Detonation=659;
			}
			if(m_Paused==0 && m_EndofGame==0){
				m_Detonation+=-1;
			}
			// Whole seconds left, clamped to 0..10.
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
				// Tapping the countdown at full zoom triggers detonation on the next frame.
				if(p_MouseIn_Centered(bb_.g_jscrw-80.0f,80.0f,128.0f,128.0f)!=0 && m_mdis==0 && m_mdAll>0 && m_LevelZoom==1.0f){
					m_Detonation=0;
				}
				p_SetSize(1.0f,-3717.0f);
				// 60 frames times 6 degrees is one orbit per second, and the tick sound plays each
				// time the angle returns to 0.
				m_a=m_Detonation%60*6%360;
				if(m_a==0){
					p_PlaySFX(2,1.0f,1.0f,0.0f);
				}
				m_s=8;
				p_SetCol(200.0f,255.0f,200.0f,0.8f);
				// In the last sixth of each second the dot turns bright and swells from 8 up to 18
				// pixels.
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

    /**
     * Draws and runs the pause panel: a fading backdrop, then a sliding panel with continue in the
     * middle, end game on one side and options on the other. Taps use the pointer latch, and keys
     * move among the three via m_PausedMenu.
     */
    public final int p_PauseMenu(){
        p_ResetDraw();
        // Backdrop alpha follows the panel position; fully open at half the height it is 0.625.
        p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(m_PausedIn))/(bb_.g_jscrh*0.8f));
        p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
        // The panel slides 24 pixels per frame, and pause ends once its position drops below -32
        // on the way out.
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
        // Landscape and portrait use different panel shapes; the button positions below follow the
        // same split.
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
            // The marker sits at the setting times 2.67, so 96 reaches the end of the 256-pixel
            // bar.
            p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
            // Tapping the bar toggles the margin, testing the live value: above 1 sets 1, then
            // below 32 sets 96. So 64 becomes 1 and 1 becomes 96.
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
            // Functions 14 and 15 step the margin by 16 within 1..96, applied live to
            // bb_.g_overscan.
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
        // Continue keeps m_Paused at 1 and reverses the slide; pause clears only when the panel is
        // out of view.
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
        // End game closes the panel at once and sets m_EndofGame, which winds p_Game down and
        // makes p_OnUpdate run p_GameOver.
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
        // Opening options leaves pause on, so the level stays frozen behind the panel.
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
        // Back closes the panel the same way continue does.
        if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
            m_kdis=1;
            m_Paused=1;
            m_PausedMove=-1;
            p_PlaySFX(98,1.0f,0.5f,0.0f);
        }
        return 0;
    }
    /**
     * Per-frame overlay during play. Back, function 13 under the g_isOuya flag, or the top-left
     * button opens the pause panel, and p_PauseMenu runs while paused.
     */
    public final int p_InGame(){
        p_ResetDraw();
        // Keeps the menu hidden so it slides in again after the level.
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
    /**
     * Rescatters every star across the screen with random frames, depths, angles and spins. A
     * t_newfigure from 1 to 499 also sets how many stars there are; any other value keeps the
     * current count.
     */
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
    /**
     * Frees every particle slot, optionally changing the particle count under the same 1 to 499
     * rule.
     */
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
    /**
     * Mode 11 handler: resets score and end flags, enters mode 10, and starts music for the first
     * three levels. It then resets stars, particles and player data and builds the level.
     * m_SpaceGo starts at 6, so the stars rush and then slow as play begins.
     */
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
    /**
     * Returns the rank the current score would take among the level's best ten, such as "2nd", or
     * an empty string if it is below all of them. Ties count as reaching the rank, and the rank is
     * also left in m_n for p_GameOver to read.
     */
    public final String p_MyNth(){
        String t_fout="";
        m_n=0;
        for(m_m=0;m_m<=9;m_m=m_m+1){
            // With best scores 90, 80 and 70, a score of 85 first qualifies at row 1, giving rank
            // 2.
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
    /**
     * Draws the game-over overlay while m_Ending is positive and advances it. In mode 10 the
     * counter rises, and at 90 it switches to mode 2 to save and return to the menu. The counter
     * restarts at 75, so the overlay fades out over the menu by 2 per frame.
     */
    public final int p_GameOver(){
        float t_floaty=0.0f;
        if(m_Ending>0){
            // The overlay darkens over 28 frames, up to a cap of 0.7.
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
            // m_n was just set by p_MyNth.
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

	/**
	 * Draws the credits panel: a frame of square cells that flies together as m_CreditsIn rises to
	 * 30, a centre image, and a scrolling list from bb_.g_CreditText. Four corner discs show
	 * device and virtual sizes and both frame rates. The panel closes on any tap or the confirm
	 * keys.
	 */
	public final int p_CreditBox(){
		p_ResetDraw();
		m_credx=9;
		m_credy=9;
		// Cells are square, a twelfth of the longer side; a 640 by 360 screen gets cells about 53
		// pixels wide and six rows.
		float t_gw=bb_.g_jscrw/12.0f;
		float t_gh=bb_.g_jscrh/12.0f;
		if(t_gh>t_gw){
			t_gw=t_gh;
		}
		if(t_gw>t_gh){
			t_gh=t_gw;
		}
		m_credx=(int)(bb_.g_jscrw/t_gw);
		m_credy=(int)(bb_.g_jscrh/t_gh);
		float t_cx=(bb_.g_jscrw/2.0f-(float)(m_credx)*t_gw*0.5f);
		float t_cy=(bb_.g_jscrh/2.0f-(float)(m_credy)*t_gh*0.5f);
		// tiles start spread apart and close in as CreditsIn counts up to 30
		m_p=30-m_CreditsIn;
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_adx=t_gw;
		// Cells also grow from nothing to full size over the first 20 frames.
		if(m_CreditsIn<20){
			t_adx*=(float)(m_CreditsIn)/20.0f;
		}
		m_x=0;
		float t_dy;
		do{
			if(m_x>m_credx){
				break;
			}
			m_y=0;
			do{
				if(m_y>m_credy){
					break;
				}
				m_q=m_x-m_credx/2;
				if(m_q<1){
					m_q-=1;
				}
				// m_p runs from 30 down to 0, and each cell is pushed out by m_p*q*|q| pixels, q
				// being its column distance from the centre. Cells left of or above centre are
				// pushed one extra step.
				float t_dx=(float)(m_x)*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
				t_dx-=t_adx/2.0f;
				m_q=m_y-m_credy/2;
				if(m_q<1){
					m_q-=1;
				}
				t_dy=(float)(m_y)*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
				t_dy-=t_adx/2.0f;
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				// Edge cells start black and get a colour gradient below; inner cells are white
				// with a grey inset, which is widened on the bottom inner row where the logo is
				// drawn.
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
				}
				p_Rect(t_dx,t_dy,1.0f+t_adx,1.0f+t_adx);
				if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
					p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
					m_q=2;
					m_w=2;
					m_e=4;
					m_r=4;
					if(m_y==m_credy-1){
						if(m_x>3 && m_x<m_credx-2){
							m_q=-6;
							m_e=-24;
						}
						if(m_x==m_credx-3){
							m_e=-4;
						}
					}
					p_Rect((float)(m_q)+t_dx,(float)(m_w)+t_dy,t_adx-(float)(m_e),t_adx-(float)(m_r));
				}
				// coloured border tiles
				if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
					p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
					// Gradients run from 0 to 512 across the edge and clamp at 255, so each colour
					// ramps over half the span and then stays full; the bottom edge runs from
					// black to white.
					m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_b<0){
						m_b=0;
					}
					if(m_b>255){
						m_b=255;
					}
					m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_d<0){
						m_d=0;
					}
					if(m_d>255){
						m_d=255;
					}
					m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_c<0){
						m_c=0;
					}
					if(m_c>255){
						m_c=255;
					}
					m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
					if(m_e<0){
						m_e=0;
					}
					if(m_e>255){
						m_e=255;
					}
					m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
					if(m_f<0){
						m_f=0;
					}
					if(m_f>255){
						m_f=255;
					}
					if(m_y==0){
						p_SetCol((float)(m_b),(float)(m_d),0.0f,-3717.0f);
					}
					if(m_x==0){
						p_SetCol(0.0f,(float)(m_e),(float)(m_c),-3717.0f);
					}
					if(m_x==m_credx){
						p_SetCol((float)(m_e),0.0f,(float)(m_c),-3717.0f);
					}
					if(m_y==m_credy){
						p_SetCol((float)(m_f),(float)(m_f),(float)(m_f),-3717.0f);
					}
					m_q=8;
					m_w=8;
					m_e=16;
					m_r=16;
					if(m_x==0 || m_x==m_credx){
						m_q=0;
						m_e=0;
					}
					if(m_y==0 || m_y==m_credy){
						m_w=0;
						m_r=0;
					}
					// corners are skipped
					m_c=1;
					if(m_x==0 && m_y==0 || m_x==m_credx && m_y==0){
						m_c=0;
					}
					if(m_x==0 && m_y==m_credy || m_x==m_credx && m_y==m_credy){
						m_c=0;
					}
					if(m_c==1){
						p_Rect((float)(m_q)+t_dx,(float)(m_w)+t_dy,t_adx-(float)(m_e),t_adx-(float)(m_r));
					}
				}
				m_y=m_y+1;
			}while(!(false));
			m_x=m_x+1;
		}while(!(false));
		m_z=m_credx;
		if(m_Orientation==0){
			m_z=m_credy;
		}
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		// Text scrolls 0.3 pixels per frame, 1.8 while up or down is held, and moves to the next
		// line every 16 pixels.
		m_credscrA-=0.3f;
		if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){
			m_credscrA-=1.5f;
		}
		if(m_credscrA<-16.0f){
			m_credscrA+=16.0f;
			m_credscrB+=1;
		}
		m_t=bb_std_lang.length(bb_.g_CreditText)-1;
		m_n=-3;
		do{
			if(m_n>4){
				break;
			}
			// Lines fade with distance from the centre row: fully visible within 12 pixels, gone
			// from 52.
			float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
			if(t_fp<0.0f){
				t_fp=0.0f;
			}
			if(t_fp>1.0f){
				t_fp=1.0f;
			}
			p_Alpha(1.0f-t_fp);
			// The line index wraps modulo the text length minus one, with negative results folded
			// back into range.
			m_m=(m_n+m_credscrB)%m_t;
			if(m_m<0){
				m_m=m_t+m_m;
			}
			p_Text(bb_.g_jscrw/2.0f+24.0f,m_credscrA+(bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)),bb_.g_CreditText[m_m],0.8f,0.8f);
			m_n=m_n+1;
		}while(!(false));
		p_Alpha((float)(m_CreditsIn)/30.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.4f,-3717.0f);
		t_dy=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
		p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy,0.0f);
		p_ResetDraw();
		p_Alpha((float)(m_CreditsIn)/30.0f);
		float t_xpos=t_cx+1.5f*t_gw-(float)(m_p*6);
		float t_ypos=t_cy+1.5f*t_gh-(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx,t_adx);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx-3.0f,t_adx-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_xpos,t_ypos-16.0f,String.valueOf(bb_graphics.g_DeviceWidth()),0.8f,0.8f);
		p_Text(t_xpos,t_ypos,String.valueOf(bb_graphics.g_DeviceHeight()),0.8f,0.8f);
		p_Text(t_xpos,t_ypos+16.0f,String.valueOf(m_fpsua),0.8f,0.8f);
		t_xpos=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_ypos=t_cy+1.5f*t_gh-(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx,t_adx);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx-3.0f,t_adx-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Text(t_xpos,t_ypos-16.0f,String.valueOf((int)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
		p_Text(t_xpos,t_ypos,String.valueOf((int)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
		p_Text(t_xpos,t_ypos+16.0f,String.valueOf(m_fpsra),0.8f,0.8f);
		t_xpos=t_cx+1.5f*t_gw-(float)(m_p*6);
		t_ypos=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx,t_adx);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx-3.0f,t_adx-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(1.0f,-3717.0f);
		p_DrawImg(95,t_xpos,t_ypos,12.0f);
		t_xpos=((float)(m_credx)-1.5f)*t_gw+t_cx+(float)(m_p*6);
		t_ypos=((float)(m_credy)-1.5f)*t_gh+t_cy+(float)(m_p*3);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx,t_adx);
		p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
		p_Oval(t_xpos,t_ypos,t_adx-3.0f,t_adx-3.0f);
		p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
		p_SetSize(0.3f,-3717.0f);
		p_DrawImg(93,t_xpos,t_ypos,0.0f);
		// After closing, p_OnUpdate counts m_CreditsIn back down so the panel animates out.
		if(m_mdAll>0 && m_mdis==0){
			m_mdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(m_kdis==0 && (p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0)){
			m_kdis=1;
			m_CreditsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Badge text is "name|detail"; only badge 0 has text.
	 */
	public final String p_BadgeID(int t_fn){
		int t_badge=t_fn;
		if(t_badge==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}
		return "";
	}
	public final String p_BadgeName(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
	}
	public final String p_BadgeDetail(int t_fn){
		return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
	}
	/**
	 * Badge list panel with keyboard and drag scrolling and a detail view for a pressed badge.
	 */
	public final int p_BadgesBox(){
		p_ResetDraw();
		p_SetCol(255.0f,125.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
		p_SetCol(100.0f,0.0f,0.0f,0.8f);
		p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_y=(int)(m_BadgesScr);
		m_q=-1;
		// Down moves the list up 16 per frame and up moves it back, never past the top.
		if(p_PlayKeyAll(8,1)!=0){
			m_BadgesAimScr-=16.0f;
		}
		if(p_PlayKeyAll(0,1)!=0){
			m_BadgesAimScr+=16.0f;
		}
		if(m_BadgesAimScr>0.0f){
			m_BadgesAimScr=0.0f;
		}
		// Dragging right of the panel edge scrolls by 1.5 times the drag.
		if(m_md>0 && (float)(m_mx)>bb_.g_jscrw*0.12f){
			m_d=m_mwy-m_my;
			m_BadgesAimScr-=(float)(m_d)*1.5f;
		}
		// Eases a sixth of the way per frame and snaps within 6.
		m_BadgesScr-=(m_BadgesScr-m_BadgesAimScr)/6.0f;
		if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
			m_BadgesScr=m_BadgesAimScr;
		}
		m_b=0;
		do{
			if(m_b>-1){
				break;
			}
			if(m_y>-72 && (float)(m_y)<bb_.g_jscrh+72.0f){
				p_SetSize(2.0f,-3717.0f);
				p_Alpha(0.5f);
				if(m_Badge[m_b]){
					p_Alpha(1.0f);
				}
				p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
				if(m_Badge[m_b]){
					p_SetSize(1.0f,-3717.0f);
					if(p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b)!=0){
						m_q=m_b;
					}
				}
			}
			m_y+=72;
			m_b=m_b+1;
		}while(!(false));
		if(m_q>-1){
			p_SetCol(0.0f,40.0f,80.0f,0.7f);
			p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_SetSize(3.0f,-3717.0f);
			p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)(m_q));
			p_SetSize(1.5f,-3717.0f);
			p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
		}
		return 0;
	}
	/**
	 * Queues a rectangle and returns 1 if any active touch is inside it, with the area widened by
	 * 6 pixels on the left and top and 12 on the right and bottom.
	 */
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(m_td[t_fn]!=0){
				if((float)(m_tx[t_fn])>t_fx-6.0f){
					if((float)(m_ty[t_fn])>t_fy-6.0f){
						if((float)(m_tx[t_fn])<t_fx+t_fw+12.0f){
							if((float)(m_ty[t_fn])<t_fy+t_fh+12.0f){
								t_fo=1;
							}
						}
					}
				}
			}
		}
		return t_fo;
	}

	/**
	 * Options panel, drawn while open or sliding. It keeps the shared latches set so nothing
	 * beneath reacts, and uses m_Okdis and m_Omdis instead, locked until the panel is fully open.
	 * Rows are sound mode, letter-controller mode (not under g_isOuya) and credits (not while
	 * paused), chosen by tap or up/down keys; back closes and saves.
	 */
	public final int p_OptionBox() {
		p_ResetDraw();
		// Under the g_isOuya flag, small L-shaped marks are queued in the four corners of the
		// virtual screen.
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
		// The panel rises into place from below by 24 pixels per remaining step, while the cog
		// slides in from the left by 12.
		p_Rect(50.0f,(30-m_OptionsIn)*24,(bb_.g_jscrw-50-50.0f),bb_.g_jscrh);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_CogSpin=m_CogSpin+0.2f;
		p_SetSize(1.5f,-3717);
		if(m_OptionsSelect==0) {
			p_SetSize(2.0f,-3717);
		}
		m_x=100-((30-m_OptionsIn)*12);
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
		// Acts only with the panel fully open and both panel latches clear; closing also saves the
		// settings.
		if(m_a!=0 && m_Omdis==0 && m_Okdis==0) {
			m_OptionsOn=0;
			p_PlaySFX(99,1.0f,1.0f,0.0f);
			p_Save();
		}
		p_ResetDraw();
		p_SetSize(2.0f,-3717);
		p_Text((float)(m_x+76),(float)(m_y),"<[BACK]",0.0f,1.0f);
		if(bb_.g_isOuya==1) {
			m_y=92-((30-m_OptionsIn)*12);
			p_ResetDraw();
			p_SetSize(2.0f,-3717);
			p_Text(bb_.g_jscrw*0.6f,(float)(m_y),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717);
			p_Rect(((bb_.g_jscrw*0.6f)-128.0f),(float)(m_y-5),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			p_Rect(((bb_.g_jscrw*0.6f)-132.0f+(m_Set[14]*2.67f)),(float)(m_y-8),8.0f,16.0f);
			if(p_MouseIn_Centered((bb_.g_jscrw*0.6f),(float)(m_y-8),256.0f,16.0f)!=0 && m_Omdis==0) {
				m_Omdis=1;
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
		// Each row is a touch strip that selects it; any confirm function then acts on the
		// selected row.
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
			// Without music only Off and On exist, and any other value resets to Off.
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
				// With music, the mode cycles Off, SFX + Music, SFX, Music; entering SFX or Off
				// stops the music.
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
			if(m_a!=0 && m_Okdis==0 && m_Omdis==0) {
				// Toggling letter mode also clears all 20 virtual buttons so nothing stays held.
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
				// Credits takes over from the options panel.
				m_CreditsOn=1;
				m_Okdis=0;
				m_Omdis=0;
				m_OptionsOn=0;
			}
		}
		// Confirm or function 15 with the back row selected closes and saves.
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
		// Panel latches release like the shared ones: the pointer latch when nothing touches, the
		// key latch when no mapped function is held.
		if(m_mdAll==0) {
			m_Omdis=0;
		}
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0) {
			m_Okdis=0;
		}
		p_ResetDraw();
		return 0;
	}
	/**
	 * Loads sfx/NNN.wav into slot t_fs with the number zero-padded to three digits: 7 loads
	 * sfx/007.wav and 42 loads sfx/042.wav.
	 */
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
	/**
	 * Loads one asset per call, stepping m_J_Loader from 1 to 25 and setting it to 0 after the
	 * last step, then draws the loading spinner. Density is recomputed on every call, so a resize
	 * during loading picks the right files.
	 */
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
						// Step 4 plays sound 96, loaded in step 1, but only on the first load, not
						// after a resize.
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
	/**
	 * Like p_Button but tests only touch slot 0; used for dragging the pad while the second slot
	 * drives resizing.
	 */
	public final int p_Button0(int t_fi,float t_fx,float t_fy,int t_ff) {
		int t_fn=0;
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		if(m_tx[t_fn]>t_fx-(m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f) && m_tx[t_fn]<m_imgd[t_fi*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_fx && m_ty[t_fn]>t_fy-(m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f) && m_ty[t_fn]<m_imgd[t_fi*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_fy && m_mdAll>0) {
			return 1;
		}
		return 0;
	}
	/**
	 * Animates badge pop-ups in the first 13 slots, stacked 34 pixels apart from the bottom. An
	 * active slot slides in 16 pixels per frame over 10 frames, stays, slides out from tick 231
	 * and is freed after tick 240.
	 */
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

	/**
	 * Per-frame update. It reads platform keys, music state, and pointer and touch positions in
	 * virtual coordinates, then releases input latches. It dispatches the current screen, or the
	 * loader while assets load, and decodes controller letters into virtual buttons. Finally it
	 * draws the on-screen pad, tilt indicator, debug readout and badge pop-ups.
	 */
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			// m_but[19] is a back press for this frame only, taken from a hit rather than a hold.
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=((bb_input.g_JoyHit( 14,0)>0)?1:0);
		}
		// Fixed key hits toggle debug mode and screenshot mode, call p_FullscreenFlip, and end the
		// program.
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			// Streamed music follows the pause state.
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		if(bb_app.g_Millisecs()-m_lmsu>0){
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		m_lmsu=bb_app.g_Millisecs();
		if(bb_.g_HasMusic==1){
			// Music runs in sound modes 1 and 3.
			m_MusicPlayer.p_JM_Alive_U(m_Paused,((m_Set[5]==1 || m_Set[5]==3)?1:0));
		}
		// Last frame's position is kept before the new one is read, giving a one-frame drag delta.
		m_mwx=m_mx;
		m_mwy=m_my;
		float t_o1=bb_.g_overscan;
		float t_o2=t_o1*((float)(bb_graphics.g_DeviceHeight())/(float)(bb_graphics.g_DeviceWidth()));
		// The inverse of p_OnRender's mapping: subtract the overscan margins, then divide by the
		// scale.
		m_mx=(int)((bb_input.g_MouseX()-t_o1)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
		// On a fresh press the previous position is reset, so the first drag delta is zero rather
		// than the jump since the last press.
		if(m_md==0 && (bb_input.g_MouseDown( 0)!=0)){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown( 0);
		m_mdAll2=bb_input.g_MouseHit( 0);
		m_n=0;
		while(m_n<=9){
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			// Any touch counts as pointer down, so touch drives m_mdAll the same way the mouse
			// does.
			if(bb_input.g_TouchDown( m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX( m_n)-t_o1)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY( m_n)-t_o2)/m_scaleY);
				m_mdAll=1;
			}
			m_n=m_n+1;
		}
		m_md=bb_input.g_MouseDown( 0);
		if(m_mdAll==0){
			m_mdis=0;
		}
		if(m_mdel>0){
			m_mdel-=1;
		}
		// m_kdis releases only when every mapped function is up, so a held key acts once.
		if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
			m_kdis=0;
		}
		if(m_kdis==0 && m_mdis==0){
			// Back closes credits and badges over the menu; the options panel handles back itself.
			if(p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
				m_CreditsOn=0;
				m_BadgesOn=0;
				m_kdis=1;
				m_mdis=1;
			}
		}
		// While options are open the shared latches stay set, so the menu or game underneath
		// ignores input.
		if(m_OptionsOn==1){
			m_kdis=1;
			m_mdis=1;
		}
		// Screens run only once loading has finished.
		if(m_J_Loader==0){
			int mode=m_GameMode;
			if(mode==1){
				p_Menu();
			}else{
				if(mode==2){
					p_LoadMenu();
					// Mode 2 lasts one frame: scores are saved, the jingle plays and the menu
					// returns.
					p_PlaySFX( 96,1.0f,1.0f,0.0f);
					m_GameMode=1;
				}else{
					if(mode==4){
						p_OuyaQuit();
					}else{
						if(mode==5){
							p_WaitStart(0);
						}else{
							if(mode==10){
								p_Game();
								p_InGame();
							}else{
								if(mode==11){
									p_LoadGame();
								}
							}
						}
					}
				}
			}
			if(m_GameMode==10){
				if(m_EndofGame>0){
					p_GameOver();
				}
			}
			// Keeps the game-over overlay fading out on the menu.
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			if(m_GameMode==1){
				// Credits keeps drawing while closing so it can animate out.
				if(m_CreditsOn==1 || m_CreditsIn>0){
					p_CreditBox();
				}
			}
			if(m_CreditsOn==0){
				if(m_CreditsIn>0){
					m_CreditsIn-=1;
				}
			}
			if(m_CreditsOn==1){
				if(m_CreditsIn<30){
					m_CreditsIn+=1;
				}
			}
			if(m_GameMode==1){
				if(m_BadgesOn==1){
					p_BadgesBox();
				}
			}
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			if(m_OptionsOn==0){
				if(m_OptionsIn>0){
					m_OptionsIn-=1;
				}
			}
			if(m_OptionsOn==1){
				if(m_OptionsIn<30){
					m_OptionsIn+=1;
				}
			}
		}
		// While this is positive, the screen dispatch above is skipped entirely.
		if(m_J_Loader>0){
			p_Loader();
		}
		if(bb_.g_iCadeControls==1){
			// iCade: each button sends one letter on press (state 2) and another on release (state 0)
			do{
				// Letters are read until the buffer is empty. Each pair maps to press and release:
				// A sets m_but[3], the left function, to 2 and Q sets it back to 0, so left stays
				// held between them.
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String key=String.valueOf((char)(m_a));
					if(key.compareTo("W")!=0 && key.compareTo("w")!=0){
						if(key.compareTo("E")!=0 && key.compareTo("e")!=0){
							if(key.compareTo("X")!=0 && key.compareTo("x")!=0){
								if(key.compareTo("Z")!=0 && key.compareTo("z")!=0){
									if(key.compareTo("A")!=0 && key.compareTo("a")!=0){
										if(key.compareTo("Q")!=0 && key.compareTo("q")!=0){
											if(key.compareTo("D")!=0 && key.compareTo("d")!=0){
												if(key.compareTo("C")!=0 && key.compareTo("c")!=0){
													if(key.compareTo("Y")!=0 && key.compareTo("y")!=0){
														if(key.compareTo("T")!=0 && key.compareTo("t")!=0){
															if(key.compareTo("U")!=0 && key.compareTo("u")!=0){
																if(key.compareTo("F")!=0 && key.compareTo("f")!=0){
																	if(key.compareTo("I")!=0 && key.compareTo("i")!=0){
																		if(key.compareTo("M")!=0 && key.compareTo("m")!=0){
																			if(key.compareTo("O")!=0 && key.compareTo("o")!=0){
																				if(key.compareTo("G")!=0 && key.compareTo("g")!=0){
																					if(key.compareTo("H")!=0 && key.compareTo("h")!=0){
																						if(key.compareTo("R")!=0 && key.compareTo("r")!=0){
																							if(key.compareTo("J")!=0 && key.compareTo("j")!=0){
																								if(key.compareTo("N")!=0 && key.compareTo("n")!=0){
																									if(key.compareTo("K")!=0 && key.compareTo("k")!=0){
																										if(key.compareTo("P")!=0 && key.compareTo("p")!=0){
																											if(key.compareTo("L")!=0 && key.compareTo("l")!=0){
																												if(key.compareTo("V")==0 || key.compareTo("v")==0){
																													m_but[17]=0;
																												}
																											}else{
																												m_but[17]=2;
																											}
																										}else{
																											m_but[12]=0;
																										}
																									}else{
																										m_but[12]=2;
																									}
																								}else{
																									m_but[11]=0;
																								}
																							}else{
																								m_but[11]=2;
																							}
																						}else{
																							m_but[10]=0;
																						}
																					}else{
																						m_but[10]=2;
																					}
																				}else{
																					m_but[16]=0;
																				}
																			}else{
																				m_but[16]=2;
																			}
																		}else{
																			m_but[15]=0;
																		}
																	}else{
																		m_but[15]=2;
																	}
																}else{
																	m_but[14]=0;
																}
															}else{
																m_but[14]=2;
															}
														}else{
															m_but[13]=0;
														}
													}else{
														m_but[13]=2;
													}
												}else{
													m_but[5]=0;
												}
											}else{
												m_but[5]=2;
											}
										}else{
											m_but[3]=0;
										}
									}else{
										m_but[3]=2;
									}
								}else{
									m_but[8]=0;
								}
							}else{
								m_but[8]=2;
							}
						}else{
							m_but[0]=0;
						}
					}else{
						m_but[0]=2;
					}
				}
			}while(!(m_a==0));
		}
		// Values of 1 come from the on-screen pad, which is drawn after this point. Each pad press
		// is therefore seen by the next frame's screens and cleared here afterwards, while the
		// letter decoder's 2s are kept.
		m_n=0;
		while(m_n<=18){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
			m_n=m_n+1;
		}
		// The pad is drawn only in modes above 5 with letter mode off; its settings are clamped to
		// stay on screen and to sizes from 0.8 to 2.5.
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			if(m_Set[10]<32){
				m_Set[10]=32;
			}
			if((float)(m_Set[10])>bb_.g_jscrw-32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-32.0f);
			}
			if(m_Set[11]<32){
				m_Set[11]=32;
			}
			if((float)(m_Set[11])>bb_.g_jscrh-32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-32.0f);
			}
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			// Pad height is stored from the bottom, so the pad keeps its place when the screen
			// height changes.
			m_DPadY=(int)(bb_.g_jscrh-(float)(m_Set[11]));
			m_DPadZ=(float)(m_Set[12])/10.0f;
			p_ResetDraw();
			p_SetCol( 255.0f,255.0f,255.0f,0.6f);
			p_SetSize( m_DPadZ,-3717.0f);
			if(p_Button( 94,(float)(m_DPadX)-32.0f*m_DPadZ,(float)(m_DPadY),4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button( 94,(float)(m_DPadX),(float)(m_DPadY)-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button( 94,(float)(m_DPadX),(float)(m_DPadY)+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button( 94,(float)(m_DPadX)+32.0f*m_DPadZ,(float)(m_DPadY),6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg( 94,(float)(m_DPadX),(float)(m_DPadY),5.0f);
			// While paused, dragging the pad centre with one finger moves it, and a second finger
			// pinches to change its size by the change in finger spacing, in 16-pixel steps.
			if(m_Paused>0){
				p_SetSize( 3.0f,-3717.0f);
				if(p_Button0( 94,(float)(m_DPadX),(float)(m_DPadY),0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)(m_ty[0]));
				}
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				// m_e marks that an earlier spacing m_f exists, so the first two-finger frame only
				// records it.
				if(m_td[0]!=0 && m_td[1]!=0){
					m_d=m_tx[0]-m_tx[1];
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d/=16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			p_SetSize( 1.5f*m_DPadZ,-3717.0f);
			// Action buttons mirror the pad across the screen at 1.5 times its size.
			if(p_Button( 94,bb_.g_jscrw-((float)(m_DPadX)-24.0f*m_DPadZ),(float)(m_DPadY)-24.0f*m_DPadZ,0)!=0){
				m_but[10]=1;
			}
			if(p_Button( 94,bb_.g_jscrw-((float)(m_DPadX)+24.0f*m_DPadZ),(float)(m_DPadY)+24.0f*m_DPadZ,0)!=0){
				m_but[11]=1;
			}
		}
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize( 1.5f,-3717.0f);
			p_SetCol( 255.0f,255.0f,255.0f,0.8f);
			// Tilt relative to the calibration is smoothed by a quarter of the gap per frame and
			// snapped when within 0.005; the dot moves 20 pixels per unit of tilt.
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			// This button stores the current tilt as level.
			if(p_Button( 97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol( 100.0f,255.0f,100.0f,0.6f);
			p_SetSize( 1.0f,-3717.0f);
			p_Oval( 24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
		}
		if(bb_.g_iCadeControls==1){
			m_J_AX=0.0f;
			m_J_AXU=0.0f;
			m_J_AY=0.0f;
			m_J_AYU=0.0f;
		}
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				p_Text( 16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text( 16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		// Badge pop-ups are queued last so they draw over everything else.
		p_ShowBadges();
		return 0;
	}
}
