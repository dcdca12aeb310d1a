/*
 * Declares the contacts screen's binding type: it holds the back button and the bound
 * ContactsViewModel. Static factories inflate activity_contacts or bind an existing view. The
 * short factory forms use DataBindingUtil's default component and delegate to the deprecated
 * component-taking forms, which cast the base class's result to this type. mModel is only read
 * here through getModel; setModel is abstract.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.sendToFriend.contactsActivity.ContactsViewModel;

public abstract class ActivityContactsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @Bindable
    protected ContactsViewModel mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ActivityContactsBindingImpl passes 1.
     */
    public ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
    }

    public static ActivityContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactsBinding) bind(component, view, R.layout.activity_contacts);
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactsBinding) inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is not attached anywhere.
        return (ActivityContactsBinding) inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
    }

    /**
     * ActivityContactsBindingImpl stores the model, sets its model bit and requests a rebind.
     */
    public abstract void setModel(@Nullable ContactsViewModel model);

    @Nullable
    public ContactsViewModel getModel() {
        return mModel;
    }
}
