/*
 * Fills the online application data screen from an OnlineAppDataModel. It shows amount, period,
 * monthly_payment, first_payment_date and card_pan_hiden, and sets a progress bar and which set of
 * buttons is visible. Three observables (progressBarVisibility, appDataMode and appData) are
 * registered in slots 0 to 2, and their changes reach onFieldChange, which sets bits 0x1, 0x2 and
 * 0x4 in mDirtyFlags; setModel sets 0x8 and invalidateAll sets 0x10. executeBindings takes and
 * clears those bits, computes values only for the groups whose mask matches, and then applies them
 * to the views. Clicks go through three small listener classes, each holding the model and calling
 * one of its methods.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnelix.fsclient_android.R;

import utils.ListUtils;

public class ActivityOnlineAppDataBindingImpl extends ActivityOnlineAppDataBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // backBtn and linearLayout have ids but no bound expressions, so they take indices 16 and
        // 17 of the mapped array.
        sViewsWithIds.put(R.id.backBtn, 16);
        sViewsWithIds.put(R.id.linearLayout, 17);
    }
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.Button mboundView12;
    @NonNull
    public final android.widget.Button mboundView13;
    @NonNull
    public final android.widget.Button mboundView14;
    @NonNull
    public final android.widget.ProgressBar mboundView15;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Created the first time a model is bound, then reused; setValue swaps in the current model on
     * each rebind.
     */
    public com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl1 mModelMOnCancelBtnJavaLangObjectAndroidViewView1;
    public com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl2 mModelMOnContinueBtnJavaLangObjectAndroidViewView2;
    public com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl mModelMShowPaymentGraphJavaLangObjectAndroidViewView;
    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ActivityOnlineAppDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: index 0 is the root FrameLayout, 1 to 15 are the views with bound expressions,
        // and 16 and 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityOnlineAppDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observable slots registered in executeBindings: progressBarVisibility at
        // 0, appDataMode at 1 and appData at 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been found.
        this.elcartNumber.setTag(null);
        this.loanEdText.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.periodEdText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own is in every mask (0x19, 0x1a, 0x18, 0x1c), so a full invalidate
                // recomputes everything.
                mDirtyFlags = 0x10L;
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
        // 3 is the binding id of the model variable
        if (3 == variableId) {
            setModel((com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 is also part of every group mask, so replacing the model refreshes listeners,
            // texts and visibilities alike.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; a notification other than BR._all returns
        // false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgressBarVisibility(fieldId);
            case 1 :
                return onChangeModelAppDataMode(fieldId);
            case 2 :
                if (fieldId == com.telnelix.fsclient_android.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeModelProgressBarVisibility(int fieldId) {
        if (fieldId == com.telnelix.fsclient_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelAppDataMode(int fieldId) {
        if (fieldId == com.telnelix.fsclient_android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass set new bits for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl1 ModelOnCancelBtnJavaLangObjectAndroidViewViewView1 = null;
        boolean ModelProgressBarVisibilityGet = false;
        com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel Model = mModel;
        int amountIntGet = 0;
        com.telnelix.fsclient_android.entities.OnlineAppData ModelAppDataGet = null;
        com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl ModelShowPaymentGraphAndroidViewViewJavaLangObjectView = null;
        androidx.databinding.ObservableField<com.telnelix.fsclient_android.entities.OnlineAppData> ModelAppData = null;
        boolean ModelAppDataModeGet = false;
        java.lang.String card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString = null;
        java.lang.String first_payment_dateGet = null;
        com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl2 ModelOnContinueBtnJavaLangObjectAndroidViewViewView2 = null;
        java.lang.Integer monthly_paymentGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelAppDataMode = null;
        java.lang.Integer amountGet = null;
        java.lang.String amountEdIntConcatLoanEdTextResourcesGetStringId = null;
        java.lang.Boolean ModelProgressBarVisibilityGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ModelProgressBarVisibility = null;
        java.lang.String periodIntConcatPeriodEdTextResourcesGetStringId = null;
        int mboundView15JavaLangObjectNull = 0;
        java.lang.Integer periodGet = null;
        boolean cardInfoJavaLangStringNull = false;
        java.lang.Boolean ModelAppDataModeJavaLangObjectNull = null;
        java.lang.String paymentTotalEdIntConcatPaymentTotalEdTextResourcesGetStringId = null;
        int mboundView12JavaLangObjectNull = 0;
        int mboundView13JavaLangObjectNull = 0;
        int periodIntGet = 0;
        int monthly_paymentIntGet = 0;
        java.lang.String amountEdIntGetJavaLangString = null;
        java.lang.String periodEdIntGetJavaLangString = null;
        java.lang.String paymentTotalEdIntGetJavaLangString = null;
        int cardInfoJavaLangStringNullViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers progressBarVisibility, a new model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (Model != null) {
                        // read Model.progressBarVisibility
                        ModelProgressBarVisibility = Model.getProgressBarVisibility();
                    }
                    // Passing null unregisters slot 0, so no listener stays on an earlier model's
                    // observable.
                    updateRegistration(0, ModelProgressBarVisibility);


                    // When the model, the observable or its value is null, safeUnbox gives false
                    // and the progress bar ends up GONE; true gives VISIBLE.
                    if (ModelProgressBarVisibility != null) {
                        // read Model.progressBarVisibility.get()
                        ModelProgressBarVisibilityGetJavaLangObjectNull = ModelProgressBarVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.progressBarVisibility.get())
                    ModelProgressBarVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelProgressBarVisibilityGetJavaLangObjectNull);
                if((dirtyFlags & 0x19L) != 0) {
                    if(ModelProgressBarVisibilityGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.progressBarVisibility.get()) ? View.VISIBLE : View.GONE
                    mboundView15JavaLangObjectNull = ((ModelProgressBarVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Model != null) {
                        // read Model.appDataMode
                        ModelAppDataMode = Model.getAppDataMode();
                    }
                    // Registers slot 1; as with slot 0, a null here drops the earlier
                    // registration.
                    updateRegistration(1, ModelAppDataMode);


                    // A missing value counts as false. With true, the first visibility value is
                    // VISIBLE and the second GONE; false swaps them.
                    if (ModelAppDataMode != null) {
                        // read Model.appDataMode.get()
                        ModelAppDataModeJavaLangObjectNull = ModelAppDataMode.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appDataMode.get())
                    ModelAppDataModeGet = androidx.databinding.ViewDataBinding.safeUnbox(ModelAppDataModeJavaLangObjectNull);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(ModelAppDataModeGet) {
                            dirtyFlags |= 0x4040L;
                    }
                    else {
                            dirtyFlags |= 0x2020L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appDataMode.get()) ? View.VISIBLE : View.GONE
                    mboundView12JavaLangObjectNull = ((ModelAppDataModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appDataMode.get()) ? View.GONE : View.VISIBLE
                    mboundView13JavaLangObjectNull = ((ModelAppDataModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Only a new model or a full refresh (mask 0x18) rebuilds the listeners; with a null
            // model all three stay null, and the buttons are given a null listener.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (Model != null) {
                        // read Model::showPaymentGraph
                        ModelShowPaymentGraphAndroidViewViewJavaLangObjectView = (((mModelMShowPaymentGraphJavaLangObjectAndroidViewView == null) ? (mModelMShowPaymentGraphJavaLangObjectAndroidViewView = new com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl()) : mModelMShowPaymentGraphJavaLangObjectAndroidViewView).setValue(Model));
                        // read Model::cancelBtnClick
                        ModelOnCancelBtnJavaLangObjectAndroidViewViewView1 = (((mModelMOnCancelBtnJavaLangObjectAndroidViewView1 == null) ? (mModelMOnCancelBtnJavaLangObjectAndroidViewView1 = new com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl1()) : mModelMOnCancelBtnJavaLangObjectAndroidViewView1).setValue(Model));
                        // read Model::continueBtnClick
                        ModelOnContinueBtnJavaLangObjectAndroidViewViewView2 = (((mModelMOnContinueBtnJavaLangObjectAndroidViewView2 == null) ? (mModelMOnContinueBtnJavaLangObjectAndroidViewView2 = new com.telnelix.fsclient_android.databinding.ActivityOnlineAppDataBindingImpl.OnClickListenerImpl2()) : mModelMOnContinueBtnJavaLangObjectAndroidViewView2).setValue(Model));
                    }
            }
            // Mask 0x1c covers appData, a new model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (Model != null) {
                            // read Model.appData
                            ModelAppData = Model.getAppData();
                        }
                        updateRegistration(2, ModelAppData);


                        if (ModelAppData != null) {
                            // read Model.appData.get()
                            ModelAppDataGet = ModelAppData.get();
                        }


                        // With no appData every field stays null: amount, period and
                        // monthly_payment unbox to 0 and show as "0" with their suffix, while
                        // first_payment_date and card_pan_hiden are passed to setText as null.
                        if (ModelAppDataGet != null) {
                            // read Model.appData.get().getAmount()
                            amountGet = ModelAppDataGet.getAmount();
                            // read Model.appData.get().getFirst_payment_date()
                            first_payment_dateGet = ModelAppDataGet.getFirst_payment_date();
                            // read Model.appData.get().getPeriod()
                            periodGet = ModelAppDataGet.getPeriod();
                            // read Model.appData.get().getMonthly_payment()
                            monthly_paymentGet = ModelAppDataGet.getMonthly_payment();
                            // read Model.appData.get().getCard_pan_hiden()
                            card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString = ModelAppDataGet.getCard_pan_hiden();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appData.get().getAmount())
                        amountIntGet = androidx.databinding.ViewDataBinding.safeUnbox(amountGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appData.get().getPeriod())
                        periodIntGet = androidx.databinding.ViewDataBinding.safeUnbox(periodGet);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Model.appData.get().getMonthly_payment())
                        monthly_paymentIntGet = androidx.databinding.ViewDataBinding.safeUnbox(monthly_paymentGet);
                    // read Model.appData.get().getCard_pan_hiden() == null
                    cardInfoJavaLangStringNull = (card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString) == (null);
                    // read String.valueOf(Model.appData.get().getAmount())
                    amountEdIntGetJavaLangString = java.lang.String.valueOf(amountIntGet);
                    // read String.valueOf(Model.appData.get().getPeriod())
                    periodEdIntGetJavaLangString = java.lang.String.valueOf(periodIntGet);
                    // read String.valueOf(Model.appData.get().getMonthly_payment())
                    paymentTotalEdIntGetJavaLangString = java.lang.String.valueOf(monthly_paymentIntGet);
                // The 0x800 bit records that card_pan_hiden is non-null; the step below reads it
                // to decide whether isEmpty may be called.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(cardInfoJavaLangStringNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read String.valueOf(Model.appData.get().getAmount()) followed by a string resource
                    amountEdIntConcatLoanEdTextResourcesGetStringId = ListUtils.newBuilder(amountEdIntGetJavaLangString).append(loanEdText.getResources().getString(R.string.currency_suffix)).toString();
                    // read String.valueOf(Model.appData.get().getPeriod()) followed by a string resource
                    periodIntConcatPeriodEdTextResourcesGetStringId = ListUtils.newBuilder(periodEdIntGetJavaLangString).append(periodEdText.getResources().getString(R.string.months_suffix)).toString();
                    // read String.valueOf(Model.appData.get().getMonthly_payment()) followed by a string resource
                    paymentTotalEdIntConcatPaymentTotalEdTextResourcesGetStringId = ListUtils.newBuilder(paymentTotalEdIntGetJavaLangString).append(mboundView9.getResources().getString(R.string.currency_suffix)).toString();
            }
        }
        // the card views are gone when Model.appData.get().getCard_pan_hiden() is null or empty
        boolean cardInfoGone = ((dirtyFlags & 0x800L) != 0 && card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString != null) ? card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString.isEmpty() : false;
        // A null card_pan_hiden forces GONE; otherwise the isEmpty result stands. For example, ""
        // hides mboundView4 and mboundView5, and any other non-null text makes them VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (cardInfoJavaLangStringNull) {
                cardInfoGone = true;
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(cardInfoGone) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            cardInfoJavaLangStringNullViewGONEViewVISIBLE = ((cardInfoGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same continue listener goes on both mboundView12 and mboundView13, so either one
        // calls continueBtnClick; mboundView14 gets cancelBtnClick and mboundView10 gets
        // showPaymentGraph.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView10.setOnClickListener(ModelShowPaymentGraphAndroidViewViewJavaLangObjectView);
            this.mboundView12.setOnClickListener(ModelOnContinueBtnJavaLangObjectAndroidViewViewView2);
            this.mboundView13.setOnClickListener(ModelOnContinueBtnJavaLangObjectAndroidViewViewView2);
            this.mboundView14.setOnClickListener(ModelOnCancelBtnJavaLangObjectAndroidViewViewView1);
        }
        // For example, amount 5000 shows in loanEdText as "5000" followed by the currency_suffix
        // string; periodEdText appends months_suffix, and mboundView9 shows monthly_payment with
        // currency_suffix.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.elcartNumber, card_pan_hidenGetCard_pan_hidenIsEmptyJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loanEdText, amountEdIntConcatLoanEdTextResourcesGetStringId);
            this.mboundView4.setVisibility(cardInfoJavaLangStringNullViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(cardInfoJavaLangStringNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, first_payment_dateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, paymentTotalEdIntConcatPaymentTotalEdTextResourcesGetStringId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodEdText, periodIntConcatPeriodEdTextResourcesGetStringId);
        }
        // With appDataMode true, mboundView13, mboundView14 and mboundView2 become VISIBLE, and
        // mboundView11, mboundView12 and the toolbar become GONE; false reverses this.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView11.setVisibility(mboundView13JavaLangObjectNull);
            this.mboundView12.setVisibility(mboundView13JavaLangObjectNull);
            this.mboundView13.setVisibility(mboundView12JavaLangObjectNull);
            this.mboundView14.setVisibility(mboundView12JavaLangObjectNull);
            this.mboundView2.setVisibility(mboundView12JavaLangObjectNull);
            this.toolbar.setVisibility(mboundView13JavaLangObjectNull);
        }
        // Only the progress group (mask 0x19) touches mboundView15.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView15.setVisibility(mboundView15JavaLangObjectNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value;
        /**
         * A null model returns null, so the button gets no listener instead of one holding null;
         * otherwise the model is stored and this same object is returned.
         */
        public OnClickListenerImpl setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls showPaymentGraph on the model stored at the last rebind, passing along the
            // clicked view.
            this.value.showPaymentGraph(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value;
        /**
         * Same null rule as the class above; clicks go to cancelBtnClick, and mboundView14 uses
         * this listener.
         */
        public OnClickListenerImpl1 setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancelBtnClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value;
        /**
         * Same null rule; clicks go to continueBtnClick, and both mboundView12 and mboundView13
         * share this listener.
         */
        public OnClickListenerImpl2 setValue(com.telnelix.fsclient_android.activities.onlineLoan.onlineAppData.OnlineAppDataModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueBtnClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): Model.progressBarVisibility
        flag 1 (0x2L): Model.appDataMode
        flag 2 (0x4L): Model.appData
        flag 3 (0x8L): Model
        flag 4 (0x10L): null
    flag mapping end*/
}
