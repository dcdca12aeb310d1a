/*
 * Declares the binding for fragment_doc_picker, which exposes no views as fields and holds only a
 * DocPickerViewModel variable. Every inflate overload ends in inflateInternal with the
 * fragment_doc_picker layout, and both bind overloads end in ViewDataBinding.bind. The forms
 * without a component pass the default component to the deprecated forms that take one explicitly.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.docPickerFragment.DocPickerViewModel;

/**
 * Base binding for fragment_doc_picker; setViewModel is implemented by the concrete binding.
 */
public abstract class FragmentDocPickerBinding extends ViewDataBinding {

    /**
     * Only read here through getViewModel; it stays null until a model is set.
     */
    @Bindable
    protected DocPickerViewModel mViewModel;

    public FragmentDocPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // With no views to expose, only the component, root and observed-field count go to the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DocPickerViewModel viewModel);

    @Nullable
    public DocPickerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so layout params from a parent are not
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is always null and nothing is attached, whatever component is passed.
        return ViewDataBinding.<FragmentDocPickerBinding>inflateInternal(inflater, R.layout.fragment_doc_picker, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentDocPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return ViewDataBinding.<FragmentDocPickerBinding>inflateInternal(inflater, R.layout.fragment_doc_picker, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_doc_picker layout, or the cast fails.
     */
    public static FragmentDocPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDocPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The binding is looked up by the fragment_doc_picker layout id with the given component.
        return (FragmentDocPickerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_doc_picker);
    }
}
