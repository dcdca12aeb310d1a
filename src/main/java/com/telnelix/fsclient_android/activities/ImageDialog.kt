package com.telnelix.fsclient_android.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.telnelix.fsclient_android.databinding.DialogImageBinding

/**
 * A picture full screen, zoomable by pinching; the back button closes it. The picture's address
 * comes in the "url" argument.
 */
class ImageDialog : DialogFragment() {

    lateinit var binding: DialogImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogImageBinding.inflate(inflater, container, false)
        Glide.with(this).load(arguments?.getString("url")).into(binding.zoomageView)
        binding.backBtn.setOnClickListener { dismiss() }
        return binding.root
    }
}
