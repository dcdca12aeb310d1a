package com.telnelix.fsclient_android.activities.docPickerFragment

/**
 * One row of the document-type picker: the type's name.
 */
data class DocInfo(val name: String)
