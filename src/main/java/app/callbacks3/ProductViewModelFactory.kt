/*
 * Acts as a no-argument function that builds a new ProductViewModel from its stored fields on
 * every call.
 */
package app.callbacks3

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.product.ProductActivity
import com.telnelix.fsclient_android.activities.product.ProductViewModel
import com.telnelix.fsclient_android.entities.Product
import com.telnelix.fsclient_android.utilities.Constants

class ProductViewModelFactory(
    val product: Product,
    val enabled: Boolean,
    val extra: String?,
    val message: String?,
    val context: ProductActivity
) : () -> ProductViewModel {

    /**
     * A null extra becomes empty and a null message uses a string resource; the flag is true only
     * when Constants.BASE_URL equals one fixed value.
     */
    override fun invoke() =
        ProductViewModel(
            product,
            enabled,
            extra ?: "",
            Constants.BASE_URL == "https://production.example",
            message ?: context.getString(R.string.product_no_message),
            context.getString(R.string.product_copy_to_clipboard_failure)
        )

}
