/*
 * Shows an onboarding screen whose six choices all lead to Info3Activity. onCreate reads flags
 * through the BaseActivity getters and uses them to show or hide the quiz and game links, then
 * loads at most one native ad. Each choice calls NextScreen, which checks the ad flags in the same
 * order as onCreate, Google first and then Meta_Ads.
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

public class Info2Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info2);
        ImageView quiz_1 = findViewById(R.id.quiz_1);
        ImageView game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);

        // The links appear only when the flag equals "1" and a quiz URL exists. A null flag, any
        // other value such as "0", or a null URL hides all four views, so both else branches have
        // the same effect.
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
        // Listeners are attached whatever the visibility, since a hidden view cannot be tapped.
        // The URL is read again at tap time rather than held from onCreate.
        quiz_1.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(get_game_quiz_url()));
        });
        quiz_2.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(get_game_quiz_url()));
        });
        game.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info2Activity.this, Uri.parse(get_game_url()));
        });

        // An ad needs the master flag at "1" plus a provider flag. With both provider flags at
        // "1", only the Google placeholder is filled. A null ad unit id skips loading and does not
        // fall back to the other provider.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info2Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }

            }
            else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1"))
            {
                if (get_fbnative()!=null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info2Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }
        // The six choices are not told apart; nothing about the tapped one is kept.
        findViewById(R.id.lang1).setOnClickListener(view -> NextScreen());
        findViewById(R.id.lang2).setOnClickListener(view -> NextScreen());
        findViewById(R.id.lang3).setOnClickListener(view -> NextScreen());
        findViewById(R.id.lang4).setOnClickListener(view -> NextScreen());
        findViewById(R.id.lang5).setOnClickListener(view -> NextScreen());
        findViewById(R.id.lang6).setOnClickListener(view -> NextScreen());
    }

    /**
     * Starts Info3Activity at once when neither ad flag is "1". Otherwise it starts from inside
     * the callback given to the interstitial, so the next screen opens only when the ad code runs
     * that callback. This activity is not finished, so back returns here.
     */
    void NextScreen() {
        if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
            GoogleInterstitialAds.getInstance().showInterstitial(Info2Activity.this, () -> {
                startActivity(new Intent(Info2Activity.this, Info3Activity.class));
            });
        } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
            Meta_Ads.getInstance().showInterstitial(Info2Activity.this, () -> {
                startActivity(new Intent(Info2Activity.this, Info3Activity.class));
            });
        } else {
            startActivity(new Intent(Info2Activity.this, Info3Activity.class));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
