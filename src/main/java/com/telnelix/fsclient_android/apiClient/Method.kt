package com.telnelix.fsclient_android.apiClient

/**
 * The system and method segments of a request path, which the request signature covers.
 */
data class Creds(val system: String, val method: String)

data class Method(val creds: Creds)

/**
 * The decoded form fields of one request, by name.
 */
data class MethodCall(val params: Map<String, Any>)
