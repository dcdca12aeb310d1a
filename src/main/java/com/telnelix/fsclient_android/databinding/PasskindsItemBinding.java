/*
 * Declares the binding for a passkinds_item row: a Passkind model in mModel, read through getModel
 * and set through the abstract setModel, plus three views passed to the constructor. The static
 * factories all end in the base class's inflateInternal or bind with the passkinds_item layout ID.
 * The overloads without a component pass DataBindingUtil's default one, and bind casts the result
 * to this type.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Passkind;

public abstract class PasskindsItemBinding extends ViewDataBinding {

    public abstract void setModel(@Nullable Passkind model);
    @Nullable
    public Passkind getModel() { return mModel; }

  /**
   * otherDocsLayout, passwordLayout and statusTextView are exposed to callers directly; nothing in
   * this class writes to them.
   */
  @NonNull
  public final LinearLayout otherDocsLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView statusTextView;

  @Bindable
  protected Passkind mModel;

  /**
   * The view arguments arrive in the order otherDocs, password, status and are stored as given.
   */
  public PasskindsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout otherDocsLayout, LinearLayout passwordLayout, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherDocsLayout = otherDocsLayout;
    this.passwordLayout = passwordLayout;
    this.statusTextView = statusTextView;
  }

  @Deprecated
  public static PasskindsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasskindsItemBinding>inflateInternal(inflater, R.layout.passkinds_item, root, attachToRoot, component);
  }

  @Deprecated
  public static PasskindsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached anywhere until the caller adds it.
    return ViewDataBinding.<PasskindsItemBinding>inflateInternal(inflater, R.layout.passkinds_item, null, false, component);
  }

  public static PasskindsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasskindsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from passkinds_item.
    return (PasskindsItemBinding)bind(component, view, R.layout.passkinds_item);
  }

  @NonNull
  public static PasskindsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasskindsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
