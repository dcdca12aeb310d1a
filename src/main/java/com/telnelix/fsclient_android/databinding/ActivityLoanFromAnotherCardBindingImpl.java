/*
 * Keeps the card-entry screen's three views in step with a LoanFromAnotherCardModel. Model changes
 * set bits in mDirtyFlags, and executeBindings pushes the changed values into the masked text
 * field, the check box and the continue button. Inverse listeners, attached once on a full rebind,
 * receive the text and checked-state change events. Four observable slots are watched: checkBox,
 * nextButtonEnabled, cardNumber and mask. The continue button is styled as enabled only when the
 * box is checked and nextButtonEnabled is true, and its clicks go through a reused
 * OnClickListenerImpl to model.continueBtnClick.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel;
import com.telnelix.fsclient_android.adapters.EditTextBindingAdapter;

public class ActivityLoanFromAnotherCardBindingImpl extends ActivityLoanFromAnotherCardBinding  {

    /**
     * Only toolbar (slot 4) and back_btn (slot 5) are found by id; slots 0 to 3 come from the
     * views' tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
    }
    // views
    @NonNull
    public final MaskedEditText mboundView1;
    @NonNull
    public final CheckBox mboundView2;
    @NonNull
    public final Button mboundView3;
    // variables
    public OnClickListenerImpl mModelContinueBtnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public final LoanFromAnotherCardInverseListener mboundView1androidTextAttrChanged = new LoanFromAnotherCardInverseListener(this, 0);
    public final LoanFromAnotherCardInverseListener mboundView2androidCheckedAttrChanged = new LoanFromAnotherCardInverseListener(this, 1);

    public ActivityLoanFromAnotherCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLoanFromAnotherCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 checkBox, 1 nextButtonEnabled, 2 cardNumber, 3 mask.
        super(bindingComponent, root, 4
            , (ImageView) bindings[5]
            , (Toolbar) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (MaskedEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, and every mask tested in executeBindings (0x33, 0x38, 0x30, 0x34,
                // 0x31 and 0x20) contains it, so all sections run.
                mDirtyFlags = 0x20L;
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
        // 3 is the model's variable id, the same id setModel passes to notifyPropertyChanged; any
        // other id returns false.
        if (3 == variableId) {
            setModel((LoanFromAnotherCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoanFromAnotherCardModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 4 is in every section mask except 0x20, so a new model re-reads all four
            // observables and the click listener but does not reattach the inverse listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 checkBox, 1 nextButtonEnabled, 2 cardNumber,
        // 3 mask. Only fieldId 0, a whole-value change, is acted on; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckBox(fieldId);
            case 1 :
                return onChangeModelNextButtonEnabled(fieldId);
            case 2 :
                return onChangeModelCardNumber(fieldId);
            case 3 :
                // fieldId 0: the whole observable changed
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Bit 0 reaches the 0x33 and 0x31 masks, so a checkBox change restyles the button and
     * re-applies the checked state.
     */
    public final boolean onChangeModelCheckBox(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is only in the 0x33 mask, so a nextButtonEnabled change restyles the button and leaves
     * the text and the check box alone.
     */
    public final boolean onChangeModelNextButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 is only in 0x34, so a new card number rewrites the text without re-applying the mask.
     */
    public final boolean onChangeModelCardNumber(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoanFromAnotherCardModel Model = mModel;
        ObservableField<Boolean> modelCheckBox = null;
        Boolean modelCheckBoxGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCheckBoxGet = false;
        ObservableField<Boolean> modelNextButtonEnabled = null;
        Boolean modelNextButtonEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet = false;
        String modelCardNumberGet = null;
        ObservableField<String> modelCardNumber = null;
        String modelMaskGet = null;
        TextWatcher modelTextWatcher = null;
        ObservableField<String> modelMask = null;
        OnClickListenerImpl modelContinueBtnClickAndroidViewViewOnClickListener = null;
        int mboundView3TextColor = 0;
        Drawable mboundView3Background = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Bits 0, 1, 4 and 5. The check box value is read even when only nextButtonEnabled
                // changed, because the button style depends on both.
                if ((dirtyFlags & 0x33L) != 0) {
                                        if (Model != null) {
                                            // read model.checkBox
                                            modelCheckBox = Model.getCheckBox();
                                        }
                                    // Ties slot 0 to the current model's checkBox observable; with
                                    // a null model, the slot gets null and the value unboxes to
                                    // false.
                                    updateRegistration(0, modelCheckBox);
                                if (modelCheckBox != null) {
                                    // read model.checkBox.get()
                                    modelCheckBoxGet = modelCheckBox.get();
                                }


                                // read androidx.databinding.ViewDataBinding.safeUnbox(model.checkBox.get())
                                androidxDatabindingViewDataBindingSafeUnboxModelCheckBoxGet = ViewDataBinding.safeUnbox(modelCheckBoxGet);

                    if((dirtyFlags & 0x33L) != 0) {
                        // A checked box sets 0x800 in the local flags, which is the bit the
                        // section below tests before it reads and registers nextButtonEnabled.
                        if(androidxDatabindingViewDataBindingSafeUnboxModelCheckBoxGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // Bits 3, 4 and 5. textWatcher and mask are read together because setMask takes
                // both; textWatcher is a plain getter, re-read only with the mask or a new model.
                if ((dirtyFlags & 0x38L) != 0) {
                                        if (Model != null) {
                                            // read model.textWatcher
                                            modelTextWatcher = Model.getTextWatcher();
                                            // read model.mask
                                            modelMask = Model.getMask();
                                        }
                                    updateRegistration(3, modelMask);
                                if (modelMask != null) {
                                    // read model.mask.get()
                                    modelMaskGet = modelMask.get();
                                }
                }
                if ((dirtyFlags & 0x30L) != 0) {

                                // setValue stores the model and returns the cached listener. A
                                // null model skips this branch, so the local stays null and is
                                // later set on the button, which clears its click handler.
                                if (Model != null) {
                                    // read (model)::continueBtnClick
                                    modelContinueBtnClickAndroidViewViewOnClickListener = (((mModelContinueBtnClickAndroidViewViewOnClickListener == null) ? (mModelContinueBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModelContinueBtnClickAndroidViewViewOnClickListener).setValue(Model));
                                }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                                if (Model != null) {
                                    // read model.cardNumber
                                    modelCardNumber = Model.getCardNumber();
                                }
                                // Ties slot 2 to the current model's cardNumber observable; a null
                                // model or null value leaves the text null.
                                updateRegistration(2, modelCardNumber);
                                if (modelCardNumber != null) {
                                    // read model.cardNumber.get()
                                    modelCardNumberGet = modelCardNumber.get();
                                }
                }
        }
        // model.nextButtonEnabled is only read while the check box is checked
        if ((dirtyFlags & 0x800L) != 0) {

                if (Model != null) {
                    // read model.nextButtonEnabled
                    modelNextButtonEnabled = Model.getNextButtonEnabled();
                }
                // With a null model, slot 1 is registered with null and the value unboxes to
                // false.
                updateRegistration(1, modelNextButtonEnabled);


                if (modelNextButtonEnabled != null) {
                    // read model.nextButtonEnabled.get()
                    modelNextButtonEnabledGet = modelNextButtonEnabled.get();
                }

                androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet = ViewDataBinding.safeUnbox(modelNextButtonEnabledGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // Forces the flag false for an unchecked box. Example: checked with true gives
                // button_text_enabled and btn_active_bg; checked with false or null, or unchecked
                // with any value, gives button_text_disabled and btn_disabled_bg.
                if (!androidxDatabindingViewDataBindingSafeUnboxModelCheckBoxGet) {
                        androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet = false;
                }
                if ((dirtyFlags & 0x33L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet) {
                                dirtyFlags |= 640L;
                        }
                        else {
                                dirtyFlags |= 320L;
                        }
                }

                mboundView3TextColor = ViewDataBinding.getColorFromResource(mboundView3, androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet ? R.color.button_text_enabled : R.color.button_text_disabled);
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet ? R.drawable.btn_active_bg : R.drawable.btn_disabled_bg);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelCardNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Hands the mask string and the model's watcher to the app's EditTextBindingAdapter;
            // both are null when there is no model.
            EditTextBindingAdapter.setMask(this.mboundView1, modelMaskGet, modelTextWatcher);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, because the inverse listeners are fixed fields that
            // do not depend on the model.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Applied under bits 0, 4 and 5; a null checkBox value leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelCheckBoxGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Set under bits 4 and 5 only; the listener depends on no observable, so observable
            // changes do not reattach it.
            this.mboundView3.setOnClickListener(modelContinueBtnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model the click is forwarded to; setValue replaces it on each rebind that has a
         * model.
         */
        public LoanFromAnotherCardModel value;
        public OnClickListenerImpl setValue(LoanFromAnotherCardModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // In this binding the instance reaches a button only after setValue with a non-null
            // model.
            this.value.continueBtnClick(arg0); 
        }
    }

    // dirty flag
    // bit 0: model.checkBox, bit 1: model.nextButtonEnabled, bit 2: model.cardNumber,
    // bit 3: model.mask, bit 4: model, bit 5: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
