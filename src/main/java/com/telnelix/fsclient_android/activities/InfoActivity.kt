/*
 * Builds a configurable information screen entirely from Intent extras (background colour, icon,
 * texts, button captions and an optional button background), read under the key names in the
 * companion object. The cancel button goes to ActivityClickListener with code 20, and the OK
 * button goes to TaggedClickListener with code 11 plus the subjectToken extra, so a caller shapes
 * this screen only through what it puts into the launching Intent.
 */
package com.telnelix.fsclient_android.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.click.TaggedClickListener
import app.clicks.ActivityClickListener
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.databinding.ActivityInfoBinding

class InfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)

        // DataBindingUtil.setContentView inflates the layout again and replaces the content set
        // just above, so the bound views are the ones on screen.
        val binding = DataBindingUtil.setContentView<ActivityInfoBinding>(this, R.layout.activity_info)

        // Without an Intent the method returns here and the views keep their layout defaults.
        val intent = intent ?: return

        binding.apply {
            // The extra carries a colour resource id, not a colour value; ContextCompat.getColor
            // resolves it, and with no extra the background is R.color.white.
            rootView.setBackgroundColor(ContextCompat.getColor(this@InfoActivity, intent.getIntExtra(BACKGROUND_COLOR, R.color.white)))
            iconIv.setImageDrawable(getDrawable(intent.getIntExtra(ICON, R.drawable.ic_loan_notify)))
            titleTv.text = intent.getStringExtra(TITLE)
            descriptionTv.text = intent.getStringExtra(DESCRIPTION)

            cancelBt.visibility =
                if (intent.getBooleanExtra("cancelBtnVisible", false))
                    View.VISIBLE
                else
                    View.GONE
            // Without this extra the cancel button keeps the text from its layout; the same holds
            // for the OK button below.
            intent.getStringExtra(CANCEL_BTN_TEXT)?.let {
                cancelBt.text = it
            }
            cancelBt.setOnClickListener(
                ActivityClickListener(20, this@InfoActivity)
            )

            intent.getStringExtra(BUTTON_TITLE)?.let {
                okBt.text = it
            }

            // May be null; it is passed unchanged to the OK button's listener.
            val token = intent.getStringExtra("subjectToken")

            val bgRes = intent.getIntExtra(BUTTON_BACKGROUND, 0)
            // 0 means no background was supplied, so the layout's own background and text colour
            // stay; any other value is used as a drawable resource and also switches the text to
            // white.
            if (bgRes != 0) {
                okBt.setBackgroundResource(bgRes)
                okBt.setTextColor(ContextCompat.getColor(this@InfoActivity, R.color.white))
            }

            okBt.setOnClickListener(
                TaggedClickListener(11, this@InfoActivity, token)
            )
        }
    }

    companion object {
        const val BACKGROUND_COLOR = "background_color"
        const val ICON = "icon"
        const val TITLE = "title"
        const val DESCRIPTION = "DESCRIPTION"
        const val BUTTON_TITLE = "BUTTON_TITLE"
        const val BUTTON_BACKGROUND = "BUTTON_BACKGROUND"
        const val CANCEL_BTN_VISIBLE = "cancelBtnVisible"
        const val CANCEL_BTN_TEXT = "cancelBtnText"
        const val ROUTE_TO = "routeTo"
        const val HOME = "home"
        const val SING_UP = "sing_up"
        const val TUNDUK = "tunduk"
        const val DOCS = "docs"
        const val EXTERNAL_SIGN = "external_sign"
        const val CHANGE_PHONE = "change_phone"
        const val SPLASH = "splash"
        const val CREATE_PIN = "create_pin"
        const val CAMERA = "camera"
        const val SPLASH_FROM_IDENT = "splashFromIdent"
    }
}
