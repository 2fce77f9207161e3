/*
 * Screen opened by Extra3Activity's start button. It has the same quiz carousel, link images,
 * native ad slot and start button, which here leads to Info2Activity, sometimes after an
 * interstitial. It adds rate, share and privacy buttons. Flags from the inherited getters, read in
 * onCreate, choose what shows and which ad network loads. A Timer thread posts to a main-thread
 * Handler that moves the ViewPager, sharing currentPage.
 */
package fast.live.cricket.scores.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;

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

public class Info1Activity extends BaseActivity {
    Timer timer;
    /**
     * Index of the page shown on the next tick. Only Update touches it, and Update is only posted
     * to the main-thread handler.
     */
    int currentPage = 0;
    /**
     * Items for the carousel. Their count is where currentPage wraps, and the list stays empty
     * when the section is hidden.
     */
    List<UploadmodelGame> uploadmodel = new ArrayList<>();
    /**
     * Milliseconds handed to Timer.schedule: wait before the first tick, then the gap between
     * ticks.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info1);

        RelativeLayout game=findViewById(R.id.game);
        ViewPager viewpager=findViewById(R.id.viewpager);
        LinearLayout game_lay=findViewById(R.id.game_lay);

        // The quiz views appear only when the quiz flag equals "1" and the quiz URL is non-null.
        // Testing for null before equals sends a missing value to the hiding branch.
        if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")){
            if (get_game_quiz_url()!=null){
                viewpager.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
                game.setVisibility(View.VISIBLE);
                // Five banners give pages 0 to 4. One change per 1000 ms makes a loop of 5 s,
                // after the first change at 500 ms.
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_1));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_2));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_3));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_4));
                uploadmodel.add(new UploadmodelGame(R.drawable.banner_5));
                ViewpagerGameAdapter adapter = new ViewpagerGameAdapter(this,uploadmodel,1);
                viewpager.setAdapter(adapter);


                // Auto start of viewpager

                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    public void run() {
                        // currentPage holds the next page to show. It returns to 0 at size(),
                        // and the post-increment moves it on after each call.
                        if (currentPage == uploadmodel.size()) {
                            currentPage = 0;
                        }
                        viewpager.setCurrentItem(currentPage++, true);
                    }
                };

                // The first page change happens 500 ms after onCreate, then one every 1000 ms. The
                // timer is never created when the quiz section is hidden.
                // onDestroy cancels the timer, so the ticks end with the screen.
                timer = new Timer(); // This will create a new Thread
                timer .schedule(new TimerTask() { // task to be scheduled
                    @Override
                    public void run() {
                        // Runs on the timer thread, so instead of changing the ViewPager here it
                        // posts Update to the main-thread handler.
                        handler.post(Update);
                    }
                }, DELAY_MS, PERIOD_MS);




            }else {
                viewpager.setVisibility(View.GONE);
                game_lay.setVisibility(View.GONE);
                game.setVisibility(View.GONE);

            }
        }else {
            viewpager.setVisibility(View.GONE);
            game_lay.setVisibility(View.GONE);
            game.setVisibility(View.GONE);
        }

        // Attached even if the quiz section is hidden. Each tap builds a new default Custom Tab.
        // imgquiz_1 and game use get_game_url(); the other two use get_game_quiz_url().
        findViewById(R.id.imgquiz_1).setOnClickListener(v -> {
            CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent=builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(get_game_url()));
        });

        findViewById(R.id.imgquiz_2).setOnClickListener(v -> {
            CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent=builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(get_game_quiz_url()));
        });

        findViewById(R.id.imgquiz_3).setOnClickListener(v -> {
            CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent=builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(get_game_quiz_url()));
        });




        game.setOnClickListener(v -> {

            CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent=builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(get_game_url()));


        });



        // Native ads need get_adsshoow() to be "1". AdMob comes first, so with both network flags
        // at "1" only fl_adplaceholder is filled; fb_adplaceholder is used only if the Google flag
        // is not "1".
        if (get_adsshoow()!=null&&get_adsshoow().equals("1")){


            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1")){
                if (get_admob_native()!=null){
                    FrameLayout layout = findViewById(R.id.fl_adplaceholder);
                    GoogleInterstitialAds.getInstance().set_Native_Ad(this,layout,get_admob_native());

                }

            }else  if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1")){
                if (get_fbnative()!=null){
                    NativeAdLayout layout = findViewById(R.id.fb_adplaceholder);
                    Meta_Ads.getInstance().LoadMetaNative(this,layout,get_fbnative());
                }



            }

        }




        // Info2Activity opens from the AdMob interstitial callback if the Google flag is "1",
        // otherwise from the Meta callback if that flag is "1", otherwise at once.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (get_google_ad_show()!=null&&get_google_ad_show().equals("1")){

                    GoogleInterstitialAds.getInstance().showInterstitial(Info1Activity.this,
                            () -> {

                                startActivity(new Intent(Info1Activity.this, Info2Activity.class));
                            });

                }else if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1")){
                    Meta_Ads.getInstance().showInterstitial(Info1Activity.this,() -> {

                        startActivity(new Intent(Info1Activity.this, Info2Activity.class));
                    });



                }else {

                    startActivity(new Intent(Info1Activity.this, Info2Activity.class));

                }


            }
        });
        // Rate and share only pass this activity to MyHelper; what they open is decided in
        // MyHelper.
        findViewById(R.id.img_rate).setOnClickListener(view -> {
            MyHelper.RateApp(this);

        });

        findViewById(R.id.img_share).setOnClickListener(v-> MyHelper.ShareApp(this));

        // Starts WebViewActivity with a plain Intent that carries no extras.
        findViewById(R.id.img_privacy).setOnClickListener(v-> startActivity(new Intent(this, WebViewActivity.class)));

    }

    /**
     * Only calls super, so back finishes this screen the default way and returns to the previous
     * activity in the task.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // The carousel timer runs on its own thread, so it is stopped with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }
    }
}
