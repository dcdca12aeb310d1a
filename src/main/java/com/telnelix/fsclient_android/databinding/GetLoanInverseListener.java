/*
 * Writes text typed into the loan request screen's city and office inputs back into
 * GetLoanViewModel. The data binding library calls onChange on a text change; index 0 copies
 * editTextCity into city, and every other index copies editTextOffice into office. The model and
 * its fields are read fresh each call and checked for null, so edits made while nothing is bound
 * are discarded.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel;

public final class GetLoanInverseListener implements InverseBindingListener {
  /**
   * Only 0 is tested explicitly; 1 and any other value take the office branch.
   */
  public final int listenerIndex;
  public final ActivityGetLoanBindingImpl binding;

  public GetLoanInverseListener(ActivityGetLoanBindingImpl binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.city.get()

        boolean mModelJavaLangObjectNull = false;
        boolean cityGet = false;
        String androidTextAttrChanged = null;
        GetLoanViewModel mModel = binding.mModel;
        ObservableField<String> mModelCity = null;

        // getTextString converts the view's CharSequence to the String type the city field stores.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.editTextCity);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelCity = mModel.getCity();

            cityGet = (mModelCity) != (null);
            if (cityGet) {
                mModelCity.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 1 and any other
    else {
        // Inverse of mModel.office.get()

        boolean mModelJavaLangObjectNull = false;
        boolean officeGet = false;
        String androidTextAttrChanged = null;
        GetLoanViewModel mModel = binding.mModel;
        ObservableField<String> mModelOffice = null;

        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.editTextOffice);

        mModelJavaLangObjectNull = (mModel) != (null);
        // Skipped when no model is bound, leaving office unchanged.
        if (mModelJavaLangObjectNull) {
            mModelOffice = mModel.getOffice();

            officeGet = (mModelOffice) != (null);
            if (officeGet) {
                mModelOffice.set(((String) androidTextAttrChanged));
            }
        }
    }
  }
}
