package app.lockscreen.callbacks;

import com.beautycoder.pflockscreen.R;
import com.beautycoder.pflockscreen.fragments.PFLockScreenFragment;
import com.beautycoder.pflockscreen.viewmodels.PFPinCodeViewModel;
import com.beautycoder.pflockscreen.views.PFCodeView;

/** A {@link PFCodeView.OnPFCodeListener listener} for receiving a pin code. */
public final class PinCodeListener implements PFCodeView.OnPFCodeListener {
  public final PFLockScreenFragment fragment;

  public PinCodeListener(PFLockScreenFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCodeCompleted(final String pCode) {
    final boolean setup = fragment.isCreateMode;
    final PFPinCodeViewModel viewModel = fragment.pinCodeViewModel;
    // In setup the code is entered twice: an empty code marks the first entry, which is kept while
    // the keypad clears for confirmation.
    if (setup) {
      if (fragment.code.isEmpty()) {
        fragment.code = pCode;
        fragment.codeView.clearCode();
        fragment.titleView.setText(R.string.confirm_pin_code);
      } else {
        // Only a matching second entry is encoded, and its result is observed with the fragment as
        // lifecycle owner.
        if (fragment.code.equals(pCode)) {
          fragment.code = pCode;
          viewModel.encodePin(fragment.getContext(), fragment.code)
              .observe(fragment, new PFLockScreenFragment.CodeCreateObserver(fragment));
        } else {
          fragment.showErrorAction();
        }
      }
    } else {
      // Outside setup each completed code is checked against encodedPinCode.
      fragment.code = pCode;
      viewModel.checkPin(fragment.getContext(), fragment.encodedPinCode, fragment.code)
          .observe(fragment, new PFLockScreenFragment.PinCheckObserver(fragment));
    }
  }

  @Override
  public final void onCodeNotCompleted(String pIncompleteCode) {
    // Nothing to do until the code is complete.
  }
}
