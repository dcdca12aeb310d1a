package com.telnelix.fsclient_android.activities.solraRenFragment

/**
 * One row of the document-type picker: the type's name.
 */
data class DocInfo(val name: String)
