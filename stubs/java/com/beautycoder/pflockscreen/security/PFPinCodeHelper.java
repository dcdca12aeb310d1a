// Stand-in for PFLockScreen (not served here): encodes a PIN as an HMAC-SHA256 keyed with a random
// key made once per installation and kept in the app's private preferences, and checks a PIN by
// recomputing it. The encoded code is the Base64 of the HMAC; the PIN itself is never stored here.
package com.beautycoder.pflockscreen.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.beautycoder.pflockscreen.security.callbacks.PFPinCodeHelperCallback;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class PFPinCodeHelper {

  private static final String PREFS = "pf_lock_screen_security";
  private static final String KEY = "pin_key";
  private static final String ALGORITHM = "HmacSHA256";

  /** Reports the encoded PIN, or the error when there is no PIN or no key. */
  public void encodePin(Context context, String pin, PFPinCodeHelperCallback callback) {
    try {
      callback.onResult(new PFResult(encode(context, pin)));
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      callback.onResult(new PFResult(e));
    }
  }

  /** Reports Boolean.TRUE when pin encodes to encodedPin; an error when there is nothing to check. */
  public void checkPin(Context context, String encodedPin, String pin, PFPinCodeHelperCallback callback) {
    if (encodedPin == null || encodedPin.isEmpty()) {
      callback.onResult(new PFResult(new IllegalStateException("No encoded pin code to check against")));
      return;
    }
    try {
      byte[] expected = Base64.decode(encodedPin, Base64.NO_WRAP);
      byte[] actual = Base64.decode(encode(context, pin), Base64.NO_WRAP);
      callback.onResult(new PFResult(MessageDigest.isEqual(expected, actual)));
    } catch (GeneralSecurityException | IllegalArgumentException e) {
      callback.onResult(new PFResult(e));
    }
  }

  private String encode(Context context, String pin) throws GeneralSecurityException {
    if (pin == null) {
      throw new IllegalArgumentException("Pin code is null");
    }
    Mac mac = Mac.getInstance(ALGORITHM);
    mac.init(new SecretKeySpec(key(context), ALGORITHM));
    return Base64.encodeToString(mac.doFinal(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
  }

  private static synchronized byte[] key(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String stored = prefs.getString(KEY, null);
    if (stored != null) {
      return Base64.decode(stored, Base64.NO_WRAP);
    }
    byte[] key = new byte[32];
    new SecureRandom().nextBytes(key);
    prefs.edit().putString(KEY, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
    return key;
  }
}
