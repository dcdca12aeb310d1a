/*
 * Gives typed access to the fragment_pr_picker layout and its single ListView. The static inflate
 * methods build the view tree from that layout and return its binding. bind wraps a view that was
 * already inflated. The shorter overloads fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which do the actual work through ViewDataBinding. A subclass
 * supplies the wiring; callers get instances only through these factories.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;

public abstract class FragmentPrPickerBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Subclasses pass in the ListView they already found; the local field count tells the base class
   * how many observable fields it will track.
   */
  public FragmentPrPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentPrPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPrPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource under root, attaching it only when
    // attachToRoot is true, and returns the binding the component resolves for that layout; the
    // cast relies on this layout always mapping to this binding type.
    return (FragmentPrPickerBinding)ViewDataBinding.<FragmentPrPickerBinding>inflateInternal(inflater, R.layout.fragment_pr_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrPickerBinding)ViewDataBinding.<FragmentPrPickerBinding>inflateInternal(inflater, R.layout.fragment_pr_picker, null, false, component);
  }

  public static FragmentPrPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout's resource id, so the
    // view must come from fragment_pr_picker.
    return (FragmentPrPickerBinding)bind(component, view, R.layout.fragment_pr_picker);
  }
}
