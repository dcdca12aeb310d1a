/*
 * Function callback that updates a settings view model from a request outcome: every kind first
 * hides the progress bar, kind 1 then copies the phone number from the response into the client
 * login, and kind 0, kind 2 and any other kind post the received throwable as the error.
 */
package app.settings.logout;

import com.telnelix.fsclient_android.activities.main.fragments.profile.settings.SettingsViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.UserPhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for settings requests: kind 1 handles the user phone response, the other kinds handle failures.
 */
public final class SettingsResultHandler implements Function1 {

    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsResultHandler(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) o;
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                // postValue hands the error to the LiveData for delivery on the main thread, so
                // this callback may run off it.
                this.viewModel.getErrorText().postValue(error);
                return Unit.INSTANCE;
            }
            case 1: {
                ApiResponseData response = (ApiResponseData) o;
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                // A null response or a null result leaves the current login value unchanged, and
                // no error is posted in that case.
                if (response != null) {
                    UserPhone userPhone = (UserPhone) response.getResult();
                    if (userPhone != null) {
                        this.viewModel.getClientLogin().set(userPhone.getPHONE());
                    }
                }
                return Unit.INSTANCE;
            }
            // Identical to kind 0 and the default, so kind 0, kind 2 and any other kind behave the
            // same.
            case 2: {
                Throwable error = (Throwable) o;
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                this.viewModel.getErrorText().postValue(error);
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                this.viewModel.getProgressBarVisibility().set(Boolean.FALSE);
                this.viewModel.getErrorText().postValue(error);
                return Unit.INSTANCE;
            }
        }
    }
}
