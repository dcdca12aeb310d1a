package app.onlineloan

import com.telnelix.fsclient_android.apiClient.RequestApi

/**
 * The lender API service for lazy() and view-model factories. The kind told the call sites of
 * the generated code apart; every kind builds the same service.
 */
class RequestApiInitializer(val kind: Int = 0) : () -> RequestApi {

    override fun invoke(): RequestApi = RequestApi.createRetrofit()

    fun initApi(): RequestApi = invoke()

    companion object {
        @JvmStatic
        fun initObject(): RequestApi = RequestApi.createRetrofit()
    }
}
