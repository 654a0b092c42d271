/*
 * Binds R.layout.activity_favorite to typed fields: two text views, an image view, a RecyclerView
 * and a nested binding for an included subtree. inflate creates the view tree and feeds its root
 * to bind, which looks up the required children one by one and builds the object only once all are
 * found. Any missing child aborts with a NullPointerException carrying the missing id's resource
 * name.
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

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView favBackBtn;

  @NonNull
  public final TextView favText;

  @NonNull
  public final RecyclerView gunFavRecyclerView;

  /**
   * Nested binding built in bind from the view found under R.id.mainNative, not that View itself.
   */
  @NonNull
  public final MainSmallNativeBottomButtonBinding mainNative;

  private ActivityFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView favBackBtn, @NonNull TextView favText,
      @NonNull RecyclerView gunFavRecyclerView,
      @NonNull MainSmallNativeBottomButtonBinding mainNative) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.favBackBtn = favBackBtn;
    this.favText = favText;
    this.gunFavRecyclerView = gunFavRecyclerView;
    this.mainNative = mainNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below jumps past the constructor call with id still set to the failed
    // lookup's id, which the two lines after the block report.
    missingId: {
      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.fav_backBtn;
      ImageView favBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBackBtn == null) {
        break missingId;
      }

      id = R.id.fav_text;
      TextView favText = ViewBindings.findChildViewById(rootView, id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.gunFavRecyclerView;
      RecyclerView gunFavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gunFavRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged out of this method, bypassing the
      // missing-id report below.
      MainSmallNativeBottomButtonBinding binding_mainNative = MainSmallNativeBottomButtonBinding.bind(mainNative);

      return new ActivityFavoriteBinding((ConstraintLayout) rootView, emptyText, favBackBtn, favText,
          gunFavRecyclerView, binding_mainNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
