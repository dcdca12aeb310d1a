/*
 * Shows a mixed list of home header items. It picks a holder for each item from its
 * HeaderInfoModelType and passes that holder the item's data and one shared listener. setData
 * replaces the whole list and the listener, and updateCalc swaps the data of calculator items in
 * place. Both then redraw every row. The listener stays null until setData is first called.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.activities.main.fragments.home.HeaderInfoModelType
import com.telnelix.fsclient_android.activities.main.fragments.home.HomeModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcModel
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc.HeaderInfoCalcViewHolder
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.loan.HeaderInfoViewHolder
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.status.HeaderInfoStatusViewHolder

class HeaderInfoRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HeaderInfoRVAdapterImpl {

    val items: MutableList<HomeModel> = ArrayList()
    private var listener: HeaderInfoListener? = null

    override fun getItemCount(): Int = items.count()

    /**
     * The view type is the type's ordinal, so onCreateViewHolder must map that number back to the
     * same constant.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (HeaderInfoModelType.valueOf(viewType)) {
            HeaderInfoModelType.LOAN -> HeaderInfoViewHolder(parent)
            HeaderInfoModelType.STATUS -> HeaderInfoStatusViewHolder(parent)
            HeaderInfoModelType.CALC -> HeaderInfoCalcViewHolder(parent)
        }
    }

    /**
     * Every holder created above must implement HeaderInfoHolderImpl, or this cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderInfoHolderImpl).bind(items[position].data, listener)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) { }

    override fun setData(items: List<HomeModel>, listener: HeaderInfoListener) {
        this.listener = listener
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun updateCalc(prod: HeaderInfoCalcModel) {
        // This replaces the data of every CALC item, not one chosen by position. With no CALC item
        // the list is unchanged but still redrawn.
        items.forEach { model -> if (model.type == HeaderInfoModelType.CALC) { model.data = prod } }
        notifyDataSetChanged()
    }
}
