/*
 * Builds a Retrofit instance through BaseApiClient and creates the InstallmentMyProductApi
 * implementation from it.
 */
package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import com.telnelix.fsclient_android.base.BaseApiClient

class InstallmentMyProductApiClient : BaseApiClient() {

    fun createRetrofit(): InstallmentMyProductApi {
        return buildRetrofit().create(InstallmentMyProductApi::class.java)
    }

}
