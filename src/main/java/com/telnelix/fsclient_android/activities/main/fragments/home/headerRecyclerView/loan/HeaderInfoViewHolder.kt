/*
 * Binds one loan card. The loan is wrapped in a HeaderInfoViewModel for data binding, and the loan
 * message below it is built by hand. The message content nodes are joined into one spannable
 * string, and link nodes become underlined clickable spans that open the URL in a viewer. The
 * message container is hidden when the message is missing or renders to empty text. Otherwise it
 * gets its background and link colour from isCriticalFlag. Holders are recycled, so each branch
 * resets the text, movement method and visibility, and nothing from an earlier loan stays visible.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.loan

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoHolderImpl
import com.telnelix.fsclient_android.activities.main.fragments.home.headerRecyclerView.HeaderInfoListener
import com.telnelix.fsclient_android.databinding.HeaderInfoItemBinding
import com.telnelix.fsclient_android.entities.Loan

import java.util.Locale

/**
 * The default argument inflates the item layout without attaching it, because RecyclerView adds
 * the root view itself.
 */
class HeaderInfoViewHolder(parent: ViewGroup, private val binding: HeaderInfoItemBinding = getBinding(parent))
    : RecyclerView.ViewHolder(binding.root), HeaderInfoHolderImpl {

    companion object {
        fun getBinding(parent: ViewGroup): HeaderInfoItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.header_info_item, parent, false)
    }

    override fun bind(model: Any, listener: HeaderInfoListener?) {
        // The model must be a Loan. Any other type makes the cast throw ClassCastException.
        val loan = model as Loan
        val bindingModel = HeaderInfoViewModel(loan, listener)

        binding.model = bindingModel
        // Applies the new bindings at once, so a recycled card shows this loan's values right away
        // rather than at the next frame.
        binding.executePendingBindings()

        val loanMessage = loan.LOAN_MESSAGE
        val messageContainer = binding.loanMessageContainer
        val messageText = binding.loanMessageText

        // A missing or empty message hides the container and clears anything left from a previous
        // bind.
        if (loanMessage == null || loanMessage.isEmpty()) {
            messageContainer.visibility = View.GONE
            messageText.text = ""
            messageText.movementMethod = null
            return
        }

        // Becomes true only when some link node has a non-blank value. This flag decides whether
        // the text gets LinkMovementMethod.
        var hasLinks = false
        val formattedMessage = SpannableStringBuilder().apply {
            (loanMessage.content ?: emptyList()).forEach { node ->
                when (node.type?.lowercase(Locale.ROOT)?.trim()) {
                    "link" -> {
                        // Shown text falls back from a non-blank display to the raw value, then to
                        // empty. A link with a blank display and value "host/page" shows
                        // "host/page".
                        val displayText = node.display?.takeIf { it.isNotBlank() } ?: node.value ?: ""
                        // The start is taken before appending, so the span covers exactly this
                        // node's text.
                        val start = length
                        append(displayText)
                        // A link node with a blank or null value is appended as plain, unclickable
                        // text.
                        val url = node.value?.takeIf { it.isNotBlank() }
                        if (url != null) {
                            hasLinks = true
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(widget: View) {
                                        val context = widget.context
                                        runCatching {
                                            val uri = Uri.parse(url).takeIf { !it.scheme.isNullOrEmpty() }
                                                ?: Uri.parse("https://$url")
                                            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                        }.onFailure {
                                            Toast.makeText(context, R.string.link_open_failed, Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        // Keeps the default link paint and then forces an
                                        // underline.
                                        super.updateDrawState(ds)
                                        ds.isUnderlineText = true
                                    }
                                },
                                start,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    else -> {
                        // Non-link nodes, including ones with a null type, contribute only their
                        // display text. Their value is ignored.
                        val displayText = node.display ?: ""
                        append(displayText)
                    }
                }
            }
        }

        // Content that is null, empty or made only of empty texts is treated like a missing
        // message.
        if (formattedMessage.isEmpty()) {
            messageContainer.visibility = View.GONE
            messageText.text = ""
            messageText.movementMethod = null
            return
        }

        val isCritical = loanMessage.isCriticalFlag()
        messageContainer.visibility = View.VISIBLE
        // Resource 0 removes a critical background that a recycled holder may still carry.
        messageContainer.setBackgroundResource(
            if (isCritical) R.drawable.loan_message_critical_bg else 0
        )

        messageText.text = formattedMessage
        messageText.setTextColor(ContextCompat.getColor(messageText.context, R.color.message_text_color))

        if (hasLinks) {
            messageText.movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight hides the selection flash when a link is tapped.
            messageText.highlightColor = ContextCompat.getColor(messageText.context, android.R.color.transparent)
            // Critical messages use the message text colour for links. Others use the app's main
            // colour.
            val linkColorRes = if (isCritical) R.color.message_text_color else R.color.app_main_color
            ContextCompat.getColor(messageText.context, linkColorRes)
                .let { messageText.setLinkTextColor(it) }
        } else {
            // Clears any link handling left from an earlier bind of this holder.
            messageText.movementMethod = null
        }
    }
}
