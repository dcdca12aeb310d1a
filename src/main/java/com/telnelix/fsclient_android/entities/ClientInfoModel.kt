/*
 * Holds the same six client fields as mutable properties for Gson to fill from JSON.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class ClientInfoModel(

    @SerializedName("MCL_LOGIN")
    var MCLLOGIN: String? = null,

    @SerializedName("REG_NAME")
    var REGNAME: String? = null,

    @SerializedName("C_NAME_FIO_OFFICER")
    var CNAMEFIOOFFICER: String? = null,

    @SerializedName("CELL_MAIN_OFFICER")
    var CELLMAINOFFICER: String? = null,

    @SerializedName("MCL_BIRTH_DATE")
    var MCLBIRTHDATE: String? = null,

    @SerializedName("MCL_CLIENT_NAME")
    var MCLCLIENTNAME: String? = null

)
