/*
 * Wraps the splash layout so code reaches its root ConstraintLayout, two ImageViews and SeekBar
 * through typed fields instead of findViewById. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order, then either returns a
 * filled binding or throws, naming the first id it could not find.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

/**
 * Holds the views of R.layout.activity_splash, the splash screen: logo, app name image and the
 * progress bar; bind() throws if one is missing.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final SeekBar splashSeekBar;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appName,
      @NonNull ImageView splashLogo, @NonNull SeekBar splashSeekBar) {
    this.rootView = rootView;
    this.appName = appName;
    this.splashLogo = splashLogo;
    this.splashSeekBar = splashSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; the optional addView then attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_Name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.splash_Logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_seekBar;
      SeekBar splashSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (splashSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException even when all three children exist.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appName, splashLogo,
          splashSeekBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in id/splash_Logo, for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
