/*
 * Rx consumer that ignores its value and restarts the app at the splash screen; before restarting
 * it hides the view model's progress bar, and in one kind it also clears stored preferences.
 */
package app.settings.logout;

import android.content.Context;
import android.content.Intent;

import com.telnelix.fsclient_android.activities.SplashActivity;
import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsViewModel;
import com.telnelix.fsclient_android.utilities.PreferencesSettings;

import io.reactivex.functions.Consumer;

/**
 * Restarts the app at the splash screen: kind 0 in refreshing mode,
 * kind 1 after deleting all stored preferences.
 */
public final class SettingsLogoutHandler implements Consumer {

    public final int kind;
    public final Context context;
    public final SettingsViewModel viewModel;

    /**
     * Argument order picks the kind: (context, viewModel) builds kind 1, the preference-clearing
     * path.
     */
    public SettingsLogoutHandler(Context context, SettingsViewModel viewModel) {
        this.kind = 1;
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * The reversed argument order, (viewModel, context), builds kind 0, the refreshing path.
     */
    public SettingsLogoutHandler(SettingsViewModel viewModel, Context context) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0: {
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                Context context = this.context;
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("refreshing", true);
                // CLEAR_TOP finishes any activities above an existing splash instance in the task
                // rather than adding another one on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            }
            default: {
                PreferencesSettings settings = PreferencesSettings.INSTANCE;
                Context context = this.context;
                // Preferences are deleted before the splash screen is started, and this path does
                // not set the refreshing extra that kind 0 sets.
                settings.deleteAllPref$app_release(context);
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                Intent intent = new Intent(context, SplashActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return;
            }
        }
    }
}
