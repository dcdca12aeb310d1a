/*
 * Holds the views of the history_item layout in final fields. inflate builds the layout from
 * R.layout.history_item and passes its root to bind. bind looks up five child views by id and then
 * either returns a binding holding them or throws with the name of the first one not found. Each
 * inflate or bind call creates a new instance, and nothing is kept beyond these fields.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class HistoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView date;

    @NonNull
    public final CardView mainLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView sum;

    /**
     * Only stores the references; bind is the path that checks every view exists before calling
     * this.
     */
    public HistoryItemBinding(@NonNull ConstraintLayout root, @NonNull TextView date,
            @NonNull CardView mainLayout, @NonNull TextView name, @NonNull TextView status,
            @NonNull TextView sum) {
        this.root = root;
        this.date = date;
        this.mainLayout = mainLayout;
        this.name = name;
        this.status = status;
        this.sum = sum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below; passing
        // parent still lets the root take layout params from it. attachToParent set to true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        // leaving the block early keeps the id of the first missing view for the error
        int id;
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.main_layout;
            CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.sum;
            TextView sum = ViewBindings.findChildViewById(rootView, id);
            if (sum == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a root of any other type throws
            // ClassCastException.
            return new HistoryItemBinding((ConstraintLayout) rootView, date, mainLayout, name,
                    status, sum);
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing rather than by returning null, so callers never
        // get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
