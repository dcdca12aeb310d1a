/*
 * Holds direct references to the views of the activity_online_loan_loading layout without any data
 * binding. inflate builds the view tree and then runs bind, which looks up the animation view and
 * the title text view by id and throws if either one is absent. The root FrameLayout is both what
 * getRoot returns and the main field.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnelix.fsclient_android.R;

public final class ActivityOnlineLoanLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout main;

    @NonNull
    public final TextView titleTextView;

    public ActivityOnlineLoanLoadingBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animationView, @NonNull FrameLayout main, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.main = main;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnlineLoanLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnlineLoanLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root the parent's layout
        // parameters; attaching is then done by hand, so bind runs the same way in both cases.
        View root = inflater.inflate(R.layout.activity_online_loan_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnlineLoanLoadingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each missing view jump to one shared error path, with id holding
        // the resource id of the view that was not found.
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            // The root itself is the main view, so it needs no lookup; the cast requires the
            // layout's root to be a FrameLayout.
            FrameLayout main = (FrameLayout) rootView;

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ActivityOnlineLoanLoadingBinding((FrameLayout) rootView, animationView, main, titleTextView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
