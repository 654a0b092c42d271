/*
 * Runs a splash screen's startup flow. It first loads cached ad settings from SharedPreferences
 * into the static fields of AdsVariable. When a connection exists, it fetches a '#'-separated list
 * of tag$value entries from the given server URL, overwrites the matching fields and saves them
 * back to the cache. After a network failure, with no connection or after a successful parse,
 * next() updates user consent through the User Messaging Platform and normally starts the Mobile
 * Ads SDK, whose completion leads to goToMain(). goToMain() either loads splash interstitials
 * through AdsLoadUtil, a high id first and then a normal id, or starts a countdown that waits on
 * the app open ad manager held by MyApplication and falls back to those interstitials. The flow
 * ends by calling SplashInterface.nextActivity(), and it all starts from the constructor, so
 * creating the object is enough to run it.
 */
package com.torvetro.ufiregunsounds.AdsUtils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.torvetro.ufiregunsounds.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the activity, the splash callback, the ad loader and the preferences editor in fields
 * because the network, consent, SDK and timer callbacks all run later and reach back into them.
 */
public class AdsSplashUtils {
    /**
     * Set in next() and read again inside the consent form callback to check canRequestAds(), so
     * it must stay a field rather than a local.
     */
    private ConsentInformation consentInformation;
    Activity activity;
    SplashInterface splashInterface;
    /**
     * Seconds left on the splash countdown, rounded up; goToMain() resets it to 0 and the timer
     * rewrites it on every tick.
     */
    private long secondsRemaining;
    AdsLoadUtil adsLoadUtil;
    SharedPreferences sharedPreferences;
    /**
     * Editor created in getOnlineIds() and reused later on the OkHttp thread to save the parsed
     * values, so it exists before any response can arrive.
     */
    SharedPreferences.Editor myEdit;
    /**
     * The URL fetched in getOnlineIds(); a value that Request.Builder rejects lands in the catch
     * block there and simply moves on to next().
     */
    String serverLink;

    //constructor of the class
    public AdsSplashUtils(Activity activity, String serverURLLink, SplashInterface splashInterfaceLocal) {
        this.activity = activity;
        this.serverLink = serverURLLink;
        splashInterface = splashInterfaceLocal;
        // Built before getOnlineIds() is called, because the splash interstitial callbacks further
        // down the chain use this loader.
        adsLoadUtil = new AdsLoadUtil(activity);
        // Starts the whole chain from construction, so splashInterfaceLocal must be ready to
        // receive callPreload and nextActivity calls as soon as the object is created.
        getOnlineIds();
    }

