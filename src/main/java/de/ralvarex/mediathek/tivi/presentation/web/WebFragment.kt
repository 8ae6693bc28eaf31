/*
 * Hosts a WebView page and reacts to messages its JavaScript sends through a bridge registered as
 * "Android". Each message arrives as JSON and is parsed with Gson. It is then routed by name,
 * profile and content type to an external opener, an in-app navigation through PlayerSlot, a mail
 * intent, or a new load in the same WebView. onViewCreated may first build a "##"-separated share
 * string from document data and store it in the inherited validationValue, which onLoadingChanged
 * later splits and shares. The binding filled in by createContent must exist before the WebView is
 * set up.
 */
package de.ralvarex.mediathek.tivi.presentation.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.binding.WebBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import onboarding.consent.CmpSdkHelper
import content.ContentType
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.message.JavaScriptNativeMessage
import app.browser.UrlOpener
import app.navigation.PlayerSlot
import share.ShareUtils
import urls.isBlankUrl
import web.WebFragmentArgs
import web.WebFragmentViewClient
import web.WebHiltFragment
import web.WebUrlUpdateRunnable
import web.WebFragmentViewModel as WebViewModel
import javax.inject.Inject

class WebFragment : WebHiltFragment() {
    private val navArgs: WebFragmentArgs by navArgs()
    private var binding: WebBinding? = null
    private val viewModel: WebViewModel by viewModels()

    @Inject
    lateinit var tracker: CmpSdkHelper

    @Inject
    lateinit var gson: Gson

