package fast.live.cricket.scores.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import fast.live.cricket.scores.R;

/**
 * Rate and share actions for the app's store page.
 */
public class MyHelper {

    static String store_link(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    /** Opens the app's page in the store app, or on the web when no store app is there. */
    public static void RateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store_link(activity))));
        }
    }

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text, activity.getString(R.string.app_name), store_link(activity)));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}
