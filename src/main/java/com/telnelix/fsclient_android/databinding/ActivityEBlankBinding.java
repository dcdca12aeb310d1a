/*
 * Binds the activity_e_blank layout, with a FrameLayout root, to a holder of its back button,
 * RecyclerView list, progress bar, sign button and title text. inflate builds the view tree, adds
 * it to the parent only when asked, and passes it to bind. bind looks up each child by id in a
 * fixed order and throws on the first one it cannot find, so a returned binding has all five
 * views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityEBlankBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView backBtn;
    
    @NonNull
    public final RecyclerView listView;
    
    @NonNull
    public final ProgressBar progress;
    
    @NonNull
    public final Button signBtn;
    
    @NonNull
    public final TextView titleTv;
    
    /**
     * Stores the references without checks; only bind ensures that none of them is null.
     */
    public ActivityEBlankBinding(
        @NonNull FrameLayout rootLayout, 
        @NonNull ImageView backBtn, 
        @NonNull RecyclerView listView, 
        @NonNull ProgressBar progress, 
        @NonNull Button signBtn, 
        @NonNull TextView titleTv) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
        this.listView = listView;
        this.progress = progress;
        this.signBtn = signBtn;
        this.titleTv = titleTv;
    }
    
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static ActivityEBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityEBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added to the parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_e_blank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityEBlankBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in the order back button, list, progress, sign button, title. When several
        // views are missing only the first is reported; for example, a missing list and title
        // names only the list.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.listView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.signBtn;
            Button signBtn = ViewBindings.findChildViewById(rootView, id);
            if (signBtn == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout.
            return new ActivityEBlankBinding((FrameLayout) rootView, backBtn, listView, progress,
                    signBtn, titleTv);
        }
        // id still holds the lookup that failed, and its resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
