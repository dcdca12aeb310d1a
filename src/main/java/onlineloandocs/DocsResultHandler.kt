/*
 * Turns one result value into a screen action, either passing a failure to the activity's error
 * conversion or opening the chosen document in EBlankActivity with its id, its name and a status
 * of 1.
 */
package onlineloandocs

import android.content.Intent
import com.telnelix.fsclient_android.activities.eblank.EBlankActivity
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanDocs.OnlineLoanDocsActivity
import com.telnelix.fsclient_android.entities.OnlineLoanDocs
import com.telnelix.fsclient_android.utilities.errorConverter

// mode 0 handles an error, any other mode opens the selected document.
class DocsResultHandler constructor(val activity: OnlineLoanDocsActivity, private val mode: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Unit{
        if (mode == 0){
            activity.errorConverter(value as Throwable)
        }
        else{
            // The value must be an OnlineLoanDocs here; any other type, including null, throws at
            // this cast.
            val docs = value as OnlineLoanDocs
            val intent = Intent(activity, EBlankActivity::class.java)
            intent.putExtra("id", docs.EDS_ID)
            intent.putExtra("name", docs.EDC_NAME)
            intent.putExtra("status", 1)
            activity.startActivity(intent)
        }
    }
}
