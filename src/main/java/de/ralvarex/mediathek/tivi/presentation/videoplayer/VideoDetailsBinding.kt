package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.widget.NestedScrollView
import androidx.mediarouter.app.MediaRouteButton
import databinding.FragmentVideoDetailsBinding
import databinding.FragmentVideoDetailsFullscreenBinding
import de.ralvarex.mediathek.tivi.R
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

    // The video's texts and their rows (the default layout's video_details_texts); the renderer is ViewStateObserver.
    open val toolbar: View? get() = null
    open val contentView: View? get() = null
    open val loadingView: View? get() = null
    open val errorView: View? get() = null
    open val label: TextView? get() = null
    open val ownerTitle: TextView? get() = null
    open val titleView: TextView? get() = null
    open val subtitleView: TextView? get() = null
    open val bigTitleView: TextView? get() = null
    open val bigSubtitleView: TextView? get() = null
    open val labelView: TextView? get() = null
    open val leadView: TextView? get() = null
    open val lineOneView: TextView? get() = null
    open val lineTwoView: TextView? get() = null
    open val labelContainer: ViewGroup? get() = null
    open val seriesBinding: SeriesRowBinding? get() = null
    open val commentsTitle: TextView? get() = null
    open val downloadProgress: ProgressBar? get() = null
    // The index modules' grids (below the module and recommendation rows).
    open val moduleContainer: ViewGroup? get() = null
    val moduleParent: ViewGroup? get() = moduleContainer
    val favoriteView: View? get() = favoriteButton
    val shareView: View? get() = shareButton

    /** The series row: the series' image and title, a tap opens its page. */
    class SeriesRowBinding(val root: View, val title: TextView, val image: ImageView)

    /** The loading view over the content: always opaque while loading, see-through once the content shows. */
    enum class Mode { DYNAMIC_OPACITY, ALWAYS_OPAQUE }

    var loadingMode: Mode = Mode.ALWAYS_OPAQUE
        set(value) {
            field = value
            loadingView?.alpha = if (value == Mode.ALWAYS_OPAQUE) 1f else 0f
            loadingView?.visibility = if (value == Mode.ALWAYS_OPAQUE) View.VISIBLE else View.GONE
        }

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
        override val settingsBinding = SettingsBinding.bind(binding.root.findViewById(R.id.comments_section))
        override val toolbar: View get() = binding.root.findViewById(R.id.details_toolbar)
        override val contentView: View get() = binding.root.findViewById(R.id.details_content)
        override val loadingView: View get() = binding.root.findViewById(R.id.loading_view)
        override val errorView get() = binding.errorContainer
        override val label: TextView get() = binding.root.findViewById(R.id.owner_label)
        override val ownerTitle: TextView get() = binding.root.findViewById(R.id.owner_title)
        override val titleView: TextView get() = binding.root.findViewById(R.id.details_title)
        override val subtitleView: TextView get() = binding.root.findViewById(R.id.details_subtitle)
        override val labelView: TextView get() = binding.root.findViewById(R.id.details_label)
        override val leadView: TextView get() = binding.root.findViewById(R.id.details_lead)
        override val lineOneView: TextView get() = binding.root.findViewById(R.id.availability_line_one)
        override val lineTwoView: TextView get() = binding.root.findViewById(R.id.availability_line_two)
        override val labelContainer: ViewGroup get() = binding.root.findViewById(R.id.label_container)
        override val seriesBinding = SeriesRowBinding(
            binding.root.findViewById(R.id.series_row), binding.root.findViewById(R.id.series_row_title), binding.root.findViewById(R.id.series_image),
        )
        override val commentsTitle: TextView get() = binding.root.findViewById(R.id.comments_title)
        override val downloadProgress: ProgressBar get() = binding.root.findViewById(R.id.download_progress)
        override val moduleContainer: ViewGroup get() = binding.root.findViewById(R.id.module_container)
    }

    class Fullscreen(val binding: FragmentVideoDetailsFullscreenBinding) : VideoDetailsBinding() {
        override val root get() = binding.root
        override val player get() = binding.player
        override val castButton get() = binding.castButton
        override val backButton get() = binding.backButton
    }
}
