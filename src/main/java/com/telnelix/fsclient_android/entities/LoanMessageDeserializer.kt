/*
 * Converts a loan message into LoanMessage with Gson. It accepts either a JSON object or a string
 * that itself holds JSON, and returns null instead of failing.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LoanMessageDeserializer : JsonDeserializer<LoanMessage?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LoanMessage? {
        return try {
            when {
                json == null || json.isJsonNull -> null
                // A new Gson with no registered adapters parses the object, so this deserializer
                // is not entered again.
                json.isJsonObject -> Gson().fromJson(json, LoanMessage::class.java) // طبيعي
                json.isJsonPrimitive && json.asJsonPrimitive.isString -> {
                    val str = json.asString
                    if (str.isBlank()) null else Gson().fromJson(str, LoanMessage::class.java)
                }
                else -> null
            }
        } catch (e: Exception) {
            // Any parse error is printed and turned into null.
            e.printStackTrace()
            null
        }
    }
}
