/*
 * Sets one bb_ variant flag before start: the quit screen and overscan keys of Ouya, the on-screen
 * pad, music, and the accelerometer button.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// the platform variants, each reached by setting its bb_ global
class VariantsTest extends GameTest {
    @Test
    void ouyaHasAQuitScreenAndOverscanKeysInThePauseMenu() {
        bb_.g_isOuya = 1;
        start();
        assertEquals(64.0f, bb_.g_overscan);
        press(27);
        // On Ouya, key 27 at the menu opens mode 4, from which key 90 returns to the menu and key
        // 88 quits.
        assertEquals(4, app.m_GameMode);
        press(90);
        assertEquals(1, app.m_GameMode, "O returns to the menu");
        tick(5);
        press(27);
        assertQuits(88);
        start();
        playLevel(1);
        // the pause icon at 16,16 on a screen shrunk by the overscan
        click(64 + 16 * 352 / 480.0f, 64 * 320 / 480.0f + 16 * 352 / 480.0f);
        assertEquals(1, app.m_Paused);
        press(66);
        // Key 66 lowers the overscan by 16, from 64 to 48, and key 79 raises it by 16, twice to
        // 80.
        assertEquals(48, app.m_Set[14]);
        assertEquals(48.0f, bb_.g_overscan);
        press(79);
        press(79);
        assertEquals(80, app.m_Set[14]);
        assertEquals(80.0f, bb_.g_overscan);
    }

    @Test
    void theOnScreenPadMovesTheBomb() {
        bb_.g_OnScreenControls = 1;
        start();
        playLevel(1);
        float x = app.m_plr[1];
        bb_input.g_OnMouse(32, 256, 1);
        tick(20);
        assertTrue(app.m_plr[1] < x);
    }

    @Test
    void musicPlaysInALevelHoldsWhilePausedAndStopsAtGameOver() {
        bb_.g_HasMusic = 1;
        start();
        playLevel(1);
        // c_JMPlayer builds the path as music/ plus the tune plus .wav; state 2 below is the pause
        // that g_PauseMusic sets.
        assertEquals("music/Sheep Goes Left/Tune_12.wav", bb_audio.g_MusicPath);
        assertEquals(1, bb_audio.g_MusicState);
        press(27);
        assertEquals(2, bb_audio.g_MusicState);
        tick(10);
        press(37);
        press(32);
        tick(100);
        assertEquals(0, bb_audio.g_MusicState);
    }

    @Test
    void theAccelerometerDrawsItsLevelButton() {
        bb_.g_AccelerometerControls = 1;
        start();
        int n = app.m_sprtup - 15;
        assertEquals(-3716.0f, app.m_sprt[n], "its tilt marker");
        assertEquals(24.0f, app.m_sprt[n + 1]);
        assertEquals(97.0f, app.m_sprt[n - 15], "its level button");
    }
}