    //load the cached ids from local storage, then try to fetch fresh ones from the server
    public void getOnlineIds() {
        // The preferences file is named by the app_name string resource and opened in private
        // mode; the response handler writes the new values into this same file through myEdit.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();

        // The defaults apply only when nothing has been saved yet, for example on a first run with
        // no connection; after any successful response every key below is present in the file.
        AdsVariable.favorite_avoid_continue_ads_online = sharedPreferences.getString("favorite_avoid_continue_ads_online", "1");
        AdsVariable.main_avoid_continue_ads_online = sharedPreferences.getString("main_avoid_continue_ads_online", "1");
        AdsVariable.intro_avoid_continue_ads_online = sharedPreferences.getString("intro_avoid_continue_ads_online", "1");

        AdsVariable.ads_load = sharedPreferences.getString("ads_load", "1");
        AdsVariable.ads_load_all = sharedPreferences.getString("ads_load_all", "1");

        // Missing ids fall back to "11", and goToMain() treats an appopenSplash of exactly "11",
        // ignoring case, as having no splash app open id, so that default sends it down the
        // interstitial-only path.
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.fullscreen_preload_medium = sharedPreferences.getString("fullscreen_preload_medium", "11");
        AdsVariable.fullscreen_preload_normal = sharedPreferences.getString("fullscreen_preload_normal", "11");

        AdsVariable.appopenSplash = sharedPreferences.getString("appopenSplash", "11");
        AdsVariable.appopen = sharedPreferences.getString("appopen", "11");
        AdsVariable.pubid = sharedPreferences.getString("pubid", "11");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.full_Splash_Activity_medium = sharedPreferences.getString("full_Splash_Activity_medium", "11");
        AdsVariable.full_Splash_Activity_normal = sharedPreferences.getString("full_Splash_Activity_normal", "11");

        AdsVariable.fullscreen_favorite = sharedPreferences.getString("fullscreen_favorite", "11");
        AdsVariable.fullscreen_main = sharedPreferences.getString("fullscreen_main", "11");
        AdsVariable.fullscreen_intro = sharedPreferences.getString("fullscreen_intro", "11");

        AdsVariable.native_favorite = sharedPreferences.getString("native_favorite", "11");
        AdsVariable.native_main = sharedPreferences.getString("native_main", "11");

        AdsVariable.native_language_high = sharedPreferences.getString("native_language_high", "11");
        AdsVariable.native_language = sharedPreferences.getString("native_language", "11");

        AdsVariable.native_intro_high = sharedPreferences.getString("native_intro_high", "11");
        AdsVariable.native_intro = sharedPreferences.getString("native_intro", "11");

        AdsVariable.banner_category = sharedPreferences.getString("banner_category", "11");

        // The style values are loaded the same way and are kept as plain strings here; whatever
        // reads them later decides how they are used.
        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "181818");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "b2b4b8");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "FFFFFF");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "b2b4b8");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "FFFFFF");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "b2b4b8");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "FFFFFF");


        // With no active connection the cached values stay in AdsVariable, nothing is fetched and
        // the consent step starts at once.
        if (isNetworkAvailable()) {
            try {
                // A new client is built for each fetch; getOnlineIds() runs once per construction,
                // so there is one request per splash.
                OkHttpClient client = new OkHttpClient();//create an instance of the OkHttpClient to perform network requests.

                // A plain GET with no headers or body; the server is expected to answer with the
                // text format parsed in onResponse.
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build(); //create an HTTP GET request for the server link.

                // enqueue() returns at once and OkHttp calls back on its own worker thread, which
                // is why both callbacks hop to the UI thread before they touch the consent APIs or
                // the splash interface.
                client.newCall(request).enqueue(new Callback() { //initiate the HTTP request asynchronously. The enqueue() method is used to enqueue an asynchronous call.
                    @Override
                    //onFailure() callback method is invoked if there is a network failure or if the call fails for some other reason.
                    public void onFailure(Call call, IOException e) {

                        // next() loads and can show a consent form with the activity, so it is
                        // posted to the UI thread instead of running on the OkHttp thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");
                                // On failure the values read from preferences remain in use, so an
                                // offline or unreachable server still gives the last saved
                                // configuration.
                                next();
                            }
                        });
                    }

                    //onResponse() callback method is invoked when the HTTP response is received.
                    // Here, the headers are printed and the body is parsed into the ids.
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx status skips parsing, saving, the consent update and MobileAds
                        // initialization, and opens the next screen directly with the cached
                        // values.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            activity.runOnUiThread(() -> splashInterface.nextActivity());
                            return;
                        }

                        // The headers are only printed to standard output and play no part in the
                        // parsing below.
                        Headers responseHeaders = response.headers();
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }
                        //convert all tha id to one text and split it by the # tag
                        String bigValue = response.body().string().trim();

                        // For example, a body "pubid$abc#ads_load$0" becomes ["pubid$abc",
                        // "ads_load$0"], and each piece is split again on '$' into its tag and its
                        // value.
                        String[] array = bigValue.split("#");// array have the whole Ids tag and value

                        //loop on the array to check the Ids tag and get the new value from them and set it to the AdsVariable
                        for (int i = 0; i < array.length; i++) {

                            // split takes a regex, so '$' is escaped. Entries with no value and
                            // tags that match no case below are ignored, and their fields keep the
                            // cached value.
                            if (array[i].split("\\$").length < 2) continue;
                            // Tag and value are trimmed separately, so an entry like " ads_load $
                            // 0 \n" still matches with value "0"; an entry such as "pubid$a$b"
                            // keeps only "a", because only index 1 is read.
                            String localTag = array[i].split("\\$")[0].trim();

                            // When a tag appears twice in the body, the later entry wins, since
                            // each match simply overwrites the field.
                            switch (localTag) {

                                case "favorite_avoid_continue_ads_online":
                                    AdsVariable.favorite_avoid_continue_ads_online = array[i].split("\\$")[1].trim();
                                    break;
                                case "main_avoid_continue_ads_online":
                                    AdsVariable.main_avoid_continue_ads_online = array[i].split("\\$")[1].trim();
                                    break;
                                case "intro_avoid_continue_ads_online":
                                    AdsVariable.intro_avoid_continue_ads_online = array[i].split("\\$")[1].trim();
                                    break;

                                case "ads_load":
                                    AdsVariable.ads_load = array[i].split("\\$")[1].trim();
                                    break;
                                case "ads_load_all":
                                    AdsVariable.ads_load_all = array[i].split("\\$")[1].trim();
                                    break;

                                // The two integer settings are parsed here but are neither loaded
                                // from nor saved to preferences, so unless the server sends them
                                // in this run they keep the value AdsVariable starts with.
                                case "oneMinAds_TimeGap":
                                    try {
                                        // Integer.parseInt throws on text such as "5s" or on
                                        // values beyond the int range, and the catch below leaves
                                        // the field unchanged in those cases.
                                        AdsVariable.oneMinAds_TimeGap = Integer.parseInt(array[i].split("\\$")[1].trim());
                                    } catch (Exception e) {
                                        // keep the previous value if the server sends a bad number
                                    }
                                    break;
                                case "ads_CountGap":
                                    try {
                                        AdsVariable.ads_CountGap = Integer.parseInt(array[i].split("\\$")[1].trim());
                                    } catch (Exception e) {
                                        // keep the previous value if the server sends a bad number
                                    }
                                    break;

                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = array[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_medium":
                                    AdsVariable.fullscreen_preload_medium = array[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_normal":
                                    AdsVariable.fullscreen_preload_normal = array[i].split("\\$")[1].trim();
                                    break;
                                case "appopenSplash":
                                    AdsVariable.appopenSplash = array[i].split("\\$")[1].trim();
                                    break;
                                case "appopen":
                                    AdsVariable.appopen = array[i].split("\\$")[1].trim();
                                    break;
                                case "pubid":
                                    AdsVariable.pubid = array[i].split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = array[i].split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_medium":
                                    AdsVariable.full_Splash_Activity_medium = array[i].split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_normal":
                                    AdsVariable.full_Splash_Activity_normal = array[i].split("\\$")[1].trim();
                                    break;

                                case "fullscreen_favorite":
                                    AdsVariable.fullscreen_favorite = array[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_main":
                                    AdsVariable.fullscreen_main = array[i].split("\\$")[1].trim();
                                    break;
                                case "fullscreen_intro":
                                    AdsVariable.fullscreen_intro = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_favorite":
                                    AdsVariable.native_favorite = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_main":
                                    AdsVariable.native_main = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_language_high":
                                    AdsVariable.native_language_high = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_language":
                                    AdsVariable.native_language = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_intro_high":
                                    AdsVariable.native_intro_high = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_intro":
                                    AdsVariable.native_intro = array[i].split("\\$")[1].trim();
                                    break;
                                case "banner_category":
                                    AdsVariable.banner_category = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_bg_color":
                                    AdsVariable.native_bg_color = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = array[i].split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = array[i].split("\\$")[1].trim();
                                    break;
                            }

                        }
                        // save the value of the Ids to the sharedPreference so they can be used if the server fails next time
                        myEdit.putString("favorite_avoid_continue_ads_online", AdsVariable.favorite_avoid_continue_ads_online);
                        // Every key is written back, including ones the response did not mention,
                        // so fields that kept their cached or default value are saved again
                        // unchanged.
                        myEdit.putString("main_avoid_continue_ads_online", AdsVariable.main_avoid_continue_ads_online);
                        myEdit.putString("intro_avoid_continue_ads_online", AdsVariable.intro_avoid_continue_ads_online);
                        myEdit.putString("ads_load", AdsVariable.ads_load);
                        myEdit.putString("ads_load_all", AdsVariable.ads_load_all);

                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("fullscreen_preload_medium", AdsVariable.fullscreen_preload_medium);
                        myEdit.putString("fullscreen_preload_normal", AdsVariable.fullscreen_preload_normal);
                        myEdit.putString("appopen", AdsVariable.appopen);
                        myEdit.putString("appopenSplash", AdsVariable.appopenSplash);
                        myEdit.putString("pubid", AdsVariable.pubid);
                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("full_Splash_Activity_medium", AdsVariable.full_Splash_Activity_medium);
                        myEdit.putString("full_Splash_Activity_normal", AdsVariable.full_Splash_Activity_normal);

                        myEdit.putString("fullscreen_main", AdsVariable.fullscreen_main);
                        myEdit.putString("fullscreen_favorite", AdsVariable.fullscreen_favorite);
                        myEdit.putString("fullscreen_intro", AdsVariable.fullscreen_intro);
                        myEdit.putString("native_favorite", AdsVariable.native_favorite);
                        myEdit.putString("native_main", AdsVariable.native_main);
                        myEdit.putString("native_language_high", AdsVariable.native_language_high);
                        myEdit.putString("native_language", AdsVariable.native_language);
                        myEdit.putString("native_intro_high", AdsVariable.native_intro_high);
                        myEdit.putString("native_intro", AdsVariable.native_intro);
                        myEdit.putString("banner_category", AdsVariable.banner_category);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);
                        // commit() writes synchronously, which is acceptable here because this
                        // code runs on the OkHttp worker thread and not on the UI thread.
                        myEdit.commit();

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The consent step starts only after the new values are in
                                // AdsVariable and on disk, so the later ad loads read the server's
                                // ids.
                                next();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while the request is being built or enqueued, such as
                // an unusable URL; errors after enqueue arrive through onFailure instead.
                next();
            }

        } else {
            // The offline path goes to consent right away, and goToMain() later checks the
            // connection again and uses its delayed offline exit.
            next();
        }
    }

    /**
     * Asks for a consent status update and shows the form if one is required. MobileAds is started
     * after a form error, after an update failure, or when ads may be requested; otherwise the next
     * screen opens without ads.
     */
    void next() {

        // The request marks the user as not under the age of consent; no debug or geography
        // settings are applied.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        //the consentInformation calling a method called "requestConsentInfoUpdate" to update the consent information.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The result is kept in the field so that the form callback below can ask canRequestAds()
        // after the form has been shown or skipped.
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        //load and show the consent form if it is required
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                            // A form error does not block the splash; the SDK is still started and
                            // the flow continues into goToMain().
                            if (formError != null) {
                                initializeMobileAdsSdk();
                                return;
                            }
                            // canRequestAds() reflects the consent state after any form, so a user
                            // who just gave consent goes straight on to initialization.
                            if (consentInformation.canRequestAds()) {
                                initializeMobileAdsSdk();
                            } else {
                                // Without permission to request ads, the SDK is not started and
                                // goToMain() never runs, so no native preload, app open ad or
                                // interstitial is attempted.
                                nextactivity();
                            }

                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // If the consent status cannot be updated, for example offline, the flow
                        // falls back to starting the SDK rather than stopping on the splash.
                        initializeMobileAdsSdk();
                    }
                });
    }


    /**
     * Starts the Mobile Ads SDK and moves on to goToMain() once initialization completes; the
     * catch sends a synchronous exception from initialize() to goToMain() directly so the splash
     * does not stall.
     */
    public void initializeMobileAdsSdk() {
        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception ignore) {
            goToMain();
        }
    }

    /**
     * Picks how the splash ends once the SDK is ready, and checks the connection again because it
     * can change between the fetch and this point.
     */
    public void goToMain() {
        if (isNetworkAvailable()) {
            // Lets the splash screen start its native ad preload before any fullscreen ad is
            // requested.
            splashInterface.callNativePreload();
            // Reset so that a countdown started below begins from a clean value.
            secondsRemaining = 0;
            //load the app open ad if none is available yet
            if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
            }
            // with a splash app open id the timer decides between the app open ad and the splash interstitial,
            // without one only the splash interstitial is tried before going to next

            if (!AdsVariable.appopenSplash.equalsIgnoreCase("11")) {//check if there is full splash or not
                // appOpenSplashTime is taken as seconds, since createTimer multiplies it by 1000;
                // a value of 5 gives a 5000 ms countdown.
                createTimer(AdsVariable.appOpenSplashTime);
            } else { // there is no full splash will end from splash and show interstitial only
                // The interstitial load is posted to the UI thread because goToMain() can be
                // reached from the SDK initialization callback.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Two-step fallback: the high id loads first, its loadToFail() tries the
                        // normal id, and a failure of the normal id opens the next screen;
                        // changeFlag() is left empty in both callbacks.
                        AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {

                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void changeFlag() {

                            }

                            @Override
                            public void loadToFail() {

                                AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                };
                                //load the other id , the above id load fail
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                            }
                        };
                        //load the first id
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, adsFullCallback);
                    }
                });
            }
        } else {// no connection
            // no internet connection so there are no ads and no new ids, go to next after a short delay
            new Handler().postDelayed(() -> nextactivity(), 2500);
        }
    }

    // Start the timer with the given duration
    private void createTimer(long totalSeconds) {
        // Ticks every 1000 ms for totalSeconds seconds; each tick checks in order for a lost
        // connection, a failed app open load, and a ready app open ad, and the first case that
        // matches acts and stops the timer.
        CountDownTimer countDownTimer = new CountDownTimer(totalSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: with totalSeconds 5 the first tick reports about
                // 4999 ms, giving 4 + 1 = 5, which is not below 5, so the checks below start
                // acting only from the second tick, at 3999 ms giving 4.
                secondsRemaining = millisUntilFinished / 1000 + 1;
                //the connection was lost before the timer ended, try the splash interstitial ids
                if (secondsRemaining < totalSeconds && !isNetworkAvailable()) {
                    // Cleared before the interstitial fallback starts, just as every branch below
                    // clears it before handing off to a fullscreen ad.
                    AdsVariable.needToShow = false;
                    // The connection dropped during the countdown, so the same high then normal
                    // interstitial chain as in goToMain() is tried, and a failure of both opens
                    // the next screen.
                    AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {

                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {

                            AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            };

                            //load the other id , the above id load fail
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                        }
                    };
                    //load the first id
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, adsFullCallback);
                    // Cancelling and returning stop further ticks and keep onFinish() from
                    // running, so the fallback is started only once.
                    cancel();
                    return;
                }

                //check if the full screen not finished , if there is internet connection but ads loading failed
                // then will load the first id by the adsLoadUtil . any fail after that will go to the next activity
                if (secondsRemaining < totalSeconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {

                    // The app open ad reported a failed load, so the splash switches to the
                    // interstitial chain rather than waiting out the countdown.
                    AdsVariable.needToShow = false;
                    ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;

                    // Same two-step chain: the high id first, the normal id in its loadToFail(),
                    // then the next screen.
                    AdsLoadUtil.FullscreenAds callbackSplash = new AdsLoadUtil.FullscreenAds() {

                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {

                            AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            };
                            //load the other id , the above id load fail
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                        }
                    };
                    //load the first id
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, callbackSplash);
                    // Stops the countdown so that neither a later tick nor onFinish() starts a
                    // second fallback.
                    cancel();
                    return;
                }

                //check if the full screen not finished, but we have a loaded app open ad to show
                if (secondsRemaining < totalSeconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    if (!(activity.getApplication() instanceof MyApplication)) {
                        AdsVariable.needToShow = false;

                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void loadToFail() {

                                    AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void changeFlag() {

                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    };

                                    //load the other id , the above id load fail
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                                }
                            };

                            //load the first id
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, adsFullCallback);
                        } else {
                            nextactivity();
                        }
                        cancel();
                        return;
                    }

                    // Even with an app open ad available, a failure flag on the manager still
                    // sends the splash to the interstitial chain.
                    if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                        AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void changeFlag() {

                            }

                            @Override
                            public void loadToFail() {

                                AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void changeFlag() {

                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                };
                                //load the other id , the above id load fail
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                            }
                        };

                        //load the first id
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, adsFullCallback);
                    } else {

                        //preload the high and normal interstitial ids
                        AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                        // Starts preloading the high and normal fullscreen ids before the app open
                        // ad is shown, so they can begin loading while the ad is on screen.
                        adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);

                        //show the app open ad, then go to the next screen
                        ((MyApplication) activity.getApplication()).showAdIfAvailable(
                                activity,
                                new MyApplication.OnShowAdCompleteListener() {
                                    @Override
                                    public void onShowAdComplete() {
                                        // Cleared only once the app open ad has completed, just
                                        // before leaving the splash.
                                        AdsVariable.needToShow = false;
                                        nextactivity();
                                    }
                                });
                        // Only the timer is stopped here; leaving the splash is left to the
                        // show-complete listener. A tick where none of the three cases match does
                        // nothing and waits for the next tick or onFinish().
                        cancel();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs only when the full countdown elapses without an earlier cancel(), that is,
                // when no tick found a lost connection, a failed load or an available app open ad.
                secondsRemaining = 0;
                // Read through the base type first so that the instanceof check below can run
                // before any cast to MyApplication.
                Application application = activity.getApplication();

                // If the application is not an instance of MyApplication there is no app open ad manager, go to next
                if (!(application instanceof MyApplication)) {
                    AdsVariable.needToShow = false;
                    // Without MyApplication there is no app open ad manager to ask, so the splash
                    // ends straight away.
                    nextactivity();
                    return;
                }

                // If the app open ad failed to load, load the first id using Ads utilities
                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                    // Time ran out after the app open ad failed to load, so the high then normal
                    // interstitial chain decides how the splash ends.
                    AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            nextactivity();
                        }

                        @Override
                        public void changeFlag() {

                        }

                        @Override
                        public void loadToFail() {

                            AdsLoadUtil.FullscreenAds adsFullCallback = new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            };
                            //load the other id , the above id load fail
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_normal, activity, adsFullCallback);
                        }
                    };

                    //load the first id
                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, adsFullCallback);
                } else {

                    //preload the high and normal interstitial ids
                    AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                    // Same preload as in the tick path, started before the app open ad is shown.
                    adsPreloadUtils.callPreloadInterstitialDouble(AdsVariable.fullscreen_preload_high, AdsVariable.fullscreen_preload_normal);

                    //show the app open ad, then go to the next screen
                    ((MyApplication) application).showAdIfAvailable(
                            activity,
                            new MyApplication.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {
                                    // Leaving the splash waits for this listener, so the next
                                    // screen opens only after the show reports completion.
                                    AdsVariable.needToShow = false; // Set a boolean variable to false after showing the ad
                                    // Go to the next activity after showing the ad
                                    nextactivity();
                                }
                            });
                }
            }
        };
        // The countdown begins immediately, and the first tick arrives right after start().
        countDownTimer.start();
    }

    /**
     * Single exit used by every branch in this class except the non-success response in
     * getOnlineIds(), which calls the interface directly.
     */
    private void nextactivity() {
        splashInterface.nextActivity();
    }

    /**
     * Reports whether an active network is connected at the moment of the call; it uses
     * ConnectivityManager, which requires the ACCESS_NETWORK_STATE permission, and is checked
     * again in goToMain() and on each timer tick.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Implemented by the splash screen: callNativePreload() is called from goToMain() only when
     * online, and nextActivity() is how this class leaves the splash, usually from the UI thread.
     */
    public interface SplashInterface {
        void callNativePreload();

        void nextActivity();
    }
}
