/*
 * Fills the online loan confirmation screen from an OnlineLoanConfirmationModel and keeps it
 * current. Each source of change sets one bit of mDirtyFlags: 0x1 checkBox, 0x2
 * progressBarVisibility, 0x4 appData, 0x8 mBulakCard, 0x10 a new model, 0x20 a full invalidation.
 * After requestRebind, ViewDataBinding calls executeBindings. That method takes and clears the
 * bits, reads only the model values whose bits are set, re-registers the observables it read, and
 * then writes the matching views. Changes in those observables come back through onFieldChange,
 * which sets the bit again for the next pass.
 */
package com.telnelix.fsclient_android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel;
import com.telnelix.fsclient_android.entities.OnlineAppData;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public class ActivityOnlineLoanConfirmationBindingImpl extends ActivityOnlineLoanConfirmationBinding {

    /**
     * Only backBtn is listed, mapped to index 10 of the bindings array, which the private
     * constructor passes on as backBtn.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 10);
    }
    // views
    @NonNull
    public final EditTextSpinner mboundView1;
    @NonNull
    public final TextView monthlyPaymentText;
    @NonNull
    public final TextView paymentGraphText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CheckBox userCheckBox;
    @NonNull
    public final TextView userDocs;
    @NonNull
    public final Button userInfoBtn;
    // variables
    public OnClickListenerImpl mShowDocsListener;
    public OnClickListenerImpl1 mShowPaymentGraphListener;
    public OnClickListenerImpl2 mContinueListener;
    // inverse listener for the check box's checked state
    @Nullable
    public final MultiScreenInverseListener mCallback46;
    /**
     * Starts as -1 with every bit set; the constructor's invalidateAll replaces it with 0x20
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnlineLoanConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the root's views at indexes 0 to 10, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityOnlineLoanConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves observable slots 0 to 3, the ids that updateRegistration and onFieldChange
        // use for checkBox, progressBarVisibility, appData and mBulakCard.
        super(bindingComponent, root, 4
            , (ImageView) bindings[10]
            , (EditTextSpinner) bindings[1]
            , (EditTextSpinner) bindings[2]
            );
        // Each mapped view's tag is cleared; bindings[0], the root FrameLayout, is not kept in a
        // field.
        this.loanEdText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Index 3 is the view that receives the loan period text; periodEdText at index 2 receives
        // the mBulakCard text.
        this.mboundView1 = (EditTextSpinner) bindings[3];
        this.mboundView1.setTag(null);
        this.monthlyPaymentText = (TextView) bindings[4];
        this.monthlyPaymentText.setTag(null);
        this.paymentGraphText = (TextView) bindings[5];
        this.paymentGraphText.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.userCheckBox = (CheckBox) bindings[7];
        this.userCheckBox.setTag(null);
        this.userDocs = (TextView) bindings[8];
        this.userDocs.setTag(null);
        this.userInfoBtn = (Button) bindings[9];
        this.userInfoBtn.setTag(null);
        this.periodEdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new MultiScreenInverseListener(this, 3);
        invalidateAll();
    }

    /**
     * Only a BR._all change counts here and in the two handlers below; any other field id returns
     * false and leaves the flags alone.
     */
    public final boolean onChangeModelAppData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 reruns the 0x31 block: checked state, button background and button text color.
     */
    public final boolean onChangeModelCheckBox(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reruns only the progress bar visibility.
     */
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 lies inside every mask executeBindings
                // tests, so the next pass refreshes all views and also installs the check box
                // listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one this layout accepts, the same id setModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (3 == variableId) {
            setModel((OnlineLoanConfirmationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OnlineLoanConfirmationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 is in every block's mask except the listener install that needs 0x20. Replacing
            // the model therefore rebinds the texts, click listeners, progress bar, check box,
            // button look and card text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 checkBox, 1
        // progressBarVisibility, 2 appData, 3 mBulakCard, with case 3 setting bit 0x8 inline; an
        // unknown slot falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckBox(fieldId);
            case 1 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 2 :
                return onChangeModelAppData(fieldId);
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views are
            // written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlineLoanConfirmationModel model = mModel;
        boolean modelCheckBoxGetValue = false;
        int userInfoBtnTextColor = 0;
        String modelMBulakCardGetValue = null;
        String loanAmountText = null;
        String monthlyPaymentValueText = null;
        OnClickListenerImpl2 modelContinueBtnClick = null;
        OnClickListenerImpl1 modelShowPaymentGraph = null;
        OnClickListenerImpl modelShowDocsClick = null;
        String periodText = null;
        Drawable userInfoBtnBackground = null;
        int modelProgressBarVisibilityGetValueViewVISIBLEViewGONE = 0;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField<Boolean> modelCheckBox = null;
                        if (model != null) {
                            // read model.checkBox
                            modelCheckBox = model.getCheckBox();
                        }
                        // Registering in the same pass that reads the field keeps slot 0 tied to
                        // the current model's checkBox; with no model, null is registered and the
                        // slot watches nothing.
                        updateRegistration(0, modelCheckBox);

                        // read model.checkBox.get()
                        modelCheckBoxGetValue = ViewDataBinding.safeUnbox(modelCheckBox != null ? modelCheckBox.get() : null);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(modelCheckBoxGetValue) {
                                    dirtyFlags |= 0xa00L;
                            }
                            else {
                                    dirtyFlags |= 0x500L;
                            }
                        }

                        userInfoBtnTextColor = ViewDataBinding.getColorFromResource(userInfoBtn, modelCheckBoxGetValue ? R.color.button_text_enabled : R.color.button_text_disabled);
                        userInfoBtnBackground = modelCheckBoxGetValue ? AppCompatResources.getDrawable(userInfoBtn.getContext(), R.drawable.btn_active_bg)
                                : AppCompatResources.getDrawable(userInfoBtn.getContext(), R.drawable.btn_disabled_bg);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<Boolean> modelProgressBarVisibility = null;
                        if (model != null) {
                            // read model.progressBarVisibility
                            modelProgressBarVisibility = model.getProgressBarVisibility();
                        }
                        updateRegistration(1, modelProgressBarVisibility);

                        // read model.progressBarVisibility.get()
                        boolean modelProgressBarVisibilityGetValue = ViewDataBinding.safeUnbox(modelProgressBarVisibility != null ? modelProgressBarVisibility.get() : null);
                        if((dirtyFlags & 0x32L) != 0) {
                            if(modelProgressBarVisibilityGetValue) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // read model.progressBarVisibility.get() ? View.VISIBLE : View.GONE
                        modelProgressBarVisibilityGetValueViewVISIBLEViewGONE = ((modelProgressBarVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // The three listener objects are created once and reused, with setValue swapping
                // in the current model. With no model the locals stay null and the views' click
                // listeners are cleared below.
                if ((dirtyFlags & 0x30L) != 0 && model != null) {
                        // read model::showDocsClick
                        modelShowDocsClick = (((mShowDocsListener == null) ? (mShowDocsListener = new OnClickListenerImpl()) : mShowDocsListener).setValue(model));
                        // read model::showPaymentGraph
                        modelShowPaymentGraph = (((mShowPaymentGraphListener == null) ? (mShowPaymentGraphListener = new OnClickListenerImpl1()) : mShowPaymentGraphListener).setValue(model));
                        // read model::continueBtnClick
                        modelContinueBtnClick = (((mContinueListener == null) ? (mContinueListener = new OnClickListenerImpl2()) : mContinueListener).setValue(model));
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<OnlineAppData> modelAppData = null;
                        if (model != null) {
                            // read model.appData
                            modelAppData = model.getAppData();
                        }
                        updateRegistration(2, modelAppData);

                        OnlineAppData modelAppDataGetValue = null;
                        if (modelAppData != null) {
                            // read model.appData.get()
                            modelAppDataGetValue = modelAppData.get();
                        }

                        // Missing appData leaves all three numbers null, and safeUnbox shows each
                        // as 0.
                        Integer modelAmount = null;
                        Integer loanPeriod = null;
                        Integer monthlyPayment = null;
                        if (modelAppDataGetValue != null) {
                            modelAmount = modelAppDataGetValue.getAmount();
                            loanPeriod = modelAppDataGetValue.getPeriod();
                            monthlyPayment = modelAppDataGetValue.getMonthly_payment();
                        }

                        // Example: amount 5000, period 12 and monthly payment 470 become "5000",
                        // "12" and "470". Amounts are followed by the currency_suffix string and
                        // the period by the months_suffix string.
                        loanAmountText = String.valueOf(ViewDataBinding.safeUnbox(modelAmount)) + loanEdText.getResources().getString(R.string.currency_suffix);
                        periodText = String.valueOf(ViewDataBinding.safeUnbox(loanPeriod)) + mboundView1.getResources().getString(R.string.months_suffix);
                        monthlyPaymentValueText = String.valueOf(ViewDataBinding.safeUnbox(monthlyPayment)) + monthlyPaymentText.getResources().getString(R.string.currency_suffix);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        ObservableField<String> modelMBulakCard = null;
                        if (model != null) {
                            // read model.mBulakCard
                            modelMBulakCard = model.getMBulakCard();
                        }
                        // Slot 3 is re-registered even when the field is null, so a model without
                        // a card field stops watching the previous one.
                        updateRegistration(3, modelMBulakCard);

                        if (modelMBulakCard != null) {
                            // read model.mBulakCard.get()
                            modelMBulakCardGetValue = modelMBulakCard.get();
                        }
                }
        }

        // Views are written only after all reads, each group under the mask that computed its
        // values, so a group whose bits are clear keeps its current content.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.loanEdText, loanAmountText);
            TextViewBindingAdapter.setText(this.mboundView1, periodText);
            TextViewBindingAdapter.setText(this.monthlyPaymentText, monthlyPaymentValueText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Null listeners from a missing model remove any earlier click handling.
            this.paymentGraphText.setOnClickListener(modelShowPaymentGraph);
            this.userDocs.setOnClickListener(modelShowDocsClick);
            this.userInfoBtn.setOnClickListener(modelContinueBtnClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.progressBar.setVisibility(modelProgressBarVisibilityGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.userCheckBox, modelCheckBoxGetValue);
            ViewBindingAdapter.setBackground(this.userInfoBtn, userInfoBtnBackground);
            this.userInfoBtn.setTextColor(userInfoBtnTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The plain checked-change listener is null, so mCallback46 is the only handler
            // installed here.
            CompoundButtonBindingAdapter.setListeners(this.userCheckBox, null, mCallback46);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // periodEdText shows the mBulakCard text; a missing model or value sets null text.
            TextViewBindingAdapter.setText(this.periodEdText, modelMBulakCardGetValue);
        }
    }

    /**
     * Keeps the model and forwards clicks to showDocsClick. setValue returns null for a null
     * model, so only listeners holding a model reach a view and onClick always finds value set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value;
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDocsClick(arg0); 
        }
    }
    /**
     * Same pattern for showPaymentGraph, attached to paymentGraphText.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value;
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPaymentGraph(arg0); 
        }
    }
    /**
     * Same pattern for continueBtnClick, attached to userInfoBtn, whose color and background
     * follow the check box state.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value;
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueBtnClick(arg0); 
        }
    }
}
