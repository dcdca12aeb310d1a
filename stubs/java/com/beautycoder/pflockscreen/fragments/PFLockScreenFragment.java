// Stand-in for PFLockScreen (com.github.thealeksandr:PFLockScreen-Android, not served here): the
// PIN screen. It builds its keypad in code; its key, delete and code listeners are the library's
// own listener classes that sit in the tree under app/lockscreen/callbacks. In MODE_CREATE the code
// is typed twice and then encoded (onCodeCreated, onPinCodeCreated); in MODE_AUTH each complete
// code goes to onPinCodeDone and is checked against the code set by setEncodedPinCode
// (onCodeInputSuccessful or onPinLoginFailed).
package com.beautycoder.pflockscreen.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.lockscreen.callbacks.LockScreenClickListener;
import app.lockscreen.callbacks.LockScreenLongClickListener;
import app.lockscreen.callbacks.PinCodeListener;

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration;
import com.beautycoder.pflockscreen.R;
import com.beautycoder.pflockscreen.security.PFResult;
import com.beautycoder.pflockscreen.security.PFSecurityManager;
import com.beautycoder.pflockscreen.viewmodels.PFPinCodeViewModel;
import com.beautycoder.pflockscreen.views.PFCodeView;

public class PFLockScreenFragment extends Fragment {

  public interface OnPFLockScreenLoginListener {
    void onCodeInputSuccessful();

    void onFingerprintSuccessful();

    void onPinLoginFailed();

    void onFingerprintLoginFailed();

    void onPinCodeDone(String code);
  }

  public interface OnPFLockScreenCodeCreateListener {
    void onCodeCreated(String encodedCode);

    void onPinCodeCreated(String pinCode);
  }

  public interface OnEncodedStringListener {
    void onEncoded(String encodedCode);
  }

  public TextView titleView;
  public PFCodeView codeView;
  public boolean isCreateMode;
  /** The code typed last; in MODE_CREATE the first entry, kept while it is confirmed. */
  public String code = "";
  public String encodedPinCode;
  public final PFPinCodeViewModel pinCodeViewModel = new PFPinCodeViewModel();

  private PFFLockScreenConfiguration configuration;
  private OnPFLockScreenLoginListener loginListener;
  private OnPFLockScreenCodeCreateListener codeCreateListener;
  private View.OnClickListener onLeftButtonClickListener;
  private View deleteButton;
  private View fingerprintButton;
  private Button leftButton;

  public void setConfiguration(PFFLockScreenConfiguration configuration) {
    this.configuration = configuration;
    isCreateMode = configuration.getMode() == PFFLockScreenConfiguration.MODE_CREATE;
    if (codeView != null) {
      applyConfiguration();
    }
  }

  public void setLoginListener(OnPFLockScreenLoginListener listener) {
    loginListener = listener;
  }

  public void setCodeCreateListener(OnPFLockScreenCodeCreateListener listener) {
    codeCreateListener = listener;
  }

  public void setEncodedPinCode(String encodedPinCode) {
    this.encodedPinCode = encodedPinCode;
  }

  public void setOnLeftButtonClickListener(View.OnClickListener listener) {
    onLeftButtonClickListener = listener;
    if (leftButton != null) {
      applyConfiguration();
    }
  }

  /** Encodes value the way a created PIN is encoded; null when there is nothing to encode. */
  public void getEncodedString(String value, OnEncodedStringListener listener) {
    Context context = getContext();
    if (context == null || value == null) {
      listener.onEncoded(null);
      return;
    }
    PFSecurityManager.getInstance().getPinCodeHelper().encodePin(context, value,
        result -> listener.onEncoded(result.getError() == null ? (String) result.getResult() : null));
  }

  /**
   * The views are built here in code and no layout resource is inflated, unlike the library's
   * fragment, which inflates its own layout file.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    if (configuration == null) {
      setConfiguration(new PFFLockScreenConfiguration.Builder(context).build());
    }
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    int padding = dp(24);
    root.setPadding(padding, padding, padding, padding);

    titleView = new TextView(context);
    titleView.setGravity(Gravity.CENTER);
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    root.addView(titleView, wrap());
    TextView subTitleView = new TextView(context);
    subTitleView.setGravity(Gravity.CENTER);
    subTitleView.setTag("subTitle");
    root.addView(subTitleView, wrap());

    codeView = new PFCodeView(context);
    codeView.setListener(new PinCodeListener(this));
    root.addView(codeView, wrap());

    View.OnClickListener keyListener = new LockScreenClickListener(this, 0);
    for (int row = 0; row < 3; row++) {
      LinearLayout keys = keyRow(context);
      for (int column = 1; column <= 3; column++) {
        keys.addView(key(context, String.valueOf(row * 3 + column), keyListener), cell());
      }
      root.addView(keys);
    }
    LinearLayout keys = keyRow(context);
    leftButton = new Button(context);
    leftButton.setAllCaps(false);
    leftButton.setOnClickListener(v -> {
      if (onLeftButtonClickListener != null) {
        onLeftButtonClickListener.onClick(v);
      }
    });
    keys.addView(leftButton, cell());
    keys.addView(key(context, "0", keyListener), cell());
    FrameLayout rightSlot = new FrameLayout(context);
    Button delete = new Button(context);
    delete.setText("\u232B");
    delete.setContentDescription("delete");
    delete.setOnClickListener(new LockScreenClickListener(this, 1));
    delete.setOnLongClickListener(new LockScreenLongClickListener(this));
    deleteButton = delete;
    rightSlot.addView(delete, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    ImageView fingerprint = new ImageView(context);
    fingerprint.setImageResource(R.drawable.ic_fp_40px_pf);
    fingerprint.setContentDescription("fingerprint");
    fingerprint.setOnClickListener(new LockScreenClickListener(this, 2));
    fingerprintButton = fingerprint;
    rightSlot.addView(fingerprint, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    keys.addView(rightSlot, cell());
    root.addView(keys);

    applyConfiguration();
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    titleView = null;
    codeView = null;
    deleteButton = null;
    fingerprintButton = null;
    leftButton = null;
  }

  /**
   * Shows delete once something is typed; with nothing typed, auth mode offers the fingerprint
   * button when it is configured and the device has a sensor.
   */
  public void configureRightButton(int codeLength) {
    if (deleteButton == null) {
      return;
    }
    boolean showFingerprint = codeLength == 0 && !isCreateMode && configuration.isUseFingerprint()
        && FingerprintManagerCompat.from(requireContext()).isHardwareDetected();
    fingerprintButton.setVisibility(showFingerprint ? View.VISIBLE : View.GONE);
    deleteButton.setVisibility(showFingerprint ? View.GONE : codeLength > 0 ? View.VISIBLE : View.INVISIBLE);
  }

