/*
 * Robolectric tests of the launcher: SplashActivity fetches settings from a MockWebServer on port
 * 8765, stores them, and then starts the first screen they choose. launch waits for the splash to
 * finish and returns the class name of the activity it started.
 */
package fast.live.cricket.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import fast.live.cricket.scores.activity.Extra1Activity;
import fast.live.cricket.scores.activity.SplashActivity;
import fast.live.cricket.scores.activity.StartActivity;
import fast.live.cricket.scores.ads.BaseActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {
    /**
     * Only the first test starts the server; in the second, the settings request cannot get an
     * answer.
     */
    MockWebServer server = new MockWebServer();

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Starts the launcher and returns the name of the screen it opens once it has finished. */
    String launch() throws Exception {
        Activity splash = open(SplashActivity.class);
        // Waits up to 250 × 20 ms = 5 s for the splash to finish; if it never starts a screen,
        // next() is null and the test throws.
        for (int i = 0; i < 250 && !splash.isFinishing(); i++) {
            idle(20);
        }
        return next().getComponent().getClassName();
    }

    @Test
    public void settingsFromTheServerPickTheFirstScreen() throws Exception {
        server.start(8765);
        // One response is queued for each launch. The first sets extra_screen to "1" and stores
        // game_url, and its null updatelink leaves no stored value.
        server.enqueue(new MockResponse().setBody("{\"extra_screen\":\"1\",\"game_url\":\"https://g\",\"updatelink\":null}"));
        server.enqueue(new MockResponse().setBody("{\"extra_screen\":\"0\"}"));

        assertEquals(Extra1Activity.class.getName(), launch());
        assertEquals("/AppSettings", server.takeRequest().getPath());
        assertEquals("https://g", BaseActivity.settings(app()).getString("game_url", null));
        assertNull(BaseActivity.settings(app()).getString("updatelink", null));

        // The second answer holds only extra_screen "0", which leads to StartActivity, and
        // game_url is then gone, so stored keys missing from a fresh answer are removed.
        assertEquals(StartActivity.class.getName(), launch());
        assertNull(BaseActivity.settings(app()).getString("game_url", null));
    }

    @Test
    public void withNoServerTheStoredSettingsStay() throws Exception {
        set("extra_screen", "1", "game_url", "https://g");
        // The failed request leaves the stored extra_screen and game_url as they were, so the
        // launch still goes to Extra1Activity.
        assertEquals(Extra1Activity.class.getName(), launch());
        assertEquals("https://g", BaseActivity.settings(app()).getString("game_url", null));
    }
}
