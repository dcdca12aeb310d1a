/*
 * Logs a debug message under the lock-screen fragment's tag when an observed PFResult carries an
 * error. Null values and results without an error do nothing.
 */
package app.lockscreen.callbacks;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.beautycoder.pflockscreen.security.PFResult;

/** An {@link Observer} for a PFResult value. */
public final class AliasDeleteObserver implements Observer {
  @Override
  public final void onChanged(Object obj) {
    PFResult result = ((PFResult) obj);
    if (result != null) {
      if (result.getError() != null) {
        Log.d("com.beautycoder.pflockscreen.fragments.PFLockScreenFragment",
            "Can not delete the alias");
      }
    }
  }
}
