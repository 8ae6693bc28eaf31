/*
 * Displays the offline modal that the controller adds over android.R.id.content. Its view is the
 * binding's blur container, which blurs the window's root view behind it, and a Compose view
 * inside renders HandheldLambda for this fragment.
 */
package app.offlinemode

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import app.dorlafen.handheld.HandheldLambda
import app.ui.blur.RenderNodeBlurAlgorithm as RenderEffectBlur
import app.ui.blur.RenderScriptBlurAlgorithm as RenderScriptBlur
import ui.binding.OfflineModeBinding

internal class OfflineModeFragment : Fragment() {

    lateinit var binding: OfflineModeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OfflineModeBinding.inflate(inflater, container, false)
        return binding.offlineModeBlurContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The blur source is the whole window hierarchy, not just this fragment's own view.
        val root = view.rootView as ViewGroup
        val blurContainer = binding.offlineModeBlurContainer

        // Android S and later use the RenderNode algorithm without a Context, while older levels
        // get the RenderScript one, built from requireContext().
        val before = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderEffectBlur()
        } else {
            RenderScriptBlur(requireContext())
        }

        blurContainer.setupWith(root, before)
            .setBlurRadius(20f)

        binding.composeView.setContent {
            HandheldLambda(this@OfflineModeFragment).invoke(currentComposer, 0)
        }
    }
}
