/*
 * Pushes user edits on the birthday date picker screen back into its view model; the data binding
 * library calls onChange, and the index chosen at construction picks the view to read and the
 * observable field to write. Index 0 copies the text of mboundView3 into accNumber, and any other
 * index copies the checked state of mboundView5 into checkBox. The model is read from
 * binding.mModel on every call, so later edits reach whatever model is bound at that moment.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.authentication.birthdayDatePicker.BirthdayDatePickerViewModel;

public final class BirthdayDatePickerInverseListener implements InverseBindingListener {
  /**
   * Set once by the creating binding; 0 selects the account number text and every other value
   * selects the check box branch.
   */
  public final int listenerIndex;
  public final ActivityBirthdayDatePickerBindingImpl binding;

  public BirthdayDatePickerInverseListener(ActivityBirthdayDatePickerBindingImpl binding,
      int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.accNumber.get()

        boolean mModelJavaLangObjectNull = false;
        boolean accNumberGet = false;
        String androidTextAttrChanged = null;
        BirthdayDatePickerViewModel mModel = binding.mModel;
        ObservableField<String> mModelAccNumber = null;

        // The view is read before the null checks, so the text is fetched even when there is no
        // model to receive it.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.mboundView3);

        mModelJavaLangObjectNull = (mModel) != (null);
        // With no model bound, or a null field on it, the edit is dropped without an error.
        if (mModelJavaLangObjectNull) {
            mModelAccNumber = mModel.getAccNumber();

            accNumberGet = (mModelAccNumber) != (null);
            if (accNumberGet) {
                mModelAccNumber.set(((String) androidTextAttrChanged));
            }
        }
    }
    // any other listenerIndex
    else {
        // Inverse of mModel.checkBox.get()

        boolean checkBoxIsChecked = false;
        boolean mModelJavaLangObjectNull = false;
        boolean checkBoxGet = false;
        BirthdayDatePickerViewModel mModel = binding.mModel;
        ObservableField<Boolean> mModelCheckBox = null;

        checkBoxIsChecked = binding.mboundView5.isChecked();

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelCheckBox = mModel.getCheckBox();

            checkBoxGet = (mModelCheckBox) != (null);
            if (checkBoxGet) {
                mModelCheckBox.set(((boolean) checkBoxIsChecked));
            }
        }
    }
  }
}
