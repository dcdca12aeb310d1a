/*
 * Declares the abstract binding for the header_info_item_status layout. It holds a bindable
 * HeaderInfoStatusViewModel and leaves setModel to a subclass, while the static inflate and bind
 * methods create or attach a binding through ViewDataBinding and cast it to this type. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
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
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewModel;

public abstract class HeaderInfoItemStatusBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected HeaderInfoStatusViewModel mModel;

    public HeaderInfoItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
    public abstract void setModel(@Nullable HeaderInfoStatusViewModel Model);
    @Nullable
    public HeaderInfoStatusViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static HeaderInfoItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderInfoItemStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload never attaches to a parent, because its delegate passes a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HeaderInfoItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (HeaderInfoItemStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_info_item_status, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static HeaderInfoItemStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderInfoItemStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_info_item_status, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of a header_info_item_status layout, since the binding is resolved
     * by that layout id and then cast to this type.
     */
    public static HeaderInfoItemStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderInfoItemStatusBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HeaderInfoItemStatusBinding)bind(bindingComponent, view, R.layout.header_info_item_status);
    }
}
