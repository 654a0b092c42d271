/*
 * Lists the guns of one category, chosen by the "gunCategory" string extra, in a single-column
 * RecyclerView backed by GunAdapter, with a small native ad block when the list is long enough.
 * The list is built entirely in onCreate from fixed entries. Leaving goes through onBackPressed,
 * which alternates fullscreen ads using the shared AdsVariable.mainFlag counter: it shows a
 * progress dialog and defers the ad call by one second through the handler. rate_app is a static
 * helper that opens the app's store listing from any Context.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvetro.ufiregunsounds.Adapter.GunAdapter;
import com.torvetro.ufiregunsounds.AdsUtils.AdsLoadUtil;
import com.torvetro.ufiregunsounds.AdsUtils.AdsNativeSmallUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Model.GunModel;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityMainBinding;
import com.torvetro.ufiregunsounds.databinding.RateDialogBinding;
import com.torvetro.ufiregunsounds.databinding.SettingDialogBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;
    GunAdapter gunAdapter;
    ArrayList<GunModel> arrayList, gunModelArrayList;
    SettingDialogBinding settingDialogBinding;
    RateDialogBinding rateDialogBinding;
    Dialog dialog;
    long mLastClickTime;
    int count;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread. onDestroy clears every pending message it holds.
     */
    Handler handler = new Handler();
    /**
     * Made non-cancelable below, so the user cannot dismiss it while the deferred ad call is
     * pending.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        arrayList = new ArrayList<>();
        gunModelArrayList = new ArrayList<>();
        dialog = new Dialog(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
        reSize();

        // The value must exactly match one of six category strings, since the comparisons below
        // are case-sensitive equals. Any other value leaves arrayList as the empty list created
        // above, and the empty-text view is shown instead of the list.
        String gunCategory = getIntent().getStringExtra("gunCategory");

        binding.mainBackBtn.setOnClickListener(view -> {

            onBackPressed();

        });


        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.gunRecyclerView.setLayoutManager(layoutManager);

        // Each branch replaces arrayList with a fresh list. The sizes are 10 handguns, 12 assault
        // rifles, 7 shotguns, 10 sub machine guns, 5 machine guns and 10 snipers, so every
        // recognised category reaches the three-entry threshold for the native ad.
        if (gunCategory.equals("Handguns")) {

            arrayList = new ArrayList<>();

            // The arguments are the display name, the gun image, the muzzle-flash image and the
            // firing sound from res/raw. Many entries share the same muzzle-flash drawable.
            arrayList.add(new GunModel("Tautus Model 66", R.drawable.taurus_model_66, R.drawable.muzzle_flash_taurus, R.raw.taurus_model_66_fire));

            arrayList.add(new GunModel("H&K VP9", R.drawable.hk_vp9, R.drawable.muzzle_flash_handgun_50, R.raw.hk_vp9_fire));

            arrayList.add(new GunModel("Beretta M9", R.drawable.beretta_m9, R.drawable.muzzle_flash_beretta_m9, R.raw.beretta_m9_fire));

            arrayList.add(new GunModel("Lugar 45ACP", R.drawable.luger_45acp, R.drawable.muzzle_flash_handgun_65, R.raw.luger_45acp_fire));

            arrayList.add(new GunModel("Colt M1911", R.drawable.colt_m1911, R.drawable.muzzle_flash_handgun_85, R.raw.colt_m1911_fire));

            arrayList.add(new GunModel("H&K USP", R.drawable.hk_usp, R.drawable.muzzle_flash_handgun_50, R.raw.hk_usp_fire));

            arrayList.add(new GunModel("P92", R.drawable.p92, R.drawable.muzzle_flash_handgun_50, R.raw.p92_fire));

            arrayList.add(new GunModel("P18C", R.drawable.p18c, R.drawable.muzzle_flash_handgun_65, R.raw.p18c_fire));

            arrayList.add(new GunModel("R1895", R.drawable.r1895, R.drawable.muzzle_flash_handgun_50, R.raw.r1895_fire));

            arrayList.add(new GunModel("R45", R.drawable.r45, R.drawable.muzzle_flash_handgun_140, R.raw.r45_fire));

        } else if (gunCategory.equals("Assault Rifles")) {
            arrayList = new ArrayList<>();

            arrayList.add(new GunModel("AK47", R.drawable.ak47, R.drawable.muzzle_flash_assault_rifle, R.raw.ak47_fire));

            arrayList.add(new GunModel("M16A4", R.drawable.m16a4, R.drawable.muzzle_flash_assault_rifle, R.raw.m16a4_fire));

            arrayList.add(new GunModel("FN SCAR-L", R.drawable.scarl, R.drawable.muzzle_flash_assault_rifle, R.raw.scarl_fire));

            arrayList.add(new GunModel("HK G36", R.drawable.hkg36, R.drawable.muzzle_flash_assault_rifle, R.raw.hkg36_fire));

            arrayList.add(new GunModel("AK12", R.drawable.ak12, R.drawable.muzzle_flash_assault_rifle, R.raw.ak12_fire));

            arrayList.add(new GunModel("HK416", R.drawable.hk416, R.drawable.muzzle_flash_assault_rifle, R.raw.hk416_fire));

            arrayList.add(new GunModel("Beryl M762", R.drawable.m762, R.drawable.muzzle_flash_assault_rifle, R.raw.m762_fire));

            arrayList.add(new GunModel("L85A2", R.drawable.l85a2, R.drawable.muzzle_flash_shotgun_155, R.raw.l85a2_fire));

            arrayList.add(new GunModel("QBZ 95", R.drawable.qbz_95, R.drawable.muzzle_flash_shotgun_155, R.raw.qbz_95_fire));

            arrayList.add(new GunModel("AUG G3", R.drawable.aug, R.drawable.muzzle_flash_shotgun_155, R.raw.aug_fire));

            arrayList.add(new GunModel("Groza", R.drawable.groza, R.drawable.muzzle_flash_shotgun_155, R.raw.groza_fire));

            arrayList.add(new GunModel("MK47 Mutant", R.drawable.mk47, R.drawable.muzzle_flash_shotgun_155, R.raw.mk47_fire));

        } else if (gunCategory.equals("Shotguns")) {
            arrayList = new ArrayList<>();

            arrayList.add(new GunModel("Remington 870", R.drawable.remington_870, R.drawable.muzzle_flash_shotgun, R.raw.remington_870_fire));

            arrayList.add(new GunModel("Browning Takedown 22 LR", R.drawable.browning_takedown_22lr, R.drawable.muzzle_flash_shotgun_110, R.raw.browning_takedown_22lr_fire));

            arrayList.add(new GunModel("AA-12", R.drawable.aa_12, R.drawable.muzzle_flash_aa_12, R.raw.aa_12_fire));

            arrayList.add(new GunModel("Franchi SPAS-12", R.drawable.franchi_spas_12, R.drawable.muzzle_flash_shotgun_155, R.raw.franchi_spas_12_fire));

            arrayList.add(new GunModel("S1897", R.drawable.s1897, R.drawable.muzzle_flash_shotgun_155, R.raw.s1897_fire));

            arrayList.add(new GunModel("S686", R.drawable.s686, R.drawable.muzzle_flash_shotgun_110, R.raw.s686_fire));

            arrayList.add(new GunModel("Sawed-off", R.drawable.sawed_off, R.drawable.muzzle_flash_shotgun_110, R.raw.sawed_off_fire));

        } else if (gunCategory.equals("Sub Machine Guns")) {
            arrayList = new ArrayList<>();

            arrayList.add(new GunModel("H&K MP5", R.drawable.mp5, R.drawable.muzzle_flash_mp5, R.raw.mp5_fire));

            arrayList.add(new GunModel("UZI", R.drawable.uzi, R.drawable.muzzle_flash_uzi, R.raw.uzi_fire));

            arrayList.add(new GunModel("H&K MP7", R.drawable.mp7, R.drawable.muzzle_flash_mp7, R.raw.mp7_fire));

            arrayList.add(new GunModel("UMP9", R.drawable.ump9, R.drawable.muzzle_flash_ump9, R.raw.ump9_fire));

            arrayList.add(new GunModel("Thompson Gun", R.drawable.thompson_gun, R.drawable.muzzle_flash_ump9, R.raw.thompson_gun_fire));

            arrayList.add(new GunModel("SIG Sauer MPX", R.drawable.mpx, R.drawable.muzzle_flash_mpx, R.raw.mpx_fire));

            arrayList.add(new GunModel("Kriss Vector", R.drawable.vector, R.drawable.muzzle_flash_mp7, R.raw.vector_fire));

            arrayList.add(new GunModel("PP-19 Bizon", R.drawable.pp_19_bizon, R.drawable.muzzle_flash_uzi, R.raw.pp_19_bizon_fire));

            arrayList.add(new GunModel("MP5K", R.drawable.mp5k, R.drawable.muzzle_flash_mp5, R.raw.mp5k_fire));

            arrayList.add(new GunModel("Skorpion", R.drawable.skorpion, R.drawable.muzzle_flash_mpx, R.raw.skorpion_fire));


        } else if (gunCategory.equals("Machine Guns")) {
            arrayList = new ArrayList<>();

            arrayList.add(new GunModel("M249", R.drawable.m249, R.drawable.muzzle_flash_ar_120, R.raw.m249_fire));

            arrayList.add(new GunModel("M134 Minigun", R.drawable.m134, R.drawable.muzzle_flash_minigun, R.raw.m134_fire));

            arrayList.add(new GunModel("M2 Browning", R.drawable.m2_browning, R.drawable.muzzle_flash_ar_120, R.raw.m2_browning_fire));

            arrayList.add(new GunModel("PKM", R.drawable.pkm, R.drawable.muzzle_flash_ar_120, R.raw.pkm_fire));

            arrayList.add(new GunModel("DP-28", R.drawable.dp_28, R.drawable.muzzle_flash_ar_120, R.raw.dp_28_fire));
        } else if (gunCategory.equals("Snipers")) {
            arrayList = new ArrayList<>();

            arrayList.add(new GunModel("AWM", R.drawable.awm, R.drawable.muzzle_flash_sniper_140, R.raw.awm_fire));

            arrayList.add(new GunModel("Karabiner 98k", R.drawable.karabiner98k, R.drawable.muzzle_flash_sniper_140, R.raw.karabiner98k_fire));

            arrayList.add(new GunModel("Barrett M82", R.drawable.barrett_m82, R.drawable.muzzle_flash_sniper_140, R.raw.barrett_m82_fire));

            arrayList.add(new GunModel("Winchester Model 1894", R.drawable.winchester_model_1894, R.drawable.muzzle_flash_sniper_165, R.raw.winchester_model_1894_fire));

            arrayList.add(new GunModel("SKS", R.drawable.sks, R.drawable.muzzle_flash_sniper_140, R.raw.sks_fire));

            arrayList.add(new GunModel("SLR", R.drawable.slr, R.drawable.muzzle_flash_sniper_140, R.raw.slr_fire));

            arrayList.add(new GunModel("Mini 14", R.drawable.mini_14, R.drawable.muzzle_flash_sniper_140, R.raw.mini_14_fire));

            arrayList.add(new GunModel("QBU", R.drawable.qbu, R.drawable.muzzle_flash_sniper_165, R.raw.qbu_fire));

            arrayList.add(new GunModel("MK14 EBR", R.drawable.mk14_ebr, R.drawable.muzzle_flash_sniper_140, R.raw.mk14_ebr_fire));

            arrayList.add(new GunModel("VSS Vintorez", R.drawable.vss, R.drawable.muzzle_flash_sniper_165, R.raw.vss_fire));
        }

        // This is only reached as empty when the category string matched none of the branches
        // above.
        if (arrayList.isEmpty()) {
            binding.mainEmptyText.setVisibility(View.VISIBLE);
            binding.gunRecyclerView.setVisibility(View.GONE);
            binding.mainNative.getRoot().setVisibility(View.GONE);

        } else {
            binding.mainEmptyText.setVisibility(View.GONE);
            binding.gunRecyclerView.setVisibility(View.VISIBLE);

            // Needs at least three guns. The ad then loads unless native_main equals "11",
            // ignoring case. The root is hidden first and shown only once loading begins.
            if (arrayList.size() >= 3) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
                if (AdsVariable.native_main.equalsIgnoreCase("11")) {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                } else {
                    AdsNativeSmallUtils nativeSmallUtils = new AdsNativeSmallUtils(this);
                    binding.mainNative.constraintAds.setBackground(nativeSmallUtils.getRoundRectForBg());
                    binding.mainNative.shimmerEffect.startShimmer();
                    binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                    // The shimmer shows until the ad arrives. nextActivity swaps the shimmer for
                    // the ad frame, and loadToFail hides the whole block so no empty placeholder
                    // remains.
                    nativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsMain, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_main, this, new AdsNativeSmallUtils.AdsInterface() {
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

            } else {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }

            gunAdapter = new GunAdapter(this, arrayList);
            binding.gunRecyclerView.setAdapter(gunAdapter);
        }


    }

    @Override
    public void onBackPressed() {

        // When main_avoid_continue_ads_online is "0", the counter is reset on every press, so the
        // parity test below always passes and each back press tries an ad.
        if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")){
            AdsVariable.mainFlag = 0;
        }

        // Even counter values go through the ad path and odd ones finish at once: flag 0 tries an
        // ad and becomes 1, and the next press sees 1, closes directly and becomes 2.
        if (AdsVariable.mainFlag % 2 == 0) {
            AdsLoadUtil adsLoadUtil = new AdsLoadUtil(MainActivity.this);

            // This check uses case-sensitive equals. When fullscreen_main is "11", no dialog is
            // shown, but the deferred ad call below still runs after the same delay.
            if (!AdsVariable.fullscreen_main.equals("11")) {
                progressDialog.show();
            }

            // The ad request starts 1000 ms after the press, with the dialog on screen during that
            // second. If the activity is destroyed first, onDestroy removes this runnable before
            // it runs.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // All three callbacks finish the activity, so a failed ad still closes the
                    // screen. The progress dialog is dismissed in onDestroy.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, MainActivity.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();
                        }

                        @Override
                        public void changeFlag() {
                            finish();
                        }
                    });
                }
            }, 1000);
        }else {
            finish();
        }

        // The ad branch only posts a runnable, so the counter already holds its new value when the
        // deferred ad call runs.
        AdsVariable.mainFlag++;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending ad call and the progress dialog go with the screen.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.mainBackBtn, 121, 121, true);
        HelperResizer.setSize(binding.mainText, 813, 56, true);

    }

    /**
     * Tries the store app's market scheme first. If no installed app handles it, the
     * ActivityNotFoundException falls back to the web store page for the same package name.
     */
    public static void rate_app(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        } catch (ActivityNotFoundException ex) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }


}
