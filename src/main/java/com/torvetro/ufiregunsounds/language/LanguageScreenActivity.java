/*
 * Shows a single-column list of languages, tracks the chosen row and, on Done, stores the choice
 * and applies the locale before moving on. onCreate reads the saved row index from the "Positon"
 * preferences, builds the list and adapter, and sets up a native ad slot. Row taps return through
 * onClickItem, which updates selectedPosition and globalLanguage and redraws the list. Done opens
 * InfoActivity while the guide is not completed, and otherwise CategoryActivity as the root of a
 * new task. Back leaves the whole task until a language has been selected.
 */
package com.torvetro.ufiregunsounds.language;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsNativeSmallUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsPreloadUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Intro.InfoActivity;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityLanguageScreenBinding;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.ArrayList;
import java.util.List;

public class LanguageScreenActivity extends BaseActivity implements LanguageAdapter_new.OnClickItemListener {
    /**
     * The order set in addList defines the indices saved under "pos", so reordering entries
     * changes which language a saved index points to.
     */
    List<LanguageModel_new> languageList = new ArrayList<>();
    LanguageAdapter_new adapter;
    String lang;
    String selectedCode = "en";
    ActivityLanguageScreenBinding binding;
    /**
     * The back and Done buttons share this timestamp, so a back tap also blocks Done for the next
     * 1000 ms, and a Done tap blocks back for 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Stays null until a row is tapped on this screen; Done then falls back to selectedPosition.
     */
    private LanguageModel_new globalLanguage = null;
    SharedPreferences sharedPreferences;
    int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityLanguageScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("Positon", MODE_PRIVATE);
        // Defaults to 0, the English entry. It is read before setAdapter so that the adapter marks
        // the saved row.
        selectedPosition = sharedPreferences.getInt("pos", 0);

        BOOKER_SpManager.initializingSharedPreference(this);
        reSize();

