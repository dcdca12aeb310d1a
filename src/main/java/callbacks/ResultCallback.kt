package callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telnelix.fsclient_android.activities.informationForClients.InformationForClientsFragment
import com.telnelix.fsclient_android.entities.InfoClientDoc

/**
 * Kind 8: a row of the information-for-clients list was tapped; its document opens in the app
 * that shows that link.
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
            else -> throw IllegalArgumentException("ResultCallback kind $kind")
        }
    }
}
