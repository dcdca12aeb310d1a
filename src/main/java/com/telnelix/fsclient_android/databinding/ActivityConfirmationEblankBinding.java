/*
 * Binds the activity_confirmation_eblank layout to named views (a back image, a PinView and two
 * text views) and to a ConfirmationEBlankViewModel the layout can read. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component pass DataBindingUtil's default one. A subclass supplies setModel,
 * which must store the model in mModel for getModel to return it.
 */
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
import com.telnelix.fsclient_android.activities.eblank.confirmationEBlank.ConfirmationEBlankViewModel;

public abstract class ActivityConfirmationEblankBinding extends ViewDataBinding {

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
     * Null until a subclass's setModel stores a model, which is why getModel is nullable.
     */
    @Bindable
    protected ConfirmationEBlankViewModel mModel;
    // methods
    public abstract void setModel(@Nullable ConfirmationEBlankViewModel Model);
    @Nullable
    public ConfirmationEBlankViewModel getModel() {
        return mModel;
    }
    /**
     * The four views arrive already found in the inflated root; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for the subclass.
     */
    public ActivityConfirmationEblankBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivityConfirmationEblankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmationEblankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and casts
        // the result to this binding type.
        return (ActivityConfirmationEblankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_eblank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConfirmationEblankBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityConfirmationEblankBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root gets no container layout params and stays detached.
        return (ActivityConfirmationEblankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirmation_eblank, null, false, bindingComponent);
    }
    public static ActivityConfirmationEblankBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityConfirmationEblankBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_confirmation_eblank instead of inflating a
        // new one.
        return (ActivityConfirmationEblankBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_confirmation_eblank);
    }
}
