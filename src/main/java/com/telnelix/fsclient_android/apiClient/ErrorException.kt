/*
 * Carries a server error's fields as an unchecked exception whose message is resmsg.
 */
package com.telnelix.fsclient_android.apiClient

data class ErrorException(val resreason: Any?, val resmsg: String?, val cus: Int?, val tryCount: Int?) :
    RuntimeException(resmsg)
