/*
 * Shows a two-page swipeable intro, with an optional native ad above it, and ends by marking the
 * guide completed and opening CategoryActivity. InfoAdapter supplies the pages to the ViewPager,
 * and the page-scroll listener and the next button both keep the next/done buttons and the two dot
 * indicators in step with the current page. The done button uses the shared counter
 * AdsVariable.introFlag to decide whether to try a fullscreen ad first, behind a progress dialog
 * and a one-second delay. Every branch ends by starting CategoryActivity with the "checked" extra
 * set to "frominfo" and finishing this screen.
 */
package com.torvetro.ufiregunsounds.Intro;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.torvetro.ufiregunsounds.Activity.CategoryActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsLoadUtil;
import com.torvetro.ufiregunsounds.AdsUtils.AdsNativeSmallUtils;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityInfoBinding;
import com.torvetro.ufiregunsounds.language.BOOKER_SpManager;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class InfoActivity extends BaseActivity {
    ActivityInfoBinding binding;
    ProgressDialog progressDialog;
    /**
     * Shared by the next and done buttons, so a tap on either within 500 ms of the last accepted
     * tap on either is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Created during construction on the main thread, so the delayed ad request runs there;
     * onDestroy clears its queue.
     */
    Handler handler = new Handler();
    AdsLoadUtil adsLoadUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");

        BOOKER_SpManager.initializingSharedPreference(this);


        // If either ad id equals "11" the whole native block, shimmer included, is hidden and no
        // ad is requested; otherwise the block shows a shimmer placeholder until a callback
        // reports a loaded or failed ad.
        if (AdsVariable.native_intro_high.equals("11") || AdsVariable.native_intro.equals("11")){
            binding.mainNative.getRoot().setVisibility(View.GONE);
            binding.mainNative.shimmerEffect.setVisibility(View.GONE);
        }else {


            AdsNativeSmallUtils adsNativeSmallUtils=new AdsNativeSmallUtils(this);
            binding.mainNative.constraintAds.setBackground(adsNativeSmallUtils.getRoundRectForBg());

            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);

            // Both ids are passed along with the preloaded holder adsPreloadUtilsInfo; on success
            // the ad container is shown and the shimmer hidden, on failure the whole native block
            // is removed from the layout.
            adsNativeSmallUtils.callAdMobNativeDouble(AdsVariable.adsPreloadUtilsInfo,binding.mainNative.nativeView1.flNativeAds,AdsVariable.native_intro_high,AdsVariable.native_intro,this, new AdsNativeSmallUtils.AdsInterface() {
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



        // InfoAdapter returns two pages, so positions 0 and 1 are the only ones the listeners
        // below handle.
        InfoAdapter infoAdapter = new InfoAdapter(this);
        binding.vpIaInfoImages.setAdapter(infoAdapter);
        binding.vpIaInfoImages.setCurrentItem(0);
        binding.vpIaInfoImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so during a drag from page 1
                // toward page 0 it is already 0 and the buttons and dots switch before the swipe
                // settles.
                if (position == 0) {
                    binding.nextbtn.setVisibility(View.VISIBLE);
                    binding.donebtn.setVisibility(View.INVISIBLE);
                    binding.infoSwipe1.setImageResource(R.drawable.info_swipe_press);
                    binding.infoSwipe2.setImageResource(R.drawable.info_swipe_unpress);
                } else if (position == 1) {
                    binding.nextbtn.setVisibility(View.INVISIBLE);
                    binding.donebtn.setVisibility(View.VISIBLE);
                    binding.infoSwipe1.setImageResource(R.drawable.info_swipe_unpress);
                    binding.infoSwipe2.setImageResource(R.drawable.info_swipe_press);

                }

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        binding.nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500L) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // On page 0 this moves to page 1; from page 1 ViewPager keeps the index at the
                // last page.
                int currentItem = binding.vpIaInfoImages.getCurrentItem();
                binding.vpIaInfoImages.setCurrentItem(currentItem + 1);

                // Reads the index back after the move instead of using currentItem + 1, so a move
                // that could not go further still sets the buttons for the page actually shown.
                if (binding.vpIaInfoImages.getCurrentItem() == 1) {
                    binding.nextbtn.setVisibility(View.INVISIBLE);
                    binding.donebtn.setVisibility(View.VISIBLE);


                } else {
                    binding.nextbtn.setVisibility(View.VISIBLE);
                    binding.donebtn.setVisibility(View.INVISIBLE);
                }
            }


        });
        binding.donebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 500L) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                // Set before any ad or navigation starts, so it is stored even if the screen is
                // left while the ad request is pending.
                BOOKER_SpManager.setGuideCompleted(true);
                // With this setting at "0" the counter is reset on each tap, so it is even every
                // time and a fullscreen ad is tried on every completion.
                if(AdsVariable.intro_avoid_continue_ads_online.equalsIgnoreCase("0")){
                    AdsVariable.introFlag = 0;
                }

                // Otherwise only even values try an ad, and the counter rises after each tap: at 0
                // the completion tries an ad, at 1 it skips straight on, at 2 it tries again.
                if (AdsVariable.introFlag % 2 == 0) {

                    adsLoadUtil=new AdsLoadUtil(InfoActivity.this);

                    // Both callbacks call dismiss whether or not the dialog was shown here.
                    if(!AdsVariable.fullscreen_intro.equals("11")){
                        progressDialog.show();
                    }

                    // The ad call starts after one second; success and failure both lead to the
                    // same CategoryActivity start.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_intro, InfoActivity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    progressDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), CategoryActivity.class)
                                            .putExtra("checked", "frominfo"));
                                    finish();
                                }
                                @Override
                                public void changeFlag() {

                                }

                                @Override
                                public void loadToFail() {
                                    progressDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), CategoryActivity.class)
                                            .putExtra("checked", "frominfo"));
                                    finish();
                                }
                            });
                        }
                    },1000);




                } else {
                    startActivity(new Intent(getApplicationContext(), CategoryActivity.class)
                            .putExtra("checked", "frominfo"));
                    finish();
                }
                // Incremented after both branches, including right after a reset to 0, so the next
                // completion sees the opposite parity unless the reset applies again.
                AdsVariable.introFlag++;
            }
        });

        HelperResizer.getheightandwidth(this);


        HelperResizer.setSize(binding.infoSwipe1, 65, 20, true);
        HelperResizer.setSize(binding.infoSwipe2, 65, 20, true);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending ad call and the progress dialog go with the screen.
        handler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
    }
}
