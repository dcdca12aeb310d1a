/*
 * Holds the calculator item of the header list. bind casts the model to HeaderInfoCalcModel and
 * adds a currency label and a month word. It builds a HeaderInfoCalcViewModel from these and the
 * listener, then hands it to the data binding. It then resets both seek bars to zero and adds a
 * touch listener so the scrolling parent does not take over a drag.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.calc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoHolderImpl
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.databinding.HeaderInfoItemCalcBinding
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class HeaderInfoCalcViewHolder(parent: ViewGroup, private val binding: HeaderInfoItemCalcBinding = getBinding(parent)) : RecyclerView.ViewHolder(binding.root), HeaderInfoHolderImpl {
    companion object {
        fun getBinding(parent: ViewGroup): HeaderInfoItemCalcBinding {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.header_info_item_calc, parent,false)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(model: Any, listener: HeaderInfoListener?) {
        model as HeaderInfoCalcModel
        // The currency comes from stored settings when they are present, and otherwise from the
        // string resource.
        val currency = PreferencesSettings.getCommonRef(itemView.context)?.currency_str ?: itemView.context.getString(R.string.currency_short)
        val monthlyPayment = model.monthlyPayment
        val loanMin = model.loanMin
        val loanMax = model.loanMax
        val periodMin = model.periodMin
        val periodMax = model.periodMax
        val amountStep = model.amount_step
        val prId = model.prId
        val prName = model.prName
        val month = itemView.context.getString(R.string.monthes_1)

        val viewModel = HeaderInfoCalcViewModel(monthlyPayment, loanMin, loanMax, periodMin, periodMax, amountStep, prId, prName, listener, currency, month,
            model.hideButton, model.replacementText)

        with (binding) {
            this.model = viewModel
            // This applies the new model now rather than on the next frame, so a reused view does
            // not briefly show the previous item.
            executePendingBindings()
        }

        // Keeps the list from taking over the gesture while a seek bar is dragged
        val seekBarTouchListener = View.OnTouchListener { view, _ ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            // Returning false leaves the event to the seek bar itself, so the seek bar still
            // moves.
            false
        }
        with (binding) {
            // Progress is reset on each bind because the holder and its views are reused for later
            // items.
            seekBakAmount.progress = 0
            seekBakPeriod.progress = 0
            seekBakAmount.setOnTouchListener (seekBarTouchListener)
            seekBakPeriod.setOnTouchListener (seekBarTouchListener)
        }

    }
}
