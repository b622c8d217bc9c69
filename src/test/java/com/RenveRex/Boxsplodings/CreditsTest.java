/*
 * Key 78 opens the credits, whose slide-in count stands at 30 thirty ticks later; a click shuts
 * them, the logo at 410,32 reopens them and key 79 shuts them.
 */
package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CreditsTest extends GameTest {
    @Test
    void keysOrTheLogoOpenTheCreditsAndAClickOrKeyClosesThem() {
        start();
        tick(40);
        press(78);
        assertEquals(1, app.m_CreditsOn);
        tick(30);
        assertEquals(30, app.m_CreditsIn);
        click(100, 100);
        assertEquals(0, app.m_CreditsOn);
        tick(40);
        click(410, 32);
        assertEquals(1, app.m_CreditsOn, "the logo button");
        press(79);
        assertEquals(0, app.m_CreditsOn);
    }
}
