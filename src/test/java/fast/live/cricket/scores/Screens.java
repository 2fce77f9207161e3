package fast.live.cricket.scores;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import fast.live.cricket.scores.ads.BaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: settings, opening screens, and the main looper. */
abstract class Screens {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores settings as the launcher does, as name and value pairs. */
    static void set(String... pairs) {
        android.content.SharedPreferences.Editor editor = BaseActivity.settings(app()).edit();
        for (int i = 0; i < pairs.length; i += 2) {
            editor.putString(pairs[i], pairs[i + 1]);
        }
        editor.commit();
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen that the app started, or null. */
    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Runs the main looper for a while, for work that other threads post to it. */
    static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }
}
