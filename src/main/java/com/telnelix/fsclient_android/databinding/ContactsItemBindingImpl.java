/*
 * Concrete binding for contacts_item that copies a FeedBackModel's title, description and icon
 * drawable resource into two TextViews and an ImageView. setModel and invalidateAll only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and, if either bit is set, reads the model and updates all three views. With a null
 * model, both texts are set to null and resource id 0 is passed to the image adapter.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;

public class ContactsItemBindingImpl extends ContactsItemBinding {

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    public ContactsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: the LinearLayout root at index 0
        // and the three bound children at 1 to 3. No include or id tables are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ContactsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since this layout observes no observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Each view's tag is cleared once it is captured, because mapBindings needed the tags only
        // to locate the views.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty so that the first executeBindings fills the views even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). executeBindings tests 0x3, so this alone is enough to make it
                // read the model and refresh all views.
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
        // Only variable id 3 is routed to setModel; any other id returns false so the caller knows
        // it was not consumed.
        if (3 == variableId) {
            setModel((FeedBackModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FeedBackModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in under the lock so it cannot be lost while executeBindings is
            // swapping the flags out.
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
            // Copying and clearing under the lock means a setModel that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        String modelDescription = null;
        // Reads the field once into a local, so all three getters use the same model even if
        // setModel runs meanwhile.
        FeedBackModel model = mModel;
        int modelIconDrawable = 0;

        // 0x3 covers both flag 0 (model changed) and flag 1 (invalidateAll), so either one
        // triggers a full reread.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.iconDrawable
                    modelIconDrawable = model.getIconDrawable();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so views are only touched when the values
            // above were actually recomputed.
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, modelDescription);
            ImageViewDataBindingAdapter.setDrawableResource(this.mboundView3, modelIconDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
