/*
 * Concrete binding for dialog_bs_agreement that fills agreementText with the
 * agreement_text_kg_html string through the app's own TextViewBindingAdapter.setHtmlText. There is
 * no model, and the only dirty bit is set by invalidateAll. So the text is written on the first
 * executeBindings and again only after a later invalidateAll.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.adapters.TextViewBindingAdapter;

public class DialogBsAgreementBindingImpl extends DialogBsAgreementBinding {

    /**
     * Maps the checkBox view id to slot 2 of the bindings array, so mapBindings can find that view
     * by id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the bindings[2] index read in the constructor.
        sViewsWithIds.put(R.id.checkBox, 2);
    }
    // views
    @NonNull
    public final TextView agreementText;

    public DialogBsAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the LinearLayout root at 0, agreementText at 1 and checkBox at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogBsAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The tag is cleared after capture, because it was only needed for mapBindings to find
        // this view.
        this.agreementText = (TextView) bindings[1];
        this.agreementText.setTag(null);
        setRootTag(root);
        // Ensures the HTML text is set on the first binding pass.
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
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent invalidateAll's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The string is read from the view's own resources on each pass, so it follows the
                // configuration at that moment.
                TextViewBindingAdapter.setHtmlText(this.agreementText, agreementText.getResources().getString(R.string.agreement_text_kg_html));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
