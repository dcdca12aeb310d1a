/*
 * Concrete binding for info_client_doc_item that copies an InfoClientDoc's picture URL into an
 * ImageView and its document name into a TextView. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, when any bit is set, pushes the model's values into the two views. The
 * constructor captures the views from the four slots filled by mapBindings and then calls
 * invalidateAll, so the first binding pass always runs.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.entities.InfoClientDoc;

public class InfoClientDocItemBindingImpl extends InfoClientDocItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 of the bindings array is otherDocsLayout, and slots 0 to 2 are the root and the
        // two bound child views, which gives the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.otherDocsLayout, 3);
    }
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public InfoClientDocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoClientDocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it drops any pending model bit. The value 0x2
                // alone still passes the 0x3 test in executeBindings, so both views are refreshed
                // anyway.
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
        // 3 is the same property id that setModel passes to notifyPropertyChanged, and any other
        // id is rejected by returning false.
        if (3 == variableId) {
            setModel((InfoClientDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable InfoClientDoc Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: after invalidateAll the flags are 0x2, and a setModel call before the
            // pending rebind makes them 0x3. A single executeBindings pass then handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setModel that
            // arrives while the views are being written sets a fresh bit and schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoClientDoc model = mModel;
        String modelDocName = null;
        String modelPicUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the image adapter and the text view
                // both receive null.
                if (model != null) {
                    // read model.docName
                    modelDocName = model.getDoc_name();
                    // read model.picUrl
                    modelPicUrl = model.getPic_url();
                }
        }
        // Both views are written together whenever either flag bit is set, because no bit tracks a
        // single field.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewDataBindingAdapter.setImageUrl(this.mboundView1, modelPicUrl);
            TextViewBindingAdapter.setText(this.mboundView2, modelDocName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
