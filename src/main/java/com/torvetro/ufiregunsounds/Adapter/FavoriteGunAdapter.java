/*
 * Adapter for favourite guns: each row shows the gun image and name, and a tap opens GunActivity
 * with the gun's name, image, fire image and audio as extras. Taps share a counter in
 * AdsVariable.favoriteFlag with a config string. On even counts a progress dialog is shown and,
 * one second later, AdsLoadUtil tries a full-screen ad and opens the gun screen when it finishes
 * or fails. Odd counts open the gun screen at once.
 */
package com.torvetro.ufiregunsounds.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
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

public class FavoriteGunAdapter extends RecyclerView.Adapter<FavoriteGunAdapter.ViewHolder> {

    Context context;
    ArrayList<GunModel> arrayList;
    ProgressDialog progressDialog;
    Handler handler = new Handler();
    SharedPreferences preferences;

    public FavoriteGunAdapter(Context context, ArrayList<GunModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GunListBinding binding = GunListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }
    /**
     * Kept on the adapter, not the row, so the one-second tap guard spans every row in the list.
     */
    long mLastClickTime;
    @Override
    public void onBindViewHolder(@NonNull FavoriteGunAdapter.ViewHolder holder, int position) {
        // Same "preference" file that the click handler writes the orientation flag into.
        preferences = context.getSharedPreferences("preference", Context.MODE_PRIVATE);

        GunModel model = arrayList.get(position);
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Showing Ads...");
        Glide.with(context).load(model.getImage()).into(holder.binding.gunImage);
        holder.binding.gunName.setText(model.getName());
        holder.binding.getRoot().setOnClickListener(v -> {
            // A second tap within 1000 ms of the last accepted one is ignored, which stops double
            // navigation and double ad requests.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){return;}
            mLastClickTime = SystemClock.elapsedRealtime();
            preferences.edit().putBoolean("orientation",false).apply();
            // With the config value "0" the counter is reset before every check, so every tap
            // takes the ad path. Otherwise taps alternate: flag 0 shows an ad and becomes 1, then
            // the next tap opens directly and the flag becomes 2.
            if (AdsVariable.favorite_avoid_continue_ads_online.equalsIgnoreCase("0")){
                AdsVariable.favoriteFlag = 0;
            }
            if (AdsVariable.favoriteFlag % 2 == 0) {
                AdsLoadUtil adsLoadUtil = new AdsLoadUtil(context);
                // The dialog is skipped when the ad id is "11", but the one-second delay and the
                // ad call still run.
                if (!AdsVariable.fullscreen_favorite.equals("11")) {
                    progressDialog.show();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Both outcomes dismiss the dialog and launch the same intent, so the gun
                        // screen opens whether the ad shows or not.
                        adsLoadUtil.callAdMobAdsForOneMin(AdsVariable.fullscreen_favorite, (Activity) context, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                progressDialog.dismiss();
                                Intent intent = new Intent(context, GunActivity.class);
                                intent.putExtra("gunName",model.getName());
                                intent.putExtra("gunImage",model.getImage());
                                intent.putExtra("gunFireImage",model.getFireImage());
                                intent.putExtra("gunAudio",model.getAudio());
                                context.startActivity(intent);
                            }

                            @Override
                            public void loadToFail() {
                                progressDialog.dismiss();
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
                    }
                }, 1000);
            } else {
                Intent intent = new Intent(context, GunActivity.class);
                intent.putExtra("gunName",model.getName());
                intent.putExtra("gunImage",model.getImage());
                intent.putExtra("gunFireImage",model.getFireImage());
                intent.putExtra("gunAudio",model.getAudio());
                context.startActivity(intent);
            }
            // Incremented as soon as the click is handled, before the delayed ad call runs.
            AdsVariable.favoriteFlag++;
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        GunListBinding binding;
        public ViewHolder(@NonNull GunListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Each holder resizes the row background once, at creation, to 950 by 300.
            HelperResizer.setSize(binding.mainButtonBg,950,300,true);
        }
    }
}
