package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.valraren.confirmationValraRen.ConfirmationValraRenViewModel;

/**
 * Base binding for activity_confirmation_valraren: a back button, a PIN entry view and two text
 * views, with a ConfirmationValraRenViewModel as the model.
 */
public abstract class ActivityConfirmationValrarenBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final PinView firstPinView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * Bindable, so notifyPropertyChanged can report a new model. It is null until setModel is
     * called.
     */
    @Bindable
    protected ConfirmationValraRenViewModel mModel;
    // methods
    public abstract void setModel(@Nullable ConfirmationValraRenViewModel Model);
    @Nullable
    public ConfirmationValraRenViewModel getModel() {
        return mModel;
    }
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    public ActivityConfirmationValrarenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , PinView firstPinView
        , TextView subtitleTextView
        , TextView titleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstPinView = firstPinView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
    // bindings
    @NonNull
    public static ActivityConfirmationValrarenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component path. The four-argument form is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmationValrarenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityConfirmationValrarenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_valraren, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmationValrarenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmationValrarenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed and nothing is attached, so the caller has to add the root itself.
        return (ActivityConfirmationValrarenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_valraren, null, false, bindingComponent);
    }
    public static ActivityConfirmationValrarenBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmationValrarenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_confirmation_valraren layout, and the result is cast
        // to this type.
        return (ActivityConfirmationValrarenBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_confirmation_valraren);
    }
}
