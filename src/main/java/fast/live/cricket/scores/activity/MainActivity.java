/*
 * Serves as the main hub screen after onboarding. It can show a native ad, an auto-advancing
 * banner carousel with quiz and game links, rate, share and privacy actions, and a start button
 * that leads to StartActivity. The carousel is driven by a Timer thread that posts a Runnable to a
 * Handler, so page changes run on the thread that created the Handler. onDestroy cancels the
 * timer. The carousel and its timer exist only when the game-quiz flag is "1" and a quiz URL is
 * present.
 */
package fast.live.cricket.scores.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import fast.live.cricket.scores.R;
import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.ads.GoogleInterstitialAds;
import fast.live.cricket.scores.ads.Meta_Ads;
import fast.live.cricket.scores.ads.MyHelper;
import fast.live.cricket.scores.ads.UploadmodelGame;
import fast.live.cricket.scores.ads.ViewpagerGameAdapter;
import fast.live.cricket.scores.ads.WebViewActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {
    ImageView img_privacy, img_share, img_rate;
    RelativeLayout quiz_1;
    TextView start;
    Timer timer;
    /**
     * Holds the index of the next page to show. It is read and advanced only inside the Update
     * runnable.
     */
    int currentPage = 0;
    /**
     * Stays empty unless the carousel branch runs, which is the only place banners are added.
     */
    List<UploadmodelGame> uploadmodel = new ArrayList<>();
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    /**
     * Time between carousel advances. The first advance comes after DELAY_MS, so pages turn at 0.5
     * s, 1.5 s, 2.5 s, and so on, until onDestroy cancels the timer.
     */
    final long PERIOD_MS = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The native ad is chosen before any views are looked up. Google is tried first, then
        // Meta_Ads, and nothing is loaded when the master flag is not "1" or the chosen ad id is
        // null.
        if (get_adsshoow() != null && get_adsshoow().equals("1")) {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1"))
            {
                if (get_admob_native()!=null) {
                    GoogleInterstitialAds.getInstance().set_Native_Ad(MainActivity.this, findViewById(R.id.fl_adplaceholder), get_admob_native());
                }
            }
            else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1"))
            {
                if (get_fbnative()!=null) {
                    Meta_Ads.getInstance().LoadMetaNative(MainActivity.this, findViewById(R.id.fb_adplaceholder), get_fbnative());
                }
            }
        }
        quiz_1 = findViewById(R.id.quiz_1);
        start = findViewById(R.id.start);
        img_rate = findViewById(R.id.img_rate);
        img_share = findViewById(R.id.img_share);
        img_privacy = findViewById(R.id.img_privacy);
        ViewPager viewpager = findViewById(R.id.viewpager);
        LinearLayout game_lay = findViewById(R.id.game_lay);
        // The carousel, game links and quiz view are shown only for flag "1" with a non-null quiz
        // URL. Otherwise all three are hidden and no timer is created, so timer stays null.
        if (get_game_quiz_show() != null && get_game_quiz_show().equals("1")) {
            if (get_game_quiz_url() != null) {
                viewpager.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
                quiz_1.setVisibility(View.VISIBLE);
                // The order these banners are added sets the carousel order.
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_1));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_2));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_3));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_4));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_5));
                viewpager.setAdapter(new ViewpagerGameAdapter(MainActivity.this, uploadmodel, 1));
                // Handler() without arguments binds to the looper of the calling thread, here the
                // one running onCreate. ViewPager changes are therefore posted there rather than
                // made on the timer thread.
                final Handler handler = new Handler();

                final Runnable Update = new Runnable() {
                    public void run() {
                        // The reset happens before the move. With five banners, size is 5, so
                        // the timer shows indices 0, 1, 2, 3, 4, then 0 again.
                        if (currentPage == uploadmodel.size()) {
                            currentPage = 0;
                        }
                        viewpager.setCurrentItem(currentPage++, true);
                    }
                };

                timer = new Timer(); // This will create a new Thread
                // The TimerTask only posts Update and never touches views itself. This hand-off
                // keeps setCurrentItem off the timer thread.
                timer.schedule(new TimerTask() { // task to be scheduled

                    @Override
                    public void run() {
                        handler.post(Update);
                    }
                }, DELAY_MS, PERIOD_MS);
            } else {
                viewpager.setVisibility(View.GONE);
                game_lay.setVisibility(View.GONE);
                quiz_1.setVisibility(View.GONE);
            }
        } else {
            viewpager.setVisibility(View.GONE);
            game_lay.setVisibility(View.GONE);
            quiz_1.setVisibility(View.GONE);
        }
        // This image opens the game URL, while imgquiz_2, imgquiz_3 and quiz_1 open the quiz URL.
        // These listeners are attached even when the carousel branch hides their container.
        findViewById(R.id.imgquiz_1).setOnClickListener(v -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse(get_game_url()));
        });
        findViewById(R.id.imgquiz_2).setOnClickListener(v -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse(get_game_quiz_url()));
        });
        findViewById(R.id.imgquiz_3).setOnClickListener(v -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse(get_game_quiz_url()));
        });
        quiz_1.setOnClickListener(v -> {
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(MainActivity.this, Uri.parse(get_game_quiz_url()));
        });
        // Rating and sharing are handed to MyHelper with this activity as context.
        img_rate.setOnClickListener(v -> MyHelper.RateApp(MainActivity.this));
        img_share.setOnClickListener(v -> MyHelper.ShareApp(MainActivity.this));
        // The privacy page opens inside the app in WebViewActivity, not in a Custom Tab.
        img_privacy.setOnClickListener(v -> {
            startActivity(new Intent(this, WebViewActivity.class));
        });
        // Uses the same Google-then-Meta_Ads flag order as the native ad. StartActivity opens from
        // the interstitial callback, or directly when neither flag is "1". MainActivity is not
        // finished, so it stays under StartActivity.
        start.setOnClickListener(view -> {
            if (get_google_ad_show() != null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(MainActivity.this, () -> {
                    startActivity(new Intent(this, StartActivity.class));
                });
            } else if (get_fb_ad_show() != null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(MainActivity.this, () -> {
                    startActivity(new Intent(this, StartActivity.class));
                });
            } else {
                startActivity(new Intent(this, StartActivity.class));
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // The carousel timer runs on its own thread, so it is stopped with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the carousel branch never ran. Cancelling stops
        // further posts to the Handler.
        if (timer!=null){
            timer.cancel();
        }
    }
}
