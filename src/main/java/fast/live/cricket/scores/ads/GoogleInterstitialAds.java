package fast.live.cricket.scores.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Google Mobile Ads for the screens: an interstitial before navigating, and native ads. */
public class GoogleInterstitialAds {
    private static GoogleInterstitialAds instance;

    public static synchronized GoogleInterstitialAds getInstance() {
        if (instance == null) {
            instance = new GoogleInterstitialAds();
        }
        return instance;
    }

    /**
     * Loads an interstitial with the "admob_inter" unit id and shows it. next runs once: when the
     * ad is closed or cannot be shown, when none loads, or at once when no unit id is set.
     */
    public void showInterstitial(BaseActivity activity, Runnable next) {
        String unitId = activity.get_setting("admob_inter");
        if (unitId == null || unitId.isEmpty()) {
            next.run();
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                next.run();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError error) {
                                next.run();
                            }
                        });
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        next.run();
                    }
                });
    }

    /** Loads a native ad with the unit id and puts it into the placeholder; none leaves it empty. */
    public void set_Native_Ad(BaseActivity activity, FrameLayout placeholder, String unitId) {
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(ad -> {
                    NativeAdView adView = new NativeAdView(activity);
                    TextView headline = new TextView(activity);
                    headline.setText(ad.getHeadline());
                    adView.addView(headline);
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(ad);
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
