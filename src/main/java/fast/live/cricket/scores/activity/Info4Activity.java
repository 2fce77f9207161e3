/*
 * Shows a two-option picker whose images swap between pressed and unpressed drawables and make a
 * continue button visible. Continuing leads to MainActivity, through an interstitial when a
 * provider flag is "1". The quiz and game link visibility and the native ad loading follow the
 * same flag rules as the earlier onboarding screens. The picked option changes only the images and
 * is not stored.
 */
package fast.live.cricket.scores.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;

import fast.live.cricket.scores.R;
import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.ads.GoogleInterstitialAds;
import fast.live.cricket.scores.ads.Meta_Ads;

public class Info4Activity extends BaseActivity {
    /**
     * These are kept as fields because the click lambdas for each option update both images and
     * the continue button.
     */
    ImageView male, female;
    Button continue1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info4);
        male = findViewById(R.id.img_male);
        female = findViewById(R.id.img_female);
        continue1 = findViewById(R.id.continue1);
        ImageView quiz_1 = findViewById(R.id.quiz_1);
        // Here the game view is a RelativeLayout, so the layout's game id must be that type for
        // the cast to succeed.
        RelativeLayout game = findViewById(R.id.game);
        ImageView quiz_2 = findViewById(R.id.quiz_2);
        LinearLayout game_lay = findViewById(R.id.game_lay);
        // Visibility requires both the "1" flag and a non-null quiz URL. In every other case the
        // four views are set to GONE together.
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
        quiz_1.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(get_game_quiz_url()));
        });
        quiz_2.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(get_game_quiz_url()));
        });
        game.setOnClickListener(view -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(Info4Activity.this, Uri.parse(get_game_url()));
        });
        // The master flag gates both providers. Google wins when its flag is "1", and a null ad id
        // for the chosen provider leaves its placeholder empty.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                if (get_admob_native()!=null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(Info4Activity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                if (get_fbnative()!=null) {
                    Meta_Ads.getInstance().LoadMetaNative(Info4Activity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }
        // Each tap sets both images, so exactly one shows as pressed after any sequence of taps.
        // For example, male then female leaves only female pressed.
        male.setOnClickListener(view -> {
            male.setImageResource(R.drawable.male_press);
            female.setImageResource(R.drawable.female_unpress);
            continue1.setVisibility(View.VISIBLE);
        });
        female.setOnClickListener(view -> {
            male.setImageResource(R.drawable.male_unpress);
            female.setImageResource(R.drawable.female_press);
            continue1.setVisibility(View.VISIBLE);
        });
        // Continuing does not check which option is selected; it relies on the button only
        // becoming visible after a tap on either image. MainActivity starts directly when no ad
        // flag is "1", or from the interstitial callback otherwise.
        continue1.setOnClickListener(view -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(Info4Activity.this, () -> {
                    startActivity(new Intent(Info4Activity.this, MainActivity.class));
                });
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(Info4Activity.this, () -> {
                    startActivity(new Intent(Info4Activity.this, MainActivity.class));
                });
            } else {
                startActivity(new Intent(Info4Activity.this, MainActivity.class));
            }
        });
    }

    /**
     * Default back handling returns to Info3Activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