        binding.backBtnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap at 10,000 ms followed by one at 10,800 ms ignores the second, since 800 is
                // below 1500.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return;
                } else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    onBackPressed();
                }
            }
        });

        init();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list is filled before the adapter is built, so the first layout already has all 14
        // rows.
        addList();
        setAdapter();

        // The intro native ads are preloaded only while the guide is unfinished and neither intro
        // id equals "11"; the loader is kept in the static AdsVariable.adsPreloadUtilsInfo field.
        if (!BOOKER_SpManager.getGuideCompleted() && !AdsVariable.native_intro_high.equals("11") && !AdsVariable.native_intro.equals("11")) {
            AdsVariable.adsPreloadUtilsInfo =  new AdsPreloadUtils(this);
            AdsVariable.adsPreloadUtilsInfo.callPreloadSmallNativeDouble(AdsVariable.native_intro_high,AdsVariable.native_intro);
        }

        // If either language ad id equals "11", the slot and its shimmer are hidden and no ad is
        // requested.
        if (AdsVariable.native_language_high.equals("11") || AdsVariable.native_language.equals("11")) {
            binding.mainNative.getRoot().setVisibility(View.GONE);
            binding.mainNative.shimmerEffect.setVisibility(View.GONE);
        } else {

            AdsNativeSmallUtils adsNativeSmallUtils = new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());
            // The shimmer runs until a callback fires: nextActivity swaps it for the ad frame, and
            // loadToFail hides the whole slot.
            binding.mainNative.shimmerEffect.startShimmer();

            binding.mainNative.getRoot().setVisibility(View.VISIBLE);
            adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsLanguage, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_language_high, AdsVariable.native_language, this, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });


        }

    }

    private void setAdapter() {
        // The activity passes itself as the row listener, and selectedPosition as the row to mark
        // first.
        adapter = new LanguageAdapter_new(languageList, this, this, selectedPosition);
        binding.recyclerView.setAdapter(adapter);
    }

    public void init() {

        // The mark and the saved index come from the same selectedPosition, so the language saved
        // is the one on screen.
        binding.doneLanguage.setOnClickListener((View v) -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Log.d("TAG", "init: " + selectedPosition);
            // The index is saved before branching, so both paths persist it.
            sharedPreferences.edit().putInt("pos",selectedPosition).apply();
            if (globalLanguage != null) {
                BOOKER_SpManager.initializingSharedPreference(this);
                // setLanguageCode is given the display name, and setLanguageCodeSnip is given the
                // code.
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BaseActivity.setLocale(LanguageScreenActivity.this, globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);

                // The result is set before finish so that a caller started for a result receives
                // RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();

                if (!BOOKER_SpManager.getGuideCompleted()) {
                    startActivity(new Intent(LanguageScreenActivity.this, InfoActivity.class));
                } else {
                    // CLEAR_TASK with NEW_TASK empties the existing task, so CategoryActivity
                    // becomes its only activity.
                    startActivity(new Intent(LanguageScreenActivity.this, CategoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                finish();

            } else {
                // With no tap on this screen, the saved index decides the language: a stored pos
                // of 3, for example, applies Dutch with code "nl".
                globalLanguage = languageList.get(selectedPosition);
                Log.d("jorun", "init: else");
                BOOKER_SpManager.initializingSharedPreference(this);
                BaseActivity.setLocale(LanguageScreenActivity.this, globalLanguage.lan_code);
                BOOKER_SpManager.setLanguageCode(globalLanguage.lan_name);
                BOOKER_SpManager.setLanguageSelected(true);
                BOOKER_SpManager.setLanguageCodeSnip(globalLanguage.lan_code);

                setResult(Activity.RESULT_OK);
                finish();

                if (!BOOKER_SpManager.getGuideCompleted()) {
                    startActivity(new Intent(LanguageScreenActivity.this, InfoActivity.class));
                } else {
                    startActivity(new Intent(LanguageScreenActivity.this, CategoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        BOOKER_SpManager.initializingSharedPreference(this);
        // Every Done path sets the selected flag to true, so before the first Done this ends the
        // whole task instead of returning to an earlier screen.
        if (!BOOKER_SpManager.getLanguageSelected()) {
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClickItem(LanguageModel_new languageModel, int position) {

        // Tapping row 5, for example, sets the index to 5 and globalLanguage to Spanish.
        // notifyDataSetChanged then rebinds every row, so the mark leaves the old row and appears
        // on the new one.
        selectedPosition = position;
        globalLanguage = languageModel;
        adapter.notifyDataSetChanged();
    }

    /**
     * This gives 14 entries at indices 0 to 13; these indices are what the screen reads and stores
     * as "pos".
     */
    private void addList() {
        languageList.add(new LanguageModel_new("en", "English", R.drawable.english_icon));
        languageList.add(new LanguageModel_new("hi", "Hindi", R.drawable.hindi_icon));
        languageList.add(new LanguageModel_new("zh", "Chinese", R.drawable.chienese_icon));
        languageList.add(new LanguageModel_new("nl", "Dutch", R.drawable.dutch_icon));
        languageList.add(new LanguageModel_new("pa", "Punjabi", R.drawable.punjabi_icon));
        languageList.add(new LanguageModel_new("es", "Spanish", R.drawable.spanish_icon));
        languageList.add(new LanguageModel_new("pt", "Portuguese", R.drawable.portuguege_icon));
        languageList.add(new LanguageModel_new("fr", "French", R.drawable.french_icon));
        languageList.add(new LanguageModel_new("ru", "Russian", R.drawable.russian_icon));
        languageList.add(new LanguageModel_new("de", "German", R.drawable.german_icon));
        languageList.add(new LanguageModel_new("in", "Indonesian", R.drawable.indonesian_icon));
        languageList.add(new LanguageModel_new("th", "Thai", R.drawable.thai_icon));
        languageList.add(new LanguageModel_new("tr", "Turkish", R.drawable.turkish_icon));
        languageList.add(new LanguageModel_new("vi", "Vietnamese", R.drawable.vietnamese_icon));
    }

    private void reSize() {
        // Screen measurement comes first, followed by the setSize calls for the two done buttons,
        // the top bar and the back button.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.btnDone, 90, 90, true);
        HelperResizer.setSize(binding.doneLanguage, 90, 90, true);
        HelperResizer.setSize(binding.imgTopBar, 1080, 150);
        HelperResizer.setSize(binding.backBtnAll, 100, 100, true);

    }
}
