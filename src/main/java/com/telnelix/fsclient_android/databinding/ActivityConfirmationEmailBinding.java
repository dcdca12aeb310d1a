/*
 * Declares the typed binding for the activity_confirmation_email layout. It holds final references
 * to the back button, error text, PinView, subtitle and title, plus the bindable model slot that a
 * concrete subclass fills through setModel. The inflate and bind forms without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate or bind R.layout.activity_confirmation_email through ViewDataBinding.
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
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel;

public abstract class ActivityConfirmationEmailBinding extends ViewDataBinding {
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
    protected ConfirmationEmailViewModel mModel;

    /**
     * The views arrive already found and cast by the subclass constructor; _localFieldCount is how
     * many observable fields that subclass tracks.
     */
    public ActivityConfirmationEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public abstract void setModel(@Nullable com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel Model);
    @Nullable
    public com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmationEmailBinding bind(@NonNull View view) {
        // The view must come from this layout for the result to be the right binding type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated()
    public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater.inflate; the layout id fixes which
        // binding class is created.
        return androidx.databinding.ViewDataBinding.<ActivityConfirmationEmailBinding>inflateInternal(inflater, R.layout.activity_confirmation_email, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated()
    public static ActivityConfirmationEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view comes back detached and the caller adds it.
        return androidx.databinding.ViewDataBinding.<ActivityConfirmationEmailBinding>inflateInternal(inflater, R.layout.activity_confirmation_email, null, false, component);
    }

    @Deprecated()
    public static ActivityConfirmationEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because bind is asked for the R.layout.activity_confirmation_email
        // binding of this view.
        return (ActivityConfirmationEmailBinding)bind(component, view, R.layout.activity_confirmation_email);
    }
}
