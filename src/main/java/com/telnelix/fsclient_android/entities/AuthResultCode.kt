/*
 * Enumerates authentication step outcomes for the send, check, pass, login and birth-date stages,
 * each tied to its exact text form.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

/**
 * value holds the same text so code can use the string directly.
 */
enum class AuthResultCode(val value: String) {
    @SerializedName("send_ok")
    SEND_OK("send_ok"),


    @SerializedName("version_error")
    VERSION_ERROR("version_error"),

    @SerializedName("send_error")
    SEND_ERROR("send_error"),

    @SerializedName("send_block")
    SEND_BLOCK("send_block"),


    @SerializedName("check_ok")
    CHECK_OK("check_ok"),

    @SerializedName("check_error")
    CHECK_ERROR("check_error"),

    @SerializedName("check_block")
    CHECK_BLOCK("check_block"),


    @SerializedName("pass_ok")
    PASS_OK("pass_ok"),

    @SerializedName("pass_error")
    PASS_ERROR("pass_error"),

    @SerializedName("pass_block")
    PASS_BLOCK("pass_block"),

    @SerializedName("pass_ok_check_birth_date")
    PASS_OK_CHECK_BIRTH_DATE("pass_ok_check_birth_date"),


    @SerializedName("login_ok")
    LOGIN_OK("login_ok"),


    @SerializedName("birth_need_confirm")
    BIRTH_NEED_CONFIRM("birth_need_confirm"),

    @SerializedName("birth_ok")
    BIRTH_OK("birth_ok"),

    @SerializedName("birth_error")
    BIRTH_ERROR("birth_error"),

    @SerializedName("login_check_birth_date")
    LOGIN_CHECK_BIRTH_DATE("login_check_birth_date"),
}
