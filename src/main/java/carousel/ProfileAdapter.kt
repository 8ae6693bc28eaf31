/*
 * Binds a list of profiles to cards. DiffUtil matches items by id and uses full equality to decide
 * on a rebind, so a submitted list updates only the cards that moved or changed.
 */
package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import avatar.AvatarDrawableFactoryKt
import de.ralvarex.mediathek.tivi.R
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import ui.binding.CardItemBinding

/** The usage-time screen's profile carousel: one card a profile, each card tagged with its profile. */
class ProfileAdapter : ListAdapter<Profile, ProfileAdapter.CardHolder>(SameId) {
    class CardHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflated with attachToRoot false, because RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardHolder(CardItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.profile_card_item, parent, false)))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val profile = getItem(position)
        /**
         * The tag lets whoever holds the row view get its profile back without the adapter.
         */
        holder.itemView.tag = profile
        holder.binding.label.text = profile.name
        holder.binding.rightIcon.setImageDrawable(AvatarDrawableFactoryKt.createAvatarLayers(holder.itemView.context, profile.profileIcon))
    }

    private object SameId : DiffUtil.ItemCallback<Profile>() {
        /**
         * The same id means the same profile even after a rename; areContentsTheSame then sees the
         * change and the card rebinds.
         */
        override fun areItemsTheSame(oldItem: Profile, newItem: Profile) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Profile, newItem: Profile) = oldItem == newItem
    }
}
