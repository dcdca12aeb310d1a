/*
 * Shows the electronic documents layout and hands clicks on its back icon to an
 * ActivityClickListener built with code 18 and this activity; nothing else happens on creation.
 */
package com.telnelix.fsclient_android.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.clicks.ActivityClickListener
import com.telnelix.fsclient_android.R

class ElectroDocsActivity : AppCompatActivity() {

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_electro_docs)

        findViewById<View>(R.id.back_iv).setOnClickListener(
            ActivityClickListener(
                18,
                this
            )
        )
    }
}
