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
    final boolean setup = fragment.p0;
    final PFPinCodeViewModel viewModel = fragment.w0;
    // In setup the code is entered twice: an empty s0 marks the first entry, which is kept while
    // the keypad clears for confirmation.
    if (setup) {
      if (fragment.s0.isEmpty()) {
        fragment.s0 = pCode;
        fragment.m0.clearCode();
        fragment.l0.setText(R.string.confirm_pin_code);
      } else {
        // Only a matching second entry is encoded, and its result is observed with the fragment as
        // lifecycle owner.
        if (fragment.s0.equals(pCode)) {
          fragment.s0 = pCode;
          viewModel.encodePin(fragment.getContext(), fragment.s0)
              .observe(fragment, new com.beautycoder.pflockscreen.fragments.d_2(fragment));
        } else {
          fragment.showErrorAction();
        }
      }
    } else {
      // Outside setup each completed code is checked against t0.
      fragment.s0 = pCode;
      viewModel.checkPin(fragment.getContext(), fragment.t0, fragment.s0)
          .observe(fragment, new com.beautycoder.pflockscreen.fragments.c_2(this));
    }
  }

  @Override
  public final void onCodeNotCompleted(String pIncompleteCode) {
    // Nothing to do until the code is complete.
  }
}
