/*
 * Two-valued enum whose constants, save_up and exchange, are the only allowed states.
 */
package com.telnelix.fsclient_android.entities

enum class PartnerProgramState {
    save_up, exchange
}
