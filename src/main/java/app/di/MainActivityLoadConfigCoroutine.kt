/*
 * Loads the remote config, then shows or clears an update dialog whenever the activity is resumed.
 * invoke first refreshes the view model's pending UpdateInfo, then collects pendingState while the
 * activity is at least RESUMED. Each emitted value replaces the dialog held in
 * activity.consentDialog. Whether the dialog is forced depends on the device SDK. The texts,
 * buttons and link come from the UpdateInfo's localized strings, with app resources used where
 * they are missing.
 */
package app.di

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.reflect.ErrorThrower
import update.DismissListener
import update.OpenLinkListener
import update.UpdateInfo
import java.util.Locale

class MainActivityLoadConfigCoroutine(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        // Loads and stores the remote config first; a failed fetch is logged and leaves the stored values.
        try {
            LoadConfigAndAppDataCoroutine(activity.viewModel)()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "remote config not loaded")
        }
        // Suspends until the activity is destroyed, restarting the collection on every resume and
        // cancelling it when the activity drops below RESUMED.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MainActivityLoadConfigCoroutine.UpdateDialogCoroutine(activity).invoke()
        }
    }

    class UpdateDialogCoroutine(
        private val activity: MainActivity,
    ) {
        suspend operator fun invoke() {
            activity.viewModel.pendingState.collect(UpdateInfoCollector(activity))
        }


        class UpdateInfoCollector(
            private val activity: MainActivity,
        ) : FlowCollector<UpdateInfo?> {
            override suspend fun emit(value: UpdateInfo?) {
                val updateInfo = value
                // The old dialog is closed before the new value is examined, so a null emission
                // only removes whatever dialog is showing.
                activity.consentDialog?.dismiss()
                activity.consentDialog = null

                if (updateInfo == null) {
                    return
                }

                val errorThrower = ErrorThrower(activity)
                val locale = Locale.getDefault()

                var forced = false
                var warningText = UpdateInfo.selectLocalizedString(updateInfo.endOfLifeStrings, locale)
                var storeUrl: String? = updateInfo.weblink
                // The dialog is forced only when both hold: the device is below minSdkVersion and
                // end-of-life texts exist for the locale. For example, minSdkVersion 26 on SDK 24
                // with such texts is forced. Without those texts, the normal localized strings and
                // update url are used even on an old device.
                val updateUrl: String?
                if (updateInfo.minSdkVersion > Build.VERSION.SDK_INT && warningText != null) {

                    // the device's SDK version is below the required one: use the end-of-life texts
                    updateUrl = null
                    forced = true
                } else {
                    warningText = UpdateInfo.selectLocalizedString(updateInfo.localizedStrings, locale)
                    updateUrl = updateInfo.url
                }

                var title: String? = null
                var text: String? = null
                var posText: String? = null
                var negText: String? = null
                if (warningText != null) {
                    val options = warningText.options
                    title = warningText.title
                    text = warningText.text
                    if (forced) {
                        // In forced mode updateUrl is null. So if there is no weblink option or no
                        // weblink, storeUrl becomes null and no positive button is added.
                        val option = options?.firstOrNull { it.isWeblinkAction }
                        if (option != null && storeUrl != null) {
                            posText = option.title
                        } else {
                            storeUrl = updateUrl
                        }
                    } else {
                        // Prefers the update action, then the first option. A null or empty
                        // options list leaves posText null, so the default resource label is used.
                        val option = if (options.isNullOrEmpty()) {
                            null
                        } else {
                            options.firstOrNull { it.isUpdateAction } ?: options[0]
                        }
                        posText = option?.title
                        storeUrl = updateUrl
                    }
                    // The default option's title, if any, labels the negative button in both
                    // modes.
                    negText = warningText.findDefaultOption()?.title
                } else {
                    storeUrl = updateUrl
                }

                // Null and empty texts are treated alike and replaced by resource strings.
                if (title.isNullOrEmpty()) title = activity.getString(R.string.update_dialog_title)
                if (text.isNullOrEmpty()) text = activity.getString(R.string.update_dialog_text)

                if (posText.isNullOrEmpty()) {
                    posText = activity.getString(R.string.action_update_option)
                }

                val builder = AlertDialog.Builder(activity)
                // Not cancelable, so only a button can close the dialog. Every path below adds at
                // least one button: a positive link when storeUrl is set, otherwise a negative
                // button.
                builder.setCancelable(false)
                builder.setTitle(title)
                builder.setMessage(text)
                if (storeUrl != null) {
                    val uri = Uri.parse(storeUrl)
                    builder.setPositiveButton(posText, OpenLinkListener(uri, activity, errorThrower))
                }

                // A forced dialog gets a close-app label only when there is neither a negative
                // text nor a link. This guarantees it still has a button.
                if (forced) {
                    if (negText.isNullOrEmpty() && storeUrl == null) {
                        negText = activity.getString(R.string.action_close_app_option)
                    }
                    if (!negText.isNullOrEmpty()) {
                        builder.setNegativeButton(negText, DismissListener(errorThrower))
                    }
                } else if ("recommended" == updateInfo.priority || storeUrl == null) {
                    builder.setNegativeButton(if (negText.isNullOrEmpty()) activity.getString(R.string.action_later_option) else negText, null)
                }

                val dialog = builder.create()
                // Kept on the activity so the next emission can dismiss it.
                activity.consentDialog = dialog
                dialog.show()
            }

        }

    }


}
