package callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telnelix.fsclient_android.activities.identification.unsuccessIdent.UnsuccessIdentActivity
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsFragment
import com.telnelix.fsclient_android.entities.InfoClientDoc

/**
 * Kind 8: a row of the information-for-clients list was tapped; its document opens in the app
 * that shows that link. Kind 5: the client confirmed the name on the "is it you?" screen, which
 * closes it so the photo can be taken again.
 */
class ResultCallback(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = target as InformationForClientsFragment
                val doc = value as InfoClientDoc
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(doc.doc_url)))
                } catch (_: ActivityNotFoundException) {
                }
            }
            5 -> if (value == true) (target as UnsuccessIdentActivity).finish()
            else -> throw IllegalArgumentException("ResultCallback kind $kind")
        }
    }
}
