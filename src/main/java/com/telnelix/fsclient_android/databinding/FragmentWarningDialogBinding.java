/*
 * Binds the warning dialog layout to typed fields: inflate loads the layout and hands its root to
 * bind, which looks up the single button and wraps both in an instance. A missing button fails at
 * once with an exception naming the resource.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class FragmentWarningDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button iGotBtn;

    private FragmentWarningDialogBinding(@NonNull FrameLayout rootView, @NonNull Button iGotBtn) {
        this.rootView = rootView;
        this.iGotBtn = iGotBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarningDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, and the root
        // is attached by hand below, so a true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_warning_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentWarningDialogBinding bind(@NonNull View rootView) {
        final Button iGotBtn = ViewBindings.findChildViewById(rootView, R.id.i_got_btn);
        if (iGotBtn == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(R.id.i_got_btn)));
        }

        // The cast expects the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException.
        return new FragmentWarningDialogBinding((FrameLayout) rootView, iGotBtn);
    }
}
