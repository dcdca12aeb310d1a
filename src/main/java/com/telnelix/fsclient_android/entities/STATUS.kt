/*
 * Declares four lowercase status constants, with ordinals in the order written.
 */
package com.telnelix.fsclient_android.entities

enum class STATUS {
    verified,
    in_process,
    unverified,
    overdue
}
