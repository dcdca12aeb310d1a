package com.telnelix.fsclient_android.entities

import java.io.Serializable

/**
 * A loan document row; the documents list of the loan details screen holds these.
 */
class Document : Serializable
