/*
 * One entry of ExternalSignData.documents, read by Gson from the DocumentID and DocName keys.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ExternalSignDoc(
    @SerializedName("DocumentID")
    val documentId: String?,
    @SerializedName("DocName")
    val docName: String?
)
