/*
 * Shows the age step of profile creation or editing. It inflates the binding, reports the page
 * view, and either hides the back button and may show the consent overlay (edit mode) or shows the
 * back button with a listener. It then gives each clickable view a listener built from an integer
 * and this fragment. The binding must exist before onViewCreated, because every access there ends
 * in !!.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.create.age

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import de.ralvarex.mediathek.tivi.MainActivity
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import profile.age.AgeClickListener
import profile.age.ClickHandler as AgeFallbackClickListener
import profile.age.AgeObserverCoroutine
import profile.age.BaseFragment
import app.zalnoza.ClickListenerOne as IndexedClickListener
import app.zalnoza.ClickListenerTwo as IndexedActionListener
import app.settings.callbacks.SelectionClickListener
import ui.binding.AgeSelectBinding
import profilecreate.ProfileArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch

class AgeSelectFragment : BaseFragment() {
    private val argsViewModel by navArgs<ProfileArgs>()
    val sharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Set in onCreateView; each !! access below throws if it is still null.
     */
    @JvmField var binding: AgeSelectBinding? = null

    // The age chosen for the profile; the card listeners read it with the shared view model's profile.
    @JvmField val selectedAge = MutableLiveData<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = AgeSelectBinding.inflate(inflater, container, false)

        return binding!!.root

    }

    override fun onResume() {
        super.onResume()
        // Clears the shared busy flag each time this screen comes back to the front; postValue
        // delivers it on a later main-thread pass, not at once.
        sharedViewModel.isPlayerBusy.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sends the page view for this step, named by whether profiles exist yet.
        lifecycleScope.launch { AgeObserverCoroutine(this@AgeSelectFragment)() }

        // The back button is only offered while a new profile is being created
        if (argsViewModel.isEdit) {
            binding?.backButton!!.visibility = View.GONE
            // The cast throws ClassCastException if another activity hosts this fragment.
            val activity = requireActivity() as MainActivity
            activity.showConsentOverlayIfRequired()
        } else {
            binding?.backButton!!.visibility = View.VISIBLE
            binding?.backButton!!.setOnClickListener(AgeFallbackClickListener(0, this))
        }

        // Each listener gets this fragment and an integer, and the same integers recur across
        // listener classes, so a listener is told apart by its class and index together.
        binding?.includedLayout!!.button.setOnClickListener(AgeClickListener(0, this))
        binding?.firstCard!!.setOnClickListener(IndexedClickListener(1, this)  )
        binding?.secondCard!!.setOnClickListener(
            SelectionClickListener(2, this)
        )
        binding?.imageView!!.setOnClickListener(
            IndexedActionListener(1, this)
        )

    }


}
