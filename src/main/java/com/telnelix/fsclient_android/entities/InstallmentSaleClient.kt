/*
 * Holds installment-sale client data read from JSON by Gson. Each property is tied to a snake_case
 * key through @field:SerializedName. Every property is a nullable String that defaults to null, so
 * a key missing from the input leaves its property null. period_min and period_max are Strings
 * too, so any numeric use needs parsing first.
 */
package com.telnelix.fsclient_android.entities

import com.google.gson.annotations.SerializedName

data class InstallmentSaleClient(

	@field:SerializedName("pr_id")
	var prId: String? = null,

	@field:SerializedName("pr_name")
	var prName: String? = null,

	@field:SerializedName("main_form_header")
	var mainFormHeader: String? = null,

	@field:SerializedName("main_form_text")
	var mainFormText: String? = null,

	@field:SerializedName("period_min")
	var periodMin: String? = null,

	@field:SerializedName("period_max")
	var periodMax: String? = null,

	@field:SerializedName("text_1")
	var text1: String? = null,

	@field:SerializedName("text_2")
	var text2: String? = null,

	@field:SerializedName("text_3")
	var text3: String? = null,

	@field:SerializedName("text_4")
	var text4: String? = null,

	@field:SerializedName("text_5")
	var text5: String? = null,

	@field:SerializedName("text_5_add")
	var text5Add: String? = null,

	@field:SerializedName("additional_info_1")
	var additionalInfo1: String? = null,

	@field:SerializedName("step_1")
	var step1: String? = null,

	@field:SerializedName("step_2")
	var step2: String? = null,

	@field:SerializedName("step_3")
	var step3: String? = null,

	@field:SerializedName("step_4")
	var step4: String? = null,

	@field:SerializedName("picture_url_1")
	var pictureUrl1: String? = null,

	@field:SerializedName("picture_url_2")
	var pictureUrl2: String? = null
)
