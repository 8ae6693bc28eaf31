package de.ralvarex.mediathek.tivi.presentation.settings.parentarea

import app.videoplayer.CommentClickListener
import app.videoplayer.SettingsClickListener
import ui.util.PreferencesHolder as AppReviewUtil
import app.ui.settings.ClickHandler
import app.ui.settings.NavigationClickListener
import databinding.FragmentParentareaSettingsBinding
import de.ralvarex.mediathek.tivi.R
import handlers.HelpClickHandler
import handlers.ToggleClickHandler
import app.advertising.HuaweiLazyIdFunction
import review.ReviewFlowListener
import app.config2.BookmarkConfig
import onboarding.consent.CmpSdkHelper
import settings.parentarea.InjectableFragment
import settings.parentarea.ParentAreaClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.google.android.play.core.review.ReviewManagerFactory

import javax.inject.Inject

import org.joda.time.Days
import org.joda.time.Instant

class ParentAreaSettingsFragment(
) : InjectableFragment() {

    @Inject
    lateinit var viewModelFactory: CmpSdkHelper

    @Inject
    lateinit var tracker: BookmarkConfig

    @Inject
    lateinit var appReviewUtil: AppReviewUtil

    private var binding: FragmentParentareaSettingsBinding? = null

    /**
     * Created lazily, so the view model is built on first access, not at construction.
     */
    @JvmField
    val viewModel = lazy(HuaweiLazyIdFunction(4, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before the base class builds the view, which calls createContent and sets
        // binding.
        injectOnce()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained past onDestroyView.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // binding is set during view creation and cleared in onDestroyView, so it is non-null
        // here.
        val binding = binding!!
        val pin = preferences.getString("pin", null)
        // With no stored pin the label offers setting one, otherwise removing it.
        val resLabelPin = if (pin == null) {
            R.string.parental_lock_tv_option
        } else {
            R.string.parental_lock_remove_pin
        }
        val remotePlayerState = getString(resLabelPin)
        binding.pinLabel.text = remotePlayerState

    }

    override fun onBackPressed() {}

    override fun onDismissed() {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        tiviViewModel.sendPageView("Elternbereich")

        setToolbar(getString(R.string.title_general_settings))

        // Non-null only if createContent found every required view; otherwise it already threw.
        val binding = binding!!
        binding.settingsItem.setOnClickListener(SettingsClickListener(3, this))
        binding.commentItem.setOnClickListener(CommentClickListener(4, this))
        binding.handlerItem.setOnClickListener(ClickHandler(2, this))
        binding.pinItem.setOnClickListener(ParentAreaClickListener(this))
        binding.navigationItem.setOnClickListener(NavigationClickListener(2, this))
        binding.toggleItem.setOnClickListener(ToggleClickHandler(2, this))
        binding.helpItem.setOnClickListener(HelpClickHandler(2, this))

        // Ask for an in-app review after at least 3 app starts and 14 days since the last request.
        val manager = appReviewUtil
        val context = requireContext()
        // A missing counter reads as 0, so no review is requested before three counted starts.
        if (manager.preferences.getInt("app_start_count", 0) >= 3) {
            // A missing timestamp defaults to 0, so the day gap is huge and the first request
            // passes the 14-day check.
            val lastRequest = manager.preferences.getLong("last_review_request_timestamp", 0L)
            val pastDays = Days.daysBetween(Instant(lastRequest), Instant()).days
            if (pastDays >= 14) {
                // The review flow is requested asynchronously; ReviewFlowListener handles the
                // result once it completes.
                val reviewManager = ReviewManagerFactory.create(context)
                reviewManager.requestReviewFlow()
                    .addOnCompleteListener(ReviewFlowListener(reviewManager, context, manager))
            }
        }
    }

    override fun createContent(inflater: LayoutInflater, layout: FrameLayout): View {
        val rootView = inflater.inflate(R.layout.fragment_parentarea_settings, layout, false)

        // Holds the id of the last lookup, which is the failing one when the bind block exits
        // early.
        var missingId = 0
        // Records each id before the lookup so a null result can be reported by resource name.
        fun <T : View> findView(id: Int): T? {
            missingId = id
            return ViewBindings.findChildViewById(rootView, id)
        }

        // Any missing required view leaves this block early and falls through to the exception
        // below.
        run bind@{
            val navigationItem = findView<ConstraintLayout>(2131362081) ?: return@bind
            val pinItem = findView<ConstraintLayout>(2131362092) ?: return@bind
            val settingsItem = findView<ConstraintLayout>(2131362093) ?: return@bind
            val commentItem = findView<ConstraintLayout>(2131362094) ?: return@bind
            val handlerItem = findView<ConstraintLayout>(2131362095) ?: return@bind
            val helpItem = findView<ConstraintLayout>(2131362096) ?: return@bind
            val toggleItem = findView<ConstraintLayout>(2131362097) ?: return@bind
            // These views are looked up only to confirm they exist; the binding does not keep
            // them.
            findView<MaterialCardView>(2131362182) ?: return@bind
            findView<AppCompatImageView>(2131362452) ?: return@bind
            findView<AppCompatImageView>(2131362458) ?: return@bind
            findView<AppCompatImageView>(2131362459) ?: return@bind
            findView<AppCompatImageView>(2131362460) ?: return@bind
            findView<AppCompatImageView>(2131362463) ?: return@bind
            findView<AppCompatImageView>(2131362465) ?: return@bind
            findView<AppCompatImageView>(2131362466) ?: return@bind
            findView<AppCompatImageView>(2131362471) ?: return@bind
            val pinLabel = findView<TextView>(2131363052) ?: return@bind
            findView<TextView>(2131363101) ?: return@bind
            // Optional views, not present in every layout variant
            ViewBindings.findChildViewById<Guideline>(rootView, 2131363161)
            ViewBindings.findChildViewById<Guideline>(rootView, 2131363164)
            // The binding keeps only the views this fragment uses later: the clickable rows and
            // the pin label.
            binding = FragmentParentareaSettingsBinding(
                rootView, navigationItem, pinItem, settingsItem, commentItem,
                handlerItem, helpItem, toggleItem, pinLabel
            )
            return rootView
        }

        // Turns the numeric id into its resource name so the error message is readable.
        val missingName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }
}