  /** Shakes the dots, and clears them when the configuration asks for it. */
  public void showErrorAction() {
    if (codeView == null) {
      return;
    }
    if (configuration.isClearCodeOnError()) {
      codeView.clearCode();
    }
    configureRightButton(codeView.getCode().length());
    TranslateAnimation shake = new TranslateAnimation(0, dp(10), 0, 0);
    shake.setDuration(400);
    shake.setInterpolator(new CycleInterpolator(4));
    codeView.startAnimation(shake);
  }

  private void applyConfiguration() {
    titleView.setText(configuration.getTitle());
    View root = (View) titleView.getParent();
    ((TextView) root.findViewWithTag("subTitle")).setText(configuration.getSubTitle());
    codeView.setCodeLength(configuration.getCodeLength());
    String left = configuration.getLeftButton();
    leftButton.setText(left);
    leftButton.setVisibility(left != null && !left.isEmpty() && onLeftButtonClickListener != null
        ? View.VISIBLE : View.INVISIBLE);
    configureRightButton(0);
  }

  private Button key(Context context, String digit, View.OnClickListener listener) {
    Button key = new Button(context);
    key.setText(digit);
    key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
    key.setOnClickListener(listener);
    return key;
  }

  private static LinearLayout keyRow(Context context) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    return row;
  }

  private static LinearLayout.LayoutParams cell() {
    return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
  }

  private LinearLayout.LayoutParams wrap() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.bottomMargin = dp(8);
    return params;
  }

  private int dp(int value) {
    return (int) (value * getResources().getDisplayMetrics().density);
  }

  /** Takes the check of an entered code: onPinCodeDone first, then success or failure. */
  public static class PinCheckObserver implements Observer<PFResult> {
    private final PFLockScreenFragment fragment;

    public PinCheckObserver(PFLockScreenFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onChanged(PFResult result) {
      OnPFLockScreenLoginListener listener = fragment.loginListener;
      if (result == null || listener == null) {
        return;
      }
      listener.onPinCodeDone(fragment.code);
      // An error means there was no encoded code to check against; the app then decides by
      // onPinCodeDone alone.
      if (result.getError() != null) {
        return;
      }
      if (Boolean.TRUE.equals(result.getResult())) {
        listener.onCodeInputSuccessful();
      } else {
        listener.onPinLoginFailed();
        fragment.showErrorAction();
      }
    }
  }

  /** Takes the encoded new code: onCodeCreated with it, then onPinCodeCreated with the plain code. */
  public static class CodeCreateObserver implements Observer<PFResult> {
    private final PFLockScreenFragment fragment;

    public CodeCreateObserver(PFLockScreenFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onChanged(PFResult result) {
      if (result == null) {
        return;
      }
      if (result.getError() != null) {
        fragment.showErrorAction();
        return;
      }
      OnPFLockScreenCodeCreateListener listener = fragment.codeCreateListener;
      if (listener != null) {
        listener.onCodeCreated((String) result.getResult());
        listener.onPinCodeCreated(fragment.code);
      }
    }
  }

  /** Passes the fingerprint dialog's outcome to the login listener and closes the dialog. */
  public static class FingerprintAuthListener implements PFFingerprintAuthDialogFragment.OnFingerprintAuthListener {
    private final PFLockScreenFragment fragment;
    private final PFFingerprintAuthDialogFragment dialog;

    public FingerprintAuthListener(PFLockScreenFragment fragment, PFFingerprintAuthDialogFragment dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
    }

    @Override
    public void onAuthenticated() {
      if (fragment.loginListener != null) {
        fragment.loginListener.onFingerprintSuccessful();
      }
      dialog.dismiss();
    }

    @Override
    public void onError() {
      if (fragment.loginListener != null) {
        fragment.loginListener.onFingerprintLoginFailed();
      }
      dialog.dismiss();
    }
  }
}
