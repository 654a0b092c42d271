/*
 * Turns the inflated language-screen layout into typed fields for its four images, the list and
 * the ad area. inflate() builds the tree detached and hands it to bind(), which checks each id in
 * a fixed order and stops at the first one absent; only a full match reaches the private
 * constructor. The ad area is exposed as a nested MainSmallNativeBottomButtonBinding rather than a
 * plain view.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

/**
 * Holds the views of R.layout.activity_language_screen, the language screen: top bar, back and done
 * buttons, the language list and the native ad; bind() throws if one is missing.
 */
public final class ActivityLanguageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnAll;

  @NonNull
  public final ImageView btnDone;

  @NonNull
  public final ImageView doneLanguage;

  @NonNull
  public final ImageView imgTopBar;

  /**
   * Wraps the included ad layout found under id mainNative; its own children are reached through
   * this object.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind() calls this, so every field is non-null once an instance exists.
   */
  private ActivityLanguageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnAll, @NonNull ImageView btnDone, @NonNull ImageView doneLanguage,
      @NonNull ImageView imgTopBar, @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtnAll = backBtnAll;
    this.btnDone = btnDone;
    this.doneLanguage = doneLanguage;
    this.imgTopBar = imgTopBar;
    this.mainNative = mainNative;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root bind() received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach happens below so bind() always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order is back_btn_all, btnDone, doneLanguage, imgTopBar, mainNative, recyclerView; if
    // several are missing, only the first in this order is named.
    missingId: {
      id = R.id.back_btn_all;
      ImageView backBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (backBtnAll == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.doneLanguage;
      ImageView doneLanguage = ViewBindings.findChildViewById(rootView, id);
      if (doneLanguage == null) {
        break missingId;
      }

      id = R.id.imgTopBar;
      ImageView imgTopBar = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBar == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Built right away, so a missing recyclerView still throws after this nested binding was
      // made.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityLanguageScreenBinding((ConstraintLayout) rootView, backBtnAll, btnDone,
          doneLanguage, imgTopBar, binding_mainNative, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
