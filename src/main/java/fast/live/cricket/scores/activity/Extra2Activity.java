/*
 * Screen opened by Extra1Activity's start button. It repeats that screen's quiz carousel, link
 * images, native ad slot and start button, and here start leads to Extra3Activity, sometimes after
 * an interstitial. onCreate reads the inherited flag getters to decide what is visible and which
 * ad network loads a native ad. A Timer thread posts to a main-thread Handler that moves the
 * ViewPager, using currentPage as the shared position. Back uses the default behavior instead of
 * an exit dialog.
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
import fast.live.cricket.scores.ads.UploadmodelGame;
import fast.live.cricket.scores.ads.ViewpagerGameAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class Extra2Activity extends BaseActivity {

    Timer timer;
    /**
     * Position of the next carousel page. Only Update changes it, and Update only runs on the main
     * thread via the handler.
     */
    int currentPage = 0;
    /**
     * Carousel items. Their count sets where currentPage wraps, and the list remains empty if the
     * quiz section is hidden.
     */
    List<UploadmodelGame> uploadmodel = new ArrayList<>();
    /**
     * Delay before the first tick and the spacing between ticks, in milliseconds, as
     * Timer.schedule expects.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra2);

        RelativeLayout game=findViewById(R.id.game);
        ViewPager viewpager=findViewById(R.id.viewpager);
        LinearLayout game_lay=findViewById(R.id.game_lay);

        // The section is shown only if the quiz flag equals "1" and the quiz URL is non-null. The
        // null checks come before equals so a missing value hides the section instead of throwing.
        if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")){
            if (get_game_quiz_url()!=null){
                viewpager.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
                game.setVisibility(View.VISIBLE);
                // Five banners mean pages 0 to 4. For example, after page 4 is shown currentPage
                // is 5, so the next tick resets it and shows page 0.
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
                        // currentPage is the next page to show. It wraps to 0 when it reaches
                        // size(), and the post-increment advances it after each call.
                        if (currentPage == uploadmodel.size()) {
                            currentPage = 0;
                        }
                        viewpager.setCurrentItem(currentPage++, true);
                    }
                };

                // Starts a background timer thread: first change after 500 ms, then every 1000 ms.
                // timer stays null when the quiz section is hidden.
                // onDestroy cancels the timer, so the ticks end with the screen.
                timer = new Timer(); // This will create a new Thread
                timer .schedule(new TimerTask() { // task to be scheduled
                    @Override
                    public void run() {
                        // The task runs off the main thread, so it only hands Update to the
                        // main-thread handler, which is where ViewPager can be changed.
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

        // Attached even when the quiz section is hidden. Each tap builds a new default Custom Tab
        // and launches it from this activity.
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




        // As on the other screens, the game banner and imgquiz_1 open get_game_url(), while
        // imgquiz_2 and imgquiz_3 open the quiz URL.
        game.setOnClickListener(v -> {

            CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent=builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(get_game_url()));


        });





        // Native ads need get_adsshoow() to be "1". AdMob is checked before Meta, so with both
        // flags at "1" only fl_adplaceholder gets an ad, and fb_adplaceholder is used only when
        // the Google flag is not "1".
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



        // Extra3Activity starts inside the interstitial callback for Google when its flag is "1",
        // else for Meta when its flag is "1". With neither flag at "1" it starts directly.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (get_google_ad_show()!=null&&get_google_ad_show().equals("1")){

                    GoogleInterstitialAds.getInstance().showInterstitial(Extra2Activity.this,
                            () -> {

                                startActivity(new Intent(Extra2Activity.this, Extra3Activity.class));
                            });

                }else if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1")){
                    Meta_Ads.getInstance().showInterstitial(Extra2Activity.this,() -> {

                        startActivity(new Intent(Extra2Activity.this, Extra3Activity.class));
                    });



                }else {

                    startActivity(new Intent(Extra2Activity.this, Extra3Activity.class));

                }


            }
        });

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
