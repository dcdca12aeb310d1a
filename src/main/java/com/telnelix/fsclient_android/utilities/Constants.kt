package com.telnelix.fsclient_android.utilities

import com.telnelix.fsclient_android.entities.OnlineLoanVisibility

/**
 * Values shared by the whole app for one process. BASE_URL starts empty: SplashActivity replaces
 * it with the saved base_url setting, and with none saved the app asks for the country first.
 */
object Constants {

    const val SUCCESS = 0

    const val ERROR = 1

    const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

    var BASE_URL: String = ""

    /**
     * Online applications go to the same server as every other request.
     */
    val secureUrl: String
        get() = BASE_URL

    /**
     * Request-signing key fetched by SgnManager; empty until the first fetch ends.
     */
    var sng_key: String = ""

    var onlineAppId: Int? = null

    var onlineLoanVisibility: OnlineLoanVisibility? = null

    var panCardMasked: String = ""

    var showWarningAlert: Boolean = true

    /**
     * Device attributes gathered by MolbulakApp.onCreate, as name/value pairs.
     */
    @get:JvmName("clientDeviceInfoList")
    val clientDeviceInfo: MutableList<Pair<String, String>> = mutableListOf()

    fun getClientDeviceInfo(): MutableList<Pair<String, String>> = clientDeviceInfo
}
