/*
 * Renders the video details screen from two view-model flows while the fragment's view lifecycle
 * is at least STARTED. observe() uses repeatOnLifecycle, so each time the view reaches STARTED a
 * fresh pair of coroutines is launched, one collecting uiState and one collecting downloadUiState,
 * and both are cancelled together when the lifecycle drops below STARTED. The uiState renderer
 * switches the views between content, loading and error presentation and, for Content, fills text,
 * labels, the series row, the comment section, module sections and recommendation sections. The
 * download renderer only touches the download button and progress bar and ignores every emission
 * in offline mode. All renderers read and write views through the fragment's shared binding, so
 * they depend on the fragment having a live view.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import comments.CommentsAdapter
import app.player.controls.DisplayTitle
import app.navigation.PlayerSlot
import ui.binding.ListScreenBinding
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.video.model.Comment
import handlers.OverflowHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.teaser.CompactTeaserAdapter
import app.teaser.TeaserAdapter
import app.teaser.TeaserClusterAdapter
import ui.nextvideo2.NextVideoTeaserConfig as NextVideoConfig
import ui.util.ImageUtilsKt.loadImage
import util.setViewHidden
import util.show
import app.videoplayer.CancelAutoPlayAction
import app.videoplayer.CommentClickListener
import app.videoplayer.CommentsClickListener
import app.videoplayer.CommentsCountClickListener
import app.videoplayer.EditorDoneListener
import app.videoplayer.EditorDoneListenerAlt
import app.videoplayer.FieldsTextWatcher
import app.videoplayer.FocusLossKeyboardListener
import app.videoplayer.GridSpanClickListener
import app.videoplayer.NextVideoAction
import app.videoplayer.NextVideoLayoutListener
import app.videoplayer.SettingsClickListener
import app.videoplayer.TeaserClickHandler
import app.videoplayer.TeaserTrackingCallback
import app.videoplayer.TeaserTrackingCallbackWithTitle
import app.videoplayer.VideoDetailsFocusListener
import app.videoplayer.VideoPlayerUtilsKt.selectBestImageLayout
import app.videoplayer.VideoPlayerUtilsKt.toSkipIntroSegment

/**
 * Holds only the fragment and keeps no other state. viewLifecycleOwner is read when observe()
 * runs, and Fragment throws IllegalStateException for it when no view exists, so observe() must be
 * started while the fragment has a view.
 */
class ViewStateObserver(private val fragment: VideoDetailsFragment) {

