/*
 * Concrete binding for the payment-graph layout: it finds the back button by id and the recycler
 * view by tag, then hands the current PaymentGraphRVAdapter to
 * RecyclerViewDataBindingAdapter.setAdapter. setAdapter and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings consumes those bits under the object's lock. No
 * observable fields are registered, so only a new adapter or a full refresh ever touches the list
 * view.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;

public class ActivityPaymentGraphBindingImpl extends ActivityPaymentGraphBinding {

    /**
     * Maps view ids to binding-array indexes for views without binding tags; the back button is
     * taken by its id into index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 2);
    }
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public ActivityPaymentGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three array slots: the root at 0, the tagged recycler view at 1 and the back button at 2
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPaymentGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        ConstraintLayout bindings_0 = (ConstraintLayout) bindings[0];
        bindings_0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings call hands the adapter to the list view even
        // if setAdapter was never called, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since a full refresh already covers the adapter bit.
                mDirtyFlags = 0x2L;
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
        // Only the adapter variable belongs to this layout; other ids return false.
        if (BR.adapter == variableId) {
            setAdapter((com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.telnelix.fsclient_android.activities.onlineLoan.paymentGraph.recyclerView.PaymentGraphRVAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 marks the adapter as changed for the next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed in this layout, so no field change can mark work.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentGraphRVAdapter adapter = mAdapter;

        // 0x3 covers both a new adapter and a full refresh; the third argument to the adapter call
        // is always null here.
        if ((dirtyFlags & 0x3L) != 0) {

            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerView, adapter, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
