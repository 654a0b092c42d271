/*
 * Binds the gun_list layout: inflate creates the tree, and bind looks up the image and name
 * children, failing at the first one that is absent. The root itself doubles as mainButtonBg, so
 * rootView and mainButtonBg hold the same ConstraintLayout object, which getRoot also returns.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

public final class GunListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gunImage;

  @NonNull
  public final TextView gunName;

  @NonNull
  public final ConstraintLayout mainButtonBg;

  private GunListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gunImage,
      @NonNull TextView gunName, @NonNull ConstraintLayout mainButtonBg) {
    this.rootView = rootView;
    this.gunImage = gunImage;
    this.gunName = gunName;
    this.mainButtonBg = mainButtonBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GunListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, the root is added
    // explicitly afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.gun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GunListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gunImage;
      ImageView gunImage = ViewBindings.findChildViewById(rootView, id);
      if (gunImage == null) {
        break missingId;
      }

      id = R.id.gunName;
      TextView gunName = ViewBindings.findChildViewById(rootView, id);
      if (gunName == null) {
        break missingId;
      }

      // findChildViewById does not search the root itself, so the root's own view is taken by cast
      // instead of by lookup. Both this cast and the one below require the layout root to be a
      // ConstraintLayout.
      ConstraintLayout mainButtonBg = (ConstraintLayout) rootView;

      return new GunListBinding((ConstraintLayout) rootView, gunImage, gunName, mainButtonBg);
    }
    // Reached only through break. id then names gunImage if that lookup failed, otherwise gunName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
