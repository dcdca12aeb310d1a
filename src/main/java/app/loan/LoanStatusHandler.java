/*
 * Kotlin callback with two uses, chosen by kind. With kind 0 it searches a loaded array of loans
 * for the one whose K_ID equals the stored id and posts it to the view model's loan-click event.
 * With any other kind it turns a CES status code into an Intent for EBlankActivity that carries
 * the loan id and a label. It then starts that screen and finishes the current activity.
 */
package app.loan;

import android.content.Intent;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity;
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity;
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.Loan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Input and target type depend on kind: for 0, an ApiResponseData of loans and a
 * LoanHistoryViewModel; otherwise an Integer CES status and a BriteTecActivity.
 */
public final class LoanStatusHandler implements Function1 {

    /**
     * Receiver of the result. Its concrete type must match kind, because invoke casts it without
     * checking.
     */
    public final Object target;

    public LoanStatusHandler(int kind, long storedLong, Object target) {
        this.kind = kind;
        this.target = target;
        this.loanId = storedLong;
    }

    // 0: target is a LoanHistoryViewModel, otherwise a BriteTecActivity
    public final int kind;
    /**
     * Loan id. The search branch matches it against each loan's K_ID, and the navigation branch
     * sends it as the id extra.
     */
    public final long loanId;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ApiResponseData apiResponseData = (ApiResponseData) obj;
                LoanHistoryViewModel loanHistoryViewModel = (LoanHistoryViewModel) this.target;
                // Hidden before the null checks, so the progress bar goes away even when the
                // response or its result is null.
                loanHistoryViewModel.getProgressBarVisibility().set(Boolean.FALSE);
                if (apiResponseData != null) {
                    Loan[] loanArr = (Loan[]) apiResponseData.getResult();
                    if (loanArr != null) {
                        int length = loanArr.length;
                        Loan found = null;
                        int i = 0;
                        // Linear search that stops at the first match. With duplicate ids the
                        // earliest loan wins, and with no match nothing is posted. For example,
                        // K_IDs [5, 9, 9] with loanId 9 post the loan at index 1.
                        while (true) {
                            if (i >= length) {
                                break;
                            }
                            Loan loan = loanArr[i];
                            if (loan.getK_ID() == this.loanId) {
                                found = loan;
                                break;
                            }
                            i++;
                        }
                        if (found != null) {
                            loanHistoryViewModel.getOnLoanClick().postValue(found);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Integer status = (Integer) obj;
                long loanId = this.loanId;
                int i2 = BriteTecActivity.DEFAULT_VALUE;
                BriteTecActivity activity = (BriteTecActivity) this.target;
                Intent intent = new Intent(activity, EBlankActivity.class);
                intent.putExtra("id", loanId);
                intent.putExtra("status", 0);
                // The ces extra is true only for status 1. A null status, 2 or any other value
                // gives false.
                intent.putExtra("ces", status != null && status.intValue() == 1);
                // Status 1 labels the screen with the failed string and 2 with the duplicate
                // string. A null status or any other value leaves the name empty.
                String str = "";
                if (status == null || status.intValue() != 1) {
                    if (status != null && status.intValue() == 2) {
                        str = activity.getString(R.string.ces_duplicate_status);
                    }
                } else {
                    str = activity.getString(R.string.ces_failed_status);
                }
                intent.putExtra("name", str);
                // Finishing straight after starting replaces the current activity with
                // EBlankActivity instead of leaving it underneath.
                activity.startActivity(intent);
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
