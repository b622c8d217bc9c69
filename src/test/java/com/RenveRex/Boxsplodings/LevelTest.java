/*
 * Plays levels through playLevel, reading object records from m_obj and scores from m_High to
 * check the bomb, the score and the keys of the end panel.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LevelTest extends GameTest {
    /**
     * Each object is 10 floats with its type first, and slots 0 to m_MaxObjs inclusive are
     * scanned; these tests take type 2 for a box and type 1 for a shard.
     */
    int count(float type) {
        int n = 0;
        for (int i = 0; i <= app.m_MaxObjs; i++) {
            if (app.m_obj[i * 10] == type) {
                n++;
            }
        }
        return n;
    }

    // detonate, then run until the end panel is up and the score is saved
    void detonate() {
        press(32);
        // The wait for m_BlewUp 2 is capped at 3000 ticks, so an explosion that never ends makes
        // the asserts fail instead of hanging; five more ticks follow.
        for (int i = 0; i < 3000 && app.m_BlewUp != 2; i++) {
            tick(1);
        }
        tick(5);
    }

    // every box of the level moved to x,y
    void moveBoxes(float x, float y) {
        for (int i = 0; i <= app.m_MaxObjs; i++) {
            if (app.m_obj[i * 10] == 2.0f || app.m_obj[i * 10] == 3.0f) {
                app.m_obj[i * 10 + 1] = x;
                app.m_obj[i * 10 + 2] = y;
            }
        }
    }

    @Test
    void theBombBlowsUpBoxesAndTheScoreIsThePercentDestroyed() {
        start();
        playLevel(1);
        // Unpacked level data is 32 cells a row and each cell is 4 units, so a start cell at index
        // 100 (column 4, row 3) puts the bomb at 17.5,13.5.
        int start = app.p_JuNKrunch(app.p_GetLevDat(1)).indexOf('S');
        assertEquals(start % 32 * 4 + 1.5f, app.m_plr[1]);
        assertEquals(start / 32 * 4 + 1.5f, app.m_plr[2]);
        assertEquals(8, app.m_LevStart);
        assertEquals(8, count(2.0f));
        press(32);
        assertEquals(1, app.m_BlewUp);
        assertTrue(count(1.0f) >= 36, "shards");
        detonate();
        assertEquals(2, app.m_BlewUp);
        int left = count(2.0f);
        assertTrue(left < 8, "shards set boxes off");
        // The score is the percent of the 8 boxes gone, in integer steps: with 3 left it is 100 -
        // 300/8 = 100 - 37 = 63.
        assertEquals(100 - left * 100 / 8, app.m_Score);
        assertEquals(app.m_Score, app.m_High[640]);
        assertEquals(app.m_Score, app.m_High[0]);
    }

    @Test
    void theEndPanelRetriesGoesOnOnlyAtFiftyAndReturnsToTheMenu() {
        start();
        playLevel(1);
        moveBoxes(1000, 1000);
        detonate();
        assertEquals(0, app.m_Score);
        press(39);
        assertEquals(1, app.m_GameType, "no Next under 50%");
        press(37);
        assertEquals(0, app.m_BlewUp, "Retry reloads the level");
        tick(120);
        moveBoxes(app.m_plr[1], app.m_plr[2]);
        detonate();
        assertEquals(100, app.m_Score);
        press(39);
        assertEquals(2, app.m_GameType);
        assertEquals(0, app.m_BlewUp);
        assertEquals(7, app.m_LevStart);
        tick(120);
        detonate();
        press(40);
        assertEquals(1, app.m_GameMode);
        tick(60);
        assertEquals(2, app.m_MenuSelect);
    }

    @Test
    void levelSixtyFourEndsTheGame() {
        start();
        playLevel(64);
        moveBoxes(app.m_plr[1], app.m_plr[2]);
        detonate();
        press(39);
        assertEquals(1, app.m_GameMode);
        tick(60);
        assertEquals(64, app.m_MenuSelect);
    }
}
