/*
 * Holds typed references to the views of the exit_dialog layout so callers can reach them without
 * repeated id lookups. The two inflate overloads build the view tree and pass its root to bind.
 * bind checks the five required children in a fixed order and either returns a fully populated
 * instance or throws. The constructor is private, so bind is the only way to obtain one. Each
 * field is final, set once, and points into the single tree whose root getRoot returns.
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

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitApp;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ConstraintLayout exitLayout;

  @NonNull
  public final ImageView exitText;

  @NonNull
  public final ImageView laterBtn;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exitApp,
      @NonNull ImageView exitBtn, @NonNull ConstraintLayout exitLayout,
      @NonNull ImageView exitText, @NonNull ImageView laterBtn) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.exitBtn = exitBtn;
    this.exitLayout = exitLayout;
    this.exitText = exitText;
    this.laterBtn = laterBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself while
    // a non-null parent still supplies its layout parameters. Attaching is done by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so when several views are absent only the first is reported. For
    // example, with both exitBtn and laterBtn absent, the message names exitBtn.
    missingId: {
      id = R.id.exit_app;
      ImageView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_layout;
      ConstraintLayout exitLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.exit_text;
      ImageView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.laterBtn;
      ImageView laterBtn = ViewBindings.findChildViewById(rootView, id);
      if (laterBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view exception.
      return new ExitDialogBinding((ConstraintLayout) rootView, exitApp, exitBtn, exitLayout,
          exitText, laterBtn);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into the
    // package:type/entry text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
