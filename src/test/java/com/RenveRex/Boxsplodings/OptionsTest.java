/*
 * Opens the options from the cog entry of the menu and works them: sound off must silence effects
 * and be saved on Back, iCade must flip once per press and obey letter pairs, and on Ouya the
 * overscan bar must toggle.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class OptionsTest extends GameTest {
    void openOptions() {
        start();
        // Entry 65 follows the 64 levels, and an aim of -64*88 scrolls the carousel to it.
        app.m_MenuSelect = 65;
        app.m_MenuFocus = 65;
        app.m_MenuScrollAim = -64 * 88;
        press(32);
        assertEquals(1, app.m_OptionsOn, "the cog opens the options");
        tick(30);
    }

    @Test
    void soundOffSilencesTheEffectsAndBackSavesIt() {
        openOptions();
        press(40);
        press(32);
        assertEquals(0, app.m_Set[5]);
        Arrays.fill(bb_audio.g_ChannelSound, null);
        app.p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        assertTrue(Arrays.stream(bb_audio.g_ChannelSound).allMatch(s -> s == null));
        press(38);
        press(32);
        assertEquals(0, app.m_OptionsOn);
        assertEquals("0", bb_std_lang.split(bb_app.g_LoadState(), "|")[5]);
    }

    @Test
    void iCadeFlipsOncePerPressAndItsLettersDriveTheButtons() {
        openOptions();
        press(40);
        press(40);
        // Key 32 is held for four ticks yet iCade ends at 1, so it flips on the hit, not once for
        // each tick held.
        bb_input.g_OnKey(32, 1);
        tick(4);
        bb_input.g_OnKey(32, 0);
        tick(1);
        assertEquals(1, bb_.g_iCadeControls);
        // In each pair the first letter sets its button to 2 and the second sets it back to 0.
        String[] letters = {"WE", "XZ", "AQ", "DC", "HR"};
        int[] buttons = {0, 8, 3, 5, 10};
        for (int i = 0; i < letters.length; i++) {
            bb_input.g_OnChar(letters[i].charAt(0));
            tick(1);
            assertEquals(2, app.m_but[buttons[i]], letters[i] + " presses");
            bb_input.g_OnChar(letters[i].charAt(1));
            tick(1);
            assertEquals(0, app.m_but[buttons[i]], letters[i] + " releases");
        }
    }

    @Test
    void ouyaOverscanBarTogglesOnATap() {
        bb_.g_isOuya = 1;
        openOptions();
        for (int want : new int[] {1, 96}) {
            // the bar's centre, from the design screen to the window shrunk by the overscan
            float o = bb_.g_overscan;
            // At the first tap the overscan is 64, so y gains 64*320/480, about 42.7 units; that
            // tap sets 1 and the next sets 96.
            click(bb_.g_jscrw * 0.6f * app.m_scaleX + o, 84 * app.m_scaleY + o * 320 / 480.0f);
            assertEquals(want, app.m_Set[14]);
            assertEquals(want, bb_.g_overscan);
        }
    }
}
