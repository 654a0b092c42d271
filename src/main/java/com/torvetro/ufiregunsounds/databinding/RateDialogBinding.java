/*
 * Inflates or wraps the rate_dialog layout, whose root must be a ConstraintLayout, and keeps typed
 * references to eleven named child views. inflate builds the tree and passes it to bind. bind can
 * also bind an existing tree. bind resolves each id in a fixed order and throws on the first one
 * that is missing, so a returned binding has every field set and never changes them.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

public final class RateDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is distinct from rateLayout, which is
   * looked up by its own id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noThanks;

  @NonNull
  public final ConstraintLayout rateLayout;

  @NonNull
  public final ImageView rateNow;

  @NonNull
  public final ImageView rateStar1;

  @NonNull
  public final ImageView rateStar2;

  @NonNull
  public final ImageView rateStar3;

  @NonNull
  public final ImageView rateStar4;

  @NonNull
  public final ImageView rateStar5;

  /**
   * Declared as ImageView, so the view with id rate_text in the layout must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView rateText;

  @NonNull
  public final ImageView rateUs;

  @NonNull
  public final LinearLayout starLayout;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView noThanks,
      @NonNull ConstraintLayout rateLayout, @NonNull ImageView rateNow, @NonNull ImageView rateStar1,
      @NonNull ImageView rateStar2, @NonNull ImageView rateStar3, @NonNull ImageView rateStar4,
      @NonNull ImageView rateStar5, @NonNull ImageView rateText, @NonNull ImageView rateUs,
      @NonNull LinearLayout starLayout) {
    this.rootView = rootView;
    this.noThanks = noThanks;
    this.rateLayout = rateLayout;
    this.rateNow = rateNow;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateText = rateText;
    this.rateUs = rateUs;
    this.starLayout = starLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, and the view is added manually when attachToParent
   * is true, so bind receives the layout root. A null parent works only with false.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it still names the view that could not be
    // found.
    int id;
    // Lookups run in order and the block is left at the first null. Example: if rate_star3 is
    // missing, no_thanks, rate_layout, rate_now, rate_star1 and rate_star2 resolve, id stays
    // R.id.rate_star3, and the code below reports com.torvetro.ufiregunsounds:id/rate_star3.
    missingId: {
      id = R.id.no_thanks;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here.
      ImageView noThanks = ViewBindings.findChildViewById(rootView, id);
      if (noThanks == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_now;
      ImageView rateNow = ViewBindings.findChildViewById(rootView, id);
      if (rateNow == null) {
        break missingId;
      }

      id = R.id.rate_star1;
      ImageView rateStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rate_star2;
      ImageView rateStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_star3;
      ImageView rateStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rate_star4;
      ImageView rateStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rate_star5;
      ImageView rateStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      id = R.id.rate_text;
      ImageView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.rate_us;
      ImageView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.starLayout;
      LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children were found, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RateDialogBinding((ConstraintLayout) rootView, noThanks, rateLayout, rateNow,
          rateStar1, rateStar2, rateStar3, rateStar4, rateStar5, rateText, rateUs, starLayout);
    }
    // Turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
