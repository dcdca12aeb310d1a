/*
 * Declares the typed base binding for the activity_cdsinfo layout: four view fields, a bindable
 * CdsInfoModel, and static factories that inflate or bind that layout. The concrete subclass
 * implements setModel and the dirty-flag logic that pushes model state into the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel;

public abstract class ActivityCdsinfoBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final TextView descriptionTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Holds the current model. Subclasses assign it in setModel, and getModel returns it
     * unchanged, possibly null.
     */
    @Bindable
    protected CdsInfoModel mModel;
    // methods
    public abstract void setModel(@Nullable CdsInfoModel Model);
    @Nullable
    public CdsInfoModel getModel() {
        return mModel;
    }
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    public ActivityCdsinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , Button continueButton
        , TextView descriptionTextView
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.descriptionTextView = descriptionTextView;
        this.titleTextView = titleTextView;
    }
    // bindings
    @NonNull
    public static ActivityCdsinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the other overloads funnel into the same
        // inflate path.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCdsinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with the given parent and attach flag. The cast assumes this layout
        // produces this binding type.
        return (ActivityCdsinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdsinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCdsinfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCdsinfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and never attaches it.
        return (ActivityCdsinfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdsinfo, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from activity_cdsinfo, using the default component.
     */
    public static ActivityCdsinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCdsinfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityCdsinfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_cdsinfo);
    }
}
