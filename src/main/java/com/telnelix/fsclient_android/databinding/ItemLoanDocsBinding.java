/*
 * Declares the binding type for the item_loan_docs layout and holds its OnlineLoanDocs model,
 * while a subclass implements setModel and the view update. Every inflate and bind overload
 * resolves to R.layout.item_loan_docs through ViewDataBinding, passing either a given component or
 * DataBindingUtil's default one.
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

public abstract class ItemLoanDocsBinding extends ViewDataBinding {


    @Bindable
    protected com.telnelix.fsclient_android.entities.OnlineLoanDocs mModel;

    public ItemLoanDocsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable com.telnelix.fsclient_android.entities.OnlineLoanDocs Model);

    @Nullable
    public com.telnelix.fsclient_android.entities.OnlineLoanDocs getModel() {
        return mModel;
    }
    @NonNull
    public static ItemLoanDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoanDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoanDocsBinding>inflateInternal(inflater, R.layout.item_loan_docs, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLoanDocsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLoanDocsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLoanDocsBinding>inflateInternal(inflater, R.layout.item_loan_docs, null, false, component);
    }
    public static ItemLoanDocsBinding bind(@NonNull View view) {
        // view must be the root of an inflated item_loan_docs layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLoanDocsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLoanDocsBinding)bind(component, view, R.layout.item_loan_docs);
    }
}