    inner class WebAppInterface {
        // Keeps the generic type information for Gson.
        private inline fun <reified T> Gson.fromJson(json: String): T? =
            fromJson(json, object : TypeToken<T>() {}.type)

        @JavascriptInterface
        fun processMessage(json: String) {
            val nativeMessage = gson.fromJson<JavaScriptNativeMessage>(json)
            // Messages without a data payload are dropped, and so are "init" messages on the next
            // line.
            val data = nativeMessage?.data ?: return

            if (nativeMessage.name == "init") return

            val isExternal = data.external ?: false
            // Example: if external is null and url is a non-blank address, opensExternally is
            // true. With a null or blank url, it follows the external flag alone.
            val opensExternally = isExternal || !(data.url == null || isBlankUrl(data.url!!))
            val isMailUrl = data.url?.contains("mailto:") ?: false

            // Only "shareItem" and "navigationBlocked" messages are sent outside the app. Other
            // names fall through to the later branches, even when the url is external.
            if (opensExternally && (nativeMessage.name == "shareItem" || nativeMessage.name == "navigationBlocked")) {
                data.url?.let { url ->
                    openUrl(url)
                    return
                }
            } else if (data.profile?.contains("page-index") == true) {
                // The returns inside this lambda only leave the lambda. A page id is used only
                // when the logo pop-back case below did not apply.
                requireActivity().runOnUiThread {
                    if (data.url?.endsWith("kinder/logo") == true) {
                        // A url ending in "kinder/logo" while the current destination label
                        // matches pops the back stack instead of opening a page.
                        if (findNavController().currentBackStackEntry?.destination?.label == "ZalnoZaFragment") {
                            findNavController().popBackStack()
                            return@runOnUiThread
                        }
                    }
                    data.id?.let {
                        PlayerSlot.navigateToPage(findNavController(), it)
                        return@runOnUiThread
                    }
                }
            } else {
                // The branches are tested in order. A mailto url whose content type is LINK is
                // therefore loaded in the WebView rather than handed to a mail app.
                when {
                    data.contentType == ContentType.LINK -> {
                        data.url?.let { url ->
                            val webView = binding!!.webView
                            // post queues the load on the WebView's own thread, because this
                            // method runs on the bridge thread.
                            webView.post {
                                webView.loadUrl(url)
                            }
                            return
                        }
                    }

                    isMailUrl -> {
                        data.url?.let {
                            requireContext().startActivity(
                                Intent(
                                    Intent.ACTION_SENDTO,
                                    Uri.parse(it)
                                )
                            )
                            return
                        }
                    }

                    (data.contentType == ContentType.PLAYABLE || data.contentType == ContentType.PLAYABLE_ALTERNATIVE) -> {
                        data.id?.let {
                            requireActivity().runOnUiThread { PlayerSlot.navigateToContent(findNavController(), it) }
                            return
                        }
                    }

                    (data.contentType == ContentType.PAGE || data.contentType == ContentType.PAGE_ALTERNATIVE || data.contentType == ContentType.PAGE_FALLBACK) -> if (data.id != null) {
                        requireActivity().runOnUiThread { PlayerSlot.navigateToPage(findNavController(), data.id!!) }
                        return
                    }

                    data.profile == "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target" -> {
                        data.id?.let { id ->
                            PlayerSlot.navigateToPage(findNavController(), id)
                            return
                        }
                    }

                    else -> {
                        if (data.url?.contains("sendungen-a-z") == true) {
                            // An empty string is passed as the second argument to
                            // PlayerSlot.openShowOverview.
                            requireActivity().runOnUiThread { PlayerSlot.openShowOverview(requireActivity() as MainActivity, "") }
                            return
                        }
                        // A "shareItem" message that does not open externally runs
                        // WebUrlUpdateRunnable on the UI thread. It then still loads its url
                        // below, if one is present.
                        if (nativeMessage.name == "shareItem") {
                            requireActivity().runOnUiThread(WebUrlUpdateRunnable(this@WebFragment, data))
                        }
                        data.url?.let { url ->
                            val webView = binding!!.webView
                            webView.post {
                                webView.loadUrl(url)
                            }
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * onLoadingChanged uses shareMarker to detect share data and separator to split
     * validationValue into its fields.
     */
    val shareMarker = "#isShare*"
    val separator = "##"

    private fun openUrl(url: String) = UrlOpener.open(requireContext(), url)

    fun updatePageConfig(value: String) {
        validationValue = value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        injectOnce()
        return super.onCreateView(inflater, parent, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSpinnerVisible(true)
        // The callback is bound to viewLifecycleOwner, so it is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        val externalId = navArgs.externalId
        val docId = navArgs.docId
        if (docId != null) {
            // The liveData block runs loadUrlData when it is first observed. Example: title "A",
            // epgtag "B", text "C", externalId "X" and url "U" give "A##X##A B\nC##U". Without an
            // epgtag the space is also left out, and other null parts appear as "null".
            liveData {
                emit(viewModel.loadUrlData(docId))
            }
                .observe(viewLifecycleOwner) {
                    if (it == null) return@observe
                    if (it.data != null) {
                        val titles = "${it.data?.teaserTitle}${if (it.data?.epgtag != null) " ${it.data?.epgtag}" else ""}\n${it.data?.teaserText}"
                        val title = it.data?.teaserTitle ?: ""
                        validationValue = "$title##${navArgs.externalId}##$titles##${it.data?.url}"
                    }
                }
        }
        if (externalId != null && docId != null) {
            // This second load runs in the view model's scope, so it is not cancelled when the
            // view is destroyed. Its result is not used here.
            viewModel.viewModelScope.launch {
                viewModel.loadUrlData(docId, externalId)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The HTML is loaded before the client is built, because WebFragmentViewClient
            // receives it in its constructor.
            val html = coroutineScope {
                viewModel.loadHtml()
            }
            binding!!.webView.let { view ->
                view.webViewClient = WebFragmentViewClient(this@WebFragment, html)
                view.settings.userAgentString = "TiviApp/3.0.13"
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                // The interface is added before loadUrl so that scripts on the first page can
                // already call Android.processMessage.
                view.addJavascriptInterface(WebAppInterface(), "Android")
                view.loadUrl(navArgs.url)
            }
        }
    }

    override fun createContent(inflater: LayoutInflater, parent: FrameLayout): View {
        val view = inflater.inflate(R.layout.layout_full_screen_web_view, parent, false)
            ?: throw NullPointerException("rootView")
        // The inflated root view is itself the WebView, so it fills both arguments of WebBinding.
        binding = WebBinding(view as WebView, view)
        return view
    }


    override fun onLoadingChanged(isLoading: Boolean) {
        // Sharing happens only when loading starts and a value is set. A value containing
        // shareMarker needs at least four "##" fields. Example: "a##B##C##D" plus the marker
        // shares subject "B" with text "C", a blank line, then "D" followed by the marker.
        if (isLoading) {
            (validationValue as String?)?.let {
                if (it.contains(shareMarker)) {
                    val splitNiceTitles = it.split(separator)
                    val title = "${splitNiceTitles[2]}\n\n${splitNiceTitles[3]}"
                    ShareUtils.shareWithTitle(requireContext(), splitNiceTitles[1], title)
                    return
                }
                // A value without the marker is shared unchanged as plain text.
                ShareUtils.shareText(requireContext(), it)
            }
        }
    }
}
