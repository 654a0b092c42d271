package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads one banner into a container and reports back through AdsInterface: nextActivity() once
 * the banner is in the container, loadToFail() when the slot is off or no ad came.
 */
public class AdsBannerUtils {

    /**
     * The context is not kept: the banner view is built on the activity passed to callAdMobBanner.
     */
    public AdsBannerUtils(Context context) {
    }

    /**
     * Builds a BANNER-size AdView for id on the given activity. The container keeps its old
     * content until an ad arrives, and on failure it is left untouched.
     */
    public void callAdMobBanner(FrameLayout container, String id, Activity activity, AdsInterface adsInterface) {
        // "11" marks the slot as off: no view is created and loadToFail() runs before this method
        // returns.
        if (id.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(id);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Cleared first so a repeat call replaces the earlier banner instead of stacking a
                // second one.
                container.removeAllViews();
                container.addView(adView);
                // nextActivity() runs only after the view is attached.
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
