package com.telnelix.fsclient_android.apiClient

import com.telnelix.fsclient_android.entities.Error

import java.io.Serializable

/**
 * Only the error field is mapped. Gson ignores any other fields in the JSON by default.
 */
class GsonStatus : Serializable {
    var error: Error? = null
        private set

    // True when the response body carries an error object
    val isRequestSuccess: Boolean
        get() = error != null
}
