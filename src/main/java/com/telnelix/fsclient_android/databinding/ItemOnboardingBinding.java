/*
 * Declares the binding for the item_onboarding layout, exposing its description text, image and
 * title views as fields filled once at construction. It has no bindable variable, so callers set
 * content on these views directly. The static inflate and bind factories all pass
 * R.layout.item_onboarding to the library, and the shorter forms supply the default binding
 * component.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

public abstract class ItemOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemOnboardingDescription;

  @NonNull
  public final ImageView itemOnboardingImage;

  @NonNull
  public final TextView itemOnboardingTitle;

  /**
   * The subclass passes the views in description, image, title order to match this parameter list,
   * not in their bindings-array order of 3, 1, 2. Swapping the two TextView arguments would
   * compile but fill the wrong fields.
   */
  public ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemOnboardingDescription, ImageView itemOnboardingImage,
      TextView itemOnboardingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOnboardingDescription = itemOnboardingDescription;
    this.itemOnboardingImage = itemOnboardingImage;
    this.itemOnboardingTitle = itemOnboardingTitle;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the root gets no layout params from a parent and
    // must be added by the caller.
    return ViewDataBinding.<ItemOnboardingBinding>inflateInternal(inflater, R.layout.item_onboarding, null, false, component);
  }

  public static ItemOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_onboarding.
    return (ItemOnboardingBinding)bind(component, view, R.layout.item_onboarding);
  }
}
