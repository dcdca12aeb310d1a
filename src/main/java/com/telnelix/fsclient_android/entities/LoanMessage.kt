package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Null or empty content makes isEmpty() return true, because all() holds on an empty list.
 */
data class LoanMessage(
    @SerializedName("is_critical") val isCritical: Int? = null,
    @SerializedName("content") val content: List<LoanMessageContent>? = null
) : Serializable {
    
    /**
     * A missing is_critical counts as not critical; any nonzero value, such as 2, counts as
     * critical.
     */
    fun isCriticalFlag(): Boolean = (isCritical ?: 0) != 0
    
    // True when no content item has a non-blank display text or value
    fun isEmpty(): Boolean = (content ?: emptyList()).all { item ->
        (item.display.isNullOrBlank() && item.value.isNullOrBlank())
    }
}
