/*
 * Shows the gun-category menu, with a banner ad, and sends each category choice to MainActivity as
 * a "gunCategory" extra. Before that launch it writes a "speed" flag to shared preferences, resets
 * AdsVariable.favoriteFlag and may preload a small native ad into a static AdsVariable slot. One
 * Dialog instance is created in onCreate and reused for the settings, rating and exit screens;
 * each screen swaps its content view into it. Most buttons share the mLastClickTime field, so a
 * tap on one of them also blocks the others for the next second.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.torvetro.ufiregunsounds.AdsUtils.AdsBannerUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsPreloadUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityCategoryBinding;
import com.torvetro.ufiregunsounds.databinding.ExitDialogBinding;
import com.torvetro.ufiregunsounds.databinding.RateDialogBinding;
import com.torvetro.ufiregunsounds.databinding.SettingDialogBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.language.LanguageScreenActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class CategoryActivity extends BaseActivity {


    /**
     * View binding for the activity layout, set in onCreate before any listener or resize call
     * touches its views.
     */
    ActivityCategoryBinding binding;
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by the category, favourite, share,
     * rate and privacy buttons; a tap within 1000 ms of it is ignored.
     */
    long mLastClickTime;
    /**
     * The single dialog window reused by the settings, rate and exit screens, so showing one
     * screen replaces whichever content was in it.
     */
    Dialog dialog;
    ExitDialogBinding   exitDialogBinding;
    RateDialogBinding rateDialogBinding;
    SettingDialogBinding settingDialogBinding;
    /**
     * Star rating picked in the rate screen, from 1 to 5; it is reset to 0 each time that screen
     * opens, and 0 means no star picked yet.
     */
    int count;
    /**
     * Private "preference" store, where the category buttons write the boolean "speed" key.
     */
    SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies HelperResizer's full-screen setup before the layout is inflated and set.
        HelperResizer.FS(this);
        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        preferences = getSharedPreferences("preference", Context.MODE_PRIVATE);
        dialog = new Dialog(this);
        // Runs only after setContentView, because it sizes views that come from the binding.
        reSize();

        // When the category banner id equals "11" (case ignored), no ad is requested and the
        // banner area is removed from the layout.
        if (AdsVariable.banner_category.equalsIgnoreCase("11")) {
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.getRoot().setVisibility(View.GONE);
        } else {
            binding.mainbanner.shimmerEffect.startShimmer();
            // The callback below decides the banner's final visibility; until one of its methods
            // runs, only the shimmer placeholder is showing.
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_category, this, new AdsBannerUtils.AdsInterface() {

                @Override
                public void nextActivity() {
                    // Network state is checked again when the ad is ready; with no connection the
                    // banner root and shimmer are hidden, even though the ad loaded.
                    if (AdsPreloadUtils.isNetworkAvailable(CategoryActivity.this)) {
                        binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                        binding.mainbanner.getRoot().setVisibility(View.VISIBLE);
                    } else {
                        binding.mainbanner.getRoot().setVisibility(View.GONE);
                        binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    }
                }

                @Override
                public void loadToFail() {
                    // On load failure the container is hidden as well, so no empty slot is left on
                    // screen.
                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);
                }

            });
        }

        binding.handguns.setOnClickListener(v -> {
            // Debounce: if the last accepted tap was at 5000 ms and this one is at 5600 ms, then
            // 600 < 1000, so the tap does nothing.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            // The "speed" flag is false for handguns, shotguns and snipers, and true for assault
            // rifles, sub machine guns and machine guns; apply() queues the write before the
            // activity starts.
            preferences.edit().putBoolean("speed",false).apply();
            // Reset on each category launch; the favourite button resets mainFlag instead.
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Handguns"));

        });
        binding.assaultRifles.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            preferences.edit().putBoolean("speed",true).apply();
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Assault Rifles"));

        });
        binding.shotguns.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            preferences.edit().putBoolean("speed",false).apply();
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Shotguns"));

        });
        binding.subMachineGuns.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            preferences.edit().putBoolean("speed",true).apply();
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Sub Machine Guns"));

        });
        binding.machineGuns.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            preferences.edit().putBoolean("speed",true).apply();
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Machine Guns"));

        });
        binding.snipers.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            adsPreload();
            preferences.edit().putBoolean("speed",false).apply();
            AdsVariable.favoriteFlag = 0;
            startActivity(new Intent(CategoryActivity.this, MainActivity.class).putExtra("gunCategory", "Snipers"));

        });

        // <----------- Favorite ----------->

        binding.categoryGunFavBtn.setOnClickListener(v -> {
            // Uses the same one-second window as the category buttons, so a quick tap on favourite
            // right after a category tap is ignored.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }

            mLastClickTime = SystemClock.elapsedRealtime();
            AdsVariable.mainFlag = 0;
            if (!AdsVariable.native_favorite.equalsIgnoreCase("11")){
                // A new preload object replaces any earlier one in the static favourite slot
                // before FavoriteActivity opens; with an id of "11" nothing is preloaded and the
                // old slot is left as it was.
                AdsVariable.adsPreloadUtilsFavorite = new AdsPreloadUtils(CategoryActivity.this);
                AdsVariable.adsPreloadUtilsFavorite.callPreloadSmallNative(AdsVariable.native_favorite);
            }
            startActivity(new Intent(CategoryActivity.this,FavoriteActivity.class));
        });

        // <-------- Setting Button ---------->

        binding.categorySettingBtn.setOnClickListener(v -> {
            // Window background and full-screen flags are set again on every open, since the rate
            // and exit screens reuse this same dialog.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setCancelable(true);
            // The settings layout is inflated fresh on each tap, so the listeners below are
            // attached to new views every time.
            settingDialogBinding = SettingDialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(settingDialogBinding.getRoot());
            dialog.show();
            // Sizing runs after show(); the numbers are passed straight to HelperResizer for the
            // panel and its four rows.
            HelperResizer.setSize(settingDialogBinding.settingLayout,850,944,true);
            HelperResizer.setSize(settingDialogBinding.shareApp,720,160,true);
            HelperResizer.setSize(settingDialogBinding.rateApp,720,160,true);
            HelperResizer.setSize(settingDialogBinding.privacyPolicy,720,160,true);
            HelperResizer.setSize(settingDialogBinding.language,720,160,true);

            settingDialogBinding.shareApp.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The dialog is dismissed before the share chooser starts, so it is closed when
                // the user returns.
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                // The message joins the app_name string with a Play Store link built from this
                // app's package name.
                i.putExtra(Intent.EXTRA_TEXT, "Try this awesome application " + getResources().getString(R.string.app_name) + " .click the link to download now http://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(Intent.createChooser(i, "Share using"));
            });

            settingDialogBinding.rateApp.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Starting at 0 means Rate Now does nothing until a star has been tapped.
                count = 0;
                rateDialogBinding = RateDialogBinding.inflate(getLayoutInflater());

                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                // This replaces the settings content inside the same dialog, which stays open, so
                // the rate screen shows in its place.
                dialog.setContentView(rateDialogBinding.getRoot());
                dialog.show();
                HelperResizer.setSize(rateDialogBinding.rateLayout,850,817,true);
                HelperResizer.setSize(rateDialogBinding.rateUs,311,52,true);
                HelperResizer.setSize(rateDialogBinding.rateText,731,30,true);
                // The five star sizes are symmetric (96, 128, 176, 128, 96), and the drawables
                // mirror them: the outer stars use star_3, the inner ones star_2 and the centre
                // one star_1.
                HelperResizer.setSize(rateDialogBinding.rateStar1,96,96,true);
                HelperResizer.setSize(rateDialogBinding.rateStar2,128,128,true);
                HelperResizer.setSize(rateDialogBinding.rateStar3,176,176,true);
                HelperResizer.setSize(rateDialogBinding.rateStar4,128,128,true);
                HelperResizer.setSize(rateDialogBinding.rateStar5,96,96,true);
                HelperResizer.setSize(rateDialogBinding.rateNow,650,160,true);
                HelperResizer.setSize(rateDialogBinding.noThanks,650,160,true);
                // Each star handler marks itself and every star to its left as pressed and the
                // rest as unpressed, then stores its position in count; tapping star 4, for
                // example, presses stars 1 to 4 and sets count to 4.
                rateDialogBinding.rateStar1.setOnClickListener(v1 -> {
                    rateDialogBinding.rateStar1.setImageResource(R.drawable.star_3_press);
                    rateDialogBinding.rateStar2.setImageResource(R.drawable.star_2_unpress);
                    rateDialogBinding.rateStar3.setImageResource(R.drawable.star_1_unpress);
                    rateDialogBinding.rateStar4.setImageResource(R.drawable.star_2_unpress);
                    rateDialogBinding.rateStar5.setImageResource(R.drawable.star_3_unpress);
                    count = 1;

                });
                rateDialogBinding.rateStar2.setOnClickListener(v12 -> {
                    rateDialogBinding.rateStar1.setImageResource(R.drawable.star_3_press);
                    rateDialogBinding.rateStar2.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar3.setImageResource(R.drawable.star_1_unpress);
                    rateDialogBinding.rateStar4.setImageResource(R.drawable.star_2_unpress);
                    rateDialogBinding.rateStar5.setImageResource(R.drawable.star_3_unpress);
                    count = 2;

                });
                rateDialogBinding.rateStar3.setOnClickListener(v13 -> {
                    rateDialogBinding.rateStar1.setImageResource(R.drawable.star_3_press);
                    rateDialogBinding.rateStar2.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar3.setImageResource(R.drawable.star_1_press);
                    rateDialogBinding.rateStar4.setImageResource(R.drawable.star_2_unpress);
                    rateDialogBinding.rateStar5.setImageResource(R.drawable.star_3_unpress);
                    count = 3;

                });
                rateDialogBinding.rateStar4.setOnClickListener(v14 -> {
                    rateDialogBinding.rateStar1.setImageResource(R.drawable.star_3_press);
                    rateDialogBinding.rateStar2.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar3.setImageResource(R.drawable.star_1_press);
                    rateDialogBinding.rateStar4.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar5.setImageResource(R.drawable.star_3_unpress);
                    count = 4;

                });
                rateDialogBinding.rateStar5.setOnClickListener(v15 -> {
                    rateDialogBinding.rateStar1.setImageResource(R.drawable.star_3_press);
                    rateDialogBinding.rateStar2.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar3.setImageResource(R.drawable.star_1_press);
                    rateDialogBinding.rateStar4.setImageResource(R.drawable.star_2_press);
                    rateDialogBinding.rateStar5.setImageResource(R.drawable.star_3_press);
                    count = 5;

                });
                // Count decides the path: 1 to 3 closes the dialog and shows a thank-you toast, 4
                // or 5 closes it and calls MainActivity.rate_app, and 0 leaves the dialog open.
                rateDialogBinding.rateNow.setOnClickListener(v16 -> {
                    if (count > 0 && count <= 3) {
                        dialog.dismiss();
                        Toast.makeText(this, "Thank you", Toast.LENGTH_SHORT).show();
                    } else if (count >= 4 && count <= 5) {
                        dialog.dismiss();
                        MainActivity.rate_app(this);
                    }
                });
                // No Thanks closes the dialog at any count, including 0.
                rateDialogBinding.noThanks.setOnClickListener(view1 -> dialog.dismiss());
            });

            // The privacy screen is started first, then the dialog is dismissed.
            settingDialogBinding.privacyPolicy.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                startActivity(new Intent(CategoryActivity.this, PrivacyPolicyActivity.class));
                dialog.dismiss();
            });
            // This handler does not check mLastClickTime, so each tap starts
            // LanguageScreenActivity and closes the dialog.
            settingDialogBinding.language.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(CategoryActivity.this, LanguageScreenActivity.class));
                    dialog.dismiss();
                }
            });



        });

    }


    /**
     * Called by every category button before MainActivity starts; unless native_main is "11", a
     * new preload object goes into the static main slot and replaces any earlier one.
     */
    public void adsPreload() {
        if (!AdsVariable.native_main.equalsIgnoreCase("11")) {
            AdsVariable.adsPreloadUtilsMain = new AdsPreloadUtils(CategoryActivity.this);
            AdsVariable.adsPreloadUtilsMain.callPreloadSmallNative(AdsVariable.native_main);
        }
    }


    // <-----------ExitMethod----------->

    public void exitMethod() {
        // Dismissing first closes any settings or rate content still showing in the shared dialog
        // before the exit layout takes its place.
        dialog.dismiss();
        // The exit layout is inflated on each call, so the buttons get new listeners every time
        // back is pressed.
        exitDialogBinding = ExitDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(exitDialogBinding.getRoot());
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        HelperResizer.setSize(exitDialogBinding.exitLayout,850,620,true);
        HelperResizer.setSize(exitDialogBinding.exitApp,369,51,true);
        HelperResizer.setSize(exitDialogBinding.exitText,666,30,true);
        HelperResizer.setSize(exitDialogBinding.exitBtn,600,160,true);
        HelperResizer.setSize(exitDialogBinding.laterBtn,600,160,true);

        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, which leaves the app.
        exitDialogBinding.exitBtn.setOnClickListener(v -> finishAffinity());

        // Later only dismisses the dialog; the category screen stays open.
        exitDialogBinding.laterBtn.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * Back does not call super, so it never closes the screen directly; it always shows the exit
     * dialog instead.
     */
    @Override
    public void onBackPressed() {
        exitMethod();
    }

    private void reSize() {
        // Called before any setSize call here, so HelperResizer has read the screen dimensions
        // before the views below are sized.
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.categoryGunFavBtn,121,121,true);
        HelperResizer.setSize(binding.categorySettingBtn,121,121,true);


        // The six category buttons all get the same 950×300 size, so they line up in a single
        // uniform column.
        HelperResizer.setSize(binding.handguns,950,300,true);
        HelperResizer.setSize(binding.assaultRifles,950,300,true);
        HelperResizer.setSize(binding.shotguns,950,300,true);
        HelperResizer.setSize(binding.subMachineGuns,950,300,true);
        HelperResizer.setSize(binding.machineGuns,950,300,true);
        HelperResizer.setSize(binding.snipers,950,300,true);
    }
}
