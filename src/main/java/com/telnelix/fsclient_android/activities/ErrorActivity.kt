/*
 * Shows an error screen whose two text actions both go to ErrorClickListener, told apart only by
 * the integer passed with this activity: 0 for the drop-data view and 1 for the quit-app view.
 * Since back presses do nothing, the user has to choose one of these two.
 */
package com.telnelix.fsclient_android.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.callbacks5.ErrorClickListener
import com.telnelix.fsclient_android.R

class ErrorActivity : AppCompatActivity() {

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_error)

        findViewById<View>(R.id.drop_data_tv).setOnClickListener(
            ErrorClickListener(this, 0)
        )
        findViewById<View>(R.id.quit_app_tv).setOnClickListener(
            ErrorClickListener(this, 1)
        )
    }

    // Back navigation is disabled on this screen
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }
}
