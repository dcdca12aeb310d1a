/*
 * Builds one product row from a data binding. On each bind it works out the button title and the
 * isKG flag, then sets them with the product and listener in a new ProductViewModel. The title
 * depends on a stored partner-recommendation setting and on the item's concrete type, and the flag
 * on the build's base URL, so the same item can look different per setting and build.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ProductItemBinding
import com.telnelix.fsclient_android.entities.OnlineLoan
import com.telnelix.fsclient_android.entities.PartnerProgram
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class ProductViewHolder(
    parent: ViewGroup,
    private val binding: ProductItemBinding = getBinding(parent)
) : RecyclerView.ViewHolder(binding.root), ProductHolderImpl {
    override fun bind(model: ProductModel, listener: ProductRVListener?) {
        // Button title: partner recommendation setting first, then product type overrides
        val buttonTitle = if (
            PreferencesSettings.getPartnerRecommend(context = binding.root.context)
        ) {
            binding.root.context.getString(R.string.getMoney)
        } else {
            binding.root.context.getString(R.string.certain_takeLoan)
        }
        // A PartnerProgram item ignores the setting and gets the goToPartner title.
        val newButtonTitle: String = if (model is PartnerProgram)
            binding.root.context.getString(R.string.goToPartner)
        else buttonTitle
        // Checked last, so an OnlineLoan item gets the take_loan title whatever came before; any
        // other type keeps the earlier title.
        val newButtonTitle2: String = if (model is OnlineLoan)
            binding.root.context.getString(R.string.take_loan)
        else newButtonTitle
        // isKG is true only when Constants.BASE_URL equals one of two fixed URLs, compared as
        // whole strings.
        binding.model = ProductViewModel(
            product = model,
            listener = listener,
            buttonTitle = newButtonTitle2,
            isKG = Constants.BASE_URL == "https://kg.server.example:7087" ||
                    Constants.BASE_URL == "https://kz.server.example"
        )
        binding.executePendingBindings()
    }

    companion object {
        fun getBinding(parent: ViewGroup): ProductItemBinding {
            parent.apply {
                val layoutInflater = LayoutInflater.from(context)
                return ProductItemBinding.inflate(layoutInflater, this, false)
            }
        }
    }

}
