/*
 * Declares the sign-up binding: the back button and title views from the layout and an
 * AuthenticationViewModel variable, the same model type as the sign-in binding, whose setter a
 * concrete subclass implements. inflate and bind use the default binding component and cast what
 * they get back to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel;

/**
 * Base binding for the sign-up layout: the back button, the title (app_name_textView) and the
 * model.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView title;

    @Bindable
    protected AuthenticationViewModel mModel;

    public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton, TextView title) {
        // The count is the number of observable fields the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.title = title;
    }

    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters to the inflated view.
        return (ActivitySignUpBinding) inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignUpBinding bind(@NonNull View view) {
        // The view must be the root of an activity_sign_up layout, or the cast fails.
        return (ActivitySignUpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_up);
    }

    @Nullable
    public AuthenticationViewModel getModel() {
        // Returns whatever model was last stored, or null before one is set.
        return mModel;
    }

    public abstract void setModel(@Nullable AuthenticationViewModel model);
}
