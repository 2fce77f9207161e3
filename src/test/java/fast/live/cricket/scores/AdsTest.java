/*
 * Robolectric tests of the ad paths from Extra1Activity. With an interstitial unit id set,
 * pressing start must open Extra2Activity exactly once. With native ads enabled, the ad
 * placeholders in the activity and in the dialog shown on Back must stay empty.
 */
package fast.live.cricket.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import fast.live.cricket.scores.activity.Extra1Activity;
import fast.live.cricket.scores.activity.Extra2Activity;
import fast.live.cricket.scores.ads.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Ads over the no-fill SDK stand-ins: navigation still happens once, placeholders stay empty. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Screens {

    private static Extra1Activity open(String... settings) {
        // commit writes synchronously, so no setting from an earlier case remains when the new
        // values are applied and the activity opens.
        BaseActivity.settings(app()).edit().clear().commit();
        set(settings);
        Extra1Activity a = open(Extra1Activity.class);
        // Idling the main looper runs callbacks the activity posted while starting.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void nextOpensOnce(String flag, String unitKey) {
        // Turns the network's flag on with "1" and gives it a unit id, so the interstitial path is
        // taken instead of the immediate run.
        Extra1Activity a = open(flag, "1", unitKey, "test-inter");
        a.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(flag, Extra2Activity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so a null here proves next did not start
        // a second activity.
        assertNull(flag, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void interstitialWithNoFillOpensNextScreenOnce() {
        nextOpensOnce("google_ad_show", "admob_inter");
        nextOpensOnce("fb_ad_show", "fbinter");
    }

    private static void placeholdersEmpty(String flag, String nativeKey, int holder) {
        Extra1Activity a = open("adsshoow", "1", flag, "1", nativeKey, "test-native");
        assertEquals(flag, 0, ((ViewGroup) a.findViewById(holder)).getChildCount());
        // Back is expected to show a dialog that also holds the placeholder.
        a.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        // Idles after taking the dialog so any pending ad callbacks run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(flag, d.isShowing());
        assertEquals(flag, 0, ((ViewGroup) d.findViewById(holder)).getChildCount());
    }

    @Test
    public void nativeAdsWithNoFillLeavePlaceholdersEmpty() {
        placeholdersEmpty("google_ad_show", "admob_native", R.id.fl_adplaceholder);
        placeholdersEmpty("fb_ad_show", "fbnative", R.id.fb_adplaceholder);
    }
}
