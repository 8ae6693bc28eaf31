package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.mediarouter.app.MediaRouteButton
import databinding.FragmentVideoDetailsBinding
import databinding.FragmentVideoDetailsFullscreenBinding
import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView
import ui.binding.SettingsBinding

/**
 * The two layouts of the video details screen behind one type; views the fullscreen layout lacks
 * are null there.
 */
sealed class VideoDetailsBinding {
    abstract val root: ViewGroup
    abstract val player: DorlafenHandheldView
    abstract val castButton: MediaRouteButton
    abstract val backButton: View
    open val favoriteButton: View? get() = null
    open val shareButton: View? get() = null
    open val downloadButton: View? get() = null
    open val commentsButton: View? get() = null
    open val errorLayout: FragmentVideoDetailsBinding? get() = null
    open val scrollView: NestedScrollView? get() = null
    open val container: ViewGroup? get() = null
    open val settingsBinding: SettingsBinding? get() = null

    var windowInsetsController: WindowInsetsControllerCompat? = null

    /** The cast button's remote indicator. */
    var navigation: Drawable? = null

    /** Dark status bar icons once the content has scrolled past the player. */
    fun setScrollPosition(scrollY: Int) {
        windowInsetsController?.isAppearanceLightStatusBars = scrollView != null && scrollY >= player.height
    }

    class Default(val binding: FragmentVideoDetailsBinding) : VideoDetailsBinding() {
        override val root get() = binding.root
        override val player get() = binding.player
        override val castButton get() = binding.castButton
        override val backButton get() = binding.backButton
        override val favoriteButton get() = binding.favoriteButton
        override val shareButton get() = binding.shareButton
        override val downloadButton get() = binding.downloadButton
        override val commentsButton get() = binding.commentsButton
        override val errorLayout get() = binding
        override val scrollView get() = binding.scrollView
        override val container get() = binding.container
    }

    class Fullscreen(val binding: FragmentVideoDetailsFullscreenBinding) : VideoDetailsBinding() {
        override val root get() = binding.root
        override val player get() = binding.player
        override val castButton get() = binding.castButton
        override val backButton get() = binding.backButton
    }
}
