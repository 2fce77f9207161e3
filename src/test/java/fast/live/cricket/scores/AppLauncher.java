/*
 * Runs the app under Robolectric from its launcher intent. Each screen is built and the main
 * looper polled until that screen starts another activity. When one starts nothing, it counts as
 * the final screen. The test then prints that screen, or a dialog showing over it, as its visible
 * texts, and saves a PNG of it.
 */
package fast.live.cricket.scores;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would (README): the manifest's launcher activity, then each screen it
 * opens. Prints the screen it ends on with its visible texts and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends Screens {
    @Test
    public void start() throws Exception {
        // The launcher intent comes from the manifest, so the test starts where Android would.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, so onCreate network
            // calls get queued.
            screen = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            // Up to 150 polls; a screen that starts nothing in that time ends the loop and stays
            // the last screen.
            for (int i = 0; i < 150 && intent == null; i++) {
                idle(20);
                intent = next();
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog replaces the activity's view as the thing printed and drawn.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top");
            root = dialog.getWindow().getDecorView();
        }
        print(root);
        // The bitmap takes the root's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws when the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    static void print(View view) {
        // isShown is false if this view or any ancestor is hidden, so returning skips the whole
        // hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
