/*
 * Handles a view click in one of two ways chosen by the constructor. Kind 0 navigates from the
 * clicked view to destinationId with an optional Bundle. Kind 1 treats destinationId as a list
 * position, reads that adapter item as an Office and reports it to the adapter's listener.
 */
package app.selection

import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.telnelix.fsclient_android.activities.map.recyclerView.MapRVAdapter
import com.telnelix.fsclient_android.entities.Office

class ClickAction : View.OnClickListener {
    val kind: Int
    val destinationId: Int
    val payload: Any?

    constructor(destinationId: Int, payload: Bundle?) {
        kind = 0
        this.destinationId = destinationId
        this.payload = payload
    }

    constructor(adapter: MapRVAdapter, position: Int) {
        kind = 1
        destinationId = position
        payload = adapter
    }

    override fun onClick(view: View?) {
        when (kind) {
            // The view must be non-null here; a null view throws before any navigation happens.
            0 -> Navigation.findNavController(view!!).navigate(destinationId, payload as Bundle?)
            else -> {
                val adapter = payload as MapRVAdapter
                adapter.listener?.let { listener ->
                    listener.onItemClicked(destinationId, adapter.items[destinationId] as Office)
                }
            }
        }
    }
}
