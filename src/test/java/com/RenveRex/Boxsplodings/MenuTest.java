/*
 * Drives the level menu by key and by click, checking the selection, the scroll aim of the
 * carousel and which level starts.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {
    @Test
    void arrowsAndWasdMoveTheSelectionAndTheCarousel() {
        start();
        // Each of these four keys steps the selection up one and the aim by -88, so after the
        // fourth the selection is 5 and the aim -352; keys 37 and 87 then step back to 3.
        int[] keys = {39, 40, 68, 83};
        for (int i = 0; i < keys.length; i++) {
            press(keys[i]);
            assertEquals(i + 2, app.m_MenuSelect);
            assertEquals(-(i + 1) * 88.0f, app.m_MenuScrollAim);
        }
        press(37);
        press(87);
        assertEquals(3, app.m_MenuSelect);
    }

    @Test
    void aLockedLevelDoesNotStartAndAnUnlockedOneDoes() {
        start();
        press(39);
        press(39);
        press(32);
        assertEquals(1, app.m_GameMode, "level 2's best is under 50");
        app.m_High[10] = 50;
        // With the key held, the first tick shows mode 11 and the next mode 10, with level 3
        // loaded and m_LevStart 8.
        bb_input.g_OnKey(32, 1);
        tick(1);
        assertEquals(11, app.m_GameMode);
        tick(1);
        assertEquals(10, app.m_GameMode);
        assertEquals(3, app.m_GameType);
        assertEquals(8, app.m_LevStart);
    }

    @Test
    void aClickOnTheGreenBarStartsTheSelectedLevel() {
        start();
        tick(40);
        click(410, 272);
        assertEquals(10, app.m_GameMode);
        assertEquals(1, app.m_GameType);
    }

    @Test
    void escapeQuits() {
        start();
        assertQuits(27);
    }
}
