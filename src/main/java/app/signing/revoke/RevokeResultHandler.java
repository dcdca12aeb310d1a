/*
 * Function callback for a revoke request that reports the outcome to the view model: a successful
 * response records the revoke and asks the screen to finish, while a failed response or a thrown
 * error is posted to the view model's error LiveData.
 */
package app.signing.revoke;

import com.telnelix.fsclient_android.activities.cloudDigitalSign.createOep.CreateOepViewModel;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecModelKt;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.ExternalResult;
import com.telnelix.fsclient_android.entities.ExternalRevokeResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback for a revoke request: kind 0 handles the response, any other kind handles a failure.
 */
public final class RevokeResultHandler implements Function1 {

    public final int kind;
    public final CreateOepViewModel viewModel;

    public RevokeResultHandler(CreateOepViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                // The result is read straight from the response; each later step of the chain may
                // be null, and a null then counts as failure.
                ExternalResult result = (ExternalResult) ((ApiResponseData) o).getResult();
                ExternalRevokeResponse data;
                Integer code;
                // A response code of 0 means the revoke succeeded.
                if (result != null && (data = (ExternalRevokeResponse) result.getData()) != null
                        && (code = data.getCode()) != null && code.intValue() == 0) {
                    // Records the revoke through the top-level setter in BriteTecModelKt before
                    // finishActivity is posted.
                    BriteTecModelKt.setRevoked(true);
                    this.viewModel.finishActivity.postValue(Boolean.TRUE);
                } else {
                    // Any other outcome, including a missing code or a nonzero one such as 1,
                    // posts a fixed-text error instead of the server's response.
                    this.viewModel.error.postValue(new Throwable("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0437\u0430\u043f\u0440\u043e\u0441\u0435"));
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                this.viewModel.error.postValue(error);
                return Unit.INSTANCE;
            }
        }
    }
}
