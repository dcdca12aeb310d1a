/*
 * Connects the selfie info screen to its SelfieInfoViewModel. No model value is shown in the
 * views. The only binding is a click listener on the next button, installed on the first pass,
 * which calls onNextButtonClicked on whatever model is set at the moment of the click. The
 * constructor locates the views, creates the listener, then schedules that first pass.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.identification.selfieInfo.SelfieInfoViewModel;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the shared OnClickListener can route clicks to
 * _internalCallbackOnClick.
 */
public class ActivitySelfieInfoBindingImpl extends ActivitySelfieInfoBinding implements OnClickListener.Listener {

    /**
     * Slots 2 to 8 of the bindings array, for views without expressions. Slot 0 is the root and
     * slot 1 is the next button.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_btn, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.forbidden_title, 5);
        sViewsWithIds.put(R.id.forbidden_icons, 6);
        sViewsWithIds.put(R.id.allowed_title, 7);
        sViewsWithIds.put(R.id.allowed_icons, 8);
    }
    /**
     * Built once in the constructor with source id 1 and reused for every click.
     */
    public final OnClickListener mCallback1;

    public ActivitySelfieInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, for indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivitySelfieInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (Button) bindings[1]
            , (Toolbar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass has a listener to attach.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
        if (3 == variableId) {
            setModel((SelfieInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SelfieInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the new model, but executeBindings does no work for it. Clicks read
            // mModel afresh, so swapping the model needs no view update.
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
            mDirtyFlags = 0;
        }
        // Runs on the first pass and on any later invalidateAll call. setModel alone never reaches
        // this line.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nextButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        // Read once into a local, so the null check and the call use the same model.
        SelfieInfoViewModel model = mModel;

        modelJavaLangObjectNull = (model) != (null);
        // With no model set, the click is dropped.
        if (modelJavaLangObjectNull) {
            model.onNextButtonClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
