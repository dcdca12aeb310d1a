package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel;

/**
 * Copies the text of the get-loan screen's city input (index 0) or office input (any other
 * index) back into the view model.
 */
public final class InverseTextListener implements InverseBindingListener {
  public final int listenerIndex;
  public final ActivityGetLoanBindingImpl binding;

  public InverseTextListener(ActivityGetLoanBindingImpl binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // The model is read at change time, so a model set after construction is used.
    GetLoanViewModel mModel = binding.mModel;
    String androidTextAttrChanged = null;
    ObservableField<String> mModelField = null;

    // listenerIndex: 0, inverse of mModel.city.get(); any other, inverse of mModel.office.get()
    if (this.listenerIndex == 0) {
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.editTextCity);
    }
    else {
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.editTextOffice);
    }

    // With no model or no field, the text stays only in the view.
    if (mModel != null) {
        mModelField = this.listenerIndex == 0 ? mModel.getCity() : mModel.getOffice();
        if (mModelField != null) {
            mModelField.set(androidTextAttrChanged);
        }
    }
  }
}
