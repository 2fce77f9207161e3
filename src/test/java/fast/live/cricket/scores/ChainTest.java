/*
 * Robolectric tests that follow the app's screens through real clicks and check which activity
 * each tap starts. They also cover the Info4Activity gender choice, the back-press exit dialog,
 * and how back behaves on StartActivity depending on the extra_screen setting. Helpers come from
 * Screens: open builds an activity through setup, next takes the next start recorded by the shadow
 * application, and set writes settings before a screen is built.
 */
package fast.live.cricket.scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import fast.live.cricket.scores.activity.Extra1Activity;
import fast.live.cricket.scores.activity.Extra2Activity;
import fast.live.cricket.scores.activity.Extra3Activity;
import fast.live.cricket.scores.activity.Info1Activity;
import fast.live.cricket.scores.activity.Info2Activity;
import fast.live.cricket.scores.activity.Info3Activity;
import fast.live.cricket.scores.activity.Info4Activity;
import fast.live.cricket.scores.activity.MainActivity;
import fast.live.cricket.scores.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChainTest extends Screens {

    @Test
    public void eachScreenOpensTheNextUpToStartActivity() {
        // screens and taps are parallel arrays: taps[i] lists the view ids clicked on screens[i],
        // and screens[i + 1] is the activity that those clicks must start, so screens holds one
        // more entry than taps.
        Class<?>[] screens = {Extra1Activity.class, Extra2Activity.class, Extra3Activity.class, Info1Activity.class,
                Info2Activity.class, Info3Activity.class, Info4Activity.class, MainActivity.class, StartActivity.class};
        // Info4Activity needs two taps in order, because continue1 stays hidden until a gender
        // image is picked.
        int[][] taps = {{R.id.start}, {R.id.start}, {R.id.start}, {R.id.start}, {R.id.lang4}, {R.id.c_9},
                {R.id.img_male, R.id.continue1}, {R.id.start}};
        // Only the first screen gets a hand-made intent; each later screen is built from the
        // intent its predecessor started, so whatever that intent carries reaches the next screen.
        Intent intent = new Intent(app(), Extra1Activity.class);
        for (int i = 0; i < taps.length; i++) {
            // The array is typed Class<?>, so asSubclass narrows each entry to what buildActivity
            // accepts.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            for (int id : taps[i]) {
                screen.findViewById(id).performClick();
            }
            // next() removes the recorded start, so each step sees only what the screen just
            // clicked launched; if nothing started, it is null and getComponent throws.
            intent = next();
            assertEquals(screens[i + 1].getName(), intent.getComponent().getClassName());
        }
        // The chain ends by building StartActivity from the last started intent and checking that
        // its score view is visible.
        assertTrue(Robolectric.buildActivity(StartActivity.class, intent).setup().get().findViewById(R.id.score).isShown());
    }

    /**
     * Returns the resource id the image view's drawable was created from, read through the
     * Robolectric shadow, so the tests can compare it with R.drawable ids.
     */
    static int image(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void choosingMaleOrFemalePressesItAndShowsContinue() {
        Info4Activity screen = open(Info4Activity.class);
        // continue1 starts out GONE, not merely invisible.
        assertEquals(View.GONE, screen.findViewById(R.id.continue1).getVisibility());
        screen.findViewById(R.id.img_female).performClick();
        assertTrue(screen.findViewById(R.id.continue1).isShown());
        assertEquals(R.drawable.female_press, image(screen, R.id.img_female));
        assertEquals(R.drawable.male_unpress, image(screen, R.id.img_male));
        // Picking the other image swaps the pressed and unpressed drawables, so only one choice
        // appears pressed at a time.
        screen.findViewById(R.id.img_male).performClick();
        assertEquals(R.drawable.female_unpress, image(screen, R.id.img_female));
        assertEquals(R.drawable.male_press, image(screen, R.id.img_male));
        // Choosing alone starts nothing; only continue1 moves on, as the chain test shows.
        assertNull(next());
    }

    @Test
    public void exitDialogContinuesOrExits() {
        Extra1Activity screen = open(Extra1Activity.class);
        // Back shows a dialog instead of leaving; continuee dismisses it and keeps the screen
        // open.
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.continuee).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // A second back press shows a new dialog, so the latest one is fetched again before exit
        // is clicked.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOnStartActivityAsksUnlessTheExtraScreensAreOn() {
        StartActivity screen = open(StartActivity.class);
        screen.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // With extra_screen unset, back only asks and does not finish the screen.
        assertFalse(screen.isFinishing());

        set("extra_screen", "1");
        screen = open(StartActivity.class);
        // Clearing the dialog left by the first half lets assertNull prove that this back press
        // opens none.
        ShadowDialog.reset();
        screen.onBackPressed();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(screen.isFinishing());
    }
}
