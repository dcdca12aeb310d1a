/*
 * Connects the send-to-friend screen's views to a SendToFriendViewModel through observable fields
 * and a bit mask of pending work. The constructor locates twelve views and calls invalidateAll.
 * setModel and onFieldChange set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings takes and clears those bits, re-reads only the model fields whose bits are set,
 * re-subscribes to each observable with updateRegistration, then pushes values and click listeners
 * to the views. Bit layout: 0x1 phone, 0x2 progress visibility, 0x4 next-button state, 0x8 name,
 * 0x10 flag, 0x20 mask, 0x40 phone code, 0x80 model, 0x100 full invalidation.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel;
import com.telnelix.fsclient_android.activities.sendToFriend.recyclerView.ContactRVAdapter;
import com.telnelix.fsclient_android.adapters.EditTextBindingAdapter;
import com.telnelix.fsclient_android.adapters.RecyclerViewDataBindingAdapter;

public class ActivitySendToFriendBindingImpl extends ActivitySendToFriendBinding {

    /**
     * Maps the infoBtn id to slot 11 of the array built by mapBindings, so that view is found by
     * its id rather than by a binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoBtn, 11);
    }
    // views
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final ImageView phoneCode;
    @NonNull
    public final TextView phoneCodeText;
    @NonNull
    public final MaskedEditText phoneEditText;
    @NonNull
    public final TextView phoneNumberText;
    @NonNull
    public final RecyclerView recyclerContacts;
    @NonNull
    public final Button sendToFriend;
    @NonNull
    public final Button shareToFriend;
    // variables
    public final SendToFriendInverseListener nameWatcher = new SendToFriendInverseListener(this, 0);
    /**
     * Both inverse listeners are built with this binding and the indices 0 and 1. They are
     * attached to the name and phone fields only in the 0x100 block of executeBindings, so only a
     * full invalidation attaches them.
     */
    public final SendToFriendInverseListener phoneWatcher = new SendToFriendInverseListener(this, 1);
    /**
     * These click stubs start null, are created on first use in executeBindings and are then
     * reused; a model change only swaps the model each one points at.
     */
    @Nullable
    public OnClickListenerImpl addFromContactsListener;
    @Nullable
    public OnClickListenerImpl1 goBackListener;
    @Nullable
    public OnClickListenerImpl2 nextButtonListener;
    @Nullable
    public OnClickListenerImpl3 shareListener;
    @Nullable
    public OnClickListenerImpl4 codeListener;
    // General purpose
    public long mDirtyFlags = -1L;

    /**
     * Scans the inflated layout for 12 views, using sViewsWithIds as id-to-slot hints, and hands
     * the resulting array to the private constructor.
     */
    public ActivitySendToFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivitySendToFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local observable slots are declared, matching ids 0 to 6 in onFieldChange. Slots 1
        // and 11 go to the base class's two ImageViews.
        super(bindingComponent, root, 7
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            );
        // Clearing each view's tag removes the binding tag that mapBindings used to locate it.
        this.backBtn.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[10];
        this.progressBar.setTag(null);
        this.nameEditText = (EditText) bindings[2];
        this.nameEditText.setTag(null);
        this.phoneCode = (ImageView) bindings[3];
        this.phoneCode.setTag(null);
        this.phoneCodeText = (TextView) bindings[4];
        this.phoneCodeText.setTag(null);
        this.phoneEditText = (MaskedEditText) bindings[5];
        this.phoneEditText.setTag(null);
        this.phoneNumberText = (TextView) bindings[6];
        this.phoneNumberText.setTag(null);
        this.recyclerContacts = (RecyclerView) bindings[7];
        this.recyclerContacts.setTag(null);
        this.sendToFriend = (Button) bindings[8];
        this.sendToFriend.setTag(null);
        this.shareToFriend = (Button) bindings[9];
        this.shareToFriend.setTag(null);
        // The first full bind is scheduled here, so the views are filled even before setModel is
        // called. With no model they get null text, a GONE progress bar and the disabled button
        // look.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x100 alone passes every block test in executeBindings, because
        // every mask there includes it, so all bindings are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, even a single field bit such as 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the model, is handled here; any other id changes nothing and returns
        // false.
        if (3 == variableId) {
            setModel((SendToFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SendToFriendViewModel Model) {
        // The field is assigned before the lock is taken. Bit 0x80 then makes every
        // model-dependent block re-read from the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports property 3 as changed to this binding's observers, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhone(fieldId);
            case 1 :
                return onChangeProgressBarVisibility(fieldId);
            case 2 :
                return onChangeNextButtonEnabled(fieldId);
            case 3 :
                return onChangeName(fieldId);
            case 4 :
                return onChangeFlag(fieldId);
            case 5 :
                return onChangeMask(fieldId);
            case 6 :
                // Phone code has no helper method, so its bit 0x40 is set inline.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Each helper reacts only to fieldId 0, the whole-value change an ObservableField reports on
     * set, and sets one bit. For example, a phone change sets 0x1, so the next pass runs only the
     * blocks whose mask includes 0x1.
     */
    public final boolean onChangePhone(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgressBarVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNextButtonEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMask(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits for a later pass instead of being wiped with this
        // batch.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> modelProgressBarVisibility = null;
        Boolean modelProgressBarVisibilityGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = false;
        ObservableField<String> modelMask = null;
        ObservableField<String> modelPhoneCode = null;
        String modelPhoneCodeGet = null;
        String mModelMaskGet = null;
        Drawable modelFlagGet = null;
        Boolean modelNextButtonEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet = false;
        Drawable modelNextButtonEnabledGetButtonEnabledButtonDisabled = null;
        TextWatcher modelTextWatcher = null;
        ObservableField<Drawable> modelFlag = null;
        String modelNameGet = null;
        ContactRVAdapter modelAdapter = null;
        ObservableField<Boolean> modelNextButtonEnabled = null;
        int modelNextButtonEnabledGetTextButtonTextEnabledButtonTextDisabled = 0;
        ObservableField<String> modelName = null;
        SendToFriendViewModel modelVar = mModel;
        String modelPhoneGet = null;
        ObservableField<String> modelPhone = null;
        OnClickListenerImpl addFromContactsListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 goBackListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 nextButtonListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 shareListenerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 codeListenerAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0x1 through 0x100, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the phone bit plus the model and invalidation bits. A new model or a full
            // refresh re-reads every field, while a lone phone change (0x1) re-reads only the
            // phone.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (modelVar != null) {
                        // read model.phone
                        modelPhone = modelVar.getPhone();
                    }
                    // Re-subscribes slot 0 to the current phone observable, so later phone changes
                    // come back as onFieldChange with localFieldId 0.
                    updateRegistration(0, modelPhone);


                    if (modelPhone != null) {
                        // read model.phone.get()
                        modelPhoneGet = modelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (modelVar != null) {
                        // read model.progressBarVisibility
                        modelProgressBarVisibility = modelVar.getProgressBarVisibility();
                    }
                    updateRegistration(1, modelProgressBarVisibility);


                    if (modelProgressBarVisibility != null) {
                        // read model.progressBarVisibility.get()
                        modelProgressBarVisibilityGet = modelProgressBarVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet = ViewDataBinding.safeUnbox(modelProgressBarVisibilityGet);
                // safeUnbox turns a null Boolean into false, so with no model or an unset field
                // the progress bar ends up GONE.
                if((dirtyFlags & 0x182L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                    modelProgressBarVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (modelVar != null) {
                        // read model.nextButtonEnabled
                        modelNextButtonEnabled = modelVar.getNextButtonEnabled();
                    }
                    updateRegistration(2, modelNextButtonEnabled);


                    if (modelNextButtonEnabled != null) {
                        // read model.nextButtonEnabled.get()
                        modelNextButtonEnabledGet = modelNextButtonEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.nextButtonEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet = ViewDataBinding.safeUnbox(modelNextButtonEnabledGet);
                // As with the progress bar, a null state reads as false. False picks
                // btn_outline_inactive_bg and button_text_disabled; true picks btn_active_bg and
                // button_text_enabled.
                if((dirtyFlags & 0x184L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet) {
                            dirtyFlags |= 0x4400L;
                    }
                    else {
                            dirtyFlags |= 0x2200L;
                    }
                }


                    // enabled or disabled button background
                    modelNextButtonEnabledGetButtonEnabledButtonDisabled = AppCompatResources.getDrawable(sendToFriend.getContext(), androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet ? R.drawable.btn_active_bg : R.drawable.btn_outline_inactive_bg);
                    // enabled or disabled button text color
                    modelNextButtonEnabledGetTextButtonTextEnabledButtonTextDisabled = ((androidxDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGet) ? (getColorFromResource(sendToFriend, R.color.button_text_enabled)) : (getColorFromResource(sendToFriend, R.color.button_text_disabled)));
            }
            // Click listeners and the adapter depend only on the model reference, so they are
            // rebuilt for 0x80 or 0x100 and never for a single field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    // With a null model this block is skipped and every listener variable stays
                    // null, so the views below get null listeners and a null adapter.
                    if (modelVar != null) {
                        // read model::onAddFromContactsClick
                        addFromContactsListenerAndroidViewViewOnClickListener = (((addFromContactsListener == null) ? (addFromContactsListener = new OnClickListenerImpl()) : addFromContactsListener).setValue(modelVar));
                        // read model::onGoBackClick
                        goBackListenerAndroidViewViewOnClickListener = (((goBackListener == null) ? (goBackListener = new OnClickListenerImpl1()) : goBackListener).setValue(modelVar));
                        // read model::onNextButtonClicked
                        nextButtonListenerAndroidViewViewOnClickListener = (((nextButtonListener == null) ? (nextButtonListener = new OnClickListenerImpl2()) : nextButtonListener).setValue(modelVar));
                        // read model::onShareClick
                        shareListenerAndroidViewViewOnClickListener = (((shareListener == null) ? (shareListener = new OnClickListenerImpl3()) : shareListener).setValue(modelVar));
                        // read model.adapter
                        modelAdapter = modelVar.getAdapter();
                        // read model::onCodeClicked
                        codeListenerAndroidViewViewOnClickListener = (((codeListener == null) ? (codeListener = new OnClickListenerImpl4()) : codeListener).setValue(modelVar));
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (modelVar != null) {
                        // read model.flag
                        modelFlag = modelVar.getFlag();
                    }
                    updateRegistration(4, modelFlag);


                    if (modelFlag != null) {
                        // read model.flag.get()
                        modelFlagGet = modelFlag.get();
                    }
            }
            // The text watcher read here is also used in the 0x180 block below. Any bit in 0x180
            // also passes this 0x1a0 test, so the watcher is read whenever it is applied.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (modelVar != null) {
                        // read model.mask
                        modelMask = modelVar.getMask();
                    }
                    updateRegistration(5, modelMask);

                // Unlike the mask, the watcher is not registered as an observable; it is re-read
                // only when this block runs.
                if (modelVar != null) {
                    // read model.textWatcher
                    modelTextWatcher = modelVar.getTextWatcher();
                }


                    if (modelMask != null) {
                        // read model.mask.get()
                        mModelMaskGet = modelMask.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (modelVar != null) {
                        // read model.name
                        modelName = modelVar.getName();
                    }
                    updateRegistration(3, modelName);


                    if (modelName != null) {
                        // read model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (modelVar != null) {
                        // read model.phoneCode
                        modelPhoneCode = modelVar.getPhoneCode();
                    }
                    // Phone code uses slot 6, the case handled inline in onFieldChange.
                    updateRegistration(6, modelPhoneCode);


                    if (modelPhoneCode != null) {
                        // read model.phoneCode.get()
                        modelPhoneCodeGet = modelPhoneCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // One code listener serves both the flag image and the code text. The "phone number"
            // text view opens contacts, not the phone field.
            this.backBtn.setOnClickListener(goBackListenerAndroidViewViewOnClickListener);
            EditTextBindingAdapter.setDrawable(this.nameEditText, modelTextWatcher);
            this.phoneCode.setOnClickListener(codeListenerAndroidViewViewOnClickListener);
            this.phoneCodeText.setOnClickListener(codeListenerAndroidViewViewOnClickListener);
            this.phoneNumberText.setOnClickListener(addFromContactsListenerAndroidViewViewOnClickListener);
            RecyclerViewDataBindingAdapter.setAdapter(this.recyclerContacts, modelAdapter, null);
            this.sendToFriend.setOnClickListener(nextButtonListenerAndroidViewViewOnClickListener);
            this.shareToFriend.setOnClickListener(shareListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.progressBar.setVisibility(modelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, modelNameGet);
        }
        // Only invalidateAll sets 0x100, so a later setModel does not attach the two inverse
        // listeners again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.phoneCode, modelFlagGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.phoneCodeText, modelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEditText, modelPhoneGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The mask and the model's watcher go to the phone field together. This block runs
            // after the phone text was written by the 0x181 block.
            EditTextBindingAdapter.setMask(this.phoneEditText, mModelMaskGet, modelTextWatcher);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Background and text colour both follow the one Boolean computed under mask 0x184.
            ViewBindingAdapter.setBackground(this.sendToFriend, modelNextButtonEnabledGetButtonEnabledButtonDisabled);
            this.sendToFriend.setTextColor(modelNextButtonEnabledGetTextButtonTextEnabledButtonTextDisabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced through setValue each time the model
         * bit is handled.
         */
        public SendToFriendViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener; otherwise returns this
         * stub for setOnClickListener.
         */
        public OnClickListenerImpl setValue(SendToFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onAddFromContactsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onGoBackClick; it is attached to the back
     * button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public SendToFriendViewModel value;
        public OnClickListenerImpl1 setValue(SendToFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGoBackClick(arg0); 
        }
    }
    /**
     * Forwards to onNextButtonClicked; it is attached to the sendToFriend button.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public SendToFriendViewModel value;
        public OnClickListenerImpl2 setValue(SendToFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNextButtonClicked(arg0); 
        }
    }
    /**
     * Forwards to onShareClick; it is attached to the shareToFriend button.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        public SendToFriendViewModel value;
        public OnClickListenerImpl3 setValue(SendToFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * Forwards to onCodeClicked; this one instance serves both phoneCode and phoneCodeText.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        public SendToFriendViewModel value;
        public OnClickListenerImpl4 setValue(SendToFriendViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCodeClicked(arg0); 
        }
    }
}
