/*
 * Declares the country selector's binding type, which holds no view fields of its own, only the
 * bound CountrySelectorViewModel. Static factories inflate activity_country_selector or bind an
 * existing view. The short factory forms fill in DataBindingUtil's default component and delegate
 * to the deprecated component-taking forms. Those call the base class with
 * R.layout.activity_country_selector and cast the result. getModel returns the stored field, while
 * setModel is abstract.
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
import com.telnelix.fsclient_android.activities.authentication.countrySelector.CountrySelectorViewModel;

public abstract class ActivityCountrySelectorBinding extends ViewDataBinding {
    @Bindable
    protected CountrySelectorViewModel mModel;

    /**
     * Takes no views, only the count of observable slots, which goes straight to ViewDataBinding.
     */
    public ActivityCountrySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityCountrySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCountrySelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view as an activity_country_selector layout and casts the result to this type.
        return (ActivityCountrySelectorBinding) bind(component, view, R.layout.activity_country_selector);
    }

    @Deprecated
    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCountrySelectorBinding) inflateInternal(inflater, R.layout.activity_country_selector, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCountrySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is not attached anywhere.
        return (ActivityCountrySelectorBinding) inflateInternal(inflater, R.layout.activity_country_selector, null, false, component);
    }

    @Nullable
    public CountrySelectorViewModel getModel() {
        // Returns null while no model has been stored.
        return mModel;
    }

    public abstract void setModel(@Nullable CountrySelectorViewModel model);
}
