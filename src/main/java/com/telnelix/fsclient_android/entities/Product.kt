/*
 * Holds one product's fields as strings and exposes six of them through ProductModel, so code
 * written against that interface can read a Product. Being Serializable lets it go wherever Java
 * serialization is needed.
 */
package com.telnelix.fsclient_android.entities

import com.telnelix.fsclient_android.activities.main.fragments.home.productRecyclerView.ProductModel
import java.io.Serializable

/**
 * Limits such as loan_max and period_min are strings, so callers must parse them before comparing.
 */
data class Product(
	val additional_info: String,
	val amount_step: String,
	val loan_max: String,
	val loan_min: String,
	val loan_purpose: String,
	val period_max: String,
	val period_min: String,
	val picture_url: String,
	val pr_id: String,
	val pr_name: String,
	val text_1: String,
	val text_2: String,
	val text_3: String,
	val text_4: String,
	val small_picture_url: String
): Serializable,
	ProductModel {
	/**
	 * Each override returns its property unchanged.
	 */
	override fun pictureUrl(): String {

		return picture_url
	}

	override fun prName(): String {

		return pr_name
	}

	override fun smallPictureUrl(): String {

		return small_picture_url
	}

	override fun text1(): String {

		return text_1
	}

	override fun text2(): String {

		return text_2
	}

	override fun text3(): String {

		return text_3
	}
}
