package score

import com.telnelix.fsclient_android.activities.score.ScoreViewModel
import com.telnelix.fsclient_android.entities.ClientRating

/**
 * Builds the score calculator's view model from the screen's settings.
 */
class ScoreViewModelParams(
    private val token: String?,
    private val mcId: Long?,
    private val rating: ClientRating?,
    private val subTitle: String,
    private val title: String,
    private val isMyScore: Boolean,
    private val headerUrl: String,
    private val ladderUrl: String
) : () -> ScoreViewModel {

    override fun invoke() =
        ScoreViewModel(token, mcId, rating, subTitle, title, isMyScore, headerUrl, ladderUrl)
}
