/*
 * Binds one Payment to a row of three text views. setModel records a dirty bit and requests a
 * rebind. executeBindings then reads the amount, the date and two integer flags, and sets the
 * texts, the amount colour and the crossed-out state. The amount turns status_overdue when
 * IS_DELINQ is 1; otherwise its colour depends on IS_ACTIVE. mDirtyFlags, guarded by the instance
 * lock, carries pending work from the setters to the bind pass.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.entities.Payment;

public class PaymentItemBindingImpl extends PaymentItemBinding {

    @NonNull
    public final TextView paymentDateTextView;
    @NonNull
    public final TextView paymentDateShadowTextView;
    @NonNull
    public final TextView amountTextView;

    public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, with no id table: the LinearLayout root at 0 and the three text
        // views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.paymentDateTextView = (TextView) bindings[1];
        this.paymentDateTextView.setTag(null);
        this.paymentDateShadowTextView = (TextView) bindings[2];
        this.paymentDateShadowTextView.setTag(null);
        this.amountTextView = (TextView) bindings[3];
        this.amountTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full refresh; executeBindings treats 0x2 the same as a model change.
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
        // Only id 3 sets the model; any other id returns false.
        if (3 == variableId) {
            setModel((Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable Payment Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // Snapshots and clears the bits under the lock, so a setModel that arrives mid-pass
        // schedules another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Payment model = mModel;
        String modelAMOUNT = null;
        String modelPAYMENTDATE = null;
        int modelISACTIVE = 0;
        boolean modelISDELINQInt1 = false;
        int amountTextViewColor;
        int amountTextViewTextColor = 0;

        // With a null model every value keeps its default: null texts, IS_ACTIVE 0, and a payment
        // that is not delinquent.
        if ((dirtyFlags & 0x3L) != 0) {
            int modelISDELINQ = 0;

                if (model != null) {
                    // read model.AMOUNT
                    modelAMOUNT = model.getAMOUNT();
                    // read model.IS_ACTIVE
                    modelISACTIVE = model.getIS_ACTIVE();
                    // read model.PAYMENT_DATE
                    modelPAYMENTDATE = model.getPAYMENT_DATE();
                    // read model.IS_DELINQ
                    modelISDELINQ = model.getIS_DELINQ();
                }

                modelISDELINQInt1 = modelISDELINQ == 1;
            // A non-delinquent payment adds 0x10, which gates the IS_ACTIVE colour lookup below; a
            // delinquent one adds 0x20 and skips it.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelISDELINQInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // amount colour when the payment is not overdue
        if ((dirtyFlags & 0x10L) != 0) {
                boolean modelISACTIVEInt1 = modelISACTIVE == 1;
            if((dirtyFlags & 0x10L) != 0) {
                if(modelISACTIVEInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: IS_DELINQ 0 with IS_ACTIVE 1 gives text_active; IS_ACTIVE 0, or any
                // value other than 1, gives text_inactive.
                amountTextViewColor = ViewDataBinding.getColorFromResource(amountTextView, modelISACTIVEInt1 ? R.color.text_active : R.color.text_inactive);
        }
        else {
            amountTextViewColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Delinquency takes precedence: IS_DELINQ 1 gives status_overdue whatever IS_ACTIVE
            // is, and otherwise the colour from the block above is used.
            amountTextViewTextColor = modelISDELINQInt1 ? ViewDataBinding.getColorFromResource(amountTextView, R.color.status_overdue) : amountTextViewColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The raw IS_ACTIVE integer, not the == 1 test, is passed to the project's
            // setCrossedOutText, and the date, its shadow and the amount all receive the same
            // value.
            TextViewBindingAdapter.setText(this.paymentDateTextView, modelPAYMENTDATE);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setCrossedOutText(this.paymentDateTextView, modelISACTIVE);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setCrossedOutText(this.paymentDateShadowTextView, modelISACTIVE);
            TextViewBindingAdapter.setText(this.amountTextView, modelAMOUNT);
                this.amountTextView.setTextColor(amountTextViewTextColor);
            com.telnelix.fsclient_android.adapters.TextViewBindingAdapter.setCrossedOutText(this.amountTextView, modelISACTIVE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
