// Stand-in for PFLockScreen (not served here): the entry point to the PIN helper.
package com.beautycoder.pflockscreen.security;

public class PFSecurityManager {

  private static final PFSecurityManager INSTANCE = new PFSecurityManager();

  private final PFPinCodeHelper pinCodeHelper = new PFPinCodeHelper();

  public static PFSecurityManager getInstance() {
    return INSTANCE;
  }

  public PFPinCodeHelper getPinCodeHelper() {
    return pinCodeHelper;
  }
}
