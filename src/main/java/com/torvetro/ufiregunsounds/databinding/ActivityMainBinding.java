/*
 * Turns the inflated gun-list layout into typed fields: the list, back button, empty-state text,
 * title text and ad area. inflate() inflates detached and passes the root to bind(), which checks
 * the five ids one by one and builds the object only when all are found. The ad area is exposed as
 * a nested MainSmallNativeBottomButtonBinding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

/**
 * Holds the views of R.layout.activity_main, the gun list screen of one category; bind() throws if
 * one is missing.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gunRecyclerView;

  @NonNull
  public final ImageView mainBackBtn;

  @NonNull
  public final TextView mainEmptyText;

  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final TextView mainText;

  /**
   * Private: instances come only from bind(), which has already rejected any null view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gunRecyclerView, @NonNull ImageView mainBackBtn,
      @NonNull TextView mainEmptyText, @NonNull MainSmallNativeBottomButtonBinding mainNative,
      @NonNull TextView mainText) {
    this.rootView = rootView;
    this.gunRecyclerView = gunRecyclerView;
    this.mainBackBtn = mainBackBtn;
    this.mainEmptyText = mainEmptyText;
    this.mainNative = mainNative;
    this.mainText = mainText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes give no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attached by hand because inflating with attach true would return the parent, and bind()
    // needs the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order of checks: gunRecyclerView, main_backBtn, main_emptyText, mainNative, main_text; the
    // exception names the first one absent.
    missingId: {
      id = R.id.gunRecyclerView;
      RecyclerView gunRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gunRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_backBtn;
      ImageView mainBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainBackBtn == null) {
        break missingId;
      }

      id = R.id.main_emptyText;
      TextView mainEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (mainEmptyText == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The included ad layout is bound on the spot, before main_text is looked up.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      // ClassCastException here if the layout's root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, gunRecyclerView, mainBackBtn,
          mainEmptyText, binding_mainNative, mainText);
    }
    // E.g. a layout without main_emptyText gives the name
    // com.torvetro.ufiregunsounds:id/main_emptyText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
