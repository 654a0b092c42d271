/*
 * Holds typed references to the views of the category screen so callers reach them without their
 * own id lookups. inflate builds the tree from R.layout.activity_category and passes its root to
 * bind. bind resolves each required child in a fixed order and wraps the banner subtree in its
 * nested binding. It constructs the object only after every lookup has passed, and getRoot then
 * hands back that root. A failed lookup ends bind with a NullPointerException naming the absent
 * id, so a binding with missing views is never returned.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView assaultRifles;

  @NonNull
  public final ImageView categoryGunFavBtn;

  @NonNull
  public final ImageView categorySettingBtn;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView handguns;

  @NonNull
  public final ImageView machineGuns;

  /**
   * Stored as the nested binding built from the banner subtree, not as the bare View found by id.
   */
  @NonNull
  public final ShimmerSmallAllBannerLayoutBinding mainbanner;

  @NonNull
  public final ImageView shotguns;

  @NonNull
  public final ImageView snipers;

  @NonNull
  public final ImageView subMachineGuns;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assaultRifles, @NonNull ImageView categoryGunFavBtn,
      @NonNull ImageView categorySettingBtn, @NonNull TextView categoryText,
      @NonNull ImageView handguns, @NonNull ImageView machineGuns,
      @NonNull ShimmerSmallAllBannerLayoutBinding mainbanner, @NonNull ImageView shotguns,
      @NonNull ImageView snipers, @NonNull ImageView subMachineGuns) {
    this.rootView = rootView;
    this.assaultRifles = assaultRifles;
    this.categoryGunFavBtn = categoryGunFavBtn;
    this.categorySettingBtn = categorySettingBtn;
    this.categoryText = categoryText;
    this.handguns = handguns;
    this.machineGuns = machineGuns;
    this.mainbanner = mainbanner;
    this.shotguns = shotguns;
    this.snipers = snipers;
    this.subMachineGuns = subMachineGuns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to derive the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. When attachToParent is true the root is added by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the first view that was not found.
    missingId: {
      id = R.id.assault_rifles;
      ImageView assaultRifles = ViewBindings.findChildViewById(rootView, id);
      if (assaultRifles == null) {
        break missingId;
      }

      id = R.id.category_gunFavBtn;
      ImageView categoryGunFavBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryGunFavBtn == null) {
        break missingId;
      }

      id = R.id.category_settingBtn;
      ImageView categorySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (categorySettingBtn == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.handguns;
      ImageView handguns = ViewBindings.findChildViewById(rootView, id);
      if (handguns == null) {
        break missingId;
      }

      id = R.id.machine_guns;
      ImageView machineGuns = ViewBindings.findChildViewById(rootView, id);
      if (machineGuns == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Checked for null as a plain View first, then handed to the nested binding's bind to build
      // the banner binding.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      ShimmerSmallAllBannerLayoutBinding binding_mainbanner = ShimmerSmallAllBannerLayoutBinding.bind(mainbanner);

      id = R.id.shotguns;
      ImageView shotguns = ViewBindings.findChildViewById(rootView, id);
      if (shotguns == null) {
        break missingId;
      }

      id = R.id.snipers;
      ImageView snipers = ViewBindings.findChildViewById(rootView, id);
      if (snipers == null) {
        break missingId;
      }

      id = R.id.sub_machine_guns;
      ImageView subMachineGuns = ViewBindings.findChildViewById(rootView, id);
      if (subMachineGuns == null) {
        break missingId;
      }

      return new ActivityCategoryBinding((ConstraintLayout) rootView, assaultRifles,
          categoryGunFavBtn, categorySettingBtn, categoryText, handguns, machineGuns,
          binding_mainbanner, shotguns, snipers, subMachineGuns);
    }
    // Example: if category_text is absent, the block exits with id equal to R.id.category_text.
    // getResourceName gives its package:type/entry name, and the exception message is the fixed
    // prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
