// Stand-in for PFLockScreen (not served here): receives the outcome of PFPinCodeHelper's work.
package com.beautycoder.pflockscreen.security.callbacks;

import com.beautycoder.pflockscreen.security.PFResult;

public interface PFPinCodeHelperCallback {
  void onResult(PFResult result);
}
