/*
 * Connects an OnlineLoanInfoModel to the info screen's views. Three text views show the model's
 * text and two commission strings, a progress bar and the first commission text follow two
 * observable Boolean flags, and a button calls the model's onlineLoanCheck. setModel and observed
 * field changes only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, re-reads just the affected model values and pushes them to the views. The two flags
 * are registered under local ids 0 and 1, which onFieldChange maps back to dirty bits.
 */
package com.telnelix.fsclient_android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel;

public class ActivityOnlineLoanInfoBindingImpl extends ActivityOnlineLoanInfoBinding {

    /**
     * Maps the back button's id to slot 6 of the array that mapBindings fills, which the
     * constructor hands to the base class as backBtn.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 6);
    }

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final ProgressBar mboundView4;
    @NonNull
    public final Button mboundView5;

    // variables
    public OnClickListenerImpl mModelOnlineLoanCheckAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityOnlineLoanInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots: the root at index 0, the bound views at 1 to 5 and the back
        // button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOnlineLoanInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration slots 0 and 1, which executeBindings uses
        // for the two observable flags.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces mDirtyFlags' starting value, which has every bit set, with the single
        // invalidate-all bit and schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because bit 0x8 is part of every mask that
                // executeBindings tests, so it forces every value to be re-read.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for any id other than the model's, so a generic caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the "model" variable
        if (3 == variableId) {
            setModel((OnlineLoanInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnlineLoanInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in every branch mask, so a new model, or null, refreshes all views;
            // notifyPropertyChanged then tells this binding's listeners that its model property
            // changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; local id 0 is the commission flag and 1 is the
     * progress flag. Returning true means the change marked this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelMbulakCardComissionVisibility(fieldId);
            case 1 :
                // ObservableField reports a change of its whole value with field id 0; any other
                // id is ignored and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelMbulakCardComissionVisibility(int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMbulakCardComissionGetValue = null;
        ObservableField<Boolean> modelMbulakCardComissionVisibility = null;
        OnlineLoanInfoModel model = mModel;
        Boolean modelMbulakCardComissionVisibilityGet = null;
        boolean modelMbulakCardComissionVisibilityGetValue = false;
        boolean modelProgressBarVisibilityGetValue = false;
        String modelGetText = null;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        Boolean modelProgressBarVisibilityGet = null;
        int modelMbulakCardComissionVisibilityView = 0;
        int modelProgressBarVisibilityView = 0;
        String modelOtherCardComissionGetValue = null;
        OnClickListenerImpl modelOnlineLoanCheckListener = null;

        // Example: after only the progress flag changes, dirtyFlags is 0x2, so only the 0xe branch
        // runs and only the progress bar is touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.mbulakCardComissionVisibility
                        modelMbulakCardComissionVisibility = model.getMbulakCardComissionVisibility();
                    }
                    // Registering in slot 0 replaces whatever observable was there before, so
                    // swapping models moves the listener to the new model's field; a null field
                    // leaves the slot empty.
                    updateRegistration(0, modelMbulakCardComissionVisibility);

                    // A null model or null field leaves the Boolean null, and safeUnbox turns that
                    // into false, so the commission text stays visible.
                    if (modelMbulakCardComissionVisibility != null) {
                        // read model.mbulakCardComissionVisibility.get()
                        modelMbulakCardComissionVisibilityGet = modelMbulakCardComissionVisibility.get();
                    }

                    // read safeUnbox(model.mbulakCardComissionVisibility.get())
                    modelMbulakCardComissionVisibilityGetValue = ViewDataBinding.safeUnbox(modelMbulakCardComissionVisibilityGet);
                    dirtyFlags |= modelMbulakCardComissionVisibilityGetValue ? 0x20L : 0x10L;

                    // the commission text is hidden while the flag is set
                    modelMbulakCardComissionVisibilityView = modelMbulakCardComissionVisibilityGetValue ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model these values stay null, so all three texts are cleared and
                    // the button loses its click listener.
                    if (model != null) {
                        // read model.mbulak_card_comission
                        modelMbulakCardComissionGetValue = model.getMbulak_card_comission();
                        // read model.text
                        modelGetText = model.getText();
                        // read model.other_card_comission
                        modelOtherCardComissionGetValue = model.getOther_card_comission();

                        // read model::onlineLoanCheck
                        mModelOnlineLoanCheckAndroidViewViewOnClickListener = (mModelOnlineLoanCheckAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mModelOnlineLoanCheckAndroidViewViewOnClickListener;
                        // The shared listener is pointed again at the current model, so clicks
                        // reach the model bound in this latest pass.
                        modelOnlineLoanCheckListener = mModelOnlineLoanCheckAndroidViewViewOnClickListener.setValue(model);
                    }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = model.getProgressBarVisibility();
                    }
                    // Slot 1 matches case 1 in onFieldChange, which sets bit 0x2 when this flag
                    // changes.
                    updateRegistration(1, modelProgressBarVisibility);

                    // A null field or null value unboxes to false, which hides the progress bar.
                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }

                    // read safeUnbox(model.progressBarVisibility.get())
                    modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                    dirtyFlags |= modelProgressBarVisibilityGetValue ? 0x80L : 0x40L;

                    modelProgressBarVisibilityView = modelProgressBarVisibilityGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Texts and the click listener depend only on the model object, so they update only
            // under the model or invalidate-all bits and never on a flag change.
            TextViewBindingAdapter.setText(this.mboundView1, modelGetText);
            TextViewBindingAdapter.setText(this.mboundView2, modelMbulakCardComissionGetValue);
            TextViewBindingAdapter.setText(this.mboundView3, modelOtherCardComissionGetValue);
            this.mboundView5.setOnClickListener(modelOnlineLoanCheckListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the commission flag, the model or invalidate-all changed; mboundView2
            // takes its text from the model and its visibility from the flag.
            this.mboundView2.setVisibility(modelMbulakCardComissionVisibilityView);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a progress flag of true gives View.VISIBLE; false or null gives View.GONE.
            this.mboundView4.setVisibility(modelProgressBarVisibilityView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        public OnlineLoanInfoModel value;
        @Override
        public void onClick(View arg0) {
            // Forwards the click, together with the clicked view, to the model set by the latest
            // setValue call.
            this.value.onlineLoanCheck(arg0); 
        }
        public OnClickListenerImpl setValue(OnlineLoanInfoModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener and clear the click handler.
            return value == null ? null : this;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.mbulakCardComissionVisibility
        flag 1 (0x2L): model.progressBarVisibility
        flag 2 (0x4L): model
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
