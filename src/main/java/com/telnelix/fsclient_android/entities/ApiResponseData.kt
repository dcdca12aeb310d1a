/*
 * Generic envelope whose result and session types the caller chooses; every field is nullable.
 */
package com.telnelix.fsclient_android.entities

data class ApiResponseData<R, S>(
    var executionTimeMs: Long?,
    var result: R?,
    var session: S?,
    var error: Error?
)
