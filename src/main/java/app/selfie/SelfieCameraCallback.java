/*
 * Handles the results of the selfie-check network calls for SelfieCameraViewModel; the kind given
 * to the constructor picks which handler invoke runs. Kinds 0, 2, 4 and 6 take an ApiResponseData
 * success value, while kinds 1, 3, 5, 7, 8 and any other value take a Throwable. Each handler
 * reports through the view model's LiveData fields (progress bar, verify result, error text, error
 * message and next route) using postValue, so observers see the updates later, on the main thread.
 * Kind 4 starts a follow-up request whose outcome comes back through kinds 6 and 7.
 */
package app.selfie;

import androidx.lifecycle.MutableLiveData;

import com.telnelix.fsclient_android.activities.identification.selfieCamera.SelfieCameraViewModel;
import com.telnelix.fsclient_android.apiClient.RequestApi;
import com.telnelix.fsclient_android.apiClient.ErrorException;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.BiIdentResult;
import com.telnelix.fsclient_android.entities.OnlineAppCancel;
import com.telnelix.fsclient_android.entities.Verify;
import com.telnelix.fsclient_android.utilities.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.consumers.ConsumerWrapper;

public final class SelfieCameraCallback implements Function1 {
    public final SelfieCameraViewModel viewModel;

    /**
     * The kind is fixed for the object's lifetime and picks the branch in invoke. Any value above
     * 8 falls to the default branch.
     */
    public SelfieCameraCallback(SelfieCameraViewModel selfieCameraViewModel, int i) {
        this.kind = i;
        this.viewModel = selfieCameraViewModel;
    }
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ApiResponseData apiResponseData = (ApiResponseData) obj;
                SelfieCameraViewModel selfieCameraViewModel = viewModel;
                // The progress bar is hidden before the verify result is posted. A null response
                // posts a null Verify.
                selfieCameraViewModel.getProgressBar().postValue(Boolean.FALSE);
                selfieCameraViewModel.getVerify().postValue(apiResponseData != null ? (Verify) apiResponseData.getResult() : null);
                return Unit.INSTANCE;
            case 1:
                // This only reports the error; unlike the other error kinds, it leaves the
                // progress bar as it is.
                Throwable th = (Throwable) obj;
                viewModel.getErrorText().postValue(th);
                return Unit.INSTANCE;
            case 2:
                ApiResponseData apiResponseData2 = (ApiResponseData) obj;
                SelfieCameraViewModel selfieCameraViewModel2 = viewModel;
                selfieCameraViewModel2.getProgressBar().postValue(Boolean.FALSE);
                // The response body is not read: any success goes to SUCCESS with no payload.
                selfieCameraViewModel2.getRouts().postValue(new Pair(SelfieCameraViewModel.Routs.SUCCESS, null));
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                SelfieCameraViewModel selfieCameraViewModel3 = viewModel;
                selfieCameraViewModel3.getProgressBar().postValue(Boolean.FALSE);
                selfieCameraViewModel3.getErrorText().postValue(th2);
                return Unit.INSTANCE;
            case 4:
                ApiResponseData apiResponseData3 = (ApiResponseData) obj;
                // Unlike kind 0, this branch reads the response directly, so it needs a non-null
                // value. When an error message is present it is posted, and processing continues
                // either way.
                com.telnelix.fsclient_android.entities.Error error = apiResponseData3.getError();
                SelfieCameraViewModel selfieCameraViewModel4 = viewModel;
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        selfieCameraViewModel4.getErrorMessage().postValue(message);
                    }
                }
                // Only a non-null BiIdentResult starts the follow-up. The progress bar is shown
                // again, onlineAppToExpress runs on the io scheduler, and its results are
                // delivered on the main thread to kind 6 for success and kind 7 for errors. The
                // new subscription is stored through setDisposable. With a null result nothing
                // more happens, and the progress bar keeps its earlier state.
                if (((BiIdentResult) apiResponseData3.getResult()) != null) {
                    selfieCameraViewModel4.getProgressBar().postValue(Boolean.TRUE);
                    selfieCameraViewModel4.setDisposable(selfieCameraViewModel4.getApiInterface().onlineAppToExpress(selfieCameraViewModel4.getMclId(), Constants.INSTANCE.getOnlineAppId(), selfieCameraViewModel4.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerWrapper(10, new SelfieCameraCallback(selfieCameraViewModel4, 6)), new ConsumerWrapper(11, new SelfieCameraCallback(selfieCameraViewModel4, 7))));
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th3 = (Throwable) obj;
                SelfieCameraViewModel selfieCameraViewModel5 = viewModel;
                selfieCameraViewModel5.getProgressBar().postValue(Boolean.FALSE);
                selfieCameraViewModel5.getErrorText().postValue(th3);
                return Unit.INSTANCE;
            case 6:
                ApiResponseData apiResponseData4 = (ApiResponseData) obj;
                SelfieCameraViewModel selfieCameraViewModel6 = viewModel;
                selfieCameraViewModel6.getProgressBar().postValue(Boolean.FALSE);
                com.telnelix.fsclient_android.entities.Error error2 = apiResponseData4.getError();
                if (error2 != null) {
                    String message2 = error2.getMessage();
                    if (message2 != null) {
                        selfieCameraViewModel6.getErrorMessage().postValue(message2);
                    }
                }
                // A missing result or an empty ERROR_TEXT counts as success. For example,
                // ERROR_TEXT "" goes to ONLINE_LOAN_LOADER, while "declined" goes to INFO_MESSAGE
                // with "declined" as the payload.
                String error_text = ((OnlineAppCancel) apiResponseData4.getResult()) != null ? ((OnlineAppCancel) apiResponseData4.getResult()).getERROR_TEXT() : null;
                MutableLiveData mutableLiveData = selfieCameraViewModel6.getRouts();
                if (error_text == null || error_text.length() == 0) {
                    mutableLiveData.postValue(new Pair(
                            SelfieCameraViewModel.Routs.ONLINE_LOAN_LOADER, null));
                } else {
                    mutableLiveData.postValue(new Pair(
                            SelfieCameraViewModel.Routs.INFO_MESSAGE, ((OnlineAppCancel) apiResponseData4.getResult()) != null ? ((OnlineAppCancel) apiResponseData4.getResult()).getERROR_TEXT() : null));
                }
                return Unit.INSTANCE;
            case 7:
                Throwable th4 = (Throwable) obj;
                SelfieCameraViewModel selfieCameraViewModel7 = viewModel;
                selfieCameraViewModel7.getProgressBar().postValue(Boolean.FALSE);
                // An ErrorException becomes an informational route carrying its message; any other
                // throwable is only posted as error text.
                if (th4 instanceof ErrorException) {
                    selfieCameraViewModel7.getRouts().postValue(new Pair(
                            SelfieCameraViewModel.Routs.INFO_MESSAGE, ((ErrorException) th4).getMessage()));
                } else {
                    selfieCameraViewModel7.getErrorText().postValue(th4);
                }
                return Unit.INSTANCE;
            case 8:
                Throwable th5 = (Throwable) obj;
                SelfieCameraViewModel selfieCameraViewModel8 = viewModel;
                selfieCameraViewModel8.getProgressBar().postValue(Boolean.FALSE);
                // The error text is posted in both cases, before the route is chosen.
                selfieCameraViewModel8.getErrorText().postValue(th5);
                boolean z = th5 instanceof ErrorException;
                MutableLiveData mutableLiveData2 = selfieCameraViewModel8.getRouts();
                if (z) {
                    // getValue returns only a value already applied. If a Verify posted by kind 0
                    // has not yet been applied on the main thread, it is not seen here, and the
                    // name passed on is null.
                    Verify verify = (Verify) selfieCameraViewModel8.getVerify().getValue();
                    mutableLiveData2.postValue(new Pair(SelfieCameraViewModel.Routs.UNSUCCESS, verify != null ? verify.getFIO() : null));
                } else {
                    // Any other failure goes to TECHNICAL_ERROR with the throwable's localized
                    // message, which may be null.
                    mutableLiveData2.postValue(new Pair(SelfieCameraViewModel.Routs.TECHNICAL_ERROR, th5.getLocalizedMessage()));
                }
                return Unit.INSTANCE;
            default:
                Throwable th6 = (Throwable) obj;
                SelfieCameraViewModel selfieCameraViewModel9 = viewModel;
                selfieCameraViewModel9.getProgressBar().postValue(Boolean.FALSE);
                selfieCameraViewModel9.getErrorText().postValue(th6);
                // An ErrorException that has a resmsg also sets the error message, alongside the
                // error text.
                if (th6 instanceof ErrorException) {
                    ErrorException errorException = (ErrorException) th6;
                    if (errorException.getResmsg() != null) {
                        selfieCameraViewModel9.getErrorMessage().postValue(errorException.getResmsg());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
