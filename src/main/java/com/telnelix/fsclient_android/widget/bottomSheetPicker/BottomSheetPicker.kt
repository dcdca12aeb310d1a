/*
 * Shows a string array from the "data" argument as a tappable list in a bottom sheet and reports
 * the tapped row index to the registered BottomSheetPickerImpl. Once scrolling reaches the end of
 * the list, the sheet is forced fully expanded with collapsing skipped. The list also claims its
 * touches, so the sheet does not take over its drags.
 */
package com.telnelix.fsclient_android.widget.bottomSheetPicker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.FragmentPrPickerBinding

class BottomSheetPicker : BottomSheetDialogFragment() {
    /**
     * setListener must be called before a row is tapped, or the selection is not reported.
     */
    private lateinit var listener: BottomSheetPickerImpl
    /**
     * Zero-based index of the last tapped row; it stays 0 until a row is tapped.
     */
    var selectedItem = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentPrPickerBinding>(inflater, R.layout.fragment_pr_picker, container, false)
        val data = arguments?.getStringArray("data")
        // With no context or no "data" array, the list gets no adapter and shows nothing.
        binding.listView.adapter = if (context == null || data == null) null else
            ArrayAdapter(
                requireContext(), android.R.layout.simple_list_item_1,
                data
            )
        binding.listView.setOnItemClickListener { _, _, i, _ ->
            dismiss()
            selectedItem = i
            if (::listener.isInitialized) listener.dataSelected(i)
        }

        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener{
            override fun onScrollStateChanged(p0: AbsListView?, p1: Int) {}

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // True when the last row is visible; for example, rows 5 to 9 of 10 give 5 + 5 ==
                // 10.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    val layout =  dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (layout != null) {
                        val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(layout)
                        bottomSheetBehavior.skipCollapsed = true
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }

        })
        // Asks the parent not to intercept this gesture, so a list scroll is not taken as a sheet
        // drag. Returning false leaves the event to the list itself.
        binding.listView.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        return binding.root
    }

    fun setListener(listener: BottomSheetPickerImpl) {
        this.listener = listener
    }
}
