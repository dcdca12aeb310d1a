/*
 * Wraps a single MONTHLY_PAYMENT string in an immutable data class.
 */
package com.telnelix.fsclient_android.entities

data class ProductCalculator(
	val MONTHLY_PAYMENT: String
)
