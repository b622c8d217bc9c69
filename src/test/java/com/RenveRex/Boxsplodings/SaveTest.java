/*
 * Saves the state of an app, restarts and checks it is read back, then overwrites fields of the
 * saved string to see each section checked on its own.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SaveTest extends GameTest {
    // the saved state of an app with sound off, two badges and scores for level 1 and level 2
    String saved() {
        start();
        app.m_Set[5] = 0;
        app.m_Badge[3] = true;
        app.m_Badge[255] = true;
        app.m_High[0] = 80;
        app.m_High[640] = 42;
        app.m_High[10] = 30;
        app.p_Save();
        return bb_app.g_LoadState();
    }

    @Test
    void settingsBadgesAndScoresSurviveARestartAndTheMenuStartsPastPassedLevels() {
        saved();
        start();
        assertEquals(0, app.m_Set[5]);
        assertTrue(app.m_Badge[3]);
        assertTrue(app.m_Badge[255]);
        assertFalse(app.m_Badge[4]);
        assertEquals(80, app.m_High[0]);
        assertEquals(42, app.m_High[640]);
        assertEquals(30, app.m_High[10]);
        tick(60);
        // The best of level 1 is 80, at least 50, while that of level 2 is 30, so the menu opens
        // on level 2.
        assertEquals(2, app.m_MenuSelect);
    }

    @Test
    void aSectionWhoseChecksumFailsIsReset() {
        String[] bits = bb_std_lang.split(saved(), "|");
        // Fields 7, 30 and 56 are changed; the settings, the badges and the tables of level 2 come
        // back at their defaults while the best of 80 for level 1 stays.
        bits[7] = "9";
        bits[30] = "1";
        bits[35 + 21] = "31";
        bb_app.g_SaveState(String.join("|", bits));
        start();
        assertEquals(1, app.m_Set[5], "settings back to their defaults, sound on");
        assertEquals(0, app.m_Set[7]);
        assertFalse(app.m_Badge[3]);
        assertEquals(0, app.m_High[10], "level 2's tables");
        assertEquals(80, app.m_High[0], "level 1's tables stand");
    }
}
