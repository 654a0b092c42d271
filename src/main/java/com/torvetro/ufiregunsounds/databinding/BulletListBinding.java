/*
 * Binds one bullet item layout: a root ConstraintLayout holding a single ImageView with id
 * bulletImage. inflate creates the views and calls bind. bind returns the binding, or throws with
 * the resource name when bulletImage is not found under the root.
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
 * Holds the views of R.layout.bullet_list, one bullet of the magazine row on the gun screen; bind()
 * throws if one is missing.
 */
public final class BulletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bulletImage;

  private BulletListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bulletImage) {
    this.rootView = rootView;
    this.bulletImage = bulletImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item's own root, which bind
    // needs; a null parent is fine only while attachToParent stays false, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.bullet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bulletImage;
      ImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      // The item's root must be a ConstraintLayout, or the cast throws.
      return new BulletListBinding((ConstraintLayout) rootView, bulletImage);
    }
    // The id left in id is bulletImage, the only view looked up, so any failure names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
