package fast.live.cricket.scores.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/** Meta Audience Network for the screens: an interstitial before navigating, and native ads. */
public class Meta_Ads {
    private static Meta_Ads instance;

    public static synchronized Meta_Ads getInstance() {
        if (instance == null) {
            instance = new Meta_Ads();
        }
        return instance;
    }

    /**
     * Loads an interstitial with the "fbinter" placement id and shows it. next runs once: when the
     * ad is closed, when none loads, or at once when no placement id is set.
     */
    public void showInterstitial(BaseActivity activity, Runnable next) {
        String placementId = activity.get_setting("fbinter");
        if (placementId == null || placementId.isEmpty()) {
            next.run();
            return;
        }
        InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError error) {
                next.run();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                next.run();
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }

    /** Loads a native ad with the placement id and renders it into the placeholder; none leaves it empty. */
    public void LoadMetaNative(BaseActivity activity, NativeAdLayout placeholder, String placementId) {
        NativeAd nativeAd = new NativeAd(activity, placementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                placeholder.removeAllViews();
                placeholder.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
