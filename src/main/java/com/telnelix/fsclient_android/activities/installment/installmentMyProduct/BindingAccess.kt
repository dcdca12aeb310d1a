package com.telnelix.fsclient_android.activities.installment.installmentMyProduct

import androidx.viewbinding.ViewBinding
import com.telnelix.fsclient_android.base.BaseBindingActivity

/**
 * The screen's binding as the activity reads it, getBinding() rather than the binding property.
 */
internal fun <B : ViewBinding> BaseBindingActivity<B>.getBinding(): B = binding
