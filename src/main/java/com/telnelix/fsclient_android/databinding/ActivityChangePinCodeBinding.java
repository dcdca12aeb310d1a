/*
 * Gives typed access to the activity_change_pin_code layout, whose root is a single FrameLayout.
 * That same FrameLayout is exposed both as the root and as containerView.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnelix.fsclient_android.R;

public final class ActivityChangePinCodeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout containerView;

    public ActivityChangePinCodeBinding(@NonNull FrameLayout rootView,
                                         @NonNull FrameLayout containerView) {
        this.rootView = rootView;
        this.containerView = containerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the view to the parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_change_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePinCodeBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root itself serves as the container. A root that is not a FrameLayout throws
        // ClassCastException.
        FrameLayout containerView = (FrameLayout) rootView;

        return new ActivityChangePinCodeBinding((FrameLayout) rootView, containerView);
    }
}
