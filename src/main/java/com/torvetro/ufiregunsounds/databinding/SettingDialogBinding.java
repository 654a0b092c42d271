/*
 * Inflates or wraps the setting_dialog layout, whose root must be a ConstraintLayout, and keeps
 * typed references to six named children. inflate builds the tree and passes it to bind, or bind
 * takes an existing tree. bind looks up each id in order and throws on the first one absent, so
 * every returned binding is complete.
 */
package com.torvetro.ufiregunsounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvetro.ufiregunsounds.R;

public final class SettingDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. It is separate from settingLayout, which is
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView shareApp;

  private SettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView language,
      @NonNull TextView privacyPolicy, @NonNull TextView rateApp,
      @NonNull ConstraintLayout settingLayout, @NonNull TextView settingText,
      @NonNull TextView shareApp) {
    this.rootView = rootView;
    this.language = language;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.settingLayout = settingLayout;
    this.settingText = settingText;
    this.shareApp = shareApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself when attachToParent is
   * true, so bind gets the layout root. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static SettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the missing view's id.
    int id;
    // Lookups stop at the first null. Example: if setting_text is missing, the four lookups before
    // it succeed, id stays R.id.setting_text, and the message names
    // com.torvetro.ufiregunsounds:id/setting_text.
    missingId: {
      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rateApp;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.setting_text;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.shareApp;
      TextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      // The root cast runs only after all six children resolved, and it throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SettingDialogBinding((ConstraintLayout) rootView, language, privacyPolicy, rateApp,
          settingLayout, settingText, shareApp);
    }
    // Converts the id kept from the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
