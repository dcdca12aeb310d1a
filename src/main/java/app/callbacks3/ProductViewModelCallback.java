/*
 * A Kotlin Function1 that applies an API result or an error to a ProductViewModel, with an index
 * fixed at construction choosing how. Index 1 reads a monthly payment out of a response; every
 * other index treats the value as a Throwable and posts it to the view model's error holder. Each
 * branch returns Unit.INSTANCE.
 */
package app.callbacks3;

import com.telnelix.fsclient_android.activities.product.ProductViewModel;
import com.telnelix.fsclient_android.entities.ApiResponseData;
import com.telnelix.fsclient_android.entities.ProductCalculator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductViewModelCallback implements Function1 {
    public final int index;
    public final ProductViewModel viewModel;

    public ProductViewModelCallback(ProductViewModel productViewModel, int i) {
        this.index = i;
        viewModel = productViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                Throwable error = (Throwable) value;
                viewModel.getErrorObser().postValue(error);
                return Unit.INSTANCE;
                case 1:
                // The value must be an ApiResponseData whose result is a ProductCalculator, or the
                // cast throws. A null result leaves the current monthly payment as it was.
                ProductCalculator productCalculator = (ProductCalculator) ((ApiResponseData) value).getResult();
                if (productCalculator != null) {
                    viewModel.getMonthlyPaymentV().set(productCalculator.getMONTHLY_PAYMENT());
                }
                return Unit.INSTANCE;
            default:
                Throwable error2 = (Throwable) value;
                viewModel.getErrorObser().postValue(error2);
                return Unit.INSTANCE;
        }
    }

}
