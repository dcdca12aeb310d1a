package com.telnelix.fsclient_android.activities.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.fragment.app.DialogFragment
import app.rx.PartnerWelcomeClickListener
import com.telnelix.fsclient_android.databinding.DialogPartnerWelcomeBinding

/**
 * The partner program banner: a picture, a text and two buttons. The detail button runs
 * [onPrimaryClick], "later" runs [onSecondaryClick]; both close the dialog.
 */
class PartnerWelcomeDialog(
    val title: String = "",
    @DrawableRes val icon: Int = 0,
    val text: String = "",
    @JvmField val onPrimaryClick: () -> Any? = {},
    @JvmField val onSecondaryClick: () -> Any? = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again without arguments after a rotation or a restore, it has neither the texts nor
        // the callbacks, so it closes: the home screen shows the banner again when it resumes.
        if (savedInstanceState != null) dismiss()
    }

    lateinit var binding: DialogPartnerWelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPartnerWelcomeBinding.inflate(inflater, container, false)
        binding.textView.text = title
        binding.imageView.setImageResource(icon)
        binding.buttonDetail.text = text
        binding.buttonDetail.setOnClickListener(PartnerWelcomeClickListener(this, 0))
        binding.buttonLater.setOnClickListener(PartnerWelcomeClickListener(this, 1))
        return binding.root
    }
}
