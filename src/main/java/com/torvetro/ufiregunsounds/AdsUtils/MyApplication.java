package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app's Application. It holds the splash app open ad, which AdsSplashUtils loads and shows.
 */
public class MyApplication extends Application {

    /**
     * One manager for the process, because the Application outlives every activity. A loaded ad
     * survives screen changes.
     */
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    /**
     * Shows the loaded app open ad, if any. onShowAdComplete runs once the ad is closed or could
     * not be shown, or at once when there is no ad.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // With no ad, the listener runs before this method returns.
        if (!appOpenAdManager.isAdAvailable()) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }
        AppOpenAd appOpenAd = appOpenAdManager.appOpenAd;
        // An app open ad is shown once only.
        appOpenAdManager.appOpenAd = null;
        // The callback is set before show(), so the listener is reached both on dismiss and on
        // show failure.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShowAdCompleteListener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onShowAdCompleteListener.onShowAdComplete();
            }
        });
        appOpenAd.show(activity);
    }

    /**
     * Loads the app open ad for the appopenSplash id and remembers whether that load failed.
     */
    public class AppOpenAdManager {
        private AppOpenAd appOpenAd;
        /**
         * Guards against a second request while one is in flight.
         */
        private boolean isLoadingAd = false;
        /**
         * True once a load has failed (or the id is "11"); AdsSplashUtils clears it when it falls
         * back to the splash interstitial.
         */
        public boolean isFaildLoadingAd = false;

        public boolean isAdAvailable() {
            return appOpenAd != null;
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }

        public void loadAd(Activity activity) {
            // At most one load runs at a time and at most one ad is held. Calls in between are
            // ignored.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            // "11" never starts a request, and isLoadingAd stays false, so a later call can load
            // once appopenSplash holds a real id.
            if (AdsVariable.appopenSplash.equalsIgnoreCase("11")) {
                isFaildLoadingAd = true;
                return;
            }
            isLoadingAd = true;
            // Reset at the start of each attempt, so the flag reflects only the latest load.
            isFaildLoadingAd = false;
            AppOpenAd.load(activity, AdsVariable.appopenSplash, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    appOpenAd = ad;
                    isLoadingAd = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isLoadingAd = false;
                    isFaildLoadingAd = true;
                }
            });
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
