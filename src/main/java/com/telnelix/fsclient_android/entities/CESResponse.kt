package com.telnelix.fsclient_android.entities

/**
 * The result of a card token check: "result" tells what to do next, "options" and "endpoint"
 * open the card screen. Reads the fields from the response map; a missing field is null.
 */
class CESResponse(private val fields: Map<String, Any>?) {
    val result: String? get() = fields?.get("result") as? String
    val options: String? get() = fields?.get("options")?.toString()
    val endpoint: String? get() = fields?.get("endpoint") as? String
}
