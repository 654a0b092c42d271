/*
 * Shows the user's saved favourite guns in a single-column list read from DBHelper, with a small
 * native ad once the list has three or more entries. getData rebuilds the whole view state from
 * the database and runs in both onCreate and onResume, so the list is reloaded each time the
 * screen comes back to the front. The on-screen back button and system back both go through
 * onBackPressed, which uses the shared AdsVariable.favoriteFlag counter to decide whether a
 * fullscreen ad runs before the activity finishes.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvetro.ufiregunsounds.Adapter.FavoriteGunAdapter;
import com.torvetro.ufiregunsounds.AdsUtils.AdsLoadUtil;
import com.torvetro.ufiregunsounds.AdsUtils.AdsNativeSmallUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.DBHelper.DBHelper;
import com.torvetro.ufiregunsounds.Model.GunModel;
import com.torvetro.ufiregunsounds.databinding.ActivityFavoriteBinding;
import com.torvetro.ufiregunsounds.databinding.RateDialogBinding;
import com.torvetro.ufiregunsounds.databinding.SettingDialogBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.ArrayList;

public class FavoriteActivity extends BaseActivity {
    ActivityFavoriteBinding binding;
    FavoriteGunAdapter favoriteGunAdapter;
    ArrayList<GunModel> arrayList;
    SettingDialogBinding settingDialogBinding;
    RateDialogBinding rateDialogBinding;
    Dialog dialog;
    long mLastClickTime;
    int count;
    DBHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);
        binding = ActivityFavoriteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        arrayList = new ArrayList<>();
        helper = new DBHelper(this);
        dialog = new Dialog(this);
        reSize();

        getData();

        binding.favBackBtn.setOnClickListener(view -> {

            onBackPressed();

        });


    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);

        HelperResizer.setSize(binding.favBackBtn, 121, 121, true);
    }

    /**
     * Replaces arrayList with the database result on each call and sets visibility from it. An
     * empty result shows emptyText and hides both the list and the ad block. Otherwise the list
     * shows, the ad slot is decided by size, and a new adapter is built each time rather than
     * updating the old one.
     */
    public void getData() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        binding.gunFavRecyclerView.setLayoutManager(layoutManager);
        arrayList = helper.fetchData();

        if (arrayList.isEmpty()) {
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.gunFavRecyclerView.setVisibility(View.GONE);
            binding.mainNative.getRoot().setVisibility(View.GONE);
        } else {
            binding.emptyText.setVisibility(View.GONE);
            binding.gunFavRecyclerView.setVisibility(View.VISIBLE);

            // With two favourites the ad stays hidden. With three or more it loads unless
            // native_favorite equals "11", ignoring case. The root is hidden first, so the block
            // only appears once loading starts.
            if (arrayList.size() >= 3) {
                binding.mainNative.getRoot().setVisibility(View.GONE);
                if (AdsVariable.native_favorite.equalsIgnoreCase("11")) {
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                } else {
                    AdsNativeSmallUtils nativeSmallUtils = new AdsNativeSmallUtils(this);
                    binding.mainNative.constraintAds.setBackground(nativeSmallUtils.getRoundRectForBg());
                    binding.mainNative.shimmerEffect.startShimmer();
                    binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                    // The shimmer placeholder stays until the ad arrives. nextActivity swaps it
                    // for the ad frame, and loadToFail hides the whole ad block so no empty
                    // placeholder is left behind.
                    nativeSmallUtils.callAdMobNative(AdsVariable.adsPreloadUtilsFavorite, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_favorite, this, new AdsNativeSmallUtils.AdsInterface() {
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

            favoriteGunAdapter = new FavoriteGunAdapter(this, arrayList);
            binding.gunFavRecyclerView.setAdapter(favoriteGunAdapter);
        }
    }

    @Override
    public void onBackPressed() {

        if (AdsVariable.favorite_avoid_continue_ads_online.equalsIgnoreCase("0")) {
            AdsVariable.favoriteFlag = 0;
        }

        // Even counter values try an ad and odd ones finish at once, so ads alternate: flag 0
        // tries an ad and becomes 1, and the next press sees 1, closes directly and becomes 2.
        // When favorite_avoid_continue_ads_online is "0", the reset above keeps the flag even, so
        // every press tries an ad. Each callback ends in finish, so the screen closes however the
        // ad turns out.
        if (AdsVariable.favoriteFlag % 2 == 0) {
            new AdsLoadUtil(FavoriteActivity.this).callAdMobAdsForOneMin(AdsVariable.fullscreen_favorite, FavoriteActivity.this, new AdsLoadUtil.FullscreenAds() {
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

        }else {
            finish();
        }

        // The increment comes after the branch, so the parity tested above is the value from
        // before this press. PrivacyPolicyActivity also resets this static counter to 0.
        AdsVariable.favoriteFlag++;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
