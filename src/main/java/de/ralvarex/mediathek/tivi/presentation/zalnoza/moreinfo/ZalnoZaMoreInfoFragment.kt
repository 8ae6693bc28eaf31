/*
 * Shows an info layer that arrives as a navigation argument. Its title and text fill two header
 * views, and its modules fill a vertical list. The binding exists from onCreateView to
 * onDestroyView, and onViewCreated fills it from the argument. Each resume sets the
 * activity-scoped isPlayerBusy flag to true.
 */
package de.ralvarex.mediathek.tivi.presentation.zalnoza.moreinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import zalnoza.ZalnoZaBackClickListener
import zalnoza.ZalnoZaMoreInfoFragmentArgs
import zalnoza.ZalnoZaMoreInfoHiltFragment
import dagger.hilt.android.AndroidEntryPoint
import de.ralvarex.mediathek.tivi.MainSharedViewModel
import de.ralvarex.mediathek.tivi.data.zalnoza.model.InfoLayer
import ui.binding.ListScreenBinding2 as ListScreenBinding
import ui.infolayer.InfoLayerModuleAdapter

@AndroidEntryPoint
class ZalnoZaMoreInfoFragment : ZalnoZaMoreInfoHiltFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in onViewCreated rely on
     * that window.
     */
    private var binding: ListScreenBinding? = null

    private val argsLazy by navArgs<ZalnoZaMoreInfoFragmentArgs>()
    private lateinit var infoLayer: InfoLayer
    private val viewModel: MainSharedViewModel by activityViewModels()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds no menu items.
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding = ListScreenBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree, since the fragment instance can outlive its view, for example on
        // the back stack.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The view model is activity-scoped, so this flag is shared with the activity and with any
        // fragment using the same view model.
        viewModel.isPlayerBusy.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read again on each view creation, so a recreated view refills itself from the same
        // argument.
        infoLayer = argsLazy.moreInformation
        binding!!.backButton.setOnClickListener(ZalnoZaBackClickListener(this))

        // The title goes to the subtitle view; a null title hides that view so no blank line
        // remains.
        if (infoLayer.title != null) {
            binding!!.subtitle.text = infoLayer.title
            binding!!.subtitle.visibility = View.VISIBLE
        } else {
            binding!!.subtitle.visibility = View.GONE
        }

        // The text field fills title, the reverse of what the names suggest; a null text hides
        // the view.
        if (infoLayer.text != null) {
            binding!!.title.text = infoLayer.text
            binding!!.title.visibility = View.VISIBLE
        } else {
            binding!!.title.visibility = View.GONE
        }
        // Without modules, the recycler gets no layout manager or adapter and shows nothing.
        if (infoLayer.module != null) {
            val adapter = InfoLayerModuleAdapter(infoLayer.module!!)
            binding!!.recycler.layoutManager = LinearLayoutManager(binding!!.recycler.context)
            binding!!.recycler.adapter = adapter
        }
    }
}