    /**
     * Suspends until the view lifecycle is destroyed. repeatOnLifecycle runs its block each time
     * STARTED is entered and cancels it when the lifecycle falls below STARTED, so collection
     * pauses while the screen is stopped and restarts with the flows' current values afterwards.
     */
    suspend fun observe() {
        with(fragment.viewLifecycleOwner) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new launcher is built for each STARTED cycle. It holds nothing but the
                // fragment, so nothing carries over from one cycle to the next.
                ViewStateLauncher(fragment).launch(this)
            }
        }
    }

    /**
     * Splits rendering into two sibling coroutines in the repeatOnLifecycle scope, so a long or
     * suspended collection of one flow never delays the other, and cancelling the scope stops
     * both.
     */
    private class ViewStateLauncher(private val fragment: VideoDetailsFragment) {

        /**
         * Both launches return at once; the child coroutines live until the scope passed in is
         * cancelled.
         */
        fun launch(scope: CoroutineScope) {
            scope.launch { ViewStateCollectorLauncher(fragment).run() }
            scope.launch { ProgressCollectorLauncher(fragment).run() }
        }

        private class ViewStateCollectorLauncher(private val fragment: VideoDetailsFragment) {

            suspend fun run() {
                // collect suspends for as long as the flow runs. Every emitted state goes to one
                // renderer, which keeps no fields besides the fragment, so each state is rendered
                // against whatever the views currently show.
                fragment.videoDetailsViewModel.uiState.collect(ViewStateRenderer(fragment))
            }

            private class ViewStateRenderer(private val fragment: VideoDetailsFragment) :
                FlowCollector<VideoDetailsUiState> {

                /**
                 * Branches on the state type: Content fills the screen, Loading shows the loading
                 * overlay, Hidden reveals the error view, and Error changes no views here. The
                 * when is exhaustive over the four cases shown.
                 */
                override suspend fun emit(value: VideoDetailsUiState) {
                    when (value) {
                        is VideoDetailsUiState.Content -> {
                            val binding = fragment.binding
                            val resources = fragment.resources
                            // The error view is hidden while the content views are revealed;
                            // Hidden is the only state that shows it.
                            binding.errorView?.isVisible = false
                            val uiContent = value.content
                            binding.scrollView?.show()
                            binding.container?.setViewHidden(false)
                            // DYNAMIC_OPACITY is the mode Content sets, while Loading sets
                            // ALWAYS_OPAQUE, so each switch between the two states flips the
                            // loading overlay mode.
                            binding.loadingMode = VideoDetailsBinding.Mode.DYNAMIC_OPACITY
                            binding.contentView?.show()
                            // The toolbar is shown for Content and hidden again by Loading.
                            fragment.setToolbarVisible(true)

                            val nextVideo = uiContent.nextVideo
                            val videoDetails = uiContent.videoDetails

                            // The player is told a next video exists only when the state carries
                            // one and the next-video setting is enabled; if either is missing it
                            // gets false.
                            binding.player.setNextVideoAvailability(
                                nextVideo != null && fragment.nextVideoSettings.enabled
                            )

                            // Image selection below needs the player's measured width. If the
                            // player has not been laid out yet or a new layout is pending, the
                            // width may be stale or zero, so the work is handed to
                            // NextVideoLayoutListener with this state instead of running now.
                            binding.player.let { player ->
                                if (!player.isLaidOut || player.isLayoutRequested) {
                                    player.addOnLayoutChangeListener(NextVideoLayoutListener(binding, uiContent, fragment))
                                } else {
                                    // The teaser image is chosen from its layouts against the
                                    // current player width and a 16:9 ratio (16f / 9f, about
                                    // 1.78). With no teaser layouts the placeholder is set to
                                    // null.
                                    val layoutUrls = videoDetails.teaserImageRef?.layouts
                                    val imageUrl = if (layoutUrls != null) selectBestImageLayout(
                                        layoutUrls,
                                        player.width,
                                        16f / 9f
                                    ) else null
                                    player.placeHolderImage = imageUrl

                                    // The preview config is built only when a next video exists
                                    // and the setting is enabled; in every other case
                                    // nextVideoConfig is null and null is what gets assigned to
                                    // the player below.
                                    val nextVideoConfig = nextVideo?.let { nextVideo ->
                                        if (fragment.nextVideoSettings.enabled) {
                                            val nextImageUrl = nextVideo.images?.let { imageLayouts ->
                                                selectBestImageLayout(
                                                    imageLayouts,
                                                    player.width,
                                                    16f / 9f
                                                )
                                            }
                                            // The next video's own image layouts go through the
                                            // same width and 16:9 selection; with no images its
                                            // URL is null. The autoplay-pending flag is read from
                                            // the view model at render time, and
                                            // CancelAutoPlayAction is bound to the same view
                                            // model.
                                            NextVideoConfig(
                                                nextImageUrl,
                                                nextVideo.title,
                                                nextVideo.headline,
                                                fragment.videoDetailsViewModel.autoplayPending,
                                                null,
                                                null,
                                                CancelAutoPlayAction(fragment.videoDetailsViewModel),
                                            ).also {
                                                // Set inside also, so the next-video click listener
                                                // is only attached when a config is actually built;
                                                // with the setting off no listener is set here.
                                                binding.player.setOnNextVideoClickListener(
                                                    NextVideoAction(fragment, nextVideo)
                                                )
                                            }
                                        } else null
                                    }
                                    // Assigned on every laid-out Content emission, including null
                                    // when there is no next video or the setting is off.
                                    binding.player.nextVideoPreviewConfiguration = nextVideoConfig

                                    // Skip-intro is only written when the state has a segment; a
                                    // null value leaves the player's skip-intro configuration
                                    // untouched.
                                    uiContent.skipIntro?.let { skipIntro ->
                                        binding.player.skipIntroConfiguration = toSkipIntroSegment(skipIntro)
                                    }
                                }
                            }

                            val fragmentData = uiContent.videoFragmentData

                            // With no content owner both the label and the owner title receive
                            // null text.
                            binding.label?.text = fragmentData.contentOwner?.label
                            binding.ownerTitle?.text = fragmentData.contentOwner?.title

                            // On tablets the title and subtitle move into the player via
                            // DisplayTitle and the separate views are hidden; a null title is
                            // passed there as an empty string. On phones the views get the raw
                            // values, null included.
                            if (fragment.isTablet) {
                                binding.titleView?.isGone = true
                                binding.subtitleView?.isGone = true
                                binding.player.setTitleDisplay(
                                    DisplayTitle(
                                        fragmentData.title ?: "",
                                        fragmentData.infoBrandAndEpisode
                                    )
                                )
                            } else {
                                binding.titleView?.text = fragmentData.title
                                binding.subtitleView?.text = fragmentData.infoBrandAndEpisode
                            }

                            // The big title views are only filled in offline mode; otherwise they
                            // are not touched.
                            if (fragment.offlineMode) {
                                binding.bigTitleView?.text = fragmentData.title
                                binding.bigSubtitleView?.text = fragmentData.infoBrandAndEpisode
                            }
                            binding.labelView?.text = fragmentData.label?.title
                            binding.leadView?.text = fragmentData.leadParagraph
                            binding.lineOneView?.text = fragmentData.videoAvailabilityLineOne
                            binding.lineTwoView?.text = fragmentData.videoAvailabilityLineTwo
                            // isActivated mirrors isFavorite on every Content emission.
                            binding.favoriteView?.isActivated = uiContent.isFavorite

                            val labelContainer = binding.labelContainer
                            val currentLabelCount = labelContainer?.childCount
                            val labelAttrs = fragmentData.labelAttrs
                            val seriesImage = fragmentData.seriesImage
                            val seriesTitle = fragmentData.seriesTitle

                            // Labels are only added when the child count differs from the label
                            // list size, so re-emitting the same state does not duplicate them;
                            // existing children are removed before adding, and empty labels are
                            // skipped, so a list with empty entries never matches the count and
                            // is rebuilt on every emission.
                            if (currentLabelCount != labelAttrs?.size) {
                                labelContainer?.removeAllViews()
                                labelAttrs?.forEach { label ->
                                    if (label.isNotEmpty()) {
                                        // Inflated with the container as parent but attachToRoot
                                        // false, so layout params come from the container, then
                                        // added explicitly. The layout's root view is cast to
                                        // TextView, so a different root type would throw
                                        // ClassCastException here.
                                        fragment.layoutInflater.inflate(
                                            R.layout.video_details_label,
                                            fragment.binding.labelContainer,
                                            false
                                        ).also {
                                            (it as TextView).text = label
                                        }.let {
                                            fragment.binding.labelContainer?.addView(it)
                                        }
                                    }
                                }
                            }

                            // The series row needs title, id and image all non-null; if any is
                            // missing the row is hidden. Only the 314X314 layout is loaded, and if
                            // it is absent the image view is not updated.
                            if (seriesTitle != null && fragmentData.seriesId != null && seriesImage != null) {
                                binding.seriesBinding?.let { seriesBinding ->
                                    seriesBinding.root.isVisible = true
                                    seriesBinding.title.text = seriesTitle
                                    seriesImage.layouts
                                        ?.the314X314
                                        ?.let { url ->
                                            loadImage(url, seriesBinding.image)
                                        }

                                    // The click lambda captures this state's fragmentData, so a
                                    // click navigates to the series id of the Content state that
                                    // last installed the listener.
                                    seriesBinding.root.setOnClickListener {
                                        PlayerSlot.navigateToPage(fragment.findNavController(), fragmentData.seriesId)
                                    }
                                }
                            } else {
                                binding.seriesBinding?.root?.isGone = true
                            }

                            // setOnClickListener keeps a single listener, so each Content emission
                            // replaces the previous share listener rather than adding another.
                            binding.shareView?.setOnClickListener {
                                fragment.videoDetailsViewModel.requestShareText(fragment)
                            }

                            // The comment UI is only updated when the settings binding exists;
                            // without it nothing below in this block runs.
                            binding.settingsBinding?.let { settingsBinding ->

                                val myComment = uiContent.sentComment

                                // A sent comment makes the first section view visible and fills
                                // the third with the user id and the second with the comment text.
                                // The section entries are cast, so they must be a View and two
                                // TextViews or a ClassCastException is thrown.
                                if (myComment != null) {

                                    (settingsBinding.section.first as View).isVisible = true
                                    (settingsBinding.section.third as TextView).text = myComment.userId
                                    (settingsBinding.section.second as TextView).text = myComment.comment
                                }

                                val videoCommentsData = uiContent.videoCommentsData
                                videoCommentsData?.let { commentsData ->

                                    val commentAllowed = commentsData.commentAllowed
                                    val userFeedbackComments = commentsData.userFeedbackComments
                                    val guestCommentAllowed = commentsData.guestCommentAllowed

                                    // Both flags must be known; if either is null, no comment
                                    // rows, listeners or pinned comments are updated for this
                                    // state.
                                    if (commentAllowed != null && guestCommentAllowed != null) {
                                        // The full comment UI is shown only when commenting and
                                        // guest commenting are both allowed; any other known
                                        // combination goes to the read-only branch.
                                        if (commentAllowed == true && guestCommentAllowed == true) {

                                            fragment.binding.settingsBinding?.let { binding ->

                                                binding.secondRow.isVisible = true
                                                binding.fourthRow.isVisible = true
                                                // The count selects the plural form and is also the
                                                // number formatted into it; a missing count is
                                                // rendered as 0.
                                                fragment.binding.commentsTitle?.text = resources.getQuantityString(
                                                    R.plurals.comments_total,
                                                    userFeedbackComments?.totalCommentsCount?.toInt() ?: 0,
                                                    userFeedbackComments?.totalCommentsCount?.toInt() ?: 0
                                                )

                                                // The secondary button is hidden only when no
                                                // comment is being edited and the email input is
                                                // empty. For example, isEditingComment false with an
                                                // empty field gives isGone = true; either editing or
                                                // typed text keeps it visible.
                                                val isEmpty = binding.emailInput.editText?.text.isNullOrEmpty()

                                                binding.secondaryButton.isGone =
                                                    !uiContent.isEditingComment && isEmpty
                                                // The active profile name, or an empty string
                                                // without a profile, is written into the password
                                                // input on every emission, replacing its current
                                                // text.
                                                val profileName = uiContent.activeProfile?.name ?: ""

                                                fragment.binding.settingsBinding?.passwordInput?.let {
                                                    it.editText?.setText(profileName)
                                                    it.editText?.onFocusChangeListener = VideoDetailsFocusListener(fragment)
                                                    it.editText?.setOnEditorActionListener(EditorDoneListenerAlt(fragment))
                                                }

                                                fragment.binding.settingsBinding?.emailInput?.let {
                                                    it.editText?.addTextChangedListener(FieldsTextWatcher(binding, fragment))
                                                    it.editText?.onFocusChangeListener = FocusLossKeyboardListener(fragment)
                                                    it.editText?.setOnEditorActionListener(EditorDoneListener(fragment))
                                                }

                                                // A missing external id is passed on as an empty
                                                // string.
                                                val clipId = videoDetails.externalID ?: ""

                                                // Each emission installs fresh click listeners on
                                                // the two buttons, replacing the ones set by earlier
                                                // states.
                                                binding.primaryButton.setOnClickListener(SettingsClickListener(0, binding))
                                                binding.secondaryButton.setOnClickListener(CommentClickListener(0, fragment))
                                                // The last argument is always true in this branch,
                                                // since both flags were checked to be true above.
                                                binding.fourthRow.setOnClickListener(
                                                CommentsCountClickListener(
                                                    commentsData,
                                                    fragment,
                                                    clipId,
                                                    (commentAllowed == true) && (guestCommentAllowed == true)
                                                ))
                                            }
                                        } else {
                                            // Read-only branch: comment rows are only touched when
                                            // the total count is above zero. Then the second and
                                            // fourth rows are shown and the third hidden; with a
                                            // zero or missing count the rows are left as they are.
                                            val clipId = videoDetails.externalID ?: ""
                                            fragment.binding.settingsBinding?.let {
                                                val totalCommentsCount = userFeedbackComments?.totalCommentsCount
                                                if (totalCommentsCount != null && totalCommentsCount > 0L) {
                                                    it.secondRow.isVisible = true
                                                    it.thirdRow.isVisible = false
                                                    it.fourthRow.isVisible = true
                                                    val count = totalCommentsCount.toInt()
                                                    fragment.binding.commentsTitle?.text = resources.getQuantityString(
                                                        R.plurals.comments_total,
                                                        count,
                                                        count
                                                    )
                                                    // The flag computed here is always false, because
                                                    // this branch runs only when at least one of the two
                                                    // non-null flags is false.
                                                    it.fourthRow.setOnClickListener(
                                                        CommentsClickListener(
                                                            commentsData,
                                                            fragment,
                                                            clipId,
                                                            (commentAllowed == true) && (guestCommentAllowed == true)
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        // Only non-null comments whose pinned flag is exactly true
                                        // are kept, in list order; a null pinned flag counts as
                                        // not pinned. A missing or empty list yields no pinned
                                        // comments, and then the list below is not updated.
                                        val filteredComments = arrayListOf<Comment>()
                                        userFeedbackComments?.comments?.let { comments ->
                                            if (comments.isNotEmpty()) {
                                                comments.forEach { comment ->
                                                    if (comment != null && comment.pinned == true) {
                                                        filteredComments.add(comment)
                                                    }
                                                }
                                            }
                                        }

                                        fragment.binding.settingsBinding?.let {
                                            if (filteredComments.isNotEmpty()) {
                                                // The adapter receives the fragment view and a
                                                // method reference for URL clicks inside comment
                                                // text. A new adapter and a vertical
                                                // LinearLayoutManager are set on every emission that
                                                // has pinned comments.
                                                val commentsAdapter = CommentsAdapter(
                                                    fragment.view,
                                                    filteredComments,
                                                    fragment::onCommentUrlClick
                                                )
                                                it.list.layoutManager = LinearLayoutManager(
                                                    it.list.context,
                                                    RecyclerView.VERTICAL, false
                                                )
                                                it.list.adapter = commentsAdapter
                                                // The footer is made visible together with the
                                                // pinned list.
                                                it.footer.isVisible = true
                                            }
                                        }
                                    }
                                }
                            }

                            val modules = uiContent.modules
                            // The module container is emptied before rebuilding, so repeated
                            // Content emissions do not stack module views inside it.
                            fragment.binding.moduleContainer?.removeAllViews()
                            // The module's position in uiContent.modules becomes the page number
                            // or position for adapters and the section index passed to the
                            // fragment, so skipped modules still use up an index. For example with
                            // modules typed poster cluster, unknown, cluster, the cluster module
                            // gets index 2.
                            modules.forEachIndexed { index, module ->
                                val type = module.type
                                val teasers = module.teasers
                                val moduleTitle = module.title

                                // The module type string chooses the rendering; the recommendation
                                // cluster list type and any unknown type render nothing, and a
                                // module without teasers renders nothing in any branch.
                                when (type) {
                                    "http://ralvarex.de/rels/content/group-cluster-poster-tivi-app" -> {
                                        teasers?.let { teesers ->
                                            val gridAdapter = CompactTeaserAdapter(
                                                teesers
                                            ).apply {
                                                pageNumber = index
                                                onTeaserClick = TeaserTrackingCallback(fragment, module)
                                            }

                                            // A carousel is added only when the adapter's dataset
                                            // is non-empty, so an empty teaser list adds no
                                            // section.
                                            if (gridAdapter.dataset.isNotEmpty()) {
                                                fragment.addCarouselSection(moduleTitle, gridAdapter, index)
                                            }
                                        }
                                    }
                                    "http://ralvarex.de/rels/content/group-recommendation-cluster-list-tivi-app" -> {}
                                    "http://ralvarex.de/rels/content/group-index-tivi-app" -> {
                                        // The list binding is inflated with moduleParent as the
                                        // second argument, and its root is added to
                                        // moduleContainer once the list is set up.
                                        teasers?.let { teesers ->
                                            val viewBinding: ListScreenBinding = ListScreenBinding.inflate(
                                                    LayoutInflater.from(fragment.requireContext()),
                                                    fragment.binding.moduleParent
                                                )

                                            // Inside run, context and adapter refer to the
                                            // RecyclerView, so the grid layout manager is built
                                            // from the list's own context.
                                            viewBinding.list.run {
                                                if (moduleTitle != null) {
                                                    viewBinding.title.text = moduleTitle
                                                }
                                                // Span count comes from the dorlafenGridColumns
                                                // integer resource, while the adapter's visible
                                                // count is set from dorlafenGridColumns2 after the
                                                // adapter is attached.
                                                layoutManager = GridLayoutManager(
                                                    context,
                                                    resources.getInteger(R.integer.dorlafenGridColumns)
                                                )

                                                // OverflowHandler gets this module's binding, so
                                                // each index module has its own handler tied to its
                                                // own views.
                                                val teaserAdapter = TeaserAdapter(
                                                    fragment.requireContext(),
                                                    teesers,
                                                    fragment,
                                                    OverflowHandler(1, viewBinding)
                                                ).also { mAdapter ->
                                                    mAdapter.onTeaserClick = TeaserClickHandler(
                                                        fragment,
                                                        module,
                                                    )
                                                    mAdapter.pageNumber = index
                                                }
                                                adapter = teaserAdapter
                                                // GridSpanClickListener gets the same adapter
                                                // instance that is set on the list, so the button
                                                // acts on the teasers shown in this module.
                                                viewBinding.button.setOnClickListener(
                                                    GridSpanClickListener(teaserAdapter, fragment)
                                                )
                                                teaserAdapter.updateVisibleCount(
                                                    resources.getInteger(R.integer.dorlafenGridColumns2)
                                                )
                                            }

                                            fragment.binding.moduleContainer?.addView(viewBinding.root)
                                        }
                                    }
                                    "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app" ->
                                        teasers?.let {
                                            // Dynamic cluster teasers are handed to the fragment
                                            // with empty recommendation id and configuration
                                            // strings, the two slots that recommendation sections
                                            // fill below.
                                            fragment.addTeaserSection(module.title, it, index, module, "", "")
                                        }
                                    "http://ralvarex.de/rels/content/group-cluster-tivi-app" ->
                                        teasers?.let { teeasers ->
                                            val clusterAdapter =
                                                TeaserClusterAdapter(
                                                    teeasers,
                                                    fragment
                                                ).apply {
                                                    position = index
                                                    clickListener = TeaserTrackingCallbackWithTitle(
                                                        fragment,
                                                        module
                                                    )
                                                }

                                            // isNullOrEmpty().not() adds the carousel only when
                                            // items is non-null and has at least one entry.
                                            if (clusterAdapter.items.isNullOrEmpty().not())
                                                fragment.addCarouselSection(moduleTitle, clusterAdapter, index)
                                        }
                                    else -> {}
                                }
                            }

                            // Recommendation sections are added after all modules, each with its
                            // own cluster index, module cluster and configuration; a null
                            // recommendation id is passed as an empty string.
                            val recommendationSections = uiContent.recommendations
                            recommendationSections.forEach { section ->
                                fragment.addTeaserSection(
                                    section.title,
                                    section.teasers,
                                    section.clusterIdx,
                                    section.moduleCluster,
                                    section.recommendationId.orEmpty(),
                                    section.configuration
                                )
                            }
                        }
                        is VideoDetailsUiState.Loading -> {
                            // Loading keeps the error view hidden and forces an opaque loading
                            // overlay, unlike Content which uses dynamic opacity.
                            fragment.binding.errorView?.isVisible = false
                            fragment.binding.loadingView?.show()
                            fragment.binding.loadingMode = VideoDetailsBinding.Mode.ALWAYS_OPAQUE
                            // The content and scroll views are passed false to setViewHidden and
                            // the container is shown during loading; the container's background is
                            // cleared here and the Content branch does not set one.
                            fragment.binding.contentView?.setViewHidden(false)
                            fragment.binding.scrollView?.setViewHidden(false)
                            fragment.binding.container?.show()
                            fragment.binding.container?.background =  null
                            // The toolbar is hidden while loading; Content turns it back on.
                            fragment.setToolbarVisible(false)
                        }
                        VideoDetailsUiState.Hidden -> {
                            // Hidden only turns the error view on; every other view keeps what the
                            // previous state left. Content and Loading both turn the error view
                            // off again.
                            fragment.binding.errorView?.isVisible = true
                        }
                        // The screen shows its error dialog (VideoDetailsFragment.onCreate).
                        is VideoDetailsUiState.Error -> {}
                    }
                }
            }
        }

        /**
         * Runs beside the view-state collector in the same scope; the two renderers write to
         * different views, so their emissions do not depend on each other's order.
         */
        private class ProgressCollectorLauncher(private val fragment: VideoDetailsFragment) {
            suspend fun run() {
                fragment.videoDetailsViewModel.downloadUiState.collect(ProgressRenderer(fragment))
            }

            private class ProgressRenderer(private val fragment: VideoDetailsFragment) : FlowCollector<DownloadUiState> {

                override suspend fun emit(value: DownloadUiState) {
                    // In offline mode every download state is ignored, so the download controls
                    // keep whatever they last showed.
                    if (!fragment.offlineMode) {

                        fragment.binding.apply {
                            when (value) {
                                // Idle and Unavailable render the same way: a disabled button and
                                // a hidden progress bar.
                                DownloadUiState.Idle, DownloadUiState.Unavailable -> {
                                    downloadButton?.isEnabled = false
                                    downloadProgress?.isVisible = false
                                }
                                DownloadUiState.Available -> {
                                    downloadButton?.isEnabled = true
                                    downloadProgress?.isVisible = false
                                }
                                // Finished sets the button activated and disables it. No branch
                                // here clears isActivated, so it stays set if a later state is
                                // Available or Downloading.
                                DownloadUiState.Finished -> {
                                    downloadButton?.isActivated = true
                                    downloadButton?.isEnabled = false
                                    downloadProgress?.isVisible = false
                                }
                                is DownloadUiState.Downloading -> {
                                    // Downloading keeps the button enabled and shows a determinate
                                    // bar. The state's progress value is written without scaling,
                                    // so it has to be in the bar's own range.
                                    downloadButton?.isEnabled = true
                                    downloadProgress?.isVisible = true
                                    downloadProgress?.isIndeterminate = false
                                    downloadProgress?.progress = (value).progress
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
