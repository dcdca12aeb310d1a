package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.authentication.AuthenticationViewModel;

/**
 * Copies what the user types or ticks on the sign-up screen back into the view model. Index 0 is
 * the masked phone field (model.phone), any other index the terms checkbox (model.checkBox).
 */
public final class SignUpInverseBindingListener implements InverseBindingListener {
  public final int listenerIndex;
  public final ActivitySignUpBindingImpl binding;

  public SignUpInverseBindingListener(ActivitySignUpBindingImpl binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // The model is read at change time, so a model set later is still used.
    AuthenticationViewModel mModel = binding.mModel;
    if (mModel == null) {
      return;
    }
    if (this.listenerIndex == 0) {
      ObservableField<String> phone = mModel.getPhone();
      if (phone != null) {
        phone.set(TextViewBindingAdapter.getTextString(binding.mboundView4));
      }
    } else {
      ObservableField<Boolean> checkBox = mModel.getCheckBox();
      if (checkBox != null) {
        checkBox.set(binding.mboundView7.isChecked());
      }
    }
  }
}
