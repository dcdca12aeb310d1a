/*
 * Opens the confirmation-number screen for the phone number passed as the callback's single
 * argument, and forwards the changePhone flag. Kind 0 is the plain flow; any other kind also marks
 * the confirmation as coming from a captcha.
 */
package app.auth;

import android.content.Intent;

import com.telnelix.fsclient_android.activities.authentication.SignUpActivity;
import com.telnelix.fsclient_android.activities.authentication.confirmationNumber.ConfirmationNumberActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmationNavigator implements Function1
{

    /**
     * Kind 0 takes the plain branch; any other value, including negatives, takes the captcha
     * branch.
     */
    public final int kind;
    public final SignUpActivity activity;
    public final boolean changePhone;

    public ConfirmationNavigator(SignUpActivity activity, boolean changePhone, int kind) 
    {
        this.kind = kind;
        this.activity = activity;
        this.changePhone = changePhone;
    }

    @Override
    public final Object invoke(Object object) 
    {
        boolean changePhone = this.changePhone;
        SignUpActivity activity = this.activity;
        int i = this.kind;
        // The argument must be a String, or this cast throws ClassCastException.
        String phoneNumber = (String) object;
        switch (i) 
        {
            case 0:
                int i2 = SignUpActivity.INITIAL_STATE;
                Intent intent = new Intent(activity, ConfirmationNumberActivity.class);
                intent.putExtra("phone", phoneNumber);
                intent.putExtra("changePhone", changePhone);
                activity.startActivity(intent);
                // Only the kind-0 branch closes the sign-up screen, and only when the phone is
                // being changed. The captcha branch always leaves the sign-up screen open under
                // the new one.
                if (changePhone) 
                {
                    activity.finish();
                }
                return Unit.INSTANCE;
            default:
                i2 = SignUpActivity.INITIAL_STATE;
                Intent intent2 = new Intent(activity, ConfirmationNumberActivity.class);
                intent2.putExtra("phone", phoneNumber);
                intent2.putExtra("changePhone", changePhone);
                intent2.putExtra("captchaConfirmation", true);
                activity.startActivity(intent2);
        }

        return Unit.INSTANCE;
    }
}
