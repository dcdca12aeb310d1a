package com.telnelix.fsclient_android.entities

/** The answer of getQrPaymentSummar: the count and sum of QR payments in a period. */
typealias Summar = ApiResponseData<QRNotification, Any>
