/*
 * Handles the info dialog's button by opening EBlankActivity for the document id in the map.
 */
package com.telnelix.fsclient_android.activities.loanHistoryDetail

import android.content.Intent
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.widget.InfoDialogListener

class LoanHistoryDetailDialogListener(private val map: Map<String, String>,
                                      private val activity: LoanHistoryDetailActivity): InfoDialogListener {
    override fun onButtonClick() {
        // An empty id means the response carried no document id, so nothing opens; a non-numeric
        // id would make toLong throw.
        if (!map["id"].isNullOrEmpty()){
            val intent = Intent(activity, EBlankActivity::class.java)
            intent.putExtra("id", map["id"]!!.toLong())
            intent.putExtra("status", map["status"]?.takeIf { it.isNotEmpty() }?.toInt())
            intent.putExtra("name", "")
            activity.startActivity(intent)
        }
    }
}
