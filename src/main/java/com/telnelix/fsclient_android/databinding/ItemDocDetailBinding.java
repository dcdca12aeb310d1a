/*
 * Declares the binding type for the item_doc_detail layout. It exposes the four input views and
 * the status dot as public fields and holds the DocField model. A subclass supplies setModel and
 * decides which input is visible. The static inflate and bind overloads resolve to
 * R.layout.item_doc_detail with either a given component or DataBindingUtil's default one.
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

public abstract class ItemDocDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText datePickerEt;
    @NonNull
    public final android.widget.EditText editTextNumber;
    @NonNull
    public final com.telnelix.fsclient_android.widget.EditTextSpinner editTextPicker;
    @NonNull
    public final android.widget.EditText editTextString;
    @NonNull
    public final android.view.View viewDot;
    // variables
        @Bindable
        protected com.telnelix.fsclient_android.entities.DocField mModel;


    public ItemDocDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText datePickerEt, android.widget.EditText editTextNumber, com.telnelix.fsclient_android.widget.EditTextSpinner editTextPicker, android.widget.EditText editTextString, android.view.View viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final and are set once, from the views the subclass constructor takes out
        // of the bindings array.
        this.datePickerEt = datePickerEt;
        this.editTextNumber = editTextNumber;
        this.editTextPicker = editTextPicker;
        this.editTextString = editTextString;
        this.viewDot = viewDot;
    }

    public abstract void setModel(@Nullable com.telnelix.fsclient_android.entities.DocField Model);

    @NonNull
    public static ItemDocDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public com.telnelix.fsclient_android.entities.DocField getModel() {
        return mModel;
    }
    @Deprecated
    @NonNull
    public static ItemDocDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDocDetailBinding>inflateInternal(inflater, R.layout.item_doc_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent and attachToRoot is false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDocDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDocDetailBinding>inflateInternal(inflater, R.layout.item_doc_detail, null, false, component);
    }
    public static ItemDocDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDocDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so view must be the root of an item_doc_detail layout.
        return (ItemDocDetailBinding)bind(component, view, R.layout.item_doc_detail);
    }
}
