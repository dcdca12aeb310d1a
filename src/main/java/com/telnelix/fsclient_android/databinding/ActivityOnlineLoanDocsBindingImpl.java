/*
 * Pushes OnlineLoanDocsModel's adapter into the RecyclerView and its observable progress flag into
 * the ProgressBar's visibility. Pending work is kept as bits in mDirtyFlags: 0x1 when the observed
 * progress field changes, 0x2 when setModel runs, and 0x4 for a full invalidation. requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock and applies only the
 * view updates they select. Each pass re-registers the current model's progress field as local
 * field 0, so its later changes mark the binding dirty.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsModel;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.recyclerView.OnlineLoanDocsRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;

public class ActivityOnlineLoanDocsBindingImpl extends ActivityOnlineLoanDocsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives views that have ids but no expressions their slots in the bindings array, after
        // root 0, recycler 1 and progress 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout4, 3);
        sViewsWithIds.put(R.id.backBtn, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll assigns 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;

    public ActivityOnlineLoanDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a five-slot array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOnlineLoanDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings so both views are filled before any model change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so a full
                // invalidation refreshes the adapter and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the model's id, the same one setModel notifies; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setModel((OnlineLoanDocsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnlineLoanDocsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the new model's adapter and progress field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-field notification on slot 0 sets bit 0x1; returning true lets the
                // base class request a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them together means a change made during this pass sets
        // fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineLoanDocsRVAdapter modelAdapter = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        int modelProgressBarVisibilityGetValueViewVISIBLEViewGONE = 0;
        OnlineLoanDocsModel model = mModel;
        boolean modelProgressBarVisibilityGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The adapter is read only for a new model or a full invalidation. With flags 0x1
                // alone it stays null, but the 0x6 check below then skips the RecyclerView.
                if ((dirtyFlags & 0x6L) != 0 && model != null) {
                    // read model.adapter
                    modelAdapter = model.getAdapter();
                }
                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }
                // Runs even when the field is null, which drops the observation of a previous
                // model's field.
                updateRegistration(0, modelProgressBarVisibility);


                // read model.progressBarVisibility.get()
                modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibility != null ? modelProgressBarVisibility.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(modelProgressBarVisibilityGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                modelProgressBarVisibilityGetValueViewVISIBLEViewGONE = ((modelProgressBarVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // modelAdapter is null when the model is null.
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerView, modelAdapter, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A true flag gives VISIBLE; false or null gives GONE, so the bar takes no layout
            // space.
            this.progressBar.setVisibility(modelProgressBarVisibilityGetValueViewVISIBLEViewGONE);
        }
    }
}
