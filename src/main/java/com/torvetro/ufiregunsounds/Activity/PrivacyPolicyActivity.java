/*
 * Shows the privacy policy in a WebView loaded from the privacy_link string resource, behind a
 * debounced back button. Leaving resets the ad counters that MainActivity and FavoriteActivity use
 * to alternate fullscreen ads.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.os.Bundle;
import android.os.SystemClock;

import com.torvetro.ufiregunsounds.AdsUtils.AdsVariable;
import com.torvetro.ufiregunsounds.R;
import com.torvetro.ufiregunsounds.databinding.ActivityPrivacyPolicyBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class PrivacyPolicyActivity extends BaseActivity {

    ActivityPrivacyPolicyBinding binding;
    long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        resize();

        binding.btnBack.setOnClickListener(view -> {
            // A tap within 1500 ms of the last accepted one is ignored. For example, a tap at 10.0
            // s is taken and one at 11.2 s is dropped.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            onBackPressed();

        });

        binding.webView.loadUrl(getResources().getString(R.string.privacy_link));
        binding.webView.requestFocus();

    }

    @Override
    public void onBackPressed() {
        // Setting both counters to the even value 0 means the next back press on either list
        // screen takes the fullscreen ad path.
        AdsVariable.mainFlag = 0;

        AdsVariable.favoriteFlag = 0;
        finish();
    }

    private void resize() {
        HelperResizer.getheightandwidth(getApplicationContext());
        HelperResizer.setSize(binding.btnBack, 121, 121, true);
    }

}
