/*
 * Binds a PictureList to the picture_item binding type using five views: a root card, an image
 * loaded from picture_url, and three text views for text_1, text_2 and text_3 in that order. Like
 * the other PictureItemBinding implementation, it records changes in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the flags under the lock, reads the model once and
 * applies all four values together.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class PictureItemBindingSw390dpImpl extends PictureItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PictureItemBindingSw390dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five views, one more than the four-view implementation, so the bindings array here
        // has indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PictureItemBindingSw390dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This is the initial full rebind: with no model yet, the three texts are set to null and
        // setImageUrl receives null.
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
        // Accepts only id 3, the same id setModel notifies with; other ids return false and are
        // ignored.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.entities.PictureList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.entities.PictureList Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting the bit rather than replacing the flags keeps a pending full rebind; for
            // example, after construction the flags go from 0x2 to 0x3, and one rebind clears
            // both.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a model set during this pass raises its flag again
            // and schedules a fresh rebind rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String modelText3 = null;
        java.lang.String modelText2 = null;
        java.lang.String modelText1 = null;
        java.lang.String modelPictureUrl = null;
        com.telnelix.fsclient_android.entities.PictureList model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called only when the model is non-null; otherwise every value
                // stays null.
                if (model != null) {
                    // read model.text_3
                    modelText3 = model.getText_3();
                    // read model.text_2
                    modelText2 = model.getText_2();
                    // read model.text_1
                    modelText1 = model.getText_1();
                    // read model.picture_url
                    modelPictureUrl = model.getPicture_url();
                }
        }
        // Runs when either bit is set; for example, flags 0x1 from setModel give 0x1 & 0x3 = 0x1,
        // so the image and all three texts are refreshed even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter.setImageUrl(this.mboundView1, modelPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelText3);
        }
    }
    // bit 0x1: model changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
