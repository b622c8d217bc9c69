/*
 * Feeds host events into a started app: a suspend in a level must pause it, cut the update rate to
 * 5 and write the state file, a resume must restore 60, and a bigger window must rerun the loader.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// suspend and resume, keys F1 and F2, the close button and a new window size
class HostTest extends GameTest {
    // a font sprite is queued within 48 units of x,y
    boolean textAt(float x, float y) {
        // Queued sprites sit in m_sprt 15 floats apiece, up to m_sprtup; the first float is
        // matched with 90 and the next two with x and y.
        for (int n = 0; n < app.m_sprtup; n += 15) {
            if (app.m_sprt[n] == 90 && Math.abs(app.m_sprt[n + 1] - x) < 48 && Math.abs(app.m_sprt[n + 2] - y) < 48) {
                return true;
            }
        }
        return false;
    }

    @Test
    void suspendPausesTheLevelAndSavesAndResumeRestoresTheRate() {
        start();
        playLevel(1);
        app.p_OnSuspend();
        assertEquals(1, app.m_Paused);
        assertEquals(5, bb_app.g_UpdateRate);
        assertTrue(bb_app.g_StateFile.exists());
        app.p_OnResume();
        assertEquals(60, bb_app.g_UpdateRate);
    }

    @Test
    void f1FlipsTheDebugModeAndF2HidesTheScoreAndCountdown() {
        start();
        press(112);
        assertEquals(1, bb_.g_DebugMode);
        press(112);
        assertEquals(0, bb_.g_DebugMode);
        playLevel(1);
        assertTrue(textAt(400, 80) && textAt(240, 32));
        press(113);
        assertEquals(1, app.m_ScreenshotMode);
        assertFalse(textAt(400, 80) || textAt(240, 32));
    }

    @Test
    void theCloseButtonQuits() {
        start();
        assertQuits(432);
    }

    @Test
    void aNewSizeRescalesAndReloadsTheImages() {
        start();
        // 960x640 is twice the 480x320 design screen, so the loader restarts on the next tick and,
        // once done, reports retina 2, scale 2 and a 32-wide first frame for image 1.
        bb_graphics.g_Resize(960, 640);
        tick(1);
        assertEquals(1, app.m_J_Loader);
        tick(40);
        assertEquals(0, app.m_J_Loader);
        assertEquals(2, app.m_J_Retina);
        assertEquals(2.0f, app.m_scaleX);
        assertEquals(32, app.m_img[1].m_Frames[0].getWidth());
    }
}
