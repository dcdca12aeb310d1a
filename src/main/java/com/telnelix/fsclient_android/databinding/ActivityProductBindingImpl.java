/*
 * Fills the product screen from a ProductViewModel: image, three product texts, extra info, loan
 * and period seek bars with their value labels, monthly payment, a money button and a message
 * whose visibility mirrors it. setModel, invalidateAll or changes to the model's loan, period and
 * monthly-payment fields set bits in mDirtyFlags and request a rebind; executeBindings takes and
 * clears those bits under the lock and updates only the affected views. Plain model properties are
 * read only when the model reference changes or on a full refresh, while the three observable
 * fields are re-read on their own changes. The back button goes through a fixed callback that
 * looks up the model at click time, and the money button through a reusable OnClickListenerImpl.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.BR;
import com.telnelix.fsclient_android.activities.product.ProductViewModel;
import com.telnelix.fsclient_android.adapters.ImageViewDataBindingAdapter;
import com.telnelix.fsclient_android.adapters.SeekBarBindingAdapter;
import com.telnelix.fsclient_android.entities.Product;
import com.telnelix.fsclient_android.generated.callback.OnClickListener;

public class ActivityProductBindingImpl extends ActivityProductBinding implements com.telnelix.fsclient_android.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView monthlyPaymentText;
    @NonNull
    public final TextView visibilityMessageText;
    @NonNull
    public final Button getMoneyBtn;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView productText1View;
    @NonNull
    public final TextView productText2View;
    @NonNull
    public final TextView productText3View;
    @NonNull
    public final TextView additionalInfoText;
    @NonNull
    public final TextView loanValueText;
    @NonNull
    public final SeekBar loanSeekBar;
    @NonNull
    public final TextView periodValueText;
    @NonNull
    public final SeekBar periodSeekBar;
    // listeners
    public final OnClickListener backClickCallback;
    /**
     * Created the first time a bind sees a model and reused afterwards; only the model it points
     * at is swapped.
     */
    public OnClickListenerImpl clickListener;

    public ActivityProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 14 tagged views into an array whose indexes match the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
    }
    private ActivityProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: loanValue, periodValue and monthlyPaymentV, matching
        // onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            );
        FrameLayout bindings_0 = (FrameLayout) bindings[0];
        // Clears each binding tag that mapBindings used to find the view, freeing the view tags.
        bindings_0.setTag(null);
        this.productImage = (ImageView) bindings[1];
        this.productImage.setTag(null);
        this.monthlyPaymentText = (TextView) bindings[10];
        this.monthlyPaymentText.setTag(null);
        this.visibilityMessageText = (TextView) bindings[11];
        this.visibilityMessageText.setTag(null);
        this.getMoneyBtn = (Button) bindings[12];
        this.getMoneyBtn.setTag(null);
        this.backBtn = (ImageView) bindings[13];
        this.backBtn.setTag(null);
        this.productText1View = (TextView) bindings[2];
        this.productText1View.setTag(null);
        this.productText2View = (TextView) bindings[3];
        this.productText2View.setTag(null);
        this.productText3View = (TextView) bindings[4];
        this.productText3View.setTag(null);
        this.additionalInfoText = (TextView) bindings[5];
        this.additionalInfoText.setTag(null);
        this.loanValueText = (TextView) bindings[6];
        this.loanValueText.setTag(null);
        this.loanSeekBar = (SeekBar) bindings[7];
        this.loanSeekBar.setTag(null);
        this.periodValueText = (TextView) bindings[8];
        this.periodValueText.setTag(null);
        this.periodSeekBar = (SeekBar) bindings[9];
        this.periodSeekBar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; since the model is
        // looked up at click time, this one listener object stays valid across model changes.
        backClickCallback = new com.telnelix.fsclient_android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current model when clicked, so a click with no model set does nothing.
        ProductViewModel model = mModel;
        if (model != null) {
            model.backAction();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: bit 0x10 is inside every mask in executeBindings,
                // including the back-button one that nothing else triggers.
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
        // Only the model variable belongs to this layout; other ids return false so the caller can
        // tell it was not applied.
        if (BR.model == variableId) {
            setModel((com.telnelix.fsclient_android.activities.product.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telnelix.fsclient_android.activities.product.ProductViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is part of every mask except the back-button one, so a new model refreshes
            // all the other views and re-registers the three observed fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own model property before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark a slot dirty; a notification carrying a
        // specific property id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoanValue(fieldId);
            case 1 :
                return onChangeModelPeriodValue(fieldId);
            case 2 :
                // model.monthlyPaymentV changed
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Slot 0 handler; bit 0x1 makes the next pass re-read loanValue and refresh only the loan
     * label.
     */
    public final boolean onChangeModelLoanValue(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler; bit 0x2 refreshes only the period label.
     */
    public final boolean onChangeModelPeriodValue(int fieldId) {
        if (fieldId == BR._all) {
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
            // Snapshot and clear together under the lock, so a change that arrives mid-bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoanValueGet = null;
        java.lang.String modelPeriodValueGet = null;
        Product modelProduct = null;
        int modelPeriodStep = 0;
        int modelPeriodMin = 0;
        java.lang.String productText2 = null;
        java.lang.String productText1 = null;
        int modelLoanStep = 0;
        android.widget.SeekBar.OnSeekBarChangeListener modelLoanSeekBarListener = null;
        int modelLoanMin = 0;
        android.widget.SeekBar.OnSeekBarChangeListener modelPeriodSeekBarListener = null;
        java.lang.String visibilityMessage = null;
        java.lang.String productText3 = null;
        int modelPeriodMax = 0;
        java.lang.String productPictureUrl = null;
        boolean getLoanBtnVisibility = false;
        int visibilityMessageVisibility = 0;
        int getLoanBtnViewVisibility = 0;
        int loanSeekBarMax = 0;
        int periodSeekBarMax = 0;
        OnClickListenerImpl modelOnGetMoneyClick = null;
        java.lang.String modelMonthlyPaymentVGet = null;
        ProductViewModel model = mModel;
        java.lang.String productAdditionalInfo = null;
        int modelLoanMax = 0;

        // 0x1f covers all five bits; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x18 is model or full refresh. The values read here are plain getters, not
                // observed, so a later change inside the same model reaches these views only after
                // setModel or invalidateAll.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (model != null) {
                            // read model.periodSeekBarListener
                            modelPeriodSeekBarListener = model.getPeriodSeekBarListener();
                            // read model.product
                            modelProduct = model.getProduct();
                            // read model.loanSeekBarListener
                            modelLoanSeekBarListener = model.getLoanSeekBarListener();
                            // read model.periodStep
                            modelPeriodStep = model.getPeriodStep();
                            // read model.periodMin
                            modelPeriodMin = model.getPeriodMin();
                            // read model.getLoanBtnVisibility
                            getLoanBtnVisibility = model.getGetLoanBtnVisibility();
                            // read model::onGetMoneyClick
                            if (clickListener == null) {
                                clickListener = new OnClickListenerImpl();
                            }
                            // setValue returns null for a null model, so the money button's
                            // listener is removed rather than set to one that would call through
                            // null.
                            modelOnGetMoneyClick = clickListener.setValue(model);
                            // read model.periodMax
                            modelPeriodMax = model.getPeriodMax();
                            // read model.loanStep
                            modelLoanStep = model.getLoanStep();
                            // read model.visibilityMessage
                            visibilityMessage = model.getVisibilityMessage();
                            // read model.loanMax
                            modelLoanMax = model.getLoanMax();
                            // read model.loanMin
                            modelLoanMin = model.getLoanMin();
                        }

                        if ((dirtyFlags & 0x18L) != 0) {
                            if (getLoanBtnVisibility) {
                                    dirtyFlags |= 0x140L;
                            }
                            else {
                                    dirtyFlags |= 0xa0L;
                            }
                        }

                        // With no product, all five product strings stay null and the views get
                        // null text and a null image URL.
                        if (modelProduct != null) {
                            // read model.product.picture_url
                            productPictureUrl = modelProduct.getPicture_url();
                            // read model.product.text_3
                            productText3 = modelProduct.getText_3();
                            // read model.product.text_2
                            productText2 = modelProduct.getText_2();
                            // read model.product.additional_info
                            productAdditionalInfo = modelProduct.getAdditional_info();
                            // read model.product.text_1
                            productText1 = modelProduct.getText_1();
                        }

                        // the message is shown while the loan button is hidden, and the other way round
                        visibilityMessageVisibility = getLoanBtnVisibility ? View.GONE : View.VISIBLE;
                        // With a null model getLoanBtnVisibility stays false, so the button is
                        // GONE and the message VISIBLE.
                        getLoanBtnViewVisibility = getLoanBtnVisibility ? View.VISIBLE : View.GONE;
                        // seek bars count steps between min and max
                        periodSeekBarMax = model != null ? (modelPeriodMax - modelPeriodMin) / modelPeriodStep : 0;
                        // Example: min 10000, max 100000, step 7000 gives 90000 / 7000 = 12, since
                        // the remainder 6000 is dropped.
                        loanSeekBarMax = model != null ? (modelLoanMax - modelLoanMin) / modelLoanStep : 0;
                }
                // Mask 0x19 is loanValue, model or full refresh; re-registering slot 0 moves
                // observation to the current model's field.
                if ((dirtyFlags & 0x19L) != 0) {
                        ObservableField<String> modelLoanValue = null;
                        if (model != null) {
                            // read model.loanValue
                            modelLoanValue = model.getLoanValue();
                        }
                        updateRegistration(0, modelLoanValue);

                        if (modelLoanValue != null) {
                            // read model.loanValue.get()
                            modelLoanValueGet = modelLoanValue.get();
                        }
                }
                // Mask 0x1a is periodValue, model or full refresh; re-registering slot 1 follows
                // the current model's field.
                if ((dirtyFlags & 0x1aL) != 0) {
                        ObservableField<String> modelPeriodValue = null;
                        if (model != null) {
                            // read model.periodValue
                            modelPeriodValue = model.getPeriodValue();
                        }
                        updateRegistration(1, modelPeriodValue);

                        if (modelPeriodValue != null) {
                            // read model.periodValue.get()
                            modelPeriodValueGet = modelPeriodValue.get();
                        }
                }
                // Mask 0x1c is monthlyPaymentV, model or full refresh; re-registering slot 2
                // follows the current model's field.
                if ((dirtyFlags & 0x1cL) != 0) {
                        ObservableField<String> modelMonthlyPaymentV = null;
                        if (model != null) {
                            // read model.monthlyPaymentV
                            modelMonthlyPaymentV = model.getMonthlyPaymentV();
                        }
                        updateRegistration(2, modelMonthlyPaymentV);

                        if (modelMonthlyPaymentV != null) {
                            // read model.monthlyPaymentV.get()
                            modelMonthlyPaymentVGet = modelMonthlyPaymentV.get();
                        }
                }
        }
        // All of these views depend only on the model reference, so they refresh together on a new
        // model or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            ImageViewDataBindingAdapter.setImageUrl(this.productImage, productPictureUrl);
            TextViewBindingAdapter.setText(this.visibilityMessageText, visibilityMessage);
            this.visibilityMessageText.setVisibility(visibilityMessageVisibility);
            this.getMoneyBtn.setOnClickListener(modelOnGetMoneyClick);
            this.getMoneyBtn.setVisibility(getLoanBtnViewVisibility);
            TextViewBindingAdapter.setText(this.productText1View, productText1);
            TextViewBindingAdapter.setText(this.productText2View, productText2);
            TextViewBindingAdapter.setText(this.productText3View, productText3);
            // The additional info goes through the app's own setHtmlText adapter, unlike the other
            // texts, which use the androidx setText.
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setHtmlText(this.additionalInfoText, productAdditionalInfo);
            // The max is set before the change listener is attached.
            this.loanSeekBar.setMax(loanSeekBarMax);
            SeekBarBindingAdapter.onSeekBarChangeListener(this.loanSeekBar, modelLoanSeekBarListener);
            this.periodSeekBar.setMax(periodSeekBarMax);
            SeekBarBindingAdapter.onSeekBarChangeListener(this.periodSeekBar, modelPeriodSeekBarListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.monthlyPaymentText, modelMonthlyPaymentVGet);
        }
        // Only a full refresh installs the back callback, since it never needs to change with the
        // model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backBtn.setOnClickListener(backClickCallback);
        }
        // Example: an update carrying only 0x1 passes 0x1f and 0x19 but none of the other masks,
        // so only the loan label is set.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.loanValueText, modelLoanValueGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.periodValueText, modelPeriodValueGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model that receives money-button clicks; replaced on each bind with a model.
         */
        public ProductViewModel value;
        public OnClickListenerImpl setValue(ProductViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Only reachable while value is non-null, since the listener is installed only when
            // setValue returned this.
            this.value.onGetMoneyClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loanValue
        flag 1 (0x2L): model.periodValue
        flag 2 (0x4L): model.monthlyPaymentV
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.getLoanBtnVisibility ? View.GONE : View.VISIBLE
        flag 6 (0x40L): model.getLoanBtnVisibility ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.getLoanBtnVisibility ? View.VISIBLE : View.GONE
        flag 8 (0x100L): model.getLoanBtnVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
