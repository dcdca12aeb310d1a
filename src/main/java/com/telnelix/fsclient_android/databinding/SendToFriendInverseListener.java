/*
 * Copies the name and phone typed on the send-to-friend screen back into SendToFriendViewModel
 * each time the data binding library calls onChange. Index 0 reads nameEditText into name, and any
 * other index reads phoneEditText into phone. The model is taken from the binding at call time,
 * and the write is skipped if the model or the field is null.
 */
package com.telnelix.fsclient_android.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telnelix.fsclient_android.activities.sendToFriend.SendToFriendViewModel;

public final class SendToFriendInverseListener implements InverseBindingListener {
  /**
   * Values other than 0 all select the phone branch.
   */
  public final int listenerIndex;
  public final ActivitySendToFriendBindingImpl binding;

  public SendToFriendInverseListener(ActivitySendToFriendBindingImpl binding, int index) {
    this.listenerIndex = index;
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    // listenerIndex: 0
    if(this.listenerIndex == 0) {
        // Inverse of mModel.name.get()

        boolean modelNameGet = false;
        boolean mModelJavaLangObjectNull = false;
        String androidTextAttrChanged = null;
        SendToFriendViewModel mModel = binding.mModel;
        ObservableField<String> mModelName = null;

        // The name is stored as typed; nothing here trims or checks it.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.nameEditText);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelName = mModel.getName();

            modelNameGet = (mModelName) != (null);
            if (modelNameGet) {
                mModelName.set(((String) androidTextAttrChanged));
            }
        }
    }
    // listenerIndex: 1 and any other
    else {
        // Inverse of mModel.phone.get()

        boolean phoneGet = false;
        boolean mModelJavaLangObjectNull = false;
        String androidTextAttrChanged = null;
        SendToFriendViewModel mModel = binding.mModel;
        ObservableField<String> mModelPhone = null;

        // The phone is kept as the raw typed String with no formatting or validation.
        androidTextAttrChanged = TextViewBindingAdapter.getTextString(binding.phoneEditText);

        mModelJavaLangObjectNull = (mModel) != (null);
        if (mModelJavaLangObjectNull) {
            mModelPhone = mModel.getPhone();

            // getPhone may return null, hence this second check before set.
            phoneGet = (mModelPhone) != (null);
            if (phoneGet) {
                mModelPhone.set(((String) androidTextAttrChanged));
            }
        }
    }
  }
}
