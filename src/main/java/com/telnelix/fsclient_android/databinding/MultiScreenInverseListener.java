/*
 * Serves several screens from one class: each listener index belongs to a different binding type,
 * and onChange casts the stored ViewDataBinding to that type before reading a view and writing the
 * value into the screen's model. Indexes 0 to 6 map, in order, to the confirmation email subtitle,
 * the confirmation number error text, the language picker value, the online loan confirmation
 * check box, the partner program spinner text, the document detail check box and the QR
 * notification search text. The creator must pair each binding with the index for its own screen,
 * since a mismatched pair makes the cast throw ClassCastException. A null model or field turns the
 * write into a silent no-op.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberViewModel;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.confirmationEmail.ConfirmationEmailViewModel;
import com.telnelix.fsclient_android.activities.docDetailFragment.DocDetailViewModel;
import com.telnelix.fsclient_android.activities.languagePicker.LanguagePickerViewModel;
import com.telnelix.fsclient_android.activities.main.fragments.mainNotification.qrCodeNotification.QrNotificationViewModel;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanConfirmation.OnlineLoanConfirmationModel;
import com.telnelix.fsclient_android.activities.partnerProgram.PartnerProgramViewModel;

public final class MultiScreenInverseListener implements InverseBindingListener {
  public final int listenerIndex;
  /**
   * Held as the base type because the concrete class differs per index; each branch casts it to
   * the class its index expects.
   */
  public final ViewDataBinding binding;

  /**
   * Nothing here checks that index and binding type agree; a wrong pairing only shows up when
   * onChange runs.
   */
  public MultiScreenInverseListener(ViewDataBinding binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.descriptionText.get()

        boolean mModelJavaLangObjectNull = false;
        boolean descriptionTextGet = false;
        String androidTextAttrChanged = null;
        ObservableField<String> mModelDescriptionText = null;
        ConfirmationEmailViewModel mModel = ((ActivityConfirmationEmailBindingImpl)binding).mModel;

        // The subtitle view's text becomes the model's descriptionText, so the model follows
        // whatever that view currently shows.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(((ActivityConfirmationEmailBindingImpl)binding).subtitleTextView);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelDescriptionText = mModel.getDescriptionText();

            descriptionTextGet = (mModelDescriptionText) != (null);
            if (descriptionTextGet) {
                mModelDescriptionText.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 1
    else if(this.listenerIndex == 1) {
        // Inverse of mModel.errorS.get()

        boolean mModelJavaLangObjectNull = false;
        boolean errorSGet = false;
        String androidTextAttrChanged = null;
        ConfirmationNumberViewModel mModel = ((ActivityConfirmationNumberBindingImpl)binding).mModel;
        ObservableField<String> mModelErrorS = null;

        // errorS is taken from errorTextView of the confirmation number binding.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(((ActivityConfirmationNumberBindingImpl)binding).errorTextView);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelErrorS = mModel.getErrorS();

            errorSGet = (mModelErrorS) != (null);
            if (errorSGet) {
                mModelErrorS.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 2
    else if(this.listenerIndex == 2) {
        // Inverse of mModel.pickerValue.get()

        boolean mModelJavaLangObjectNull = false;
        boolean pickerValueGet = false;
        int androidPickerValue = 0;
        LanguagePickerViewModel mModel = null;
        ObservableField<Integer> mModelPickerValue = null;

        // Unlike the text branches, this reads an int from mboundView2's getValue, so the model
        // field holds an Integer rather than a String.
        androidPickerValue = ((ActivityLanguagePickerBindingImpl)binding).mboundView2.getValue();

        // The model is fetched after the view value here, the reverse of branches 0, 1 and 4; both
        // are plain reads, so the order does not change the result.
        mModel = ((ActivityLanguagePickerBindingImpl)binding).mModel;

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelPickerValue = mModel.getPickerValue();

            pickerValueGet = (mModelPickerValue) != (null);
            if (pickerValueGet) {
                // The int is boxed to Integer when stored.
                mModelPickerValue.set(((int) androidPickerValue));
            }
        }
    }
    // listenerIndex: 3
    else if(this.listenerIndex == 3) {
        // Inverse of mModel.checkBox.get()

        boolean mModelJavaLangObjectNull = false;
        boolean checkBoxGet = false;
        boolean checkBoxIsChecked = false;
        OnlineLoanConfirmationModel mModel = null;
        ObservableField<Boolean> mModelCheckBox = null;

        // The checked state comes from userCheckBox of the online loan confirmation binding.
        checkBoxIsChecked = ((ActivityOnlineLoanConfirmationBindingImpl)binding).userCheckBox.isChecked();

        mModel = ((ActivityOnlineLoanConfirmationBindingImpl)binding).mModel;

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelCheckBox = mModel.getCheckBox();

            checkBoxGet = (mModelCheckBox) != (null);
            if (checkBoxGet) {
                mModelCheckBox.set(((boolean) checkBoxIsChecked));
            }
        }
    }
    // listenerIndex: 4
    else if(this.listenerIndex == 4) {
        // Inverse of mModel.status.get()

        boolean mModelJavaLangObjectNull = false;
        boolean statusGet = false;
        String androidTextAttrChanged = null;
        PartnerProgramViewModel mModel = ((ActivityPartnerProgramBindingImpl)binding).mModel;
        ObservableField<String> mModelStatus = null;

        // The partner program status is filled from the text of editTextSpinner.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(((ActivityPartnerProgramBindingImpl)binding).editTextSpinner);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelStatus = mModel.getStatus();

            statusGet = (mModelStatus) != (null);
            if (statusGet) {
                mModelStatus.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 5
    else if(this.listenerIndex == 5) {
        // Inverse of mViewModel.checkBox.get()

        boolean mViewModelJavaLangObjectNull = false;
        boolean checkBoxGet = false;
        boolean checkBoxIsChecked = false;
        // The document detail binding keeps its model in mViewModel, so this branch reads that
        // field rather than mModel.
        DocDetailViewModel mViewModel = null;
        ObservableField<Boolean> mViewModelCheckBox = null;

        checkBoxIsChecked = ((FragmentDocDetailBindingImpl)binding).mboundView5.isChecked();

        mViewModel = ((FragmentDocDetailBindingImpl)binding).mViewModel;

        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {
            mViewModelCheckBox = mViewModel.getCheckBox();

            checkBoxGet = (mViewModelCheckBox) != (null);
            if (checkBoxGet) {
                mViewModelCheckBox.set(((boolean) checkBoxIsChecked));
            }
        }
    }
    // listenerIndex: 6 and any other
    else {
        // Inverse of mModel.searchEditText.get()

        boolean mModelJavaLangObjectNull = false;
        boolean searchEditTextGet = false;
        String androidTextAttrChanged = null;
        QrNotificationViewModel mModel = null;
        ObservableField<String> mModelSearchEditText = null;

        // Any index outside 0 to 5 lands here and casts to FragmentQrNotificationBindingImpl, so
        // an unknown index paired with another binding type throws ClassCastException.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(((FragmentQrNotificationBindingImpl)binding).searchEditText);

        mModel = ((FragmentQrNotificationBindingImpl)binding).mModel;

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelSearchEditText = mModel.getSearchEditText();

            searchEditTextGet = (mModelSearchEditText) != (null);
            if (searchEditTextGet) {
                mModelSearchEditText.set(((String) androidTextAttrChanged));
            }
        }
    }
  }
}
