/*
 * Wraps the infopagerlayout view tree, giving direct fields for one image and two text views under
 * a ConstraintLayout root. inflate builds the tree and delegates to bind, which can also be called
 * on a tree inflated elsewhere. bind resolves each child once, so later code can read or update
 * them without searching again. An instance exists only when all three children were found.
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

public final class InfopagerlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewmain;

  @NonNull
  public final TextView logotxt1;

  @NonNull
  public final TextView logotxt2;

  private InfopagerlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewmain, @NonNull TextView logotxt1, @NonNull TextView logotxt2) {
    this.rootView = rootView;
    this.imageViewmain = imageViewmain;
    this.logotxt1 = logotxt1;
    this.logotxt2 = logotxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfopagerlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfopagerlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return this layout's own root, which
    // bind needs. Attaching happens separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.infopagerlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfopagerlayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order imageViewmain, logotxt1, logotxt2 decides which id appears in the exception when
    // more than one is absent.
    missingId: {
      id = R.id.imageViewmain;
      ImageView imageViewmain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmain == null) {
        break missingId;
      }

      id = R.id.logotxt1;
      TextView logotxt1 = ViewBindings.findChildViewById(rootView, id);
      if (logotxt1 == null) {
        break missingId;
      }

      id = R.id.logotxt2;
      TextView logotxt2 = ViewBindings.findChildViewById(rootView, id);
      if (logotxt2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here.
      return new InfopagerlayoutBinding((ConstraintLayout) rootView, imageViewmain, logotxt1,
          logotxt2);
    }
    // Failure is reported as NullPointerException carrying the resource name of the absent view,
    // so callers that catch it see no partially built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
