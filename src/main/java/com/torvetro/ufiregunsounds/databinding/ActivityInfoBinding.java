/*
 * Turns the inflated guide-screen layout into typed fields. inflate() builds the view tree and
 * hands it to bind(), which looks up each view by id in a fixed order and only then calls the
 * private constructor. The native ad area is wrapped in its own
 * MainSmallNativeBottomButtonBinding, so callers reach its parts through mainNative.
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
import androidx.viewpager.widget.ViewPager;

import com.torvetro.ufiregunsounds.R;

/**
 * Holds the views of R.layout.activity_info, the guide screen: the page pager, Next and Done, the
 * two page dots and the native ad; bind() throws if one is missing.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView donebtn;

  @NonNull
  public final ImageView infoSwipe1;

  @NonNull
  public final ImageView infoSwipe2;

  /**
   * Nested binding for the included ad layout, built in bind() from the view with id mainNative.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final ViewPager vpIaInfoImages;

  /**
   * Private, so every instance comes from bind() with all six views already found non-null.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView donebtn,
      @NonNull ImageView infoSwipe1, @NonNull ImageView infoSwipe2,
      @NonNull MainSmallNativeBottomButtonBinding mainNative, @NonNull TextView nextbtn,
      @NonNull ViewPager vpIaInfoImages) {
    this.rootView = rootView;
    this.donebtn = donebtn;
    this.infoSwipe1 = infoSwipe1;
    this.infoSwipe2 = infoSwipe2;
    this.mainNative = mainNative;
    this.nextbtn = nextbtn;
    this.vpIaInfoImages = vpIaInfoImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets matching layout params, then
    // attaches by hand below; with attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.donebtn;
      TextView donebtn = ViewBindings.findChildViewById(rootView, id);
      if (donebtn == null) {
        break missingId;
      }

      id = R.id.info_swipe_1;
      ImageView infoSwipe1 = ViewBindings.findChildViewById(rootView, id);
      if (infoSwipe1 == null) {
        break missingId;
      }

      id = R.id.info_swipe_2;
      ImageView infoSwipe2 = ViewBindings.findChildViewById(rootView, id);
      if (infoSwipe2 == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Bound as soon as it is found, before nextbtn and the pager are checked.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      id = R.id.nextbtn;
      TextView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.vp_ia_info_images;
      ViewPager vpIaInfoImages = ViewBindings.findChildViewById(rootView, id);
      if (vpIaInfoImages == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInfoBinding((ConstraintLayout) rootView, donebtn, infoSwipe1, infoSwipe2,
          binding_mainNative, nextbtn, vpIaInfoImages);
    }
    // The name has the form package:type/entry, e.g. com.torvetro.ufiregunsounds:id/donebtn when
    // donebtn is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
