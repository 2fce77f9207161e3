/*
 * Shows a second onboarding screen with ten interchangeable choices that all lead to
 * Info4Activity. It is built the same way as the previous step. The game-quiz flag and quiz URL
 * decide the visibility of the link views. The master ad flag and the provider flags decide which
 * native ad placeholder is filled. Each choice runs NextScreen, which puts an interstitial in
 * front of the transition when a provider flag is "1".
 */
package fast.live.cricket.scores.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import fast.live.cricket.scores.R;
import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.ads.GoogleInterstitialAds;
import fast.live.cricket.scores.ads.Meta_Ads;

public class Info3Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info3);

        ImageView quiz_1 = findViewById(R.id.quiz_1);
        ImageView game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);
        // The views are visible only when the flag is exactly "1" and the quiz URL is non-null.
        // For example, flag "1" with a null URL hides them, and so does flag null with any URL.
        if (get_game_quiz_show() != null && get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {
                quiz_1.setVisibility(View.VISIBLE);
                game.setVisibility(View.VISIBLE);
                quiz_2.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
            } else {
                quiz_1.setVisibility(View.GONE);
                game.setVisibility(View.GONE);
                quiz_2.setVisibility(View.GONE);
                game_lay.setVisibility(View.GONE);
            }
        } else {
            quiz_1.setVisibility(View.GONE);
            game.setVisibility(View.GONE);
            quiz_2.setVisibility(View.GONE);
            game_lay.setVisibility(View.GONE);
        }
        // The two quiz images share the quiz URL, while the game image opens the separate game
        // URL. Each URL is fetched at the moment of the tap.
        quiz_1.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(get_game_quiz_url()));
        });
        quiz_2.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(get_game_quiz_url()));
        });
        game.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info3Activity.this, Uri.parse(get_game_url()));
        });

        // Only one provider is tried: Google when its flag is "1", otherwise Meta_Ads. Each
        // provider loads into its own placeholder id. If the chosen provider's ad id is null, no
        // ad is shown at all.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info3Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            }
            else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1"))
            {
                if (get_fbnative()!=null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info3Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }
        // The ten ids c_1 to c_10 all run the same action, and nothing records which one was
        // tapped.
        findViewById(R.id.c_1).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_2).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_3).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_4).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_5).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_6).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_7).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_8).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_9).setOnClickListener(view -> NextScreen());
        findViewById(R.id.c_10).setOnClickListener(view -> NextScreen());
    }

    /**
     * The flag order matches the ad loading above, so a screen that showed a Google native ad also
     * goes through the Google interstitial. Info4Activity is started from the callback when an ad
     * path is taken, or directly when neither flag is "1".
     */
    void NextScreen() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info3Activity.this, () -> {
                startActivity(new Intent(Info3Activity.this, Info4Activity.class));
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info3Activity.this, () -> {
                startActivity(new Intent(Info3Activity.this, Info4Activity.class));
            });
        } else {
            startActivity(new Intent(Info3Activity.this, Info4Activity.class));
        }
    }

    /**
     * Keeps default back handling, which returns to Info2Activity because that activity was not
     * finished.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
