/*
 * Declares the consents screen's binding type, holding the continue button and the intro and title
 * text views. Static factories inflate the activity_consents layout or bind it to an existing
 * view. The short forms fill in DataBindingUtil's default component and hand off to the
 * component-taking forms. Those call the base class's inflateInternal or bind with
 * R.layout.activity_consents and cast the result to this type.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telnelix.fsclient_android.R;

public abstract class ActivityConsentsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final TextView consentsIntro;
    @NonNull
    public final TextView consentsTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; ActivityConsentsBindingImpl passes 0.
     */
    public ActivityConsentsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnContinue, TextView consentsIntro, TextView consentsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.consentsIntro = consentsIntro;
        this.consentsTitle = consentsTitle;
    }

    public static ActivityConsentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConsentsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds the view as an activity_consents layout and casts the result to this type.
        return (ActivityConsentsBinding) bind(component, view, R.layout.activity_consents);
    }

    @Deprecated
    @NonNull
    public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConsentsBinding) inflateInternal(inflater, R.layout.activity_consents, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is not attached anywhere.
        return (ActivityConsentsBinding) inflateInternal(inflater, R.layout.activity_consents, null, false, component);
    }
}
