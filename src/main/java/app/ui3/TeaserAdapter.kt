/*
 * Shows a list of teaser cards, each bound into the same CardDetailBinding layout in one of two
 * styles. submitTeasers keeps only teasers whose target matches one of three accepted strings,
 * then refreshes the list. onBindViewHolder picks the style by target: the first accepted target
 * gets the image-and-banner style, and the other two get the video style. The two styles toggle
 * complementary panels and image views on one shared layout, so each binder resets the visibility
 * and margins it relies on before filling in data. Clicks go to listeners built from the position,
 * teaser, holder and this adapter.
 */
package app.ui3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.content.Teaser
import ui.binding.CardDetailBinding
import ui.util.ImageUtilsKt.createGradientDrawable
import ui.util.ImageUtilsKt.loadImage
import ui.util.ImageUtilsKt.pickBannerImage
import ui.util.ImageUtilsKt.pickCardImage
import ui.util.ImageUtilsKt.pickLandscapeImage

class TeaserAdapter : RecyclerView.Adapter<TeaserAdapter.TeaserHolder>() {

    class TeaserHolder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds only the filtered teasers. submitTeasers replaces the list as a whole rather than
     * editing it.
     */
    private var items = emptyList<Teaser>()
    /** Reports a click (teaser, 1-based position, search query, result count); the search tracker is not in the tree. */
    @JvmField var clickListener : ((Teaser, Int, String, Int) -> Unit)? = null
    @JvmField var title = ""
    @JvmField var mode = 0

    fun submitTeasers(list: List<Teaser>) {
        // Teasers with any other target are dropped here, which is why the when in
        // onBindViewHolder needs no else branch. For example, five teasers of which two have other
        // targets leave three items.
        items = list.filter {
            it.target == "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target"
                    || it.target == "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target"
                    || it.target == "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-2"
        }
        // The whole list is redrawn because filtering can change both the count and the contents.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TeaserHolder, position: Int) {
        val teaser = items[position]
        // The two video targets share one binder and are treated identically from here on.
        when (teaser.target) {
            "http://ralvarex.de/rels/content/page-index-tivi-app-teaser-target" -> bind360Teaser(holder, teaser, position)
            "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-target" -> bindVideoTeaser(holder, teaser, position)
            "http://ralvarex.de/rels/content/page-video-tivi-app-teaser-2" -> bindVideoTeaser(holder, teaser, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeaserHolder {
        // The two-argument inflate does not attach the view to the parent. The RecyclerView adds
        // the item view itself.
        val binding = CardDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return TeaserHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Video style shows the left panel and hides the right panel and the progress view.
     */
    private fun bindVideoTeaser(holder: TeaserHolder, teaser: Teaser, position: Int) {
        val binding = holder.binding

        binding.leftPanel.visibility = View.VISIBLE
        binding.rightPanel.visibility = View.GONE
        binding.progress.visibility = View.GONE
        val cardview = binding.card
        val layoutParams = cardview.layoutParams as ConstraintLayout.LayoutParams
        // Margins are zeroed on every bind, so a recycled card starts from the same geometry
        // whichever style last used it.
        layoutParams.setMargins(0, 0, 0, 0)
        cardview.layoutParams = layoutParams

        val image =
            teaser.image?.let { pickCardImage(it, holder.itemView.context.resources.getBoolean(R.bool.useStage3)) }
        // Falls back to the thumb drawable so a recycled holder does not keep another teaser's
        // image.
        if (image != null) {
            loadImage(image, binding.image1)
        } else {
            binding.image1.setImageResource(R.drawable.thumb)
        }
        // Both styles put a gradient built from blurColor behind image2.
        val background = createGradientDrawable(teaser.blurColor)
        binding.image2.background = background

        binding.label4.text = teaser.subtitle
        binding.label5.text = teaser.title
        binding.label2.text = teaser.info
        val label = teaser.label
        // label3 is shown only when a label exists. Otherwise it is hidden, so a recycled
        // holder does not keep a label from an earlier teaser.
        if (label != null) {
            binding.label3.visibility = View.VISIBLE
            binding.label3.text = label
        } else {
            binding.label3.visibility = View.GONE
        }
        binding.rootLayout.setOnClickListener(TeaserClickListener(position, teaser, holder, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bind360Teaser(holder: TeaserHolder, teaser: Teaser, position: Int) {
        val binding = holder.binding
        val view = holder.itemView

        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.VISIBLE

        binding.label1.visibility = View.GONE
        binding.image4.visibility = View.GONE
        binding.image3.visibility = View.GONE

        val cardview = binding.card
        val layoutParams = cardview.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, 0, 0, 0)
        cardview.layoutParams = layoutParams

        val landscape: String?
        val title = teaser.title
        /**
         * Try to pick film image first
         */
        landscape = teaser.imageWithoutLogo?.let {
            pickLandscapeImage(it, view.context.resources.getBoolean(R.bool.useStage3))
        }
        val banner = teaser.logo?.let { pickBannerImage(it) }

        // Tracing the cases: a landscape image plus a banner shows image3 and image4 with no
        // label. A landscape image without a banner shows image3 plus the title in label1. Without
        // a landscape image, the regular image (if any) and the title are shown, plus the banner
        // in image4 when present.
        if (landscape != null) {
            loadImage(landscape, binding.image3)
            binding.image3.visibility = View.VISIBLE
        } else {
            /**
             * Try to pick the regular image second
             */
            val image = teaser.image?.let {
                pickLandscapeImage(
                    it, view.context.resources.getBoolean(R.bool.useStage3)
                )
            }
            if (image != null) {
                loadImage(image, binding.image3)
                binding.image3.visibility = View.VISIBLE
            }
            if (title != null) {
                binding.label1.visibility = View.VISIBLE
                binding.label1.text = title
            }
        }

        if (banner != null) {
            loadImage(banner, binding.image4)
            binding.image4.visibility = View.VISIBLE
        } else if (title != null) {
            binding.label1.visibility = View.VISIBLE
            binding.label1.text = title
        }

        val background = createGradientDrawable(teaser.blurColor)
        binding.image2.background = background
        binding.rootLayout.setOnClickListener(SeriesClickListener(position, teaser, holder, this))
    }

    /**
     * The ID equals the position, so it follows the slot in the list rather than the teaser in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
