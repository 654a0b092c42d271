/*
 * Binds main_small_native_bottom_button, a ConstraintLayout holding a RelativeLayout, a
 * FrameLayout, a ShimmerFrameLayout and a subtree wrapped by NativeAdmobSmallBottomButtonBinding.
 * bind checks each outer child in a fixed order, passes the subtree to
 * NativeAdmobSmallBottomButtonBinding.bind, and stores that nested binding in nativeView1. The
 * root doubles as mainBigNative. Construction happens only through bind, which either returns a
 * complete instance or throws.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torvetro.ufiregunsounds.R;

public final class MainSmallNativeBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final FrameLayout nativeAdLayout;

  /**
   * Holds a binding object rather than a View; the subtree's root view is reached through its
   * getRoot.
   */
  @NonNull
  public final NativeAdmobSmallBottomButtonBinding nativeView1;

  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainSmallNativeBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull FrameLayout nativeAdLayout,
      @NonNull NativeAdmobSmallBottomButtonBinding nativeView1,
      @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back. Adding to parent is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_small_native_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSmallNativeBottomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Outer lookups run constraintAds, native_ad_layout, nativeView1, shimmerEffect, and the first
    // absent one is reported.
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so mainBigNative is the root itself by
      // cast. The later cast in the constructor call relies on the same ConstraintLayout
      // requirement.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      // Found as a plain View; its concrete type matters only to the nested binding that receives
      // it.
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // Runs before the shimmerEffect lookup, so any failure from the nested bind surfaces first
      // and the outer exception is never reached for it.
      NativeAdmobSmallBottomButtonBinding binding_nativeView1 = NativeAdmobSmallBottomButtonBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The returned instance shares the root with mainBigNative and owns the nested binding
      // created just above.
      return new MainSmallNativeBottomButtonBinding((ConstraintLayout) rootView, constraintAds,
          mainBigNative, nativeAdLayout, binding_nativeView1, shimmerEffect);
    }
    // id names whichever outer lookup last ran and returned null, converted to its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
