/*
 * Binds a Subject to an FAQ row. The title goes into one text view as HTML and the description
 * into a second. An icon image takes the description's place when the description is null or
 * empty. setModel or invalidateAll sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the object lock, reads the model once
 * and pushes text and visibilities to the views.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.common.base.Strings;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.adapters.TextViewBindingAdapter;
import com.telnelix.fsclient_android.entities.Subject;

public class FaqItemBindingImpl extends FaqItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 4 of the bindings array is the view with the addition id, which the private
        // constructor casts to Button and hands to the superclass.
        sViewsWithIds.put(R.id.addition, 4);
    }
    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    // 0x1: model changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FaqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4: the root FrameLayout, two text views, the image view and the
        // addition button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FaqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the full-rebind bit alone already passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a new binding stays pending from the constructor's
            // invalidateAll until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the "model" variable
        if (3 == variableId) {
            setModel((Subject) variable);
        }
        else {
            // Any other variable id is not handled here and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Subject Model) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model; listeners of the model property are then told and a rebind is
        // scheduled.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so nothing
        // rebinds through this path.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setModel arriving during this pass leaves a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        boolean modelDescriptionEmpty = false;
        String modelDescription = null;
        int descriptionVisibility = 0;
        int iconVisibility = 0;

        Subject model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and description stay null; isNullOrEmpty(null) is true,
                // so the icon shows, the description is hidden and both text views get null HTML
                // text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.description
                    modelDescription = model.getDescription();
                }


                // read Strings.isNullOrEmpty(model.description)
                modelDescriptionEmpty = Strings.isNullOrEmpty(modelDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDescriptionEmpty) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // the icon shows when there is no description, the description otherwise
                iconVisibility = modelDescriptionEmpty ? View.VISIBLE : View.GONE;
                descriptionVisibility = modelDescriptionEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts go through the HTML text adapter; the description's visibility is set
            // before its text.
            TextViewBindingAdapter.setHtmlText(this.mboundView1, modelTitle);
            this.mboundView2.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setHtmlText(this.mboundView2, modelDescription);
            this.mboundView3.setVisibility(iconVisibility);
        }
    }
}
