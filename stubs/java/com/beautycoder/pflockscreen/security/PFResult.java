// Stand-in for PFLockScreen (not served here): the outcome of a PIN operation, either a result
// (the encoded PIN, or whether a PIN matched) or the error that stopped it.
package com.beautycoder.pflockscreen.security;

public class PFResult {

  private final Object result;
  private final Exception error;

  public PFResult(Object result) {
    this.result = result;
    this.error = null;
  }

  public PFResult(Exception error) {
    this.result = null;
    this.error = error;
  }

  public Object getResult() {
    return result;
  }

  public Exception getError() {
    return error;
  }
}
