package com.RenveRex.Boxsplodings;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// Runs the game as the host does: bb_.bbMain(), p_OnCreate(), then ticks of p_OnUpdate() and p_OnRender(),
// with keys and clicks given through the stand-in input's entry points and the saved state in a temporary file.
abstract class GameTest {
    @TempDir
    Path tmp;
    c_MyApp app;

    @BeforeEach
    void reset() {
        // The bb_ globals and the stub modules' statics outlive a test, so each is put back before
        // the next app starts.
        bb_.g_DebugMode = 0;
        bb_.g_isOuya = 0;
        bb_.g_HasMusic = 0;
        bb_.g_iCadeControls = 0;
        bb_.g_OnScreenControls = 0;
        bb_.g_AccelerometerControls = 0;
        bb_.g_overscan = 0.0f;
        // Each test saves into its own empty file, so a state saved by one test never loads in
        // another.
        bb_app.g_StateFile = tmp.resolve("state").toFile();
        bb_graphics.g_Resize(480, 320);
        Arrays.fill(bb_input.g_Down, false);
        Arrays.fill(bb_input.g_NewHits, 0);
        bb_input.g_Chars.clear();
        bb_audio.g_StopMusic();
    }

    // a new app, run until its loader is done
    c_MyApp start() {
        bb_.bbMain();
        app = (c_MyApp) BBGame.g_App;
        app.p_OnCreate();
        // At most 100 ticks; a loader that never reaches 0 leaves the test to fail on its own
        // asserts.
        for (int n = 0; n < 100 && app.m_J_Loader != 0; n++) {
            tick(1);
        }
        return app;
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) {
            BBGame.g_Tick();
        }
    }

    // a key held for one tick, then released for one
    void press(int key) {
        // One tick down and one tick up, so two press() calls in a row are seen as two separate
        // presses.
        bb_input.g_OnKey(key, 1);
        tick(1);
        bb_input.g_OnKey(key, 0);
        tick(1);
    }

    // a left click at x,y on the 480x320 screen
    void click(float x, float y) {
        bb_input.g_OnMouse((int) x, (int) y, 1);
        tick(1);
        bb_input.g_OnMouse((int) x, (int) y, 0);
        tick(1);
    }

    // the key quits the game: bb_std_lang.error with an empty message
    void assertQuits(int key) {
        bb_input.g_OnKey(key, 1);
        // The quit surfaces inside the tick as a RuntimeException; the key is released after it,
        // so later ticks do not quit again.
        RuntimeException quit = assertThrows(RuntimeException.class, () -> tick(1));
        assertEquals("", quit.getMessage());
        bb_input.g_OnKey(key, 0);
    }

    // from the menu into level n, zoomed in and ready to steer
    void playLevel(int n) {
        if (n > 1) {
            // Level n opens only when level n-1's best, m_High[(n-2)*10], is at least 50; for n=3
            // that is m_High[10].
            app.m_High[(n - 2) * 10] = 50;
        }
        app.m_MenuSelect = n;
        app.m_MenuFocus = n;
        // The carousel steps 88 units per level: level 3 aims at -176.
        app.m_MenuScrollAim = -(n - 1) * 88;
        press(32);
        tick(120);
    }
}
