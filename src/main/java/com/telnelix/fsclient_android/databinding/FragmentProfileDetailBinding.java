/*
 * Gives typed access to the fragment_profile_detail layout: its TextView tvInfoClient and a
 * bindable ProfileDetailViewModel. The inflate factories build the view tree from the layout and
 * return its binding. bind wraps a view that was already inflated. The overloads without a
 * component use DataBindingUtil's default component. Reading the model goes through getModel,
 * while setting it is left abstract, so a concrete subclass decides how a new model marks its
 * bindings dirty and schedules a rebind.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.main.fragments.profile.profileDetail.ProfileDetailViewModel;

public abstract class FragmentProfileDetailBinding extends ViewDataBinding {
  /**
   * Holds the current model; subclasses assign it in setModel, and getModel returns it unchanged,
   * so it is null until a model is set.
   */
  @Bindable
  protected ProfileDetailViewModel mModel;

  @NonNull
  public final TextView tvInfoClient;

  /**
   * The TextView comes from the subclass's view lookup; the local field count sizes the base
   * class's table of observed fields.
   */
  public FragmentProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoClient = tvInfoClient;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed and clears the
   * model.
   */
  public abstract void setModel(@Nullable ProfileDetailViewModel model);

  @Nullable
  public ProfileDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_detail under root, attaching only when attachToRoot is true, and
    // casts the binding resolved for that layout to this type.
    return (FragmentProfileDetailBinding)ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentProfileDetailBinding)ViewDataBinding.<FragmentProfileDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_detail, null, false, component);
  }

  public static FragmentProfileDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that must already belong to fragment_profile_detail.
    return (FragmentProfileDetailBinding)bind(component, view, R.layout.fragment_profile_detail);
  }
}
