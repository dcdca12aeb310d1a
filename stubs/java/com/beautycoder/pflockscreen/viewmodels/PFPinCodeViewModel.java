// Stand-in for PFLockScreen (not served here): hands the PIN helper's results to the lock screen
// as LiveData.
package com.beautycoder.pflockscreen.viewmodels;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.beautycoder.pflockscreen.security.PFResult;
import com.beautycoder.pflockscreen.security.PFSecurityManager;

public class PFPinCodeViewModel extends ViewModel {

  /** PFResult holding the encoded PIN as a String. */
  public LiveData<PFResult> encodePin(Context context, String pin) {
    MutableLiveData<PFResult> liveData = new MutableLiveData<>();
    PFSecurityManager.getInstance().getPinCodeHelper()
        .encodePin(context, pin, result -> deliver(liveData, result));
    return liveData;
  }

  /** PFResult holding a Boolean: whether pin matches encodedPin. */
  public LiveData<PFResult> checkPin(Context context, String encodedPin, String pin) {
    MutableLiveData<PFResult> liveData = new MutableLiveData<>();
    PFSecurityManager.getInstance().getPinCodeHelper()
        .checkPin(context, encodedPin, pin, result -> deliver(liveData, result));
    return liveData;
  }

  private static void deliver(MutableLiveData<PFResult> liveData, PFResult result) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      liveData.setValue(result);
    } else {
      liveData.postValue(result);
    }
  }
}
