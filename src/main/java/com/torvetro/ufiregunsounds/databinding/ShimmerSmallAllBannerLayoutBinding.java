/*
 * Holds typed references to the views of the shimmer_small_all_banner_layout layout: an ad
 * container frame, a relative layout and a shimmer frame under a ConstraintLayout root. Both
 * inflate methods end in bind, which looks up each required child by id. A binding is built only
 * when all three are found, so its public fields are non-null. Otherwise bind throws, naming the
 * first id that was missing.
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

public final class ShimmerSmallAllBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout adsLay;

    @NonNull
    public final ShimmerFrameLayout shimmerEffect;

    private ShimmerSmallAllBannerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout adsLay,
            @NonNull ShimmerFrameLayout shimmerEffect) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.adsLay = adsLay;
        this.shimmerEffect = shimmerEffect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerSmallAllBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and attaching is done with addView so that bind runs on
        // the same root either way; attachToParent true with a null parent throws
        // NullPointerException here.
        View root = inflater.inflate(R.layout.shimmer_small_all_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerSmallAllBannerLayoutBinding bind(@NonNull View rootView) {
        // Holds the last id tried, so after a break it names the view that was not found.
        int id;
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.ads_lay;
            RelativeLayout adsLay = ViewBindings.findChildViewById(rootView, id);
            if (adsLay == null) {
                break missingId;
            }

            id = R.id.shimmerEffect;
            ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
            if (shimmerEffect == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with ClassCastException rather than
            // the missing-id error.
            return new ShimmerSmallAllBannerLayoutBinding((ConstraintLayout) rootView,
                    adViewContainer, adsLay, shimmerEffect);
        }
        // For example, if ads_lay is absent, id is R.id.ads_lay and the message ends with its full
        // resource name in package:id/ads_lay form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
