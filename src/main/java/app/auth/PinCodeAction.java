/*
 * Zero-argument callback bound to a PIN-code screen. Depending on kind, it logs in, opens the
 * birthday date picker, or wipes all stored preferences and restarts from the splash screen.
 */
package app.auth;

import android.content.Intent;

import com.telnelix.fsclient_android.activities.SplashActivity;
import com.telnelix.fsclient_android.activities.authentication.PinCodeActivity;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinCodeAction implements Function0
{
    /**
     * Kinds 0 and 1 both call login, and kind 2 opens the date picker. Any other value takes the
     * reset branch, such as the 3 that VerifyResultHandler passes for its deleted-account dialog.
     */
    public final int kind;
    public final PinCodeActivity activity;

    public PinCodeAction(PinCodeActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() 
    {
        switch (this.kind) 
        {
            case 0:
                int defaultIndex = PinCodeActivity.DEFAULT_INDEX;
                this.activity.login();
                return Unit.INSTANCE;
            case 1:
                defaultIndex = PinCodeActivity.DEFAULT_INDEX;
                this.activity.login();
                return Unit.INSTANCE;
            case 2:
                defaultIndex = PinCodeActivity.DEFAULT_INDEX;
                this.activity.openBirthdayDatePicker();
                return Unit.INSTANCE;
            default:
                defaultIndex = PinCodeActivity.DEFAULT_INDEX;
                PinCodeActivity activity2 = this.activity;
                // Preferences are wiped before the splash screen is started, so that screen starts
                // from the emptied state.
                PreferencesSettings.INSTANCE.deleteAllPref$app_release(activity2);
                Intent mainIntent = new Intent(activity2, SplashActivity.class);
                // If a splash instance already exists in the task, FLAG_ACTIVITY_CLEAR_TOP closes
                // the activities above it instead of stacking a second instance on top.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity2.startActivity(mainIntent);
                return Unit.INSTANCE;
        }
    }
}
