package com.torvetro.ufiregunsounds.AdsUtils;

/**
 * Ad settings shared by every screen. AdsSplashUtils fills them from the cache and the ad-id
 * server at start; the defaults here are the same ones it uses when nothing is cached.
 */
public class AdsVariable {

    // "0" resets the screen's ad counter on every action, so each one tries an ad; "1" alternates.
    public static String favorite_avoid_continue_ads_online = "1";
    public static String main_avoid_continue_ads_online = "1";
    public static String intro_avoid_continue_ads_online = "1";

    public static String ads_load = "1";
    public static String ads_load_all = "1";

    // Ad unit ids. "11" means the slot is off.
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_medium = "11";
    public static String fullscreen_preload_normal = "11";

    public static String appopenSplash = "11";
    public static String appopen = "11";
    public static String pubid = "11";
    public static String full_Splash_Activity_high = "11";
    public static String full_Splash_Activity_medium = "11";
    public static String full_Splash_Activity_normal = "11";

    public static String fullscreen_favorite = "11";
    public static String fullscreen_main = "11";
    public static String fullscreen_intro = "11";

    public static String native_favorite = "11";
    public static String native_main = "11";
    public static String native_language_high = "11";
    public static String native_language = "11";
    public static String native_intro_high = "11";
    public static String native_intro = "11";

    public static String banner_category = "11";

    // Native ad colours, hex without the leading '#'.
    public static String native_bg_color = "181818";
    public static String native_text_color_title = "b2b4b8";
    public static String native_text_color_body = "FFFFFF";
    public static String native_text_color_app_name = "ACACAC";
    public static String native_button_color = "b2b4b8";
    public static String native_button_text_color = "FFFFFF";
    public static String native_ad_tag_bg = "b2b4b8";
    public static String native_ad_tag_text = "FFFFFF";

    /**
     * Least number of seconds between two interstitials shown by callAdMobAdsForOneMin.
     */
    public static int oneMinAds_TimeGap = 60;
    public static int ads_CountGap = 2;

    // Counters of the screens that try an interstitial on even counts only.
    public static int mainFlag = 0;
    public static int favoriteFlag = 0;
    public static int introFlag = 0;

    /**
     * Seconds the splash waits for its app open ad.
     */
    public static long appOpenSplashTime = 5;
    public static boolean needToShow = true;

    // Native ads preloaded for the screen opened next.
    public static AdsPreloadUtils adsPreloadUtilsMain;
    /**
     * Each stays null until set. AdsNativeSmallUtils accepts a null preloader and then loads a new
     * ad.
     */
    public static AdsPreloadUtils adsPreloadUtilsFavorite;
    public static AdsPreloadUtils adsPreloadUtilsInfo;
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
}
