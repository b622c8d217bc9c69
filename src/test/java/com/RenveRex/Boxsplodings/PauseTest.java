/*
 * Pauses a level by key 27 or by the icon at 16,16, then checks that Continue resumes without a
 * detonation and that ending the game shows GAME OVER, returns to the menu and saves.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PauseTest extends GameTest {
    @Test
    void escapePausesAndContinueResumes() {
        start();
        playLevel(1);
        press(27);
        assertEquals(1, app.m_Paused);
        tick(10);
        press(32);
        tick(20);
        assertEquals(0, app.m_Paused);
        assertEquals(0, app.m_BlewUp, "Continue does not detonate");
    }

    @Test
    void endGameShowsGameOverThenTheMenuWithTheScoreSaved() {
        start();
        playLevel(1);
        // 77 stands as the newest score in the last ten of level 1; after the game ends it sits
        // one slot down, in m_High[641] and in field 38 of the saved string.
        app.m_High[640] = 77;
        click(16, 16);
        assertEquals(1, app.m_Paused, "the pause icon");
        tick(10);
        press(37);
        press(32);
        assertEquals(1, app.m_EndofGame);
        tick(30);
        assertTrue(app.m_Ending > 0, "GAME OVER");
        assertEquals(10, app.m_GameMode);
        tick(70);
        assertEquals(1, app.m_GameMode);
        assertEquals(77, app.m_High[641]);
        assertEquals("77", bb_std_lang.split(bb_app.g_LoadState(), "|")[35 + 3]);
    }
}
