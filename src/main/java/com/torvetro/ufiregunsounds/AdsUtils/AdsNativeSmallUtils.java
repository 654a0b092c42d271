package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.torvetro.ufiregunsounds.databinding.NativeAdmobSmallBottomButtonBinding;

/**
 * Shows a small native ad in a screen's ad frame and reports back through AdsInterface:
 * nextActivity() once the ad is in the frame, loadToFail() when the slot is off or no ad came.
 */
public class AdsNativeSmallUtils {
    /**
     * Used for the display density of the background corners. showNative takes its own activity
     * argument.
     */
    Activity activity;

    public AdsNativeSmallUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Rounded background in native_bg_color for the ad card.
     */
    public Drawable getRoundRectForBg() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(parseColor(AdsVariable.native_bg_color));
        // 10 dp in pixels. Example: at density 3.0 the radius is 30 px.
        drawable.setCornerRadius(10 * activity.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /**
     * Uses the ad preloaded in adsPreloadUtils if there is one (and clears it, so the preloader
     * can fetch the next), else loads one for id.
     */
    public void callAdMobNative(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        if (id.equalsIgnoreCase("11")) {
            adsInterface.loadToFail();
            return;
        }
        // adsPreloadUtils may be null, and then a new ad is always loaded. A cached ad is used
        // whatever id was passed.
        if (adsPreloadUtils != null && adsPreloadUtils.smallNativeAdmob != null) {
            showNative(adsPreloadUtils.smallNativeAdmob, frameLayout, activity);
            // Cleared after showing, so a later call does not put the same NativeAd into a second
            // frame.
            adsPreloadUtils.smallNativeAdmob = null;
            // On this path nextActivity() runs before the method returns. On the load path it runs
            // later, from the SDK callback.
            adsInterface.nextActivity();
            return;
        }
        new AdLoader.Builder(activity, id)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        showNative(nativeAd, frameLayout, activity);
                        adsInterface.nextActivity();
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adsInterface.loadToFail();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Tries the high id first and the normal id once if that fails.
     */
    public void callAdMobNativeDouble(AdsPreloadUtils adsPreloadUtils, FrameLayout frameLayout, String idHigh, String idNormal, Activity activity, AdsInterface adsInterface) {
        // If idHigh is "11", loadToFail comes before the cache is checked, so a preloaded ad is
        // still used by the second try. The outer loadToFail runs only after both tries fail.
        callAdMobNative(adsPreloadUtils, frameLayout, idHigh, activity, new AdsInterface() {
            @Override
            public void nextActivity() {
                adsInterface.nextActivity();
            }

            @Override
            public void loadToFail() {
                callAdMobNative(adsPreloadUtils, frameLayout, idNormal, activity, adsInterface);
            }
        });
    }

    /**
     * Fills a fresh native_admob_small_bottom_button layout with the ad and puts it in the frame.
     */
    private void showNative(NativeAd nativeAd, FrameLayout frameLayout, Activity activity) {
        // A new binding for each call, so each ad gets its own NativeAdView.
        NativeAdmobSmallBottomButtonBinding adBinding = NativeAdmobSmallBottomButtonBinding.inflate(activity.getLayoutInflater());
        adBinding.adHeadline.setText(nativeAd.getHeadline());
        adBinding.adBody.setText(nativeAd.getBody());
        adBinding.adCallToAction.setText(nativeAd.getCallToAction());
        adBinding.adHeadline.setTextColor(parseColor(AdsVariable.native_text_color_title));
        adBinding.adBody.setTextColor(parseColor(AdsVariable.native_text_color_body));
        adBinding.adCallToAction.setTextColor(parseColor(AdsVariable.native_button_text_color));
        adBinding.btnCard.setCardBackgroundColor(parseColor(AdsVariable.native_button_color));
        adBinding.adAttribution.setTextColor(parseColor(AdsVariable.native_ad_tag_text));
        adBinding.adAttribution.setBackgroundColor(parseColor(AdsVariable.native_ad_tag_bg));
        adBinding.adView.setHeadlineView(adBinding.adHeadline);
        adBinding.adView.setBodyView(adBinding.adBody);
        adBinding.adView.setCallToActionView(adBinding.adCallToAction);
        // setNativeAd comes after the headline, body and button views are registered, so the ad is
        // bound to those views.
        adBinding.adView.setNativeAd(nativeAd);
        // Replaces whatever the frame held, including an earlier ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adBinding.getRoot());
    }

    /**
     * Server colours are hex without '#'.
     */
    private static int parseColor(String hex) {
        // Example: "181818" becomes "#181818". A value that is not a valid colour makes
        // Color.parseColor throw IllegalArgumentException.
        return Color.parseColor("#" + hex);
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
