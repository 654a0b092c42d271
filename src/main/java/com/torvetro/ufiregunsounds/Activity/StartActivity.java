/*
 * Landing screen with a single shoot button that opens the category list; reSize scales its text,
 * logo and button through HelperResizer after the layout is set.
 */
package com.torvetro.ufiregunsounds.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.torvetro.ufiregunsounds.databinding.ActivityStartBinding;
import com.torvetro.ufiregunsounds.language.BaseActivity;
import com.torvetro.ufiregunsounds.utils.HelperResizer;

public class StartActivity extends BaseActivity {
    ActivityStartBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperResizer.FS(this);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        reSize();
        // finish removes this screen, so Back from CategoryActivity does not return here.
        binding.shootBtn.setOnClickListener(v -> {
            startActivity(new Intent(this, CategoryActivity.class));
            finish();
        });
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.startText, 835, 137, true);
        HelperResizer.setSize(binding.startLogo, 951, 792, true);
        HelperResizer.setSize(binding.shootBtn, 418, 184, true);
    }
}
