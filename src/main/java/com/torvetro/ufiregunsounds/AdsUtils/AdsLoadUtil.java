package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads and shows one interstitial and reports back through FullscreenAds. Every path ends in
 * nextActivity() (the ad was shown and closed, or skipped) or loadToFail() (slot off, no ad, or
 * the ad could not be shown), so the caller always moves on.
 */
public class AdsLoadUtil {

    /**
     * When the last interstitial was shown (elapsedRealtime), 0 before the first one.
     */
    private static long lastShownTime = 0;

    /**
     * Used only for InterstitialAd.load; showing uses the activity argument.
     */
    Context context;

    public AdsLoadUtil(Context context) {
        this.context = context;
    }

    /**
     * Shows the interstitial preloaded by AdsPreloadUtils if there is one, else loads one for id.
     */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        // The preloaded ad is shown whatever id was passed. id only matters when the cache is
        // empty.
        if (AdsPreloadUtils.interstitialAdmob != null) {
            InterstitialAd interstitialAd = AdsPreloadUtils.interstitialAdmob;
            // Taken out of the cache, so the next preload call can fetch a fresh one.
            AdsPreloadUtils.interstitialAdmob = null;
            showAd(interstitialAd, activity, fullscreenAds);
            return;
        }
        callAdMobAdsSplash(id, activity, fullscreenAds);
    }

    /**
     * Like callAdMobAds, but within oneMinAds_TimeGap seconds of the last shown interstitial no
     * ad is tried: changeFlag() and then nextActivity() are called at once.
     */
    public void callAdMobAdsForOneMin(String id, Activity activity, FullscreenAds fullscreenAds) {
        // A lastShownTime of 0 means none shown yet, so the first call always tries an ad.
        // Example: a gap of 60 gives 60000 ms, so a call 45000 ms after the last show is skipped.
        // A gap of 0 never skips.
        if (lastShownTime != 0
                && SystemClock.elapsedRealtime() - lastShownTime < AdsVariable.oneMinAds_TimeGap * 1000L) {
            // changeFlag() comes before nextActivity(), so the caller's flag is updated before it
            // moves on.
            fullscreenAds.changeFlag();
            fullscreenAds.nextActivity();
            return;
        }
        callAdMobAds(id, activity, fullscreenAds);
    }

    /**
     * Always loads a new interstitial for id; the preloaded one is left for the later screens.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11")) {
            fullscreenAds.loadToFail();
            return;
        }
        // The load is asynchronous. One of the two callbacks below reports back later, never
        // before this method returns.
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                showAd(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    /**
     * The callback is set before show(), so a dismiss or a show failure is always reported.
     */
    private void showAd(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                fullscreenAds.loadToFail();
            }
        });
        // Stamped when show is asked for, and also when showing then fails. elapsedRealtime is not
        // affected by wall-clock changes, so the gap holds across them.
        lastShownTime = SystemClock.elapsedRealtime();
        interstitialAd.show(activity);
    }

    /**
     * nextActivity: the ad was shown and closed, or skipped. loadToFail: no ad. changeFlag is only
     * called together with nextActivity.
     */
    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();

        void changeFlag();
    }
}
