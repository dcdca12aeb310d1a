/*
 * Concrete binding for the pay-loan screen: it collects the fourteen views that have ids into the
 * fields of its parent class and binds no data. Its dirty flag handling keeps only the
 * invalidateAll bit, executeBindings only clears it, and it watches no fields, so the views are
 * never changed by this class after construction.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;

public class ActivityNewMainPayLoanBindingImpl extends ActivityNewMainPayLoanBinding  {

    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place views that
     * have an id but no binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.docNumTextView, 3);
        sViewsWithIds.put(R.id.editTextAmount, 4);
        sViewsWithIds.put(R.id.myCardsLayout, 5);
        sViewsWithIds.put(R.id.recyclerViewMyCards, 6);
        sViewsWithIds.put(R.id.addCardTv, 7);
        sViewsWithIds.put(R.id.paySisTextView, 8);
        sViewsWithIds.put(R.id.recyclerViewPay, 9);
        sViewsWithIds.put(R.id.emptyMyCardsLayout, 10);
        sViewsWithIds.put(R.id.addCardBtn, 11);
        sViewsWithIds.put(R.id.discTV, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.payButton, 14);
    }

    public ActivityNewMainPayLoanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root and slots 1 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityNewMainPayLoanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 watched fields, then the views in the parent constructor's parameter order. For
        // example, addCardBtn comes first and is slot 11, while backButton is third and is slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (Button) bindings[14]
            , (TextView) bindings[8]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[9]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the only flag, 0x1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything; this class has no variable fields to
        // set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, which leaves hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: invalidateAll
    */
}
