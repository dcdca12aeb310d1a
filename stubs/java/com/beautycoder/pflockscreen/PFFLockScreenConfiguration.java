// Stand-in for PFLockScreen (com.github.thealeksandr:PFLockScreen-Android, not served here): the
// lock screen's settings, built by the app with Builder and read by PFLockScreenFragment.
package com.beautycoder.pflockscreen;

import android.content.Context;

public class PFFLockScreenConfiguration {

  public static final int MODE_CREATE = 0;
  public static final int MODE_AUTH = 1;

  private final String title;
  private final String subTitle;
  private final String leftButton;
  private final boolean useFingerprint;
  private final boolean clearCodeOnError;
  private final int mode;
  private final int codeLength;

  private PFFLockScreenConfiguration(Builder builder) {
    title = builder.title;
    subTitle = builder.subTitle;
    leftButton = builder.leftButton;
    useFingerprint = builder.useFingerprint;
    clearCodeOnError = builder.clearCodeOnError;
    mode = builder.mode;
    codeLength = builder.codeLength;
  }

  public String getTitle() {
    return title;
  }

  public String getSubTitle() {
    return subTitle;
  }

  public String getLeftButton() {
    return leftButton;
  }

  public boolean isUseFingerprint() {
    return useFingerprint;
  }

  public boolean isClearCodeOnError() {
    return clearCodeOnError;
  }

  public int getMode() {
    return mode;
  }

  public int getCodeLength() {
    return codeLength;
  }

  public static class Builder {
    private String title = "";
    private String subTitle = "";
    private String leftButton = "";
    private boolean useFingerprint;
    private boolean clearCodeOnError;
    private int mode = MODE_AUTH;
    private int codeLength = 4;

    public Builder(Context context) {
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setSubTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder setLeftButton(String leftButton) {
      this.leftButton = leftButton;
      return this;
    }

    public Builder setUseFingerprint(boolean useFingerprint) {
      this.useFingerprint = useFingerprint;
      return this;
    }

    public Builder setClearCodeOnError(boolean clearCodeOnError) {
      this.clearCodeOnError = clearCodeOnError;
      return this;
    }

    /** MODE_CREATE asks for a new code twice; MODE_AUTH checks the code against the encoded one. */
    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    public Builder setCodeLength(int codeLength) {
      this.codeLength = codeLength;
      return this;
    }

    public PFFLockScreenConfiguration build() {
      return new PFFLockScreenConfiguration(this);
    }
  }
}
