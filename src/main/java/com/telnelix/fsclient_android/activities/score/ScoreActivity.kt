/*
 * Gathers the token, ids, flags and picture links from stored preferences and the launching
 * intent, and packs them into ScoreViewModelParams for BaseViewModelFactory to build
 * ScoreViewModel. The layout is then bound to that model with this activity as lifecycle owner.
 * Two ScoreObserver instances are attached: one created with 0 for errorText and one with 1 for
 * resetSeekBar. The subtitle depends on which server Constants.BASE_URL names.
 */
package com.telnelix.fsclient_android.activities.score

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.telnelix.fsclient_android.R
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityScoreBinding
import com.telnelix.fsclient_android.entities.ClientRating
import com.telnelix.fsclient_android.utilities.BaseViewModelFactory
import com.telnelix.fsclient_android.utilities.Constants
import com.telnelix.fsclient_android.utilities.PreferencesSettings
import score.ScoreObserver
import score.ScoreViewModelParams
import com.telnelix.fsclient_android.utilities.observeNew

class ScoreActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityScoreBinding
    lateinit var viewModel: ScoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val token = PreferencesSettings.getToken(this)
        val mcId = PreferencesSettings.getMcId(this)
        // A missing stored visibility counts as false.
        val isMyScore = PreferencesSettings.getMyScoreVisibility(this) ?: false
        // Thanks to the safe cast, a missing extra or one of another type gives a null rating,
        // which is passed on unchanged.
        val mClientRating = intent?.getSerializableExtra("rating") as? ClientRating
        // Exact string equality is used, so any other BASE_URL value, even one differing by a
        // trailing slash, falls through to the default subtitle.
        val isFirstServer = Constants.BASE_URL == "https://kg.server.example:7087"
        val isSecondServer = Constants.BASE_URL == "https://kz.server.example"
        val subTitle = getString(if (isFirstServer) R.string.grade_scale_first_bank else
                                    if (isSecondServer) R.string.grade_scale_second_bank else
                                        R.string.grade_scale_default_bank)
        val title = getString(R.string.grade_scale_score_title)
        // Both pictures come from the first reliable_client entry; a missing reference, an empty
        // list or a null field gives an empty string.
        val headerPictureUrl  = PreferencesSettings.getCommonRef(this)?.reliable_client?.firstOrNull()?.header_picture_url ?: ""
        val ladderPictureUrl  = PreferencesSettings.getCommonRef(this)?.reliable_client?.firstOrNull()?.ladder_picture_url ?: ""
        val params = ScoreViewModelParams(
            token,
            mcId,
            mClientRating,
            subTitle,
            title,
            isMyScore,
            headerPictureUrl,
            ladderPictureUrl
        )
            viewModel = ViewModelProviders.of(this, BaseViewModelFactory(params))
                    .get(ScoreViewModel::class.java)
            // The binding gets its lifecycle owner and model before the observers are attached,
            // and executePendingBindings applies those values right away instead of on the next
            // frame.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_score)
            binding.lifecycleOwner = this
            binding.model = viewModel
            binding.executePendingBindings()
            viewModel.errorText.observeNew(this, ScoreObserver(this, 0))
            viewModel.resetSeekBar.observe(this, ScoreObserver(this, 1))
    }

    /**
     * Takes a View, the signature an XML onClick handler needs, and behaves like the system back
     * press.
     */
    fun onBackClick(view: View) { onBackPressed() }
}
