package com.telnelix.fsclient_android.loans

import com.telnelix.fsclient_android.activities.installment.installmentMyProduct.InstallmentMyProductApiClient
import com.telnelix.fsclient_android.apiClient.RequestApi
import com.telnelix.fsclient_android.installment.signIn

/**
 * A client with one loan, made the way the app makes it: a passport draft gives the limit, and a
 * shop sale bought by installment (3 months) becomes the loan. Returns (token, client id).
 */
fun clientWithLoan(phone: String): Pair<String, Long> {
    val (agentToken, agentId) = signIn("996555000111")
    val (token, mcId) = signIn(phone)
    RequestApi.createRetrofit().docrecogAction("draft_create", "{\"drm_code\":\"passport\"}", token).blockingGet()
    val shop = InstallmentMyProductApiClient().createRetrofit()
    val sale = shop.postQr(agentToken, agentId, 31, 1, 12000).execute().body()!!.result!!
    shop.getQRDetail(token, mcId, sale.UID).execute()
    shop.postLandingProcess(token, mcId, sale.MP_ID, 12000, 3, 4).execute()
    return token to mcId
}
