/*
 * Base screen that exposes the server-sent settings. Every read goes through settings(), one
 * private SharedPreferences file named "settings", which SplashActivity fills on each launch. The
 * getters return the raw string under one key each, or null when the key is absent, so callers
 * compare the text themselves.
 */
package fast.live.cricket.scores.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Base of every screen. The getters read the app settings that SplashActivity stores from the
 * score server; a setting that was never set reads as null.
 */
public class BaseActivity extends Activity {

    /**
     * Static so callbacks and tests can reach the same file with any Context.
     */
    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public String get_setting(String key) {
        // A null default lets callers tell a missing key apart from an empty value.
        return settings(this).getString(key, null);
    }

    /**
     * Each getter below reads only the key spelled in its name; changing a key here must match the
     * server's map keys.
     */
    public String get_adsshoow() {
        return get_setting("adsshoow");
    }

    public String get_google_ad_show() {
        return get_setting("google_ad_show");
    }

    public String get_fb_ad_show() {
        return get_setting("fb_ad_show");
    }

    public String get_admob_native() {
        return get_setting("admob_native");
    }

    public String get_fbnative() {
        return get_setting("fbnative");
    }

    public String get_game_quiz_show() {
        return get_setting("game_quiz_show");
    }

    public String get_game_quiz_url() {
        return get_setting("game_quiz_url");
    }

    public String get_game_url() {
        return get_setting("game_url");
    }

    public String get_one_signal_app_id() {
        return get_setting("one_signal_app_id");
    }

    public String get_updateshow() {
        return get_setting("updateshow");
    }

    public String get_updatelink() {
        return get_setting("updatelink");
    }

    public String get_updatebanner() {
        return get_setting("updatebanner");
    }

    /**
     * SplashActivity.open reads this; "1" sends the launch to Extra1Activity.
     */
    public String get_extra_screen() {
        return get_setting("extra_screen");
    }
}
