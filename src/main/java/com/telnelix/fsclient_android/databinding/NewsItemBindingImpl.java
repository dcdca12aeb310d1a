/*
 * Binds a News item to the views of a news_item row. The title and short description go through
 * the project's setHtmlText adapter, the date is set as plain text, and the image URL goes through
 * setImageUrlCornedRadius. setModel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears these bits under the lock and rewrites all four views when either is set. The
 * button is kept as a field but is not written during binding.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

public class NewsItemBindingImpl extends NewsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the button's ID to slot 5, so mapBindings with 6 slots puts it after the root and
        // the four bound views, and the base constructor receives it from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.news_item_click, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold, in order, the root FrameLayout, three TextViews and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 3, the model, is accepted. A value of another type would fail this cast
        // with ClassCastException.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.News) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.entities.News Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the model property are notified at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits here means a setModel during this pass sets fresh bits and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String modelImg = null;
        com.telnelix.fsclient_android.entities.News model = mModel;
        java.lang.String modelDate = null;
        java.lang.String modelShortDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model sends a null title, description, date and image URL to the
                // adapters.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.img
                    modelImg = model.getImg();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.short_description
                    modelShortDescription = model.getShort_description();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView1, modelTitle);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView2, modelShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDate);
            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrlCornedRadius(this.mboundView4, modelImg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
