/*
 * Connects the info screen's layout to a CdsInfoModel. The model's progress-visibility observable
 * controls the progress bar, and a click on continue is routed to the model. setModel and
 * onFieldChange record what changed in mDirtyFlags and request a rebind. executeBindings then
 * re-reads the model and rewrites only the affected views.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

/**
 * Binds the info screen to a CdsInfoModel. Dirty bits: 0x1 progressBarVisibility changed, 0x2
 * model replaced, 0x4 everything invalidated.
 */
public class ActivityCdsinfoBindingImpl extends ActivityCdsinfoBinding  {

    /**
     * Maps the views that have no binding expressions to their array slots: back button to slot 3,
     * title to slot 4, description to slot 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.descriptionTextView, 5);
    }
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Created on the first bind with a non-null model, then reused and pointed at each new model.
     */
    @Nullable
    public OnClickListenerImpl continueClickListener;

    /**
     * mapBindings fills six slots: 0 is the root LinearLayout, 1 the progress bar, 2 the continue
     * button, and 3 to 5 come from sViewsWithIds.
     */
    public ActivityCdsinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityCdsinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used: slot 0, for progressBarVisibility.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the two bound views.
        this.continueButton.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings, so the next pass rewrites
                // the progress bar and the click listener.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is accepted. A value of the wrong type throws ClassCastException; any
        // other id returns false.
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgressBarVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility, int fieldId) {
        // Only the whole-value change, fieldId 0, schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a change that arrives mid-bind for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> modelProgressBarVisibility = null;
        com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel model = mModel;
        java.lang.Boolean boxedModelProgressBarVisibilityGet = null;
        boolean modelProgressBarVisibilityGet = false;
        OnClickListenerImpl modelPassportValidation = null;

        // The progress field is re-read on any of the three bits, so both a new model and a change
        // to its field reach the view.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.progressBarVisibility
                    modelProgressBarVisibility = model.getProgressBarVisibility();
                }
            // Points slot 0 at the current observable; passing null drops the earlier observer.
            updateRegistration(0, modelProgressBarVisibility);


                // read model.progressBarVisibility.get()
                boxedModelProgressBarVisibilityGet = (modelProgressBarVisibility != null) ? modelProgressBarVisibility.get() : null;

            // read ViewDataBinding.safeUnbox(model.progressBarVisibility.get())
            modelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(boxedModelProgressBarVisibilityGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(modelProgressBarVisibilityGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                modelProgressBarVisibilityViewVISIBLEViewGONE = ((modelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The listener depends only on the model, so it is refreshed only on a model swap or a
            // full invalidation (mask 0x6), not on progress changes.
            if (((dirtyFlags & 0x6L) != 0) && (model != null)) {
                    // read model::passportValidation
                if (continueClickListener == null) {
                    continueClickListener = new OnClickListenerImpl();
                }
                modelPassportValidation = continueClickListener.setValue(model);
            }
        }
        // With a null model this passes null, which removes the earlier click listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.continueButton.setOnClickListener(modelPassportValidation);
        }
        // True shows the bar; false, a null field or a null model gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.cloudDigitalSign.infoActivity.CdsInfoModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's passportValidation.
            this.value.passportValidation(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
