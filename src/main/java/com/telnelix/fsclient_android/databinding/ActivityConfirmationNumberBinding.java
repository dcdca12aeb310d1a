/*
 * Declares the typed binding for the activity_confirmation_number layout. It holds final
 * references to the back button, error text, PinView, subtitle and title, and the bindable
 * ConfirmationNumberViewModel that a concrete subclass sets through setModel. The short inflate
 * and bind forms fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads go through ViewDataBinding with
 * R.layout.activity_confirmation_number.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel;

public abstract class ActivityConfirmationNumberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView errorTextView;
    @NonNull
    public final PinView firstPinView;
    @NonNull
    public final TextView subtitleTextView;
    @NonNull
    public final TextView titleTextView;
    @Bindable
    protected ConfirmationNumberViewModel mModel;

    /**
     * The views come in already looked up and cast by the subclass; _localFieldCount sizes
     * ViewDataBinding's tracking of observable fields.
     */
    public ActivityConfirmationNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , TextView errorTextView
        , PinView firstPinView
        , TextView subtitleTextView
        , TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.errorTextView = errorTextView;
        this.firstPinView = firstPinView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted, as the annotation
     * shows.
     */
    public abstract void setModel(@Nullable ConfirmationNumberViewModel Model);
    @Nullable
    public ConfirmationNumberViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmationNumberBinding bind(@NonNull View view) {
        // The view must come from this layout for the cast in the component overload to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static ActivityConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityConfirmationNumberBinding>inflateInternal(inflater, R.layout.activity_confirmation_number, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated()
    public static ActivityConfirmationNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the root comes back detached for the caller to
        // place.
        return androidx.databinding.ViewDataBinding.<ActivityConfirmationNumberBinding>inflateInternal(inflater, R.layout.activity_confirmation_number, null, false, component);
    }

    @Deprecated()
    public static ActivityConfirmationNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind finds or creates the binding for this view and layout id; the
        // cast relies on that id.
        return (ActivityConfirmationNumberBinding)bind(component, view, R.layout.activity_confirmation_number);
    }
}
