package com.telnelix.fsclient_android.entities

/**
 * An answer handed to a screen: the error of a failed request and the toolbar state it is shown in.
 */
data class ResponseData(val error: Error? = null, val status: ToolbarState? = null)
