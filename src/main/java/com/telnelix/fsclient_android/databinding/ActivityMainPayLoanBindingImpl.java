/*
 * Binds the pay-loan layout with no variables and no observed fields. It only captures the seven
 * child views by id and the root FrameLayout. Because nothing is observed, invalidateAll marks one
 * bit and executeBindings clears it without touching any view, so hasPendingBindings turns false
 * after the first pass.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;

public class ActivityMainPayLoanBindingImpl extends ActivityMainPayLoanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the child views found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.editTextAmount, 2);
        sViewsWithIds.put(R.id.paymentDescription, 3);
        sViewsWithIds.put(R.id.paySisTextView, 4);
        sViewsWithIds.put(R.id.recyclerViewPay, 5);
        sViewsWithIds.put(R.id.discTV, 6);
        sViewsWithIds.put(R.id.payButton, 7);
    }

    public ActivityMainPayLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMainPayLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange has nothing to react to and always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (EditText) bindings[2]
            , (Button) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, since no view depends on any data.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; the method reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
