/*
 * Runs helpers on bare or started apps, comparing their results with hand-worked strings, score
 * tables and key states.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

// the rules under the game: level data, the score tables, the iCade keys, padded numbers
class RulesTest extends GameTest {
    @Test
    void junkrunchRepeatsTheCharacterAfterEachCountLetter() {
        c_MyApp app = new c_MyApp();
        // Capitals count 1 to 26 and lower case 27 to 52: A0 gives one 0, the space nothing, BA
        // two A and AB one B; Zx gives 26 x, ay 27 y and zz 52 z.
        assertEquals("0AAB", app.p_JuNKrunch("A0 BAAB"));
        assertEquals("x".repeat(26) + "y".repeat(27) + "z".repeat(52), app.p_JuNKrunch("Zxayzz"));
        for (int level = 1; level <= 64; level++) {
            String cells = app.p_JuNKrunch(app.p_GetLevDat(level));
            assertEquals(32 * 32, cells.length(), "level " + level);
            assertEquals(1, cells.chars().filter(c -> c == 'S').count(), "level " + level);
        }
    }

    @Test
    void scoresGoSortedIntoTheTopTenAndNewestFirstIntoTheLastTen() {
        start();
        app.m_GameType = 2;
        // Level 2 fills m_High 10-19 sorted high to low and 650-659 newest first, so
        // 50,90,70,70,10 give 90,70,70,50,10 and 10,70,70,90,50.
        int[] scores = {50, 90, 70, 70, 10};
        for (int s : scores) {
            app.m_Score = s;
            app.p_SaveScores();
        }
        assertArrayEquals(new int[] {90, 70, 70, 50, 10, 0}, java.util.Arrays.copyOfRange(app.m_High, 10, 16));
        assertArrayEquals(new int[] {10, 70, 70, 90, 50, 0}, java.util.Arrays.copyOfRange(app.m_High, 650, 656));
        for (int s = 0; s < 10; s++) {
            app.m_Score = 95;
            app.p_SaveScores();
        }
        app.m_Score = 20;
        app.p_SaveScores();
        // Once ten 95s fill the top ten, 20 ranks below all of them and stays out there, yet it
        // still goes first in the last ten.
        assertEquals(95, app.m_High[19], "a score under the whole top ten stays out");
        assertEquals(20, app.m_High[650]);
        assertEquals(95, app.m_High[659]);
    }

    @Test
    void iCadeModeLeavesOnlyArrowsSpaceEnterCtrlAndShift() {
        start();
        bb_input.g_OnKey(87, 1);
        bb_input.g_OnKey(90, 1);
        assertEquals(1, app.p_PlayKey(0, 1, 0));
        assertEquals(1, app.p_PlayKey(10, 1, 0));
        bb_.g_iCadeControls = 1;
        assertEquals(0, app.p_PlayKey(0, 1, 0));
        assertEquals(0, app.p_PlayKey(10, 1, 0));
        bb_input.g_OnKey(38, 1);
        bb_input.g_OnKey(32, 1);
        assertEquals(1, app.p_PlayKey(0, 1, 0));
        assertEquals(1, app.p_PlayKey(10, 1, 0));
    }

    @Test
    void rstrRightAlignsNumbers() {
        c_MyApp app = new c_MyApp();
        assertEquals("007", app.p_rstr(7, 3, "0"));
        assertEquals("   42", app.p_rstr(42, 5, " "));
        // A number longer than the width loses its leading digits: 1234 at width 3 gives 234.
        assertEquals("234", app.p_rstr(1234, 3, "0"));
    }
}
