/*
 * Callback that switches on kind to pick one of three actions, casting target and argument to the
 * types that action needs; a kind paired with the wrong types fails with ClassCastException. Kind
 * 0 forwards p1 and the ViewItem argument to a member of the ProfileDao target. Kind 1 treats p1
 * as a Boolean flag: when true it calls the target with false and the key is_verification_passed,
 * and in every case it passes the flag to the dialog. Any other kind shows the profile list and
 * scrolls to the active profile.
 */
package app.profile.db

import androidx.lifecycle.Z_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.tivi.ui.BaseDialogFragment
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import de.ralvarex.mediathek.tivi.data.profile.model.ViewItem
import de.ralvarex.mediathek.tivi.presentation.profile.select.ProfileSelectFragment
import ui.profile.ProfileDelegateHolder
import util.DisplayUtils

class ProfileObserver(val target: Any, val kind: Int, val argument: Any) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        when (kind) {
            0 -> (target as ProfileDao).__deleteAdapterOfViewItem.t0(p1 as T3.a_2, argument as ViewItem)

            1 -> {
                if (p1 as Boolean) {
                    target as Z_2
                    target.c(false, "is_verification_passed")
                }
                (argument as BaseDialogFragment).onLoadingChanged(p1)
            }

            else -> {
                run {
                    var profileList: MutableList<Profile> = (p1 as MutableList<Profile>)
                    var holder: ProfileDelegateHolder = (target as ProfileDelegateHolder)
                    var activeIndex: Int = -1

                    // The first active profile wins because of the break, so for [inactive,
                    // active, active] activeIndex is 1; it stays -1 if no profile is active.
                    for ((desired, item) in p1.withIndex()) {
                        var box: Profile = item
                        if (box.isActive) {
                            activeIndex = desired
                            break
                        }
                    }

                    holder.profiles = profileList
                    holder.notifyDataSetChanged()

                    ((argument as ProfileSelectFragment).binding!!.recyclerView.getLayoutManager() as LinearLayoutManager).scrollToPositionWithOffset(
                        activeIndex, DisplayUtils.pxToDp(
                            (argument as ProfileSelectFragment).requireContext(),
                            (argument as ProfileSelectFragment).resources.getDimension(2131166366)
                        )
                    )
                }
            }
        }
    }
}
