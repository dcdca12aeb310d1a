/*
 * Kotlin one-argument callback for loading the loan history. Each branch first hides the view
 * model's progress bar. It then either posts the received Throwable to the error text or, for a
 * loaded response, hands the result list and the view model's listener to the adapter. The kind
 * given to the constructor picks the branch, so one class covers both the success path and the
 * failure path of the same load.
 */
package app.loan;

import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel;
import com.telnelix.fsclient_android.activities.loanHistory.recyclerView.LoanHistoryRVListener;
import com.telnelix.fsclient_android.entities.ApiResponseData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoanHistoryCallback2 implements Function1 {
    public final LoanHistoryViewModel model;
    // 1 handles a loaded list, any other value an error
    public final int kind;

    public LoanHistoryCallback2(LoanHistoryViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    /**
     * Always returns Unit.INSTANCE, which a Kotlin function returning Unit expects. The input is
     * cast according to kind, so a kind that does not match the argument type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                model.getProgressBarVisibility().set(Boolean.FALSE);
                model.getErrorText().postValue(th);
                return Unit.INSTANCE;
            case 1:
                ApiResponseData apiResponseData = (ApiResponseData) obj;
                model.getProgressBarVisibility().set(Boolean.FALSE);
                // A null response or a null result leaves the adapter's current data as it was,
                // but the progress bar is still hidden.
                if (apiResponseData != null) {
                    List list = (List) apiResponseData.getResult();
                    if (list != null) {
                        LoanHistoryRVListener listener = model.getListener();
                        model.getAdapter().setData(list, listener);
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                model.getProgressBarVisibility().set(Boolean.FALSE);
                model.getErrorText().postValue(th2);
                return Unit.INSTANCE;
        }
    }
}
