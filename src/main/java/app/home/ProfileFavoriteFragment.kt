/*
 * Shows the profile's bookmarked teasers in a grid, with two recommendation carousels below it:
 * one built from the bookmarks and one trending. createContent builds the view binding by hand and
 * stores it in _binding. onDestroyView clears it, and most other methods dereference it with !!,
 * so they may only run while the view exists. onViewCreated wires LiveData observers: fetched
 * bookmarks flow through showBookmarks into showTeasers, trending results go to
 * TrendingClusterFunction, and every change to allBookmarks reruns loadBookmarkRecommendations.
 * Sharing is a two-step handoff: accept stores the text and marks a pending share, and a later
 * onLoadingChanged(true) sends it and clears it.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.config2.BookmarkConfig
import app.recommendation.RecommendationData
import app.recommendation.Resource
import app.recommendation.ResourceStatus
import app.cluster.MultiActionClickListener
import app.teaser.TeaserClusterAdapter
import app.tivi.ui.StringCallback
import app.tivi.ui.ValidationLoadState
import app.tracking.AtInternetPages
import app.tracking.TrackingEvent
import app.util.ShareHelper
import de.ralvarex.mediathek.tivi.data.network.AtInternet
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.profile.model.Bookmark
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lists.ListBindingLambda
import ui.binding.ButtonBarBinding
import ui.binding.ListLayoutBinding
import ui.binding.ProfileBinding
import ui.binding.ProfileFavoriteBinding
import ui.util.TrackingUrlsKt
import java.lang.NullPointerException

class ProfileFavoriteFragment() : BaseHiltFragment(), StringCallback {
	lateinit var config: BookmarkConfig
	/**
	 * Set in createContent and cleared in onDestroyView; null outside the view's lifetime.
	 */
	private var _binding: ProfileFavoriteBinding? = null
	val viewModelState: ProfileFavoriteViewModel by viewModels()
	/**
	 * Belongs to the fragment rather than the view, so it survives view recreation; its expanded
	 * flag is the grid's edit state, toggled by the close button and reset by showEditButton.
	 */
	@JvmField val progressAdapter: TeaserAdapter = TeaserAdapter(ProfileTrackingFunction(this))
	/**
	 * Sets the headline and an empty adapter first, so the section has its title even when no
	 * request is made below.
	 */
	fun loadBookmarkRecommendations(): Unit {
		val binding: ProfileFavoriteBinding = _binding!!
		val bookmarksSection: ListLayoutBinding = binding.bookmarksSection
		bookmarksSection.message.setText(getString(R.string.bookmarks_recommendations_headline))
		bookmarksSection.recycler.adapter = TeaserClusterAdapter(emptyList(), this)
		// Without personalisation consent nothing is requested and the section keeps its empty
		// adapter.
		val consent: Boolean = preferences.getBoolean("has_consent_personalisation", false)
		if (consent) {
			// If the template counts as a bookmarks configuration, a request is made only when at
			// least one bookmark is already loaded; otherwise the same template is requested
			// regardless of bookmark count.
			if (TrackingUrlsKt.isBookmarksConfiguration(
					BookmarkConfig.getStringWithPrefix(
						config.configStore,
						"perautTemplate_",
						"newEpisodesFromYourBookmarks",
						"/reco/recommendations?appId={appId}&bookmarks={bookmarks}&abGroup={abGroup}&profile=minimal&configuration=tivi-newest-from-bookmarks&pageId=mein-zdf-tivi"
					)
				)
			) {
				val bookmarks: LiveData<List<Bookmark>> = tiviViewModel.allBookmarks
				// Only the current value is read; it is null before the first emission, and the
				// observer added at the end of onViewCreated calls this method again when
				// bookmarks arrive or change.
				val value: List<Bookmark>? = bookmarks.value
				if (value != null && !value.isEmpty()) {
					this.loadRecommendationsFromUri(
						BookmarkConfig.getStringWithPrefix(
							config.configStore,
							"perautTemplate_",
							"newEpisodesFromYourBookmarks",
							"/reco/recommendations?appId={appId}&bookmarks={bookmarks}&abGroup={abGroup}&profile=minimal&configuration=tivi-newest-from-bookmarks&pageId=mein-zdf-tivi"
						)
					)
					return
				}
			} else {
				this.loadRecommendationsFromUri(
					BookmarkConfig.getStringWithPrefix(
						config.configStore,
						"perautTemplate_",
						"newEpisodesFromYourBookmarks",
						"/reco/recommendations?appId={appId}&bookmarks={bookmarks}&abGroup={abGroup}&profile=minimal&configuration=tivi-newest-from-bookmarks&pageId=mein-zdf-tivi"
					)
				)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView(): Unit {
		super.onDestroyView()
		// After this, any method that does _binding!! throws until createContent runs again.
		_binding = null
	}

	override fun onPause(): Unit {
		super.onPause()
		// Leaving the screen resets edit mode: the adapter is collapsed, the title is hidden and
		// the close button is shown again.
		showEditButton()
	}

	override fun onResume(): Unit {
		// A page view is sent only once a profile is loaded, and it is sent before the base
		// onResume runs.
		if (tiviViewModel.profile.value != null) {
			tiviViewModel.sendPageView("Gemerkt")
		}
		super.onResume()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
		super.onViewCreated(view, savedInstanceState)
		setSpinnerVisible(false)
		val binding: ProfileFavoriteBinding = _binding!!
		// The button bar is the empty-state view (see showTeasers); its action navigates to the
		// discover destination.
		binding.buttonBar.actionButton.setOnClickListener { findNavController().navigate(R.id.bottom_menu_discover) }
		binding.profileBinding.subtitleView.setText(requireContext().getString(R.string.bookmarks_subtitle))
		val viewModel: ProfileFavoriteViewModel = viewModelState
		val bookmarkFlow: LiveData<Resource<List<Teaser>>> = viewModel.fetchBookmarks()
		// The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
		bookmarkFlow.observe(viewLifecycleOwner, ::showBookmarks)
		this.loadBookmarkRecommendations()
		val trendingSection: ListLayoutBinding = binding.trendingSection
		trendingSection.message.setText(getString(R.string.trendings_recommendations_headline))
		trendingSection.recycler.adapter = TeaserClusterAdapter(emptyList<Teaser>(), this)
		// A missing profile counts as false and selects the default trending template.
		val isZdfChenMode: Boolean = tiviViewModel.profile.value?.isZdfChenMode ?: false
		val trendingTemplate: String =
			if (isZdfChenMode) BookmarkConfig.getStringWithPrefix(
				config.configStore,
				"perautTemplate_zdfchen_",
				"trendingFallback",
				"/automation/trending?appId={appId}&abGroup={abGroup}&profile=minimal&configuration=zdfchen-trending&pageId=mein-zdf-tivi"
			) else BookmarkConfig.getStringWithPrefix(
				config.configStore,
				"perautTemplate_",
				"trendingFallback",
				"/automation/trending?appId={appId}&abGroup={abGroup}&profile=minimal&configuration=zdftivi-trending&pageId=mein-zdf-tivi"
			)
		// The trending URL is built from the template plus JSON of plays, bookmarks (limited by
		// config.getBookmarkCount()) and views; "&limit=10" is then appended to the built string
		// as one more query parameter.
		val trendingUri: String = TrackingUrlsKt.buildTrackingUrl(
			RecommendationData(
				(trendingTemplate),
				tiviViewModel.buildPlaysJson(),
				tiviViewModel.buildBookmarksJson(config.getBookmarkCount()),
				tiviViewModel.buildViewsJson()
			)
		) + "&limit=10"
		val dynamicRecommendationsFlow = viewModel.fetchDynamicRecommendations(trendingUri)
		val trendingClusterFunction: TrendingClusterFunction = TrendingClusterFunction(binding, this)
		dynamicRecommendationsFlow.observe(viewLifecycleOwner, trendingClusterFunction::invoke)
		val bookmarksLiveData: LiveData<List<Bookmark>> = tiviViewModel.allBookmarks
		// The emitted list is ignored; each emission just reruns loadBookmarkRecommendations,
		// which reads allBookmarks.value itself.
		bookmarksLiveData.observe(viewLifecycleOwner) { loadBookmarkRecommendations() }
	}

	/**
	 * Null is ignored. The message is kept in the view model and SHARE_EXTERNALLY is recorded, so
	 * onLoadingChanged can send it later.
	 */
	override fun accept(value: String?): Unit {
		if (value != null) {
			viewModelState.messages.value = value
			setValidationValue(ValidationLoadState.SHARE_EXTERNALLY)
		}
	}

	/**
	 * Builds ProfileFavoriteBinding by hand: each required child is looked up, and a missing one
	 * throws NullPointerException naming its resource id. The binding must be stored before
	 * onViewCreated, which dereferences it.
	 */
	override fun createContent(inflater: LayoutInflater, content: FrameLayout): View {
		val root: View = inflater.inflate(R.layout.profile_favorite_fragment, content, false)
		val binding_profileBinding_profile_binding: View? = ViewBindings.findChildViewById(root, R.id.profile_binding_profile_binding)
		if (binding_profileBinding_profile_binding == null) {
			throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.profile_binding_profile_binding)))
		}

		val profileBinding: ProfileBinding = ProfileBinding.bind(binding_profileBinding_profile_binding)
		val button_bar: View? = ViewBindings.findChildViewById(root, R.id.button_bar)
		if (button_bar == null) {
			throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.button_bar)))
		}

		val actionButton: AppCompatButton? = ViewBindings.findChildViewById(button_bar, R.id.action_button)
		if (actionButton == null) {
			throw NullPointerException("Missing required view with ID: ".plus(button_bar.getResources().getResourceName(R.id.action_button)))
		}

		val button_bar_background: ConstraintLayout? = ViewBindings.findChildViewById(button_bar, R.id.button_bar_background)
		val button_bar_center_vertical: Guideline? = ViewBindings.findChildViewById(button_bar, R.id.button_bar_centerVertical)
		val button_bar_image: AppCompatImageView? = ViewBindings.findChildViewById(button_bar, R.id.button_bar_image)
		if (button_bar_image == null) {
			throw NullPointerException("Missing required view with ID: ".plus(button_bar.getResources().getResourceName(R.id.button_bar_image)))
		}

		val button_bar_left_vertical: Guideline? = ViewBindings.findChildViewById(button_bar, R.id.button_bar_left_vertical)
		val button_bar_text: TextView? = ViewBindings.findChildViewById(button_bar, R.id.button_bar_text)
		if (button_bar_text == null) {
			throw NullPointerException("Missing required view with ID: ".plus(button_bar.getResources().getResourceName(R.id.button_bar_text)))
		}

		val buttonBar: ButtonBarBinding =
			ButtonBarBinding(button_bar as ConstraintLayout, actionButton)
		val binding_bookmarksSection_bookmarks_section: View? = ViewBindings.findChildViewById(root, R.id.bookmarks_section)
		if (binding_bookmarksSection_bookmarks_section == null) {
			throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.bookmarks_section)))
		}

		val bookmarksSection: ListLayoutBinding = ListLayoutBinding.bind(binding_bookmarksSection_bookmarks_section)
		val binding_trendingSection_trending_section: View? = ViewBindings.findChildViewById(root, R.id.trending_section)
		if (binding_trendingSection_trending_section == null) {
			throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.trending_section)))
		}

		val trendingSection: ListLayoutBinding = ListLayoutBinding.bind(binding_trendingSection_trending_section)
		val binding: ProfileFavoriteBinding =
			ProfileFavoriteBinding(root as NestedScrollView, profileBinding, buttonBar, bookmarksSection, trendingSection)
		this._binding = binding
		return root
	}

	/**
	 * Acts only when loading starts while a SHARE_EXTERNALLY state is pending and a message is
	 * stored; clearing the message means a later loading signal does not share it again.
	 */
	override fun onLoadingChanged(loading: Boolean): Unit {
		if (loading) {
			val validationValue: ValidationLoadState? = getValidationValue<ValidationLoadState>()
			val exhaustive: Boolean = validationValue == ValidationLoadState.SHARE_EXTERNALLY
			if (exhaustive) {
				val message: String? = viewModelState.messages.value
				if (message != null) {
					ShareHelper.share(requireContext(), message)
					viewModelState.messages.value = null as String?
				}
			}
		}
	}

	/**
	 * Builds the tracking URL from the template and the same plays, bookmarks and views JSON as
	 * the trending request, then streams results into the bookmarks section through
	 * RecommendationsClusterFunction.
	 */
	fun loadRecommendationsFromUri(uriSpec: String): Unit {
		val binding: ProfileFavoriteBinding = _binding!!
		val uri: String = TrackingUrlsKt.buildTrackingUrl(
			RecommendationData(
				uriSpec,
				tiviViewModel.buildPlaysJson(),
				tiviViewModel.buildBookmarksJson(config.getBookmarkCount()),
				tiviViewModel.buildViewsJson()
			)
		)
		val viewModel: ProfileFavoriteViewModel = viewModelState
		// Cancelling the previous job stops an earlier request's liveData block, so an older
		// response cannot overwrite the section after a newer one starts.
		viewModel.job.cancel(cause = null as CancellationException?)
		// A new SupervisorJob is stored for the next call to cancel; as a supervisor, one failing
		// child does not cancel the others.
		val supervisor: CompletableJob = SupervisorJob()
		viewModel.job = (supervisor)
		val defaultScope: CoroutineScope = CoroutineScope(supervisor + Dispatchers.IO)
		// The block runs on Dispatchers.IO under the supervisor, and only while the LiveData has
		// an active observer; each emission from the repository flow is forwarded as it arrives.
		val dynamicRecommendationsFlow = liveData(defaultScope.coroutineContext) {
			val teasers = viewModel.recommendationRepository.getDynamicRecommendations(uri)
			teasers.collect { emit(it) }
		}
		val handler: RecommendationsClusterFunction = RecommendationsClusterFunction(binding, this)
		// Each call adds a new observer on viewLifecycleOwner, removed when the view is destroyed.
		dynamicRecommendationsFlow.observe(viewLifecycleOwner, handler::invoke)
	}

	/**
	 * Sets expanded to false, and notifyDataSetChanged rebinds every item so each reflects the
	 * flag; then the title view is hidden and the close button shown, the reverse of the close
	 * button's click handler in showTeasers.
	 */
	fun showEditButton(): Unit {
		val binding: ProfileFavoriteBinding = _binding!!
		progressAdapter.expanded = (false)
		progressAdapter.notifyDataSetChanged()
		val profileBinding: ProfileBinding = binding.profileBinding
		profileBinding.titleView.visibility = View.GONE
		profileBinding.closeButton.visibility = View.VISIBLE
	}

	fun showTeasers(teasers: List<Teaser>): Unit {
		val binding: ProfileFavoriteBinding = _binding!!
		val buttonBar: ConstraintLayout = binding.buttonBar.rootView
		val profileBinding: ProfileBinding = binding.profileBinding
		val profileView: View = profileBinding.rootView
		val profileList: RecyclerView = profileBinding.list
		// An empty list shows the button bar and hides the profile block; any teaser reverses that
		// and reattaches listeners, the layout manager and the adapter.
		if (teasers.isEmpty()) {
			buttonBar.visibility = View.VISIBLE
			profileView.visibility = View.GONE
		} else {
			buttonBar.visibility = View.GONE
			profileView.visibility = View.VISIBLE
			// Entering edit mode: expands the adapter, hides the close button and shows the title
			// view; the listener is replaced on each call.
			profileBinding.closeButton.setOnClickListener {
				progressAdapter.expanded = true
				progressAdapter.notifyDataSetChanged()
				profileBinding.closeButton.visibility = View.GONE
				profileBinding.titleView.visibility = View.VISIBLE
			}
			profileBinding.titleView.setOnClickListener(MultiActionClickListener(2, this))
			// The column count comes from a resource, so it can differ per configuration (for
			// example 2 on phones and 3 on tablets, if the resources define it so).
			val integer: Int = resources.getInteger(R.integer.favorite_profile_columns)
			val layoutManager: GridLayoutManager = GridLayoutManager(requireContext(), integer)
			profileList.layoutManager = (layoutManager)
			profileList.adapter = progressAdapter
			// The RecyclerView restores saved scroll state only once the adapter has items, so
			// restoration is not consumed while the list is still empty.
			progressAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
		}
	}

	fun showBookmarks(resource: Resource<List<Teaser>>) {
		// Loading and error statuses are ignored, so the previous grid stays in place; a
		// successful result with null data is treated as empty and shows the button bar.
		if (resource.resourceStatus == ResourceStatus.SUCCESS) {
			progressAdapter.teasers = resource.data ?: emptyList()
			showTeasers(resource.data ?: emptyList())
		}
	}

	/**
	 * Only a removal of exactly one bookmark is tracked and reloads the list.
	 */
	fun onFavoriteRemoved(itemTitle: String, result: Any?) {
		// This uses equals on Any?, so only an Int 1 matches; for example, a Long 1L or the string
		// "1" does not.
		if (result == 1) {
			// The page object is a Lazy that is read and cast to the tracking page type before the
			// click event with the item title is sent.
			tiviViewModel.sendAtInternetClickEvent((AtInternetPages.favoritesItem as Lazy<*>).value as AtInternet, TrackingEvent.BookmarkClickEvent(itemTitle, false))
			// Refetches the bookmarks and adds one more observer on viewLifecycleOwner each time
			// this runs.
			viewModelState.fetchBookmarks().observe(viewLifecycleOwner, ::showBookmarks)
		}
	}

	/**
	 * Lets a plain function serve as a LiveData Observer; the function's return value is
	 * discarded.
	 */
	class ObserverAdapter(private val function: (Any?) -> Any?) : Observer<Any?> {
		override fun onChanged(value: Any?) {
			function(value)
		}
	}

	/**
	 * Fetches teasers for the given ids and binds each result into the given section through
	 * ListBindingLambda.
	 */
	fun loadRecommendationsByIds(ids: List<String>, section: ListLayoutBinding): Unit {
		val viewModel: ProfileFavoriteViewModel = viewModelState
		val teasersLiveData: LiveData<Resource<List<Teaser>>> = viewModel.fetchTeasersList(ids)
		teasersLiveData.observe(viewLifecycleOwner, ListBindingLambda(3, section)::invoke)
	}
}
