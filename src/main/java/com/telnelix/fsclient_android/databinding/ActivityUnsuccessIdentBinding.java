/*
 * Abstract data binding for the activity_unsuccess_ident layout. It holds typed references to two
 * image views, two buttons, a text view and a toolbar, plus a bindable UnsuccessViewModel
 * variable. The static inflate and bind overloads take DataBindingUtil's default component when
 * the caller gives none. They then pass the layout id to inflateInternal or to the inherited bind.
 * The subclass supplies the views through the constructor and implements setViewModel, which
 * stores the model and schedules a rebind that wires button clicks to the model and fills a text
 * view from it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessViewModel;

public abstract class ActivityUnsuccessIdentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Button yesBtn;

  /**
   * Views arrive in the order the subclass pulls them from its mapped slots; each field is set
   * once.
   */
  public ActivityUnsuccessIdentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView imageView2, Button noBtn, TextView text,
      Toolbar toolbar2, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.imageView2 = imageView2;
    this.noBtn = noBtn;
    this.text = text;
    this.toolbar2 = toolbar2;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static ActivityUnsuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnsuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the shared inflation path and returns the result typed as this
    // binding.
    return ViewDataBinding.<ActivityUnsuccessIdentBinding>inflateInternal(inflater, R.layout.activity_unsuccess_ident, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnsuccessIdentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnsuccessIdentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ActivityUnsuccessIdentBinding>inflateInternal(inflater, R.layout.activity_unsuccess_ident, null, false, component);
  }

  public static ActivityUnsuccessIdentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnsuccessIdentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityUnsuccessIdentBinding)bind(component, view, R.layout.activity_unsuccess_ident);
  }

  /**
   * Gets the head data variable viewModel.
   * @return the head data variable viewModel.
   */
  @Nullable
  public UnsuccessViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  /**
   * Sets the head data variable viewModel.
   * @param viewModel the head data variable viewModel to set.
   */
  public abstract void setViewModel(@Nullable UnsuccessViewModel viewModel);

  @Nullable
  @Bindable
  protected UnsuccessViewModel mViewModel;
}
