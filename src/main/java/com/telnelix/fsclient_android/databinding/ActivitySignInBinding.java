/*
 * Declares the sign-in binding: the masked phone field from the layout and the
 * AuthenticationViewModel variable, whose setter a concrete subclass implements. inflate and bind
 * both use the default binding component and cast the object they get back to this type.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel;

/**
 * Base binding for the sign-in layout: the masked phone field and the model.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
    @NonNull
    public final MaskedEditText maskedEditText;

    @Bindable
    protected AuthenticationViewModel mModel;

    public ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaskedEditText maskedEditText) {
        // The count is the number of observable fields the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.maskedEditText = maskedEditText;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return (ActivitySignInBinding) inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInBinding bind(@NonNull View view) {
        // The view must be the root of an activity_sign_in layout, or the cast fails.
        return (ActivitySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_in);
    }

    @Nullable
    public AuthenticationViewModel getModel() {
        // Returns whatever model was last stored, or null before one is set.
        return mModel;
    }

    public abstract void setModel(@Nullable AuthenticationViewModel model);
}
