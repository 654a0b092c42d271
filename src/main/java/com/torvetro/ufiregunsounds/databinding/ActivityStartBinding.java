/*
 * Gives the start screen's code typed access to its root ConstraintLayout and three ImageViews.
 * Either inflate overload creates the layout's views and passes the root to bind. bind searches
 * under the root for shootBtn, start_logo and start_text in that order, and stops at the first one
 * that is absent.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

/**
 * Holds the views of R.layout.activity_start, the start screen: the shoot button with the logo and
 * title images above it; bind() throws if one is missing.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shootBtn;

  @NonNull
  public final ImageView startLogo;

  @NonNull
  public final ImageView startText;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView shootBtn,
      @NonNull ImageView startLogo, @NonNull ImageView startText) {
    this.rootView = rootView;
    this.shootBtn = shootBtn;
    this.startLogo = startLogo;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; the root is attached below and only when asked, so
    // a null parent works as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each failed lookup jumps straight to the shared error path with id still set, so when only
      // shootBtn and start_logo exist, the message names start_text.
      id = R.id.shootBtn;
      ImageView shootBtn = ViewBindings.findChildViewById(rootView, id);
      if (shootBtn == null) {
        break missingId;
      }

      id = R.id.start_logo;
      ImageView startLogo = ViewBindings.findChildViewById(rootView, id);
      if (startLogo == null) {
        break missingId;
      }

      id = R.id.start_text;
      ImageView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActivityStartBinding((ConstraintLayout) rootView, shootBtn, startLogo, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids fails here on the first bind, with the
    // resource name in the message, rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
