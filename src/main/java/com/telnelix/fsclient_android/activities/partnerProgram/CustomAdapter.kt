/*
 * Spinner adapter with two fixed choices, saver and exchanger, each coloured by the matching
 * active flag given to the constructor.
 */
package com.telnelix.fsclient_android.activities.partnerProgram

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.entities.PartnerProgramState

class CustomAdapter(
  context: Context,
  val ACCUMULATE_ACTIVE: Int,
  val EXCHANGE_ACTIVE: Int
) : ArrayAdapter<PartnerProgramState>(context, 0, PartnerProgramState.values()) {

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    // A recycled view is reused only if it is a TextView; otherwise spinner_editext is inflated
    // without being attached and cast to TextView.
    val view = if (convertView is TextView) convertView else {
      LayoutInflater.from(context)
        .inflate(R.layout.spinner_editext, parent, false) as TextView
    }

    // Position 0 is the saver option, the other one the exchanger; the colour shows whether it is active
    if (position == 0) {
      view.text = context.getString(R.string.saver)
      // A flag of exactly 1 gives lightGreen, while 0 or any other value, such as 2, gives redOld.
      view.setTextColor(
        ContextCompat.getColor(
          context,
          if (ACCUMULATE_ACTIVE == 1) R.color.lightGreen else R.color.redOld
        )
      )
    } else {
      view.text = context.getString(R.string.exchanger)
      view.setTextColor(
        ContextCompat.getColor(
          context,
          if (EXCHANGE_ACTIVE == 1) R.color.lightGreen else R.color.redOld
        )
      )
    }
    return view
  }

  /**
   * The count stays at 2 whatever PartnerProgramState.values() holds, so getView only sees
   * positions 0 and 1.
   */
  override fun getCount() = 2
}
