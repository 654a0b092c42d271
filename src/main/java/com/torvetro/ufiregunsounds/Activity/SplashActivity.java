/*
 * Splash screen that hands control to AdsSplashUtils and lets its callbacks pick the next screen.
 * It builds a text-file URL from a string resource and the package name, and passes it with an
 * anonymous SplashInterface. That interface routes by two saved flags: a language not yet chosen
 * goes to the language screen, a guide not yet done goes to the intro, and otherwise the category
 * list opens. callNativePreload follows the same branches, so native ads are preloaded only for
 * the screen that nextActivity would open.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.torvetro.ufiregunsounds.AdsUtils.AdsPreloadUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsSplashUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Intro.InfoActivity;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivitySplashBinding;
import com.torvetro.ufiregunsounds.language.BOOKER_SpManager;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.language.LanguageScreenActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class SplashActivity extends BaseActivity {
    ActivitySplashBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reSize();
        // Comes before the callbacks below, which read getLanguageSelected and getGuideCompleted
        // from this store.
        BOOKER_SpManager.initializingSharedPreference(this);
        // The URL is the srv_link resource followed by the application id and ".txt", so each
        // package asks for its own file.
        String url = getResources().getString(R.string.srv_link)+getPackageName()+".txt";
        new AdsSplashUtils(SplashActivity.this, url, new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // The extra "from" set to 1 is passed only on the first-run language route.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    startActivity(new Intent(SplashActivity.this, LanguageScreenActivity.class).putExtra("from",1));
                } else {
                    if (!BOOKER_SpManager.getGuideCompleted()) {
                        startActivity(new Intent(SplashActivity.this, InfoActivity.class));
                    } else {
                        Intent intent = new Intent(SplashActivity.this, CategoryActivity.class);
                        startActivity(intent);
                    }
                }
                // Runs on every route, so the splash screen is closed after the next screen is
                // started.
                finish();
            }

            @Override
            public void callNativePreload() {
                // Nothing is preloaded on the path to CategoryActivity. The language and intro
                // paths each need both ids to differ from "11", ignoring case, and keep the
                // preloader in a static AdsVariable field.
                if (!BOOKER_SpManager.getLanguageSelected()) {
                    if (!AdsVariable.native_language_high.equalsIgnoreCase("11") && !AdsVariable.native_language.equalsIgnoreCase("11")) {
                        AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                        AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNativeDouble(AdsVariable.native_language_high, AdsVariable.native_language);
                    }
                } else {

                    if (!BOOKER_SpManager.getGuideCompleted()) {
                        if (!AdsVariable.native_intro_high.equalsIgnoreCase("11") && !AdsVariable.native_intro.equalsIgnoreCase("11")) {
                            AdsVariable.adsPreloadUtilsInfo = new AdsPreloadUtils(SplashActivity.this);
                            AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_intro_high, AdsVariable.native_intro);
                        }
                    }
                }
            }
        });
    }

    private void reSize(){
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.splashLogo,988,644,true);
        HelperResizer.setSize(binding.appName,605,458,true);
        HelperResizer.setSize(binding.splashSeekBar,750,10,true);
    }
}
