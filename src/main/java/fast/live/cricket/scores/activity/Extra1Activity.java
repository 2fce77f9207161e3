/*
 * One screen in a chain of screens. It shows a quiz carousel with link images, an optional native
 * ad, and a start button that opens Extra2Activity, sometimes after an interstitial. In onCreate,
 * string flags from the inherited BaseActivity getters decide what appears: the carousel when the
 * quiz flag is "1" and a quiz URL exists, and an AdMob or Meta native ad when the ads flag is "1".
 * A Timer thread posts to a main-thread Handler to move the ViewPager, and both share currentPage.
 * Back presses open an exit dialog that either stays on the screen or calls finishAffinity.
 */
package fast.live.cricket.scores.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public class Extra1Activity extends BaseActivity {
    Timer timer;
    /**
     * Index of the page the next carousel tick shows. Only Update reads or writes it, and Update
     * is only run through the main-thread handler, so the timer thread never touches it.
     */
    int currentPage = 0;
    /**
     * Carousel items. Their count is the wrap point for currentPage, and the list stays empty when
     * the quiz section is hidden.
     */
    List<UploadmodelGame> uploadmodel = new ArrayList<>();
    /**
     * Reassigned on every Exit_Dialog call, so the button lambdas dismiss whichever dialog is
     * currently shown.
     */
    private Dialog exit_dialog;
    /**
     * Milliseconds for Timer.schedule: DELAY_MS before the first tick, then PERIOD_MS between
     * ticks.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra1);
        RelativeLayout game=findViewById(R.id.game);

        ViewPager viewpager=findViewById(R.id.viewpager);
      LinearLayout game_lay=findViewById(R.id.game_lay);

        // The carousel, game_lay and game become visible only when get_game_quiz_show() returns
        // "1" and get_game_quiz_url() is non-null. Checking for null before equals means a missing
        // flag takes the hiding branch instead of throwing. Both else branches hide the same three
        // views.
        if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")){
            if (get_game_quiz_url()!=null){
                viewpager.setVisibility(View.VISIBLE);
                game_lay.setVisibility(View.VISIBLE);
                game.setVisibility(View.VISIBLE);
                // Five fixed banners give pages 0 to 4. At one change per 1000 ms, one loop
                // through the carousel takes 5 s.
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
                        // currentPage holds the page to show next. It wraps to 0 once it reaches
                        // size(), and the post-increment below moves it one ahead after each
                        // call.
                        if (currentPage == uploadmodel.size()) {
                            currentPage = 0;
                        }
                        viewpager.setCurrentItem(currentPage++, true);
                    }
                };

                timer = new Timer(); // This will create a new Thread
                // The first page change comes 500 ms after onCreate, then one every 1000 ms. When
                // the quiz section is hidden, no timer is created and timer stays null.
                // onDestroy cancels the timer, so the ticks end with the screen.
                timer .schedule(new TimerTask() { // task to be scheduled
                    @Override
                    public void run() {
                        // TimerTask.run executes on the timer thread, so it only posts Update to
                        // the handler made here on the main thread, where ViewPager may be
                        // changed.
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

        // These listeners are attached whether or not the quiz section is visible. Each tap builds
        // a fresh default Custom Tab. imgquiz_1 and game open get_game_url(); imgquiz_2 and
        // imgquiz_3 open get_game_quiz_url().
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

        // A native ad loads only when get_adsshoow() is "1". The Google flag is tested first, so
        // when both network flags are "1" only the AdMob ad loads into fl_adplaceholder. The Meta
        // ad fills fb_adplaceholder only when the Google flag is not "1".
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


        // With the Google flag at "1", Extra2Activity starts from the AdMob interstitial callback.
        // Otherwise, with the Meta flag at "1", it starts from the Meta callback. With neither
        // flag at "1" it starts at once. Google wins when both flags are set.
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (get_google_ad_show()!=null&&get_google_ad_show().equals("1")){

                    GoogleInterstitialAds.getInstance().showInterstitial(Extra1Activity.this,
                            () -> {

                                startActivity(new Intent(Extra1Activity.this, Extra2Activity.class));
                            });

                }else if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1")){
                    Meta_Ads.getInstance().showInterstitial(Extra1Activity.this,() -> {

                        startActivity(new Intent(Extra1Activity.this, Extra2Activity.class));
                    });



                }else {

                    startActivity(new Intent(Extra1Activity.this, Extra2Activity.class));

                }


            }
        });


    }






    /**
     * super is not called, so back never closes the screen directly; the exit dialog's buttons
     * decide.
     */
    @Override
    public void onBackPressed() {
        Exit_Dialog();
    }

    /**
     * Builds a new Dialog on each call, loads a native ad into its own slots using the same flag
     * order as onCreate, wires the two buttons and shows it.
     */
    void Exit_Dialog(){
        exit_dialog = new Dialog(this);
        // Android requires window features to be requested before setContentView, so this line
        // must stay above the next one.
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.exit_dg);

        if (get_adsshoow()!=null&&get_adsshoow().equals("1")){


            if (get_google_ad_show()!=null&&get_google_ad_show().equals("1")){
                if (get_admob_native()!=null){
                    // The lookup goes through the dialog, so it finds the placeholder inside
                    // exit_dg rather than the same id in the activity layout.
                    FrameLayout layout = exit_dialog.findViewById(R.id.fl_adplaceholder);
                    GoogleInterstitialAds.getInstance().set_Native_Ad(this,layout,get_admob_native());

                }

            }else  if (get_fb_ad_show()!=null&&get_fb_ad_show().equals("1")){
                if (get_fbnative()!=null){
                    NativeAdLayout layout = exit_dialog.findViewById(R.id.fb_adplaceholder);
                    Meta_Ads.getInstance().LoadMetaNative(this,layout,get_fbnative());
                }



            }

        }

        // continuee only closes the dialog and keeps the user on this screen; exit closes the
        // dialog and then the activities.
        ImageView yes=exit_dialog.findViewById(R.id.continuee);
        ImageView no=exit_dialog.findViewById(R.id.exit);

        yes.setOnClickListener(v ->
                exit_dialog.dismiss()
        );

        no.setOnClickListener(v -> {
            exit_dialog.dismiss();
            // finishAffinity finishes this activity and the activities below it in the task that
            // share its affinity.
            finishAffinity();
        });

        // With both set to false, neither a tap outside nor the back key dismisses the dialog, so
        // one of the two buttons must be pressed.
        exit_dialog.setCanceledOnTouchOutside(false);
        exit_dialog.setCancelable(false);

        exit_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // With the transparent background, the layout's own shape forms the visible edge.
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exit_dialog.show();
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
