/*
 * onCreate reads the stories and start index from the intent, then every move goes through
 * showStory. storyIndex and contentIndex hold the current position and change only there.
 * showStory rebuilds the progress bars, cancels any pending timer and video, then shows a picture
 * or plays a video. The next step comes from a timer on the main-thread handler, the player's
 * completion or error, or a tap. A missing story or content moves on to the next story, and
 * running past the last one closes the screen. onDestroy drops every pending callback and releases
 * the player.
 */
package com.telnelix.fsclient_android.activities.main.fragments.home.stories

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.telnelix.fsclient_android.activities.BaseActivity
import com.telnelix.fsclient_android.databinding.ActivityStoriesBinding
import com.telnelix.fsclient_android.entities.Story
import com.telnelix.fsclient_android.entities.StoryContent

/**
 * Plays the home screen's stories full screen, starting at the one tapped: each content of a story
 * in turn (a picture for [IMAGE_DURATION_MS], a video to its end), then the next story. A tap on
 * the right half goes forward, on the left half back; after the last story the screen closes.
 */
class StoriesActivity : BaseActivity() {

    /**
     * Keys of the intent extras that the caller fills: a Story list and the index to start at.
     */
    companion object {
        const val STORIES_EXTRA = "stories_extra"
        const val SELECTED_INDEX_EXTRA = "stories_selected_index_extra"
        /**
         * A picture stays this long before advance moves to the next content.
         */
        const val IMAGE_DURATION_MS = 5000L
        /**
         * If a video is not prepared within 10 s, prepareTimeout skips the rest of that story, not
         * only the video.
         */
        const val VIDEO_PREPARE_TIMEOUT_MS = 10000L
    }

    lateinit var binding: ActivityStoriesBinding
    var stories: List<Story> = emptyList()
    /**
     * Current story and content; only showStory assigns them, and the navigation methods read
     * them.
     */
    var storyIndex = 0
    var contentIndex = 0

    /**
     * Every timer and posted skip runs here on the UI thread, so it can touch views and the
     * indexes.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val advance = Runnable { goToNextContent() }
    /**
     * Runs only if the player never reached the prepared or error state; it releases the player
     * and moves on to the next story.
     */
    private val prepareTimeout = Runnable {
        stopVideo()
        goToNextStory()
    }
    /**
     * Holds at most one player at a time; stopVideo releases it before any new content starts.
     */
    private var mediaPlayer: MediaPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoriesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra gives an empty list, so the range check below closes the screen for any
        // index.
        stories = intent.getParcelableArrayListExtra<Story>(STORIES_EXTRA)?.toList() ?: emptyList()
        storyIndex = intent.getIntExtra(SELECTED_INDEX_EXTRA, 0)
        // For example, index 3 with 3 stories, or any negative index, finishes the screen before
        // the listeners are set.
        if (storyIndex !in stories.indices) {
            finish()
            return
        }

        binding.closeButton.setOnClickListener { finish() }
        binding.rightTapArea.setOnClickListener { goToNextContent() }
        binding.leftTapArea.setOnClickListener { goToPreviousContent() }
        showStory(storyIndex, 0)
    }

    /**
     * A story whose contents are null counts as empty, which makes showStory go on to the next
     * story.
     */
    private fun contents(): List<StoryContent> = stories[storyIndex].contents.orEmpty()

    /** Shows content [content] of story [index], with one progress bar per content of the story. */
    fun showStory(index: Int, content: Int) {
        storyIndex = index
        contentIndex = content
        // The bars are rebuilt on each call. Bars before the shown content are full, and the rest
        // are empty: with 4 contents and content 2 they read 1, 1, 0, 0.
        binding.progressContainer.removeAllViews()
        contents().forEachIndexed { i, _ ->
            binding.progressContainer.addView(
                ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply {
                    max = 1
                    progress = if (i < content) 1 else 0
                },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }
        // No content at that index, for example in an empty story, means the next story, or finish
        // after the last one.
        val item = contents().getOrNull(content)
        if (item == null) {
            goToNextStory()
            return
        }
        // Cancels the pending picture timer and releases any playing video first. Otherwise an old
        // timer or completion would skip the content just shown.
        handler.removeCallbacks(advance)
        stopVideo()
        // The format is compared ignoring case; any other value is shown as a picture.
        if (item.mediaFormat.equals("video", ignoreCase = true)) playVideo(item.mediaUrl)
        else showImage(item.mediaUrl)
    }

    private fun showImage(url: String?) {
        binding.storyVideoView.visibility = View.GONE
        binding.storyImageView.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.GONE
        Glide.with(this).load(url).into(binding.storyImageView)
        // A tap before the 5 s pass also reaches showStory, which removes this pending advance.
        handler.postDelayed(advance, IMAGE_DURATION_MS)
    }

    private fun playVideo(url: String?) {
        binding.storyImageView.visibility = View.GONE
        binding.storyVideoView.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.VISIBLE
        // The timeout is posted before the player exists. It is removed on prepared, on error, on
        // a setup exception or in stopVideo.
        handler.postDelayed(prepareTimeout, VIDEO_PREPARE_TIMEOUT_MS)
        // Creates the player on the given texture; this runs at once if the TextureView already
        // has one, otherwise when it becomes available.
        val start = { texture: SurfaceTexture ->
            mediaPlayer = MediaPlayer().apply {
                setSurface(Surface(texture))
                setOnPreparedListener {
                    handler.removeCallbacks(prepareTimeout)
                    binding.loadingIndicator.visibility = View.GONE
                    it.start()
                }
                setOnCompletionListener { goToNextContent() }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and advance twice.
                setOnErrorListener { _, _, _ ->
                    handler.removeCallbacks(prepareTimeout)
                    goToNextContent()
                    true
                }
                // If setDataSource or prepareAsync throws, the skip is posted. It then runs after
                // mediaPlayer holds this player, and stopVideo in the next showStory releases it.
                try {
                    setDataSource(url)
                    prepareAsync()
                } catch (e: Exception) {
                    handler.removeCallbacks(prepareTimeout)
                    handler.post { goToNextContent() }
                }
            }
        }
        // The texture stays available after an earlier video, so later videos start without
        // waiting for the listener.
        val texture = binding.storyVideoView.surfaceTexture
        if (texture != null) start(texture)
        else binding.storyVideoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = start(surface)
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
            // Returning true lets the TextureView release the surface texture itself.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
    }

    /**
     * Cancels the prepare timeout and releases the player, if there is one, clearing the field so
     * that no later call releases it twice.
     */
    fun stopVideo() {
        handler.removeCallbacks(prepareTimeout)
        mediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.release()
        }
        mediaPlayer = null
    }

    /**
     * After the last content of a story the next story starts at its first content.
     */
    fun goToNextContent() {
        if (contentIndex + 1 < contents().size) showStory(storyIndex, contentIndex + 1)
        else goToNextStory()
    }

    /**
     * Goes to the previous content, or else to the first content of the previous story. At the
     * very first content it restarts that content.
     */
    private fun goToPreviousContent() {
        when {
            contentIndex > 0 -> showStory(storyIndex, contentIndex - 1)
            storyIndex > 0 -> showStory(storyIndex - 1, 0)
            else -> showStory(storyIndex, 0)
        }
    }

    /**
     * Past the last story the screen closes.
     */
    fun goToNextStory() {
        if (storyIndex + 1 < stories.size) showStory(storyIndex + 1, 0)
        else finish()
    }

    override fun onDestroy() {
        // Passing null drops advance, prepareTimeout and any posted skip, so none of them runs
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null)
        stopVideo()
        super.onDestroy()
    }
}
