/*
 * Binds the sign-up screen's views to an AuthenticationViewModel. setModel stores the model and
 * marks it dirty, onFieldChange marks single fields dirty when an observed field reports a change,
 * and executeBindings reads the model and writes the results into the views. All pending work is
 * kept as bits in mDirtyFlags: the change handlers set bits under a lock, and executeBindings
 * takes and clears them in one step before touching any view. Clicks on the back button, flag
 * image and phone-code text come back through _internalCallbackOnClick, while the send, guest and
 * date views get listener objects that forward straight to the model. Visibility and text of
 * several views are derived from the model's isKG, isKZ, isForgotLogin and isChangePhone results.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel;
import com.telnelix.fsclient_android.adapters.EditTextBindingAdapter;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements OnClickListener.Listener {

    /**
     * Views that have an id but no binding expression; the value is the view's slot in the array
     * built by mapBindings, so the app name text view lands at index 13 and is handed to the
     * superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_name_textView, 13);
    }
    // views
    @NonNull
    public final ProgressBar mboundView10;
    /**
     * Each mboundViewN is the view at slot N of the mapBindings array; the constructor fills them
     * and executeBindings writes to them, for example slot 11 is the send or next-step button and
     * slot 5 the date field.
     */
    @NonNull
    public final Button mboundView11;
    @NonNull
    public final Button mboundView12;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final MaskedEditText mboundView4;
    @NonNull
    public final EditText mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final CheckBox mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // variables
    @Nullable
    public final OnClickListener mCallback2;
    /**
     * Click callbacks whose id (1, 2 or 3) is handed back to _internalCallbackOnClick to pick the
     * model method; they are built once in the constructor and attached only on a full
     * invalidation.
     */
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback1;
    // listeners
    public OnClickListenerImpl sendSmsListener;
    /**
     * These three are created lazily on the first bind with a non-null model and then reused, each
     * setValue call pointing the object at the current model.
     */
    public OnClickListenerImpl1 guestButtonListener;
    public OnClickListenerImpl2 dateClickListener;
    // Inverse Binding Event Handlers
    public final SignUpInverseBindingListener maskTextWatcher =
            new SignUpInverseBindingListener(this, 0);
    /**
     * Inverse-binding handlers for the phone field and the check box; executeBindings attaches
     * them once, on the pass that follows invalidateAll.
     */
    public final SignUpInverseBindingListener checkBoxListener =
            new SignUpInverseBindingListener(this, 1);

    /**
     * One bit per reason to rebind: 0x1 to 0x80 are the model's observable fields in registration
     * slots 0 to 7, 0x100 is a new model and 0x200 a full invalidation; the starting -1 is
     * replaced by 0x200 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivitySignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 14 views of the layout, slots 0 to 13, into one array, using sViewsWithIds for
        // the view that is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the localFieldId cases 0 to 7 in
        // onFieldChange; slot 1 is the back button and slot 13 the app name text view.
        super(bindingComponent, root, 8
            , (ImageView) bindings[1]
            , (TextView) bindings[13]
            );
        // Each mapped view's tag is reset to null once the view has been found; setRootTag then
        // stores this binding on the root view.
        this.backButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaskedEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 0x200, so the first executeBindings also attaches the click callbacks and
        // inverse listeners, which run only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask tested in executeBindings,
                // so this one bit forces every value to be recomputed and every view to be
                // rewritten.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived while executeBindings was
            // running, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the model, is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (3 == variableId) {
            setModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AuthenticationViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new model makes the next pass read and
            // re-register every field; the 0x200-only listener block does not run for it.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its model variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 check box, 1
        // progress bar visibility, 2 flag, 3 date, 4 mask, 5 phone code, 6 phone, 7 next-button
        // enabled. Each case sets the bit 1 << slot and returns true only for BR._all; any other
        // field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onCheckBoxChanged(fieldId);
            case 1 :
                return onProgressBarVisibilityChanged(fieldId);
            case 2 :
                return onFlagChanged(fieldId);
            case 3 :
                return onDateChanged(fieldId);
            case 4 :
                return onMaskChanged(fieldId);
            case 5 :
                return onPhoneCodeChanged(fieldId);
            case 6 :
                return onPhoneChanged(fieldId);
            case 7 :
                // model.nextButtonEnabled
                if (fieldId == BR._all) {
                    synchronized(this) {
                            // Bit 0x80 is only in mask 0x381, so just the next button's background
                            // and text colour are recomputed.
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Slot 0; bit 0x1 is in masks 0x301 and 0x381, so a change refreshes both the check box state
     * and the next button's look.
     */
    public final boolean onCheckBoxChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 feeds mask 0x302, which rewrites only the progress bar's visibility.
     */
    public final boolean onProgressBarVisibilityChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 feeds mask 0x304, which resets the flag image.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 feeds mask 0x308, which rewrites the date field's text.
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 feeds mask 0x310, which applies the mask to the phone field again.
     */
    public final boolean onMaskChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 feeds mask 0x320, which rewrites the phone-code text.
     */
    public final boolean onPhoneCodeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; bit 0x40 feeds mask 0x340, which rewrites the phone field's text.
     */
    public final boolean onPhoneChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears mDirtyFlags under the lock, so a change that arrives
        // while views are being updated sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every step of this pass sees the same instance
        // even if setModel runs meanwhile.
        AuthenticationViewModel Model = mModel;
        ObservableField<Boolean> ModelCheckBox = null;
        Boolean ModelCheckBoxGetValue = null;
        boolean AndroidDatabindingViewDataBindingSafeUnboxModelCheckBoxGetValue = false;
        ObservableField<Boolean> ModelProgressBarVisibility = null;
        Boolean ModelProgressBarVisibilityGetValue = null;
        boolean AndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetValue = false;
        int ModelProgressBarVisibilityViewVISIBLEViewGONE = 0;
        boolean ModelIsKG = false;
        boolean ModelIsForgotLogin = false;
        boolean ModelIsChangePhone = false;
        boolean ModelIsKZ = false;
        boolean ModelIsChangePhoneOrKZ = false;
        boolean ModelIsChangePhone1 = false;
        OnClickListenerImpl ModelSendSmsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 ModelOnGuestBtnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 ModelOnDateEditTextClickedAndroidViewViewOnClickListener = null;
        int ModelIsForgotLoginViewGONEViewVISIBLE = 0;
        String ModelIsForgotLoginSendSmsButtonText = null;
        TextWatcher ModelTextWatcher = null;
        ObservableField<String> ModelMask = null;
        String ModelMaskGetValue = null;
        ObservableField<Drawable> ModelFlag = null;
        Drawable ModelFlagGetValue = null;
        ObservableField<String> ModelDate = null;
        String ModelDateGetValue = null;
        ObservableField<String> ModelPhoneCode = null;
        String ModelPhoneCodeGetValue = null;
        ObservableField<String> ModelPhone = null;
        String ModelPhoneGetValue = null;
        ObservableField<Boolean> ModelNextButtonEnabled = null;
        Boolean ModelNextButtonEnabledGetValue = null;
        boolean AndroidDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGetValue = false;
        boolean nextButtonActive = false;
        int mboundView11TextColor = 0;
        Drawable mboundView11Background = null;
        String mboundView8Text = null;
        int mboundView12Visibility = 0;
        int mboundView5Visibility = 0;

        // Bits from 0x1000 upward are never stored in mDirtyFlags: this pass ORs them into its
        // local copy to record which side of a condition was taken, and later blocks test them to
        // decide what else to read, for example 0x10000000 means isKG() was false.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Reads the check box when it, the model or everything changed; safeUnbox turns a null
            // Boolean, including the one left by a missing model, into false.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (Model != null) {
                        // read Model.checkBox
                        ModelCheckBox = Model.getCheckBox();
                    }
                    // Registering even a null field moves slot 0's listener off any earlier
                    // model's field, so only the current model's check box can mark this binding
                    // dirty.
                    updateRegistration(0, ModelCheckBox);


                    if (ModelCheckBox != null) {
                        // read Model.checkBox.get()
                        ModelCheckBoxGetValue = ModelCheckBox.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.checkBox.get())
                    AndroidDatabindingViewDataBindingSafeUnboxModelCheckBoxGetValue = ViewDataBinding.safeUnbox(ModelCheckBoxGetValue);
            }
            // Progress bar: true maps to View.VISIBLE, while false, null or no model maps to
            // View.GONE.
            if ((dirtyFlags & 0x302L) != 0) {
                    if (Model != null) {
                        // read Model.progressBarVisibility
                        ModelProgressBarVisibility = Model.getProgressBarVisibility();
                    }
                    updateRegistration(1, ModelProgressBarVisibility);


                    if (ModelProgressBarVisibility != null) {
                        // read Model.progressBarVisibility.get()
                        ModelProgressBarVisibilityGetValue = ModelProgressBarVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.progressBarVisibility.get())
                    AndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(ModelProgressBarVisibilityGetValue);


                if((dirtyFlags & 0x302L) != 0) {
                    if(AndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                    ModelProgressBarVisibilityViewVISIBLEViewGONE = ((AndroidDatabindingViewDataBindingSafeUnboxModelProgressBarVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // isKG, isForgotLogin and isChangePhone are plain calls, not registered observables,
            // so they are read again only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                // With a null model the three listeners stay null, so the views get no click
                // handler; otherwise the existing listener objects are reused and pointed at this
                // model.
                if (Model != null) {
                    // read Model.isKG()
                    ModelIsKG = Model.isKG();
                    // read Model::sendSms
                    ModelSendSmsAndroidViewViewOnClickListener = (((sendSmsListener == null) ? (sendSmsListener = new OnClickListenerImpl()) : sendSmsListener).setValue(Model));
                    // read Model::onGuestBtnClick
                    ModelOnGuestBtnClickAndroidViewViewOnClickListener = (((guestButtonListener == null) ? (guestButtonListener = new OnClickListenerImpl1()) : guestButtonListener).setValue(Model));
                    // read Model.isForgotLogin()
                    ModelIsForgotLogin = Model.isForgotLogin();
                    // read Model::onDateEditTextClicked
                    ModelOnDateEditTextClickedAndroidViewViewOnClickListener = (((dateClickListener == null) ? (dateClickListener = new OnClickListenerImpl2()) : dateClickListener).setValue(Model));
                    // read Model.isChangePhone()
                    ModelIsChangePhone = Model.isChangePhone();
                }


                // 0xa0000000 records isKG true and 0x50000000 false; its 0x10000000 part later
                // selects the terms text and the isKZ read.
                if((dirtyFlags & 0x300L) != 0) {
                    if(ModelIsKG) {
                            dirtyFlags |= 0xa0000000L;
                    }
                    else {
                            dirtyFlags |= 0x50000000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(ModelIsForgotLogin) {
                            dirtyFlags |= 0x8800000L;
                    }
                    else {
                            dirtyFlags |= 0x4400000L;
                    }
                }
                // A false isChangePhone sets 0x100000, which is also in mask 0x50100000, so isKZ
                // is read when either isKG or isChangePhone is false.
                if((dirtyFlags & 0x300L) != 0) {
                    if(ModelIsChangePhone) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read Model.isForgotLogin() ? View.GONE : View.VISIBLE
                    ModelIsForgotLoginViewGONEViewVISIBLE = ((ModelIsForgotLogin) ? (View.GONE) : (View.VISIBLE));


                    // With forgot-login the main button reads send_sms_code, otherwise next_step;
                    // forgot-login also hides the LinearLayout in slot 6.
                    ModelIsForgotLoginSendSmsButtonText = ((ModelIsForgotLogin) ? (this.mboundView11.getResources().getString(R.string.send_sms_code)) : (this.mboundView11.getResources().getString(R.string.next_step)));
            }
            // The text watcher and mask are read together because setMask takes both; only the
            // mask is observed, in slot 4.
            if ((dirtyFlags & 0x310L) != 0) {
                    if (Model != null) {
                        // read Model.textWatcher
                        ModelTextWatcher = Model.getTextWatcher();
                        // read Model.mask
                        ModelMask = Model.getMask();
                    }
                    updateRegistration(4, ModelMask);


                    if (ModelMask != null) {
                        // read Model.mask.get()
                        ModelMaskGetValue = ModelMask.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (Model != null) {
                        // read Model.flag
                        ModelFlag = Model.getFlag();
                    }
                    updateRegistration(2, ModelFlag);


                    if (ModelFlag != null) {
                        // read Model.flag.get()
                        ModelFlagGetValue = ModelFlag.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (Model != null) {
                        // read Model.date
                        ModelDate = Model.getDate();
                    }
                    updateRegistration(3, ModelDate);


                    if (ModelDate != null) {
                        // read Model.date.get()
                        ModelDateGetValue = ModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (Model != null) {
                        // read Model.phoneCode
                        ModelPhoneCode = Model.getPhoneCode();
                    }
                    updateRegistration(5, ModelPhoneCode);


                    if (ModelPhoneCode != null) {
                        // read Model.phoneCode.get()
                        ModelPhoneCodeGetValue = ModelPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (Model != null) {
                        // read Model.phone
                        ModelPhone = Model.getPhone();
                    }
                    updateRegistration(6, ModelPhone);


                    if (ModelPhone != null) {
                        // read Model.phone.get()
                        ModelPhoneGetValue = ModelPhone.get();
                    }
            }
            // Mask 0x381 includes the check box bit, so the button state is recomputed when either
            // the enabled flag or the check box changes.
            if ((dirtyFlags & 0x381L) != 0) {
                    if (Model != null) {
                        // read Model.nextButtonEnabled
                        ModelNextButtonEnabled = Model.getNextButtonEnabled();
                    }
                    updateRegistration(7, ModelNextButtonEnabled);


                    if (ModelNextButtonEnabled != null) {
                        // read Model.nextButtonEnabled.get()
                        ModelNextButtonEnabledGetValue = ModelNextButtonEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.nextButtonEnabled.get())
                    AndroidDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGetValue = ViewDataBinding.safeUnbox(ModelNextButtonEnabledGetValue);


                // 0x200000000 marks the button as enabled, the only case in which the check box
                // value matters and is read below.
                if((dirtyFlags & 0x381L) != 0) {
                    if(AndroidDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGetValue) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000000L) != 0) {



                // The check box is read here too because a change to nextButtonEnabled alone (bit
                // 0x80) skips the 0x301 block; if enabled flips to true with the box already
                // ticked, this read supplies true and the button turns active.
                if (Model != null) {
                    // read Model.checkBox
                    ModelCheckBox = Model.getCheckBox();
                }
                updateRegistration(0, ModelCheckBox);


                if (ModelCheckBox != null) {
                    // read Model.checkBox.get()
                    ModelCheckBoxGetValue = ModelCheckBox.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Model.checkBox.get())
                AndroidDatabindingViewDataBindingSafeUnboxModelCheckBoxGetValue = ViewDataBinding.safeUnbox(ModelCheckBoxGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x50100000L) != 0) {


                // Without a model isKZ stays false; when neither bit of mask 0x50100000 was set it
                // also stays false until the isKG override below.
                if (Model != null) {
                    // read Model.isKZ()
                    ModelIsKZ = Model.isKZ();
                }


            if ((dirtyFlags & 0x10000000L) != 0) {
                if(ModelIsKZ) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // With isKG false the terms text is consents_intro_html for KZ and sign_up_terms_html
            // otherwise; with isKG true the next block sets sign_up_terms_forgot_html instead.
            if ((dirtyFlags & 0x10000000L) != 0) {
                mboundView8Text = ((ModelIsKZ) ? (this.mboundView8.getResources().getString(R.string.consents_intro_html)) : (this.mboundView8.getResources().getString(R.string.sign_up_terms_html)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {


            // Guest button visibility uses isChangePhone or isKZ, taken before isKG is folded into
            // ModelIsKZ, so isKG alone does not hide the guest button.
            ModelIsChangePhoneOrKZ = ((ModelIsChangePhone) ? (true) : (ModelIsKZ));
            if (ModelIsKG) {
                mboundView8Text = this.mboundView8.getResources().getString(R.string.sign_up_terms_forgot_html);
            }
            // from here on also true for KG
            if (ModelIsKG) {
                // Only the date field's visibility reads ModelIsKZ after this, so KG hides that
                // field just as KZ does.
                ModelIsKZ = true;
            }


            if ((dirtyFlags & 0x300L) != 0) {
                if(ModelIsChangePhoneOrKZ) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                if(ModelIsKZ) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


            // read (Model.isChangePhone() || Model.isKZ()) ? View.GONE : View.VISIBLE
            mboundView12Visibility = ((ModelIsChangePhoneOrKZ) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            mboundView8Text = null;
            mboundView12Visibility = 0;
            ModelIsKZ = false;
        }

        if ((dirtyFlags & 0x381L) != 0) {


            // the next button is active only when it is enabled and the check box is checked
            nextButtonActive = ((AndroidDatabindingViewDataBindingSafeUnboxModelNextButtonEnabledGetValue) ? (AndroidDatabindingViewDataBindingSafeUnboxModelCheckBoxGetValue) : (false));


            if ((dirtyFlags & 0x381L) != 0) {
                if(nextButtonActive) {
                        dirtyFlags |= 0x800000800L;
                }
                else {
                        dirtyFlags |= 0x400000400L;
                }
            }


            // Worked case: enabled true with the box ticked gives button_text_enabled and
            // btn_active_bg; enabled false, or a null model, gives button_text_disabled and
            // btn_disabled_bg whatever the box holds.
            mboundView11TextColor = ((nextButtonActive) ? (getColorFromResource(this.mboundView11, R.color.button_text_enabled)) : (getColorFromResource(this.mboundView11, R.color.button_text_disabled)));


            mboundView11Background = ((nextButtonActive) ? (AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.btn_active_bg)) : (AppCompatResources.getDrawable(this.mboundView11.getContext(), R.drawable.btn_disabled_bg)));
        }

        // isChangePhone is read again only when ModelIsKZ came out false (bit 0x1000000), since a
        // true ModelIsKZ already hides the date field.
        if ((dirtyFlags & 0x1000000L) != 0 && Model != null) {
            // read Model.isChangePhone()
            ModelIsChangePhone1 = Model.isChangePhone();
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {


            // The date field is hidden when ModelIsKZ (isKZ or isKG) or isChangePhone holds: isKG
            // true with the other two false gives GONE, all three false gives VISIBLE.
            if (ModelIsKZ) {
                ModelIsChangePhone1 = true;
            }


            if ((dirtyFlags & 0x300L) != 0) {
                if(ModelIsChangePhone1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read (Model.isKG() || Model.isKZ() || Model.isChangePhone()) ? View.GONE : View.VISIBLE
            mboundView5Visibility = ((ModelIsChangePhone1) ? (View.GONE) : (View.VISIBLE));
        }


        // Only a full invalidation reaches this block, so the click callbacks, text watcher, check
        // box listener and agreement text are set once; the callbacks read mModel at click time
        // and need no rebinding when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // Attaches maskTextWatcher to the phone field as its inverse-binding handler; the
            // before-change, on-change and after-change hooks are left null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, maskTextWatcher);
            // No change listener is set; checkBoxListener is passed as the inverse listener, so
            // toggling the box is reported through it.
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, checkBoxListener);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView9, this.mboundView9.getResources().getString(R.string.sign_up_agreement_html));
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(ModelProgressBarVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x381L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView11, mboundView11Background);
            this.mboundView11.setTextColor(mboundView11TextColor);
        }
        // A null listener from setValue clears the click handler, so with no model the send, guest
        // and date views stop reacting to clicks.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.mboundView11.setOnClickListener(ModelSendSmsAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.mboundView11, ModelIsForgotLoginSendSmsButtonText);
            this.mboundView12.setOnClickListener(ModelOnGuestBtnClickAndroidViewViewOnClickListener);
            this.mboundView12.setVisibility(mboundView12Visibility);
            this.mboundView5.setOnClickListener(ModelOnDateEditTextClickedAndroidViewViewOnClickListener);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(ModelIsForgotLoginViewGONEViewVISIBLE);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.mboundView8, mboundView8Text);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, ModelFlagGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, ModelPhoneCodeGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, ModelPhoneGetValue);
        }
        // Runs after the phone text is written in the block above; setMask gets the mask string
        // and the model's text watcher, either of which is null when there is no model.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            EditTextBindingAdapter.setMask(this.mboundView4, ModelMaskGetValue, ModelTextWatcher);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView5, ModelDateGetValue);
        }
        // With no model, or a null value, safeUnbox gave false and the box is unticked.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView7, AndroidDatabindingViewDataBindingSafeUnboxModelCheckBoxGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 back button, 2
        // flag image, 3 phone-code text; 2 and 3 run the same model action, and nothing happens
        // while no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AuthenticationViewModel Model = mModel;
                if (Model != null) {
                    Model.onCodeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AuthenticationViewModel Model = mModel;
                if (Model != null) {
                    Model.onCodeClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AuthenticationViewModel Model = mModel;
                if (Model != null) {
                    Model.onBackButtonClicked();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements View.OnClickListener{
        public AuthenticationViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so executeBindings
         * gives the view no click handler rather than one that would call a null model.
         */
        public OnClickListenerImpl setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.sendSms(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        public AuthenticationViewModel value;
        /**
         * Same pattern as OnClickListenerImpl, forwarding the click to onGuestBtnClick on the
         * guest button in slot 12.
         */
        public OnClickListenerImpl1 setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onGuestBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        public AuthenticationViewModel value;
        /**
         * Same pattern again, forwarding clicks on the date field in slot 5 to
         * onDateEditTextClicked.
         */
        public OnClickListenerImpl2 setValue(AuthenticationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDateEditTextClicked(arg0);
        }
    }
}
