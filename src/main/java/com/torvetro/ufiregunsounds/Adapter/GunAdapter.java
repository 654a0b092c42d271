/*
 * Adapter for the main gun list: each row shows the gun image and name, and a tap opens
 * GunActivity with the name, image, fire image and audio extras. Taps go through a counter in
 * AdsVariable.mainFlag. Even counts request a full-screen ad through AdsLoadUtil.callAdMobAds with
 * fullscreen_main and open the gun screen from either callback; odd counts open it directly.
 * Unlike the favourite list, no dialog or delay comes before the ad call.
 */
package com.torvetro.ufiregunsounds.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvetro.ufiregunsounds.Activity.GunActivity;
import com.torvetro.ufiregunsounds.AdsUtils.AdsLoadUtil;
import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.Model.GunModel;
import com.torvetro.ufiregunsounds.databinding.GunListBinding;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

import java.util.ArrayList;

public class GunAdapter extends RecyclerView.Adapter<GunAdapter.ViewHolder> {

    Context context;
    ArrayList<GunModel> arrayList;
    SharedPreferences preferences;

    public GunAdapter(Context context, ArrayList<GunModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GunListBinding binding = GunListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }
    /**
     * Shared by all rows, so the one-second guard applies across the whole list.
     */
    long mLastClickTime;
    @Override
    public void onBindViewHolder(@NonNull GunAdapter.ViewHolder holder, int position) {
        preferences = context.getSharedPreferences("preference", Context.MODE_PRIVATE);

        GunModel model = arrayList.get(position);
        Glide.with(context).load(model.getImage()).into(holder.binding.gunImage);
        holder.binding.gunName.setText(model.getName());
        holder.binding.getRoot().setOnClickListener(v -> {
            // Taps less than 1000 ms after the last accepted one are dropped, which avoids
            // launching two screens or two ad requests.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){return;}
            mLastClickTime = SystemClock.elapsedRealtime();
            // Written to the "preference" file on each accepted tap, before any ad or navigation.
            preferences.edit().putBoolean("orientation",false).apply();
            // When the config string is "0" the flag is forced to 0, so every tap requests an ad.
            // Otherwise the branches alternate: flag 2 requests an ad, 3 skips, and 4 requests
            // again.
            if (AdsVariable.main_avoid_continue_ads_online.equalsIgnoreCase("0")){
                AdsVariable.mainFlag = 0;
            }
            if (AdsVariable.mainFlag  % 2 == 0){
                AdsLoadUtil adsLoadUtil = new AdsLoadUtil(context);
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context.
                adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_main, (Activity) context, new AdsLoadUtil.FullscreenAds() {
                    @Override
                    public void nextActivity() {
                        Intent intent = new Intent(context, GunActivity.class);
                        intent.putExtra("gunName",model.getName());
                        intent.putExtra("gunImage",model.getImage());
                        intent.putExtra("gunFireImage",model.getFireImage());
                        intent.putExtra("gunAudio",model.getAudio());
                        context.startActivity(intent);
                    }

                    // A failed load still opens the gun screen with the same extras as a
                    // successful one.
                    @Override
                    public void loadToFail() {
                        Intent intent = new Intent(context, GunActivity.class);
                        intent.putExtra("gunName",model.getName());
                        intent.putExtra("gunImage",model.getImage());
                        intent.putExtra("gunFireImage",model.getFireImage());
                        intent.putExtra("gunAudio",model.getAudio());
                        context.startActivity(intent);
                    }

                    @Override
                    public void changeFlag() {

                    }
                });
            } else {
                Intent intent = new Intent(context, GunActivity.class);
                intent.putExtra("gunName",model.getName());
                intent.putExtra("gunImage",model.getImage());
                intent.putExtra("gunFireImage",model.getFireImage());
                intent.putExtra("gunAudio",model.getAudio());
                context.startActivity(intent);
            }

            // Counts every accepted tap, whichever branch ran.
            AdsVariable.mainFlag++;
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        GunListBinding binding;
        public ViewHolder(@NonNull GunListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HelperResizer.setSize(binding.mainButtonBg,950,300,true);
        }
    }
}
