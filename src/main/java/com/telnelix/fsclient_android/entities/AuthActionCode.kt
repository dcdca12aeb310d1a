/*
 * Action codes, each carrying its lowercase snake_case text in value for use as a string.
 */
package com.telnelix.fsclient_android.entities

enum class AuthActionCode(val value: String){
    SEND_CODE("send_code"),
    CHECK_CODE("check_code"),
    UPDATE_PASS("update_pass"),
    CHECK_BIRTH_DATE("check_birth_date"),
    CONFIRM_BIRTH_DATE("confirm_birth_date"),
}
