/*
 * Gives typed access to the views of R.layout.activity_gun: check boxes, plain Views,
 * ConstraintLayouts, image views, a text view, linear layouts, a RecyclerView and two seek bars of
 * different classes. inflate creates the tree, and bind resolves the children in a fixed order.
 * bind constructs the object only after every required lookup passes and otherwise throws a
 * NullPointerException with the missing id's name. The two seek bar lookups never fail, so those
 * fields can be null depending on the layout variant inflated. parentView is filled from the root
 * itself, so it and getRoot return the same ConstraintLayout.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

/**
 * Instances come only from inflate or bind, since the constructor is private, and every field is
 * final and fixed at construction.
 */
public final class ActivityGunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox autoHoldBox;

  /**
   * Typed as plain View, like burstModeImage, shakeImage and singleShotImage, so any view class in
   * the layout satisfies this id and callers needing more must cast.
   */
  @NonNull
  public final View autoHoldImage;

  @NonNull
  public final ConstraintLayout autoHoldLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout bulletLayout;

  @NonNull
  public final RecyclerView bulletView;

  @NonNull
  public final CheckBox burstModeBox;

  @NonNull
  public final View burstModeImage;

  @NonNull
  public final ConstraintLayout burstModeLayout;

  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final ImageView favBtn;

  @NonNull
  public final ImageView fireImage;

  @NonNull
  public final ImageView gunFire;

  @NonNull
  public final ImageView gunFullImage;

  @NonNull
  public final TextView gunFullName;

  @NonNull
  public final ConstraintLayout gunLayout;

  @NonNull
  public final ImageView landscapeBtn;

  @NonNull
  public final LinearLayout leftLinearLayout;

  /**
   * Refers to the same object as rootView; bind sets it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView reloadBtn;

  @NonNull
  public final LinearLayout rightLinearLayout;

  /**
   * Null when the inflated layout variant has no view with R.id.seekBar, so every use needs a null
   * check.
   */
  @Nullable
  public final SeekBar seekBar;

  @NonNull
  public final ImageView seekBarMinus;

  @NonNull
  public final ImageView seekBarPlus;

  @NonNull
  public final View shakeImage;

  @NonNull
  public final ConstraintLayout shakeLayout;

  @NonNull
  public final CheckBox shakebox;

  @NonNull
  public final CheckBox singleShotBox;

  @NonNull
  public final View singleShotImage;

  @NonNull
  public final ConstraintLayout singleShotLayout;

  @NonNull
  public final ImageView torchBtn;

  /**
   * Null under the same condition for R.id.verticalSeekBar; its absence never makes bind throw.
   */
  @Nullable
  public final VerticalSeekBar verticalSeekBar;

  @NonNull
  public final ImageView vibrateBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  /**
   * Only bind calls this constructor, after all required lookups succeed; arguments are stored
   * without further checks.
   */
  private ActivityGunBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox autoHoldBox,
      @NonNull View autoHoldImage, @NonNull ConstraintLayout autoHoldLayout,
      @NonNull ImageView backButton, @NonNull LinearLayout bulletLayout,
      @NonNull RecyclerView bulletView, @NonNull CheckBox burstModeBox,
      @NonNull View burstModeImage, @NonNull ConstraintLayout burstModeLayout,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull ImageView favBtn,
      @NonNull ImageView fireImage, @NonNull ImageView gunFire, @NonNull ImageView gunFullImage,
      @NonNull TextView gunFullName, @NonNull ConstraintLayout gunLayout,
      @NonNull ImageView landscapeBtn, @NonNull LinearLayout leftLinearLayout,
      @NonNull ConstraintLayout parentView, @NonNull ImageView reloadBtn,
      @NonNull LinearLayout rightLinearLayout, @Nullable SeekBar seekBar,
      @NonNull ImageView seekBarMinus, @NonNull ImageView seekBarPlus, @NonNull View shakeImage,
      @NonNull ConstraintLayout shakeLayout, @NonNull CheckBox shakebox,
      @NonNull CheckBox singleShotBox, @NonNull View singleShotImage,
      @NonNull ConstraintLayout singleShotLayout, @NonNull ImageView torchBtn,
      @Nullable VerticalSeekBar verticalSeekBar, @NonNull ImageView vibrateBtn,
      @NonNull ImageView zoomOutBtn) {
    this.rootView = rootView;
    this.autoHoldBox = autoHoldBox;
    this.autoHoldImage = autoHoldImage;
    this.autoHoldLayout = autoHoldLayout;
    this.backButton = backButton;
    this.bulletLayout = bulletLayout;
    this.bulletView = bulletView;
    this.burstModeBox = burstModeBox;
    this.burstModeImage = burstModeImage;
    this.burstModeLayout = burstModeLayout;
    this.checkBoxLayout = checkBoxLayout;
    this.favBtn = favBtn;
    this.fireImage = fireImage;
    this.gunFire = gunFire;
    this.gunFullImage = gunFullImage;
    this.gunFullName = gunFullName;
    this.gunLayout = gunLayout;
    this.landscapeBtn = landscapeBtn;
    this.leftLinearLayout = leftLinearLayout;
    this.parentView = parentView;
    this.reloadBtn = reloadBtn;
    this.rightLinearLayout = rightLinearLayout;
    this.seekBar = seekBar;
    this.seekBarMinus = seekBarMinus;
    this.seekBarPlus = seekBarPlus;
    this.shakeImage = shakeImage;
    this.shakeLayout = shakeLayout;
    this.shakebox = shakebox;
    this.singleShotBox = singleShotBox;
    this.singleShotImage = singleShotImage;
    this.singleShotLayout = singleShotLayout;
    this.torchBtn = torchBtn;
    this.verticalSeekBar = verticalSeekBar;
    this.vibrateBtn = vibrateBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGunBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned View is the layout root; attaching, when
    // asked, is done by addView afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGunBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first, then leaves this labeled block on null. The code after
    // the block reads id to name the first missing view, so the assignment must stay ahead of its
    // lookup.
    missingId: {
      id = R.id.autoHoldBox;
      // findChildViewById casts its result to the declared local type, so a view with this id but
      // another class throws ClassCastException here instead of the missing-view error.
      CheckBox autoHoldBox = ViewBindings.findChildViewById(rootView, id);
      if (autoHoldBox == null) {
        break missingId;
      }

      id = R.id.autoHoldImage;
      View autoHoldImage = ViewBindings.findChildViewById(rootView, id);
      if (autoHoldImage == null) {
        break missingId;
      }

      id = R.id.autoHoldLayout;
      ConstraintLayout autoHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoHoldLayout == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bulletLayout;
      LinearLayout bulletLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletLayout == null) {
        break missingId;
      }

      id = R.id.bulletView;
      RecyclerView bulletView = ViewBindings.findChildViewById(rootView, id);
      if (bulletView == null) {
        break missingId;
      }

      id = R.id.burstModeBox;
      CheckBox burstModeBox = ViewBindings.findChildViewById(rootView, id);
      if (burstModeBox == null) {
        break missingId;
      }

      id = R.id.burstModeImage;
      View burstModeImage = ViewBindings.findChildViewById(rootView, id);
      if (burstModeImage == null) {
        break missingId;
      }

      id = R.id.burstModeLayout;
      ConstraintLayout burstModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (burstModeLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      ConstraintLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.favBtn;
      ImageView favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.fireImage;
      ImageView fireImage = ViewBindings.findChildViewById(rootView, id);
      if (fireImage == null) {
        break missingId;
      }

      id = R.id.gunFire;
      ImageView gunFire = ViewBindings.findChildViewById(rootView, id);
      if (gunFire == null) {
        break missingId;
      }

      id = R.id.gunFullImage;
      ImageView gunFullImage = ViewBindings.findChildViewById(rootView, id);
      if (gunFullImage == null) {
        break missingId;
      }

      id = R.id.gunFullName;
      TextView gunFullName = ViewBindings.findChildViewById(rootView, id);
      if (gunFullName == null) {
        break missingId;
      }

      id = R.id.gunLayout;
      ConstraintLayout gunLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunLayout == null) {
        break missingId;
      }

      id = R.id.landscapeBtn;
      ImageView landscapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBtn == null) {
        break missingId;
      }

      id = R.id.leftLinearLayout;
      LinearLayout leftLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinearLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root can't be found by id
      // and is taken by cast instead. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.reloadBtn;
      ImageView reloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (reloadBtn == null) {
        break missingId;
      }

      id = R.id.rightLinearLayout;
      LinearLayout rightLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLinearLayout == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);

      // The optional seekBar lookup above neither sets id nor breaks, so a null result goes
      // straight to the constructor. id is reassigned here, so a failure from now on reports
      // seekBar_minus.
      id = R.id.seekBar_minus;
      ImageView seekBarMinus = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMinus == null) {
        break missingId;
      }

      id = R.id.seekBar_plus;
      ImageView seekBarPlus = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlus == null) {
        break missingId;
      }

      id = R.id.shakeImage;
      View shakeImage = ViewBindings.findChildViewById(rootView, id);
      if (shakeImage == null) {
        break missingId;
      }

      id = R.id.shakeLayout;
      ConstraintLayout shakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shakeLayout == null) {
        break missingId;
      }

      id = R.id.shakebox;
      CheckBox shakebox = ViewBindings.findChildViewById(rootView, id);
      if (shakebox == null) {
        break missingId;
      }

      id = R.id.singleShotBox;
      CheckBox singleShotBox = ViewBindings.findChildViewById(rootView, id);
      if (singleShotBox == null) {
        break missingId;
      }

      id = R.id.singleShotImage;
      View singleShotImage = ViewBindings.findChildViewById(rootView, id);
      if (singleShotImage == null) {
        break missingId;
      }

      id = R.id.singleShotLayout;
      ConstraintLayout singleShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleShotLayout == null) {
        break missingId;
      }

      id = R.id.torchBtn;
      ImageView torchBtn = ViewBindings.findChildViewById(rootView, id);
      if (torchBtn == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      VerticalSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, R.id.verticalSeekBar);

      // verticalSeekBar above is handled the same way as seekBar: looked up without touching id
      // and kept even when null.
      id = R.id.vibrateBtn;
      ImageView vibrateBtn = ViewBindings.findChildViewById(rootView, id);
      if (vibrateBtn == null) {
        break missingId;
      }

      id = R.id.zoomOutBtn;
      ImageView zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // At this point all required locals are non-null while seekBar and verticalSeekBar may be
      // null, matching the field annotations; rootView and parentView receive the same object.
      return new ActivityGunBinding((ConstraintLayout) rootView, autoHoldBox, autoHoldImage,
          autoHoldLayout, backButton, bulletLayout, bulletView, burstModeBox, burstModeImage,
          burstModeLayout, checkBoxLayout, favBtn, fireImage, gunFire, gunFullImage, gunFullName,
          gunLayout, landscapeBtn, leftLinearLayout, parentView, reloadBtn, rightLinearLayout,
          seekBar, seekBarMinus, seekBarPlus, shakeImage, shakeLayout, shakebox, singleShotBox,
          singleShotImage, singleShotLayout, torchBtn, verticalSeekBar, vibrateBtn, zoomOutBtn);
    }
    // Example: if a layout variant lacks both seekBar and seekBar_minus, the seekBar step passes
    // silently and the seekBar_minus check breaks with id equal to R.id.seekBar_minus. The message
    // is then the fixed prefix plus that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
