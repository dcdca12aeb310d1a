/*
 * Hosts the client information list with a back button. It tells the embedded
 * InformationForClientsFragment whether to show partner or client content, according to the
 * "it'sPartner" extra.
 */
package com.telnelix.fsclient_android.activities.informationForClients

import android.os.Bundle
import android.widget.ImageView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity

class InformationForClientsActivity : BaseActivity() {

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information_for_clients)

        val itsPartner = intent.getBooleanExtra("it'sPartner", false)

        lateinit var backBtn: ImageView
        backBtn = findViewById(R.id.back_btn)
        backBtn.setOnClickListener { onBackPressed() }

        (supportFragmentManager.findFragmentById(R.id.info_for_clients_fragment) as? InformationForClientsFragment)?.let {
            it.setData(itsPartner)
        }
    }
}
