/*
 * Robolectric tests of the features that settings switch on: the banner carousel, game and quiz
 * links, rate and share, the privacy page, the update dialog, and push setup. Each test writes
 * settings with set before opening a screen, because what the screen shows depends on them. Work
 * that other threads post to the main looper is waited for with idle, or with polling loops that
 * have a time limit. A MockWebServer serves the update banner image, and shadow package-manager
 * entries decide whether started intents resolve.
 */
package fast.live.cricket.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.onesignal.OneSignal;

import fast.live.cricket.scores.activity.Extra1Activity;
import fast.live.cricket.scores.activity.Extra2Activity;
import fast.live.cricket.scores.activity.Extra3Activity;
import fast.live.cricket.scores.activity.Info1Activity;
import fast.live.cricket.scores.activity.MainActivity;
import fast.live.cricket.scores.activity.StartActivity;
import fast.live.cricket.scores.ads.WebViewActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest extends Screens {

    @Test
    public void carouselShowsAllFiveBannersThenTheFirstAgain() throws Exception {
        set("game_quiz_show", "1", "game_quiz_url", "https://quiz");
        // With game_quiz_show set to "1", the pager holds five pages, as the next assertion
        // requires.
        ViewPager pager = open(MainActivity.class).findViewById(R.id.viewpager);
        assertEquals(5, pager.getAdapter().getCount());
        // shown records the starting page and then each page change in order.
        List<Integer> shown = new ArrayList<>();
        shown.add(pager.getCurrentItem());
        // Runs the looper 50 ms at a time until six pages are seen or 7 s pass. A timeout leaves
        // the list short and fails the assertion instead of hanging; the expected 0, 1, 2, 3, 4, 0
        // shows the carousel wrapping after the last page.
        for (long end = System.currentTimeMillis() + 7000; shown.size() < 6 && System.currentTimeMillis() < end; idle(50)) {
            // Only changes are recorded, so a page that stays visible across several polls counts
            // once.
            if (pager.getCurrentItem() != shown.get(shown.size() - 1)) {
                shown.add(pager.getCurrentItem());
            }
        }
        assertEquals(List.of(0, 1, 2, 3, 4, 0), shown);
    }

    @Test
    public void carouselStopsWhenItsScreenIsDestroyed() throws Exception {
        set("game_quiz_show", "1", "game_quiz_url", "https://quiz");
        List<ViewPager> pagers = new ArrayList<>();
        // Each of these screens holds a viewpager, and each is destroyed right after setup.
        for (Class<? extends Activity> type : List.of(Extra1Activity.class, Extra2Activity.class, Extra3Activity.class, Info1Activity.class, MainActivity.class, StartActivity.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            pagers.add(screen.get().findViewById(R.id.viewpager));
            screen.destroy();
        }
        // Lets already-pending posts run before the first snapshot, so they cannot make the two
        // snapshots differ.
        idle(100);
        List<Integer> shown = new ArrayList<>();
        pagers.forEach(pager -> shown.add(pager.getCurrentItem()));
        // After another 2.2 s of looper time, any page that still moves makes later differ from
        // shown.
        idle(2200);
        List<Integer> later = new ArrayList<>();
        pagers.forEach(pager -> later.add(pager.getCurrentItem()));
        assertEquals(shown, later);
    }

    @Test
    public void gameAndQuizLinksOpenTheirOwnUrls() {
        set("game_quiz_show", "1", "game_quiz_url", "https://quiz", "game_url", "https://game");
        Activity screen = open(Extra2Activity.class);
        // Each link starts a view intent whose data is its own setting: game_url for game and
        // game_quiz_url for imgquiz_2.
        screen.findViewById(R.id.game).performClick();
        assertEquals("https://game", next().getDataString());
        screen.findViewById(R.id.imgquiz_2).performClick();
        assertEquals("https://quiz", next().getDataString());
    }

    @Test
    public void rateOpensTheStorePageAndShareOffersTheLink() {
        Activity screen = open(MainActivity.class);
        screen.findViewById(R.id.img_rate).performClick();
        // Without activity checking, the market URI start is recorded as is.
        assertEquals("market://details?id=fast.live.cricket.scores", next().getDataString());

        String web = "https://play.google.com/store/apps/details?id=fast.live.cricket.scores";
        // Registers a resolver for the web store URL only, so under checking the market intent
        // fails and the web URL can still start.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // checkActivities(true) makes starts without a resolving activity throw, which pushes rate
        // to its web-page fallback.
        shadowOf(app()).checkActivities(true);
        screen.findViewById(R.id.img_rate).performClick();
        assertEquals(web, next().getDataString());
        // Checking is turned off again so that the later share start is recorded without a
        // resolver.
        shadowOf(app()).checkActivities(false);

        screen.findViewById(R.id.img_share).performClick();
        // Share starts a chooser; the ACTION_SEND intent inside it carries text that ends with the
        // web store URL.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(web));
    }

    @Test
    public void privacyShowsTheConfiguredPage() {
        set("privacy_policy", "https://example.com/privacy");
        open(MainActivity.class).findViewById(R.id.img_privacy).performClick();
        Activity page = Robolectric.buildActivity(WebViewActivity.class, next()).setup().get();
        // The WebView is taken as the first child of the content view, not found by id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void updateDialogShowsTheBannerAndOpensTheLink() throws Exception {
        MockWebServer server = new MockWebServer();
        // The only queued response is a PNG read from the app's own drawable folder, so the banner
        // fetch gets a real image.
        server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Paths.get("src/main/res/drawable/banner_1.png")))));
        set("updateshow", "1", "updatelink", "https://update");
        open(StartActivity.class);
        // With updateshow and updatelink set but no updatebanner, no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog());

        set("updatebanner", server.url("/banner.png").toString());
        // A new StartActivity is opened after updatebanner is set, and it now shows the dialog.
        open(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView banner = dialog.findViewById(R.id.banner_image);
        // Polls for up to 100 × 50 ms = 5 s while the image is fetched and decoded off the main
        // thread.
        for (int i = 0; i < 100 && banner.getDrawable() == null; i++) {
            idle(50);
        }
                assertNotNull(banner.getDrawable());
        server.shutdown();

        shadowOf(app()).checkActivities(true);
        banner.performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        shadowOf(app()).checkActivities(false);
        // With checking off, the same click records a view intent for updatelink.
        banner.performClick();
        assertEquals("https://update", next().getDataString());
    }

    @Test
    public void pushIsSetUpOnlyWithAnAppId() {
        open(StartActivity.class);
        // Without one_signal_app_id, opening StartActivity leaves OneSignal without a device
        // state; once an id is stored, a second open sets it up.
        assertNull(OneSignal.getDeviceState());
        set("one_signal_app_id", "b2f7f966-d8cc-11e4-bed1-df8f05be55ba");
        open(StartActivity.class);
        assertNotNull(OneSignal.getDeviceState());
    }
}
