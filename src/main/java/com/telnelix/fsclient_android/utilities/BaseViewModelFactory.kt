package com.telnelix.fsclient_android.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a ViewModel with arguments: the creator runs only when the provider holds no model of
 * the requested class yet. A creator shared with lazy() that hands back something other than the
 * model (a service) leaves the model to its no-argument constructor.
 */
class BaseViewModelFactory(val creator: () -> Any?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = creator()
        return if (modelClass.isInstance(model)) modelClass.cast(model)!!
        else modelClass.getDeclaredConstructor().newInstance()
    }
}
