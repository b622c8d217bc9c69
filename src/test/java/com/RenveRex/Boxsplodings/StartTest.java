/*
 * Runs the loader to the end and checks the menu mode, the images and sounds by index, the start
 * jingle on a sound channel and a non-empty sprite buffer.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest extends GameTest {
    @Test
    void loaderLoadsEverythingThenShowsTheMenu() {
        start();
        assertEquals(1, app.m_GameMode);
        assertEquals(0, app.m_J_Loader);
        for (int i : new int[] {1, 2, 80, 90, 91, 93, 94, 95, 96, 97, 98, 99}) {
            assertNotNull(app.m_img[i], "image " + i);
        }
        for (int s : new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 95, 96, 98, 99}) {
            assertNotNull(app.m_sfx[s], "sound " + s);
        }
        assertTrue(java.util.Arrays.asList(bb_audio.g_ChannelSound).contains(app.m_sfx[96]), "start jingle");
        assertTrue(app.m_sprtup > 0, "the menu fills the sprite buffer");
    }
}
