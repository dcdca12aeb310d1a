/*
 * Shows an info dialog with a transparent background whose text, button labels, icon and
 * offer-checkbox mode all come from its arguments Bundle. The setters write into that Bundle, so
 * values set before showing survive recreation, and onViewCreated reads them back to build the
 * view. When need_offer_view is true, a public-offer line linking to the first stored doc link is
 * shown, and the positive button does nothing until the box is ticked. A working tap runs
 * callback, then listener, then dismisses.
 */
package com.telnelix.fsclient_android.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.utilities.PreferencesSettings

class InfoDialog : DialogFragment() {
    var listener: InfoDialogListener? = null
    var callback: (() -> Unit)? = null

    /**
     * Renamed for the JVM because the var listener already generates a setListener setter with the
     * same signature, which would clash.
     */
    @JvmName("assignListener")
    fun setListener(listener: InfoDialogListener?) {
        this.listener = listener
    }

    @JvmName("assignCallback")
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    val TAG = "InfoDialog"

    /**
     * Kept in arguments rather than a field, so the label survives fragment recreation.
     */
    var btnClickString: String?
        get() = arguments?.getString("button_text")
        set(value) = args().putString("button_text", value)

    /**
     * Title and description are shown together in the dialog's text, the title first.
     */
    fun setTitle(title: String?) {
        args().putString("title", title)
        // The stored text is rebuilt from both parts: title "A" and description "B" give "A\n\nB",
        // and a null part is dropped, so a null description leaves just "A".
        args().putString("text", listOfNotNull(title, args().getString("description")).joinToString("\n\n"))
    }

    fun setDescription(description: String?) {
        args().putString("description", description)
        args().putString("text", listOfNotNull(args().getString("title"), description).joinToString("\n\n"))
    }

    /**
     * Attaches a new empty Bundle on first use, so the setters work before any arguments exist.
     */
    private fun args(): Bundle = arguments ?: Bundle().also { arguments = it }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_info, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = view.findViewById<TextView>(R.id.textView)
        title.text = arguments?.getString("text")

        val buttonText = arguments?.getString("button_text")
        val buttonText2 = arguments?.getString("button_text2")
        val mNeedOfferView = arguments?.getBoolean("need_offer_view")
        // 0 means no icon, and the icon view is left untouched.
        val mIconResId = arguments?.getInt("icon_drawable") ?: 0

        val links = PreferencesSettings.getCommonRef(requireContext())
                ?.doc_links?.firstOrNull()

        val icon = view.findViewById<ImageView>(R.id.icon)
        val cancel = view.findViewById<TextView>(R.id.negative_button)
        val layout = view.findViewById<LinearLayout>(R.id.offer_layout)
        val checkBox = view.findViewById<CheckBox>(R.id.offer_checkbox)
        val textView = view.findViewById<TextView>(R.id.offer_text)
        val okButton = view.findViewById<TextView>(R.id.positive_button)

        if (mIconResId > 0) {
            icon.setImageResource(mIconResId)
        }

        checkBox.setOnCheckedChangeListener { _, isChecked ->
            okButton.alpha = if (isChecked) 1f else 0.5f
        }

        getString(R.string.open_public_offer, links?.public_offer)?.let { text ->
            if (text.isNotEmpty()) {
                // The fromHtml overload that takes a flag exists only from API 24 (N), so older
                // devices use the single-argument one.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    textView.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
                }
                else {
                    textView.text = Html.fromHtml(text)
                }
                textView.movementMethod = LinkMovementMethod.getInstance()
                TextViewUtils.stripUnderlines(textView)
            }
        }

        layout.visibility = if (mNeedOfferView == true) View.VISIBLE else View.GONE

        // The box starts unchecked only in offer mode, so OK does nothing until the user ticks it.
        // Otherwise the hidden box is checked and OK works at once.
        checkBox.isChecked = mNeedOfferView != true

        cancel.visibility = View.GONE
        if (!buttonText.isNullOrEmpty()) {
            okButton.text = buttonText
        }
        if (!buttonText2.isNullOrEmpty()) {
            cancel.text = buttonText2
            cancel.visibility = View.VISIBLE
        }
        // Callback runs before listener, and the dialog is dismissed only after both.
        okButton.setOnClickListener {
            if (checkBox.isChecked) {
                callback?.invoke()
                listener?.onButtonClick()
                dismiss()
            }
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
