/*
 * Shows contact entries in a RecyclerView and turns a tap on a row into an email or phone
 * callback. setData must run before any row is bound, because it assigns the lateinit listener
 * that the click handlers call.
 */
package com.telnelix.fsclient_android.activities.feedBack.recyclerView

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.feedBack.FeedBackModel

class ContactsRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ContactsRVAdapterImpl {

    private val items: MutableList<FeedBackModel> = mutableListOf()
    internal lateinit var listener: ContactsRVListener

    override fun getItemCount():Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactsHolderImpl).bind(items[position])
        // A row counts as email only when its icon is ic_round_email; every other row goes to
        // onPhoneClicked, and either way description is passed.
        val isEmail = (items[position].iconDrawable == R.drawable.ic_round_email)
        val value = items[position].description
        holder.itemView.setOnClickListener { if (isEmail) listener.onEmailClicked(value) else listener.onPhoneClicked(value) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ContactsViewHolder(parent)
    }

    /**
     * Items are appended rather than replaced, so a second call keeps the earlier rows.
     */
    override fun setData(items: List<FeedBackModel>, listener: ContactsRVListener) {
        this.listener = listener
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
