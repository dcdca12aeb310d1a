/*
 * Binds the activity_documents layout, whose root is a LinearLayout, to a holder exposing that
 * root and a back button found by id. inflate always inflates without attaching, adds the view to
 * the parent itself when asked, and then calls bind to look the button up.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityDocumentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView backBtn;
    
    /**
     * Stores the references as given; bind is what checks that the button exists.
     */
    public ActivityDocumentsBinding(
        @NonNull LinearLayout rootLayout, 
        @NonNull ImageView backBtn) {
        this.rootLayout = rootLayout;
        this.backBtn = backBtn;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
    
    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView below keeps the attach step separate from the
        // inflater.
        View root = inflater.inflate(R.layout.activity_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityDocumentsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // Leaving this block through break means a lookup failed, with id holding the missing
        // resource; a successful lookup returns from inside the block.
        missingId: {
            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ActivityDocumentsBinding((LinearLayout) rootView, backBtn);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
