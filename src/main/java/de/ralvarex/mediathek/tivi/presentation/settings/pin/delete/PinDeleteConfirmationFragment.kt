/*
 * Shows the final panel once a PIN has been removed. onCreateView inflates the layout, checks that
 * the button, image and message views exist, and keeps a binding to the root and the button.
 * onViewCreated must run after it: it attaches the button's click listener and hides the soft
 * keyboard.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.pin.delete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import ui.binding.ConfirmPanelBinding
import de.ralvarex.mediathek.tivi.R
import ui.pindelete.SettingsClickListener as ConfirmationClickListener
import pinsettings.PinSettingsState
import ui.util.KeyboardUtils

class PinDeleteConfirmationFragment : Fragment() {

    /**
     * Set only by onCreateView, and only once every required view has been found. onViewCreated
     * dereferences it with !!, so it depends on that earlier success.
     */
    private var binding: ConfirmPanelBinding? = null

    private val viewModel: PinSettingsState by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root: View = inflater.inflate(R.layout.pin_confirm_panel, container, false)

        // id of the first required view that could not be found
        var missingId = R.id.button
        // Each missingId assignment comes before its lookup, so when a lookup returns null the
        // variable already names that view. For example, a missing image leaves R.id.image.
        val button = ViewBindings.findChildViewById<Button>(root, R.id.button)
        if (button != null) {
            missingId = R.id.image
            if (ViewBindings.findChildViewById<ImageView>(root, R.id.image) != null) {
                missingId = R.id.confirmation_message
                if (ViewBindings.findChildViewById<TextView>(root, R.id.confirmation_message) != null) {
                    val leftGuideline = ViewBindings.findChildViewById<Guideline>(root, R.id.left_guideline)
                    val rightGuideline = ViewBindings.findChildViewById<Guideline>(root, R.id.right_guideline)

                    // The cast assumes the inflated root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val layout = root as ConstraintLayout
                    binding = ConfirmPanelBinding(layout, button)

                    return layout
                }
            }
        }
        // Reached only when a lookup failed. The resource name makes the exception message
        // identify the absent view instead of giving a bare numeric id.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val b = binding!!

        b.button.setOnClickListener(ConfirmationClickListener(0, this))

        KeyboardUtils.hideKeyboard(requireActivity(), view)
    }
}
