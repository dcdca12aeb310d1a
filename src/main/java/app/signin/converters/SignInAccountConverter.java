package app.signin.converters;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;

/** A {@link PendingResultUtil.ResultConverter} that returns the account of a sign-in result. */
public final class SignInAccountConverter implements PendingResultUtil.ResultConverter {
  /**
   * The result must be a GoogleSignInResult; any other Result throws ClassCastException.
   */
  @Override
  public final Object convert(Result result) {
    return ((GoogleSignInResult) result).getSignInAccount();
  }
}
