/*
 * Builds the app's home screen: it loads a native ad into a placeholder, runs an auto-scrolling
 * banner carousel with game and quiz links, and wires buttons that open the score, series,
 * upcoming, result and ranking screens, showing an interstitial first when an ad network switch is
 * on. Most features are gated by string settings read through inherited getters, each compared
 * with "1". onCreate also sets up push notifications and may show a blocking update dialog. The
 * carousel timer created in onCreate is the state that outlives the call, and onDestroy cancels
 * it; back presses go through onBackPressed to a custom exit dialog.
 */
package fast.live.cricket.scores.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.onesignal.OneSignal;

import fast.live.cricket.scores.R;
import fast.live.cricket.scores.RankingActivity;
import fast.live.cricket.scores._MultiStart_ActI;
import fast.live.cricket.scores.ads.BaseActivity;
import fast.live.cricket.scores.ads.GoogleInterstitialAds;
import fast.live.cricket.scores.ads.Meta_Ads;
import fast.live.cricket.scores.ads.MyHelper;
import fast.live.cricket.scores.ads.UploadmodelGame;
import fast.live.cricket.scores.ads.ViewpagerGameAdapter;
import fast.live.cricket.scores.databinding.ActivityStartBinding;
import fast.live.cricket.scores.databinding.DialogNewAppBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class StartActivity extends BaseActivity {
    /**
     * Set in onCreate by DataBindingUtil and gives typed access to views in activity_start such as
     * quiz1, game and the navigation buttons.
     */
    ActivityStartBinding binding;
    /**
     * Index of the next page the carousel will show; the Update runnable shows it, then increments
     * it, wrapping to 0 once it equals the list size.
     */
    int currentPage = 0;
    /**
     * Stays null when the carousel is hidden, which is why onDestroy checks it before cancelling.
     */
    Timer timer;
    /**
     * Filled with the five banner drawables only when the game/quiz switch is on; its size is the
     * carousel's wrap point.
     */
    List<UploadmodelGame> uploadmodel = new ArrayList<>();
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 1000;// time in milliseconds between successive task executions.
    /**
     * Holds the most recent exit dialog; the dialog's button listeners read this field to dismiss
     * it.
     */
    Dialog exit_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_start and binds it; this must come before any findViewById or binding
        // access below.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_start);
        // Google wins over Meta: if get_google_ad_show is "1" the Meta branch is skipped even when
        // get_fb_ad_show is also "1", and nothing loads when get_adsshoow is not "1" or the chosen
        // unit id is null.
        if (get_adsshoow()!=null && get_adsshoow().equals("1")){
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                if (get_admob_native()!=null){
                    FrameLayout frameLayout = this.findViewById(R.id.fl_adplaceholder);
                    GoogleInterstitialAds.getInstance().set_Native_Ad( this,frameLayout, get_admob_native());
                }
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    NativeAdLayout nativeAdLayout = findViewById(R.id.fb_adplaceholder);
                    Meta_Ads.getInstance().LoadMetaNative( this,nativeAdLayout,get_fbnative());
                }
            }
        }
        ViewPager viewpager = findViewById(R.id.viewpager);
        LinearLayout layout = findViewById(R.id.game_lay);
        // The carousel and the quiz and game views show only when get_game_quiz_show is "1" and a
        // quiz URL exists; otherwise all four views are hidden and no timer is created.
        if (get_game_quiz_show()!=null&&get_game_quiz_show().equals("1")&& get_game_quiz_url()!=null) {
            viewpager.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            binding.quiz1.setVisibility(View.VISIBLE);
            binding.game.setVisibility(View.VISIBLE);
            uploadmodel.add(new UploadmodelGame(R.drawable.banner_1));
            uploadmodel.add(new UploadmodelGame(R.drawable.banner_2));
            uploadmodel.add(new UploadmodelGame(R.drawable.banner_3));
            uploadmodel.add(new UploadmodelGame(R.drawable.banner_4));
            uploadmodel.add(new UploadmodelGame(R.drawable.banner_5));

            viewpager.setAdapter(new ViewpagerGameAdapter(this, uploadmodel,1));
            final Handler handler = new Handler();
            // Trace with five banners: ticks show pages 0, 1, 2, 3, 4, leaving currentPage at 5;
            // the next tick resets it to 0 and shows page 0 again. The first tick shows page 0,
            // already on screen, so visible movement starts with the second tick.
            final Runnable Update = new Runnable() {
                public void run() {
                    if (currentPage == uploadmodel.size()) {
                        currentPage = 0;
                    }
                    viewpager.setCurrentItem(currentPage++, true);
                }
            };

            timer = new Timer(); // This will create a new Thread
            // The Timer fires on its own background thread, so each tick is posted through the
            // Handler, which was created on the main thread in onCreate, because the ViewPager may
            // only be changed on the UI thread. The first tick comes after DELAY_MS (500 ms), then
            // one every PERIOD_MS (1000 ms).
            // onDestroy cancels the timer, so the ticks end with the screen.
            timer.schedule(new TimerTask() { // task to be scheduled

                @Override
                public void run() {
                    handler.post(Update);
                }
            }, DELAY_MS, PERIOD_MS);
        }
        else {
            viewpager.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            binding.quiz1.setVisibility(View.GONE);
            binding.game.setVisibility(View.GONE);
        }


        // The three image tiles and the two bound buttons each open a URL in a Custom Tab;
        // imgquiz_1 and game use get_game_url, the others get_game_quiz_url. These listeners are
        // set whether or not the carousel branch ran.
        findViewById(R.id.imgquiz_1).setOnClickListener(view -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(get_game_url()));
        });
        findViewById(R.id.imgquiz_2).setOnClickListener(view -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(get_game_quiz_url()));
        });
        findViewById(R.id.imgquiz_3).setOnClickListener(view -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(get_game_quiz_url()));
        });


        binding.quiz1.setOnClickListener(view -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(get_game_quiz_url()));
        });
        binding.game.setOnClickListener(view -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(StartActivity.this, Uri.parse(get_game_url()));
        });


        // Each navigation button follows one pattern: if the Google switch is "1" the navigation
        // is passed as a callback to GoogleInterstitialAds.showInterstitial, else if the Meta
        // switch is "1" to Meta_Ads.showInterstitial, else it starts at once. Unlike the native ad
        // above, this choice does not read get_adsshoow.
        binding.score.setOnClickListener(view -> {
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    // The "type" extra is the only difference between the score, series, upcoming
                    // and result buttons; each starts _MultiStart_ActI with its own value.
                    intent.putExtra("type", "score");
                    startActivity(intent);
                });
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "score");
                    startActivity(intent);
                });
            }
            else {
                Intent intent = new Intent(this, _MultiStart_ActI.class);
                intent.putExtra("type", "score");
                startActivity(intent);
            }
        });
        binding.series.setOnClickListener(view -> {
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "series");
                    startActivity(intent);
                });
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "series");
                    startActivity(intent);
                });
            }
            else {
                Intent intent = new Intent(this, _MultiStart_ActI.class);
                intent.putExtra("type", "series");
                startActivity(intent);
            }
        });
        binding.upcoming.setOnClickListener(view -> {
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "upcoming");
                    startActivity(intent);
                });
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "upcoming");
                    startActivity(intent);
                });
            }
            else {
                Intent intent = new Intent(this, _MultiStart_ActI.class);
                intent.putExtra("type", "upcoming");
                startActivity(intent);
            }
        });
        binding.result.setOnClickListener(view -> {
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "result");
                    startActivity(intent);
                });
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> {
                    Intent intent = new Intent(this, _MultiStart_ActI.class);
                    intent.putExtra("type", "result");
                    startActivity(intent);
                });
            }
            else {
                Intent intent = new Intent(this, _MultiStart_ActI.class);
                intent.putExtra("type", "result");
                startActivity(intent);
            }
        });


        // Uses the same ad choice as the buttons above but opens RankingActivity with no extras.
        binding.record.setOnClickListener(view -> {
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                GoogleInterstitialAds.getInstance().showInterstitial(this, () -> {
                    startActivity(new Intent(this, RankingActivity.class));
                });
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                Meta_Ads.getInstance().showInterstitial(this, () -> {
                    startActivity(new Intent(this, RankingActivity.class));
                });
            }
            else {
                startActivity(new Intent(this, RankingActivity.class));
            }
        });

        binding.rate.setOnClickListener(view -> {
            MyHelper.RateApp(this);
        });


        // Push setup runs only when an app id is configured. The app id is set before
        // initWithContext, the opened-notification handler only logs the result, and
        // promptForPushNotifications then asks the user for notification permission.
        if (get_one_signal_app_id()!=null){
            Log.e("TAG", "onCreate: ");
            // Verbose logcat output, with no on-screen log alerts.
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            OneSignal.setAppId(get_one_signal_app_id());
            OneSignal.initWithContext(this);
            OneSignal.setNotificationOpenedHandler(result -> OneSignal.onesignalLog(OneSignal.LOG_LEVEL.VERBOSE, "OSNotificationOpenedResult result: " + result.toString()));
            OneSignal.promptForPushNotifications();
        }

        // The update dialog appears only when get_updateshow is "1" and both the link and the
        // banner exist. It ignores back presses and outside touches, so tapping the banner is the
        // user's only action on it.
        if (get_updateshow()!=null&&get_updateshow().equals("1")){
            if (get_updatelink()!=null && get_updatebanner()!=null) {
                Dialog myDialog = new Dialog(this);
                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                DialogNewAppBinding bindings = DialogNewAppBinding.inflate(LayoutInflater.from(this));
                myDialog.setContentView(bindings.getRoot());

                // Glide loads the banner from the get_updatebanner value asynchronously into the
                // image view.
                Glide.with(this).load(get_updatebanner()).into(bindings.bannerImage);


                bindings.bannerImage.setOnClickListener(v -> {
                    // When no app can handle the link, startActivity throws
                    // ActivityNotFoundException; it is caught and its message shown as a long
                    // toast instead of ending the app.
                    try {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(get_updatelink()));
                        startActivity(intent1);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

                myDialog.setCanceledOnTouchOutside(false);
                myDialog.setCancelable(false);
                myDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                // Wrap-content size and a transparent window background let the inflated layout's
                // own shape show without the default dialog frame.
                myDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                myDialog.show();
            }
        }

    }
    @Override
    public void onBackPressed() {
        // When get_extra_screen is "1" back behaves normally; any other value, including null,
        // opens the exit dialog instead of leaving.
        if (get_extra_screen()!=null&&get_extra_screen().equals("1")){
            super.onBackPressed();
        }
        else {
            Exit_Dialog();
        }
    }
    /**
     * Builds a fresh exit dialog on each call, stores it in exit_dialog, loads the same native ad
     * choice as onCreate into the dialog's own placeholders, then shows it.
     */
    void Exit_Dialog() {
        exit_dialog = new Dialog(this);
        exit_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exit_dialog.setContentView(R.layout.exit_dg);

        // native ads in the exit dialog
        if (get_adsshoow()!=null && get_adsshoow().equals("1")){
            if (get_google_ad_show()!=null && get_google_ad_show().equals("1")) {
                if (get_admob_native()!=null){
                    // Searched on the dialog, not the activity, so the ad goes into the
                    // placeholder inside exit_dg rather than the one on the home screen.
                    FrameLayout frameLayout = exit_dialog.findViewById(R.id.fl_adplaceholder);
                    GoogleInterstitialAds.getInstance().set_Native_Ad( this,frameLayout, get_admob_native());
                }
            }
            else if (get_fb_ad_show()!=null && get_fb_ad_show().equals("1")) {
                if (get_fbnative() != null) {
                    NativeAdLayout nativeAdLayout = exit_dialog.findViewById(R.id.fb_adplaceholder);
                    Meta_Ads.getInstance().LoadMetaNative( this,nativeAdLayout,get_fbnative());
                }
            }
        }

        ImageView ok,no;
        ok = exit_dialog.findViewById(R.id.continuee);
        no = exit_dialog.findViewById(R.id.exit);

        // Continue only closes the dialog. Exit closes it and calls finishAffinity, which finishes
        // this activity and those below it in the task with the same affinity.
        ok.setOnClickListener(view -> exit_dialog.dismiss());
        no.setOnClickListener(view -> {

            exit_dialog.dismiss();
            finishAffinity();


        });
        // Not cancellable, so the user must pick one of the two buttons.
        exit_dialog.setCanceledOnTouchOutside(false);
        exit_dialog.setCancelable(false);
        exit_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        exit_dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exit_dialog.show();
    }

    // The carousel timer runs on its own thread, so it is stopped with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null when the carousel branch was skipped; cancel stops any further ticks from
        // being scheduled.
        if (timer!=null){
            timer.cancel();
        }
    }
}
