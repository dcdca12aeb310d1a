/*
 * Process-wide loan limit, null until set; Java reaches it through HomeViewModelKt.
 */
@file:JvmName("HomeViewModelKt")

package com.telnelix.fsclient_android.activities.main.fragments.home

import com.telnelix.fsclient_android.entities.LoanLimit

var loanLimit: LoanLimit? = null
