/*
 * Shows a PaysisProject as an icon over a background that reflects whether the project is
 * selected. Changes to the model only set mDirtyFlags and request a rebind. executeBindings then
 * snapshots the flags under the lock, reads the model's icon and selection, resolves the matching
 * drawable and applies both to the views. The root LinearLayout is the parent's rootView field,
 * and the image view is kept privately.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;

public class PaysisItemNewBindingImpl extends PaysisItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PaysisItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout passed up as rootView, and index
        // 1 is the ImageView that shows the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PaysisItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the full rebind bit so the icon and background are applied on the first pass even
        // without a model.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id leaves the model untouched and returns false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.PaysisProject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.PaysisProject Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules executeBindings
        // instead of touching the views here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIcon = 0;
        boolean modelIsSelected = false;
        com.telnelix.fsclient_android.entities.PaysisProject model = mModel;
        int iconRes = 0;
        Drawable rootViewBackground = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the icon at 0 and the selection false, so the view gets
                // resource 0 and the unselected background.
                if (model != null) {
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // background depends on the selection state
            rootViewBackground = AppCompatResources.getDrawable(rootView.getContext(), modelIsSelected ? R.drawable.bg_paysis_selected : R.drawable.bg_paysis_unselected);
            iconRes = modelIcon;
        }
        // Runs when either the model changed or a full rebind was requested; for example, flags
        // 0x1 after setModel give 0x1 & 0x3 = 0x1, so the icon and background are reapplied
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewDataBindingAdapter.setDrawableResource(this.mboundView1, iconRes);
            ViewBindingAdapter.setBackground(this.rootView, rootViewBackground);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
