package com.telnelix.fsclient_android.activities.eblank.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.entities.EDocBlank

/**
 * Holds a list of EDocBlank and hands the binding of each row to EBlanksViewHolder, together with
 * the two callbacks. Every call to setData replaces the whole list and redraws all rows.
 */
open class EBlanksRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The holders write the checkbox state into these same objects, so callers can read the
     * selections back from items.
     */
    val items = ArrayList<EDocBlank>()
    private var onItemClick: ((EDocBlank) -> Unit)? = null
    private var onCheckBoxClick: (() -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EBlanksViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EBlanksViewHolder).bind(items[position], onItemClick, onCheckBoxClick)
    }

    fun setData(items: List<EDocBlank>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The callbacks are read at bind time, so new ones apply to rows as they are bound. A null
     * checkBoxCallback hides the checkboxes.
     */
    fun setListener(listener: ((EDocBlank) -> Unit)?, checkBoxCallback: (() -> Unit)?) {
        onItemClick = listener
        onCheckBoxClick = checkBoxCallback
    }
}
