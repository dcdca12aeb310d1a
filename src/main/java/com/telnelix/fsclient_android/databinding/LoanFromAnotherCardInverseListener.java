/*
 * Copies user input on the loan-from-another-card screen back into LoanFromAnotherCardModel
 * whenever the data binding library calls onChange. Index 0 takes the text of mboundView1 as the
 * card number; any other index takes the checked state of mboundView2 and stores it in checkBox.
 * Each call reads the currently bound model and skips the write if the model or the target field
 * is null.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.onlineLoan.loanFromAnotherCard.LoanFromAnotherCardModel;

public final class LoanFromAnotherCardInverseListener implements InverseBindingListener {
  /**
   * Set once in the constructor; it alone decides which of the two branches onChange runs.
   */
  public final int listenerIndex;
  public final ActivityLoanFromAnotherCardBindingImpl binding;

  public LoanFromAnotherCardInverseListener(ActivityLoanFromAnotherCardBindingImpl binding,
      int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.cardNumber.get()

        boolean cardNumberGet = false;
        String androidTextAttrChanged = null;
        LoanFromAnotherCardModel mModel = binding.mModel;
        ObservableField<String> mModelCardNumber = null;
        boolean mModelJavaLangObjectNull1 = false;

        // The card number is stored as the raw typed String; nothing here strips or checks its
        // characters.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.mboundView1);

        mModelJavaLangObjectNull1 = (mModel) != (null);
        // A null model means the typed number is not stored anywhere.
        if (mModelJavaLangObjectNull1) {
            mModelCardNumber = mModel.getCardNumber();

            cardNumberGet = (mModelCardNumber) != (null);
            if (cardNumberGet) {
                mModelCardNumber.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 1 and any other
    else {
        // Inverse of mModel.checkBox.get()

        boolean termsCheckBoxIsChecked = false;
        boolean mModelJavaLangObjectNull = false;
        boolean checkBoxGet = false;
        LoanFromAnotherCardModel mModel = binding.mModel;
        ObservableField<Boolean> mModelCheckBox = null;

        // The check box view (mboundView2) feeds the model field named checkBox.
        termsCheckBoxIsChecked = binding.mboundView2.isChecked();

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelCheckBox = mModel.getCheckBox();

            checkBoxGet = (mModelCheckBox) != (null);
            if (checkBoxGet) {
                // The primitive boolean is boxed into the Boolean field on set.
                mModelCheckBox.set(((boolean) termsCheckBoxIsChecked));
            }
        }
    }
  }
}
