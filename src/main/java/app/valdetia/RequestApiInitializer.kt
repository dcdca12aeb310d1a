package app.valdetia

import com.telnelix.fsclient_android.apiClient.RequestApi

/**
 * The lender API for lazy properties: every kind builds the same client
 * (RequestApi.createRetrofit()); the kind only told the callers' generated code apart.
 */
class RequestApiInitializer(val kind: Int = 0) : () -> RequestApi {

    override fun invoke(): RequestApi = RequestApi.createRetrofit()

    fun initApi(): RequestApi = invoke()

    companion object {
        @JvmStatic
        fun initObject(): RequestApi = RequestApi.createRetrofit()
    }
}
