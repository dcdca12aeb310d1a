/*
 * Kotlin zero-argument factory that creates a view model from a stored account id and loan id. The
 * overload picked by argument order sets kind: (Long, String) yields a LoanHistoryViewModel and
 * (String, Long) a MainViewModel.
 */
package app.loan;

import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryActivity;
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel;
import com.telnelix.fsclient_android.activities.main.MainActivity;
import com.telnelix.fsclient_android.activities.main.MainViewModel;

import kotlin.jvm.functions.Function0;

public final class LoanViewModelFactory implements Function0 {


    // 0 builds a LoanHistoryViewModel, 1 a MainViewModel
    public final int kind;
    public final String accountId;

    public final Long loanId;

    public LoanViewModelFactory(Long parcelable, String str) {
        this.kind = 0;
        this.loanId = parcelable;
        this.accountId = str;
    }

    public LoanViewModelFactory(String str, Long l) {
        this.kind = 1;
        this.accountId = str;
        this.loanId = l;
    }

    @Override
    public final Object invoke() {
        Long l = this.loanId;
        switch (this.kind) {
            case 0:
                String str2 = this.accountId;
                int i = LoanHistoryActivity.DEFAULT_VALUE;
                return new LoanHistoryViewModel(l, str2);
            default:
                String str3 = this.accountId;
                int i2 = MainActivity.DEFAULT_VALUE;
                return new MainViewModel(str3, l);
        }
    }
}
