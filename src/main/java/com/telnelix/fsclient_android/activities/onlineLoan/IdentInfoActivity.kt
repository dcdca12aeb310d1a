/*
 * Shows the identification info screen and wires its four buttons to one indexed listener. When
 * the starting intent carries an onlineLoan extra, it switches to online-loan mode. In that mode
 * the continue and start buttons appear, the back image and back button are hidden, and the header
 * and body texts are replaced. The visible continue button then also makes onBackPressed ignore
 * the system back key.
 */
package com.telnelix.fsclient_android.activities.onlineLoan

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity

import clicklisteners.IndexedClickListener

class IdentInfoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    // Back navigation is blocked while the continue button is shown (online loan flow).
    override fun onBackPressed() {
        if (findViewById<Button>(R.id.btnContinueIdentInfo).visibility != View.VISIBLE) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ident_info)
        // Each view shares the activity as its target and gets its own index, 0 to 3, so the
        // listener can tell the four views apart.
        findViewById<ImageView>(R.id.imgBackIdentInfo).setOnClickListener(IndexedClickListener(this, 0))
        findViewById<Button>(R.id.btnContinueIdentInfo).setOnClickListener(IndexedClickListener(this, 1))
        findViewById<Button>(R.id.btnBackIdentInfo).setOnClickListener(IndexedClickListener(this, 2))
        findViewById<Button>(R.id.btnStartIdentInfo).setOnClickListener(IndexedClickListener(this, 3))
        // Only the presence of the extra matters; its value is never read.
        if (intent.hasExtra("onlineLoan")) {
            findViewById<Button>(R.id.btnContinueIdentInfo).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgBackIdentInfo).visibility = View.GONE
            findViewById<Button>(R.id.btnStartIdentInfo).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnBackIdentInfo).visibility = View.GONE
            findViewById<TextView>(R.id.txtHeaderIdentInfo).text = getString(R.string.identification)
            findViewById<TextView>(R.id.txtIdentInfo).text = getString(R.string.identification_text)
        }
    }
}
