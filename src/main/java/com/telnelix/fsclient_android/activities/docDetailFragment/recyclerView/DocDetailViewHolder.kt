/*
 * Binds one DocField to a row holding a dropdown picker, number and text inputs and a date picker.
 * Every change reaches the listener set in bind as the holder's position plus the new value.
 * Picker and date choices ask for a redraw, but typed text does not. The Calendar is kept per
 * holder, so the date dialog reopens on the last day picked in this row.
 */
package com.telnelix.fsclient_android.activities.docDetailFragment.recyclerView

import android.app.DatePickerDialog
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ItemDocDetailBinding
import com.telnelix.fsclient_android.entities.DocField
import com.telnelix.fsclient_android.entities.Item
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DocDetailViewHolder(
    parent: ViewGroup,
    val binding: ItemDocDetailBinding = getBinding(parent)
) :
    RecyclerView.ViewHolder(binding.root), DocDetailHolderImpl {

    /**
     * Set on each bind; the watcher and the date handler read it, so they do nothing before the
     * first bind.
     */
    var listener: DocDetailRVListener? = null
    val calendar = Calendar.getInstance()

    companion object {
        fun getBinding(parent: ViewGroup): ItemDocDetailBinding {
            val inflater = LayoutInflater.from(parent.context)
            return ItemDocDetailBinding.inflate(inflater, parent, false)
        }
    }

    override fun bind(model: DocField, listener: DocDetailRVListener) {
        this.listener = listener
        // Fields without options and boolean fields get a no/yes choice
        if (model.items == null || model.items!!.isEmpty() || model.data_type == 3) {
            model.items = listOf(
                Item("0", itemView.context.getString(R.string.no)),
                Item("1", itemView.context.getString(R.string.yes)),
            )
        }
        binding.model = model
        binding.datePickerEt.setOnClickListener {
            DatePickerDialog(
                it.context,
                clickHandler,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        // Types 4 and 3 show the name of the option whose value equals model.value, so a value of
        // "1" on a type 3 field shows the yes string. With no match, or on any exception, the raw
        // value is shown.
        if (model.data_type == 4 || model.data_type == 3) {
            try {
                binding.editTextPicker.setText((model.items as MutableList<Item?>).find { it!!.value == model.value }?.name ?: model.value)
            } catch (ex: Exception) {
                binding.editTextPicker.setText(model.value)
            }
        }
        if (model.items != null && model.items!!.isNotEmpty()) {
            binding.editTextPicker.setAdapter(
                ArrayAdapter(
                    binding.root.context,
                    android.R.layout.simple_list_item_1,
                    model.items!!.map { item -> item.name }
                )
            )
        }
        // Sends the chosen item's value, not its name, and asks for a redraw so the row is bound
        // again with it.
        binding.editTextPicker.setOnItemClickListener { parent, view, position, id ->
            listener?.onItemClicked(this.position, model.items!![position].value, true)
        }
        binding.editTextNumber.addTextChangedListener(textWatcher)
        binding.editTextString.addTextChangedListener(textWatcher)
        binding.executePendingBindings()
    }

    /**
     * Shared by the number and text fields. It passes false, so typing never triggers
     * notifyItemChanged and the row is not rebound in the middle of an edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text is forwarded too, so clearing a field clears the model's value.
            listener?.onItemClicked(position, s.toString(), false)
        }

        override fun afterTextChanged(s: Editable?) { }
    }

    val dateSetListener: DatePickerDialog.OnDateSetListener get() = clickHandler

    private val clickHandler = DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
        calendar.set(year, month, dayOfMonth)
        // DatePicker months start at 0, so picking day 5 of month 0 yields "05.01." followed by
        // the year.
        val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
        listener?.onItemClicked(position, date, true)
    }
}
