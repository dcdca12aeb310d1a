package com.telnelix.fsclient_android.activities.onlineLoan

import android.content.Intent
import android.os.Bundle

import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.activities.cloudDigitalSign.loadingActivity.BriteTecActivity

/**
 * Reached after the selfie was uploaded in a Kazakh e-document or card tokenization flow
 * ("kzEDocWithBioIdent" with "blankList" and "edsId", or "kzTokenization"). The flow goes on in
 * the waiting screen, which reads the same extras, as the selfie screen does when it skips the
 * upload.
 */
class MyOnlineLoansActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, BriteTecActivity::class.java).putExtras(intent))
        finish()
    }
}
