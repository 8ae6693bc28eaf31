/*
 * Bundles three unrelated one-argument callbacks behind Function1, chosen by the kind fixed at
 * construction. Kind 0 takes a connection, queries for profiles flagged active and maps the first
 * row into a Profile, or returns null when none matches. Kind 1 calls f(null) on its target and
 * returns Unit. Any other kind takes a Resource and pushes its list into a
 * ProfileFavoriteFragment's adapter. Every Throwable from any branch leaves invoke unchanged
 * through sneakyThrow.
 */
package app.profile.db;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.home.ProfileFavoriteFragment;
import app.home.TeaserAdapter;
import app.recommendation.Resource;

import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;

import java.util.List;

public final class ActiveProfileQuery implements Function1 {
    /**
     * Selects the branch in invoke. Target must have the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActiveProfileQuery(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The continuation is not stored, so this constructor always gives kind 1 and target is used
     * only for the f(null) call.
     */
    public ActiveProfileQuery(Nd.c_2 target, Nd.c_2.a_2 continuation) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ProfileDao profileDao = (ProfileDao) this.target;
                    T3.a_2 connection = (T3.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    T3.c_2 prepareStatement = connection.U0("SELECT * from Profile WHERE profile.is_active = 1");
                    Profile profile;
                    try {
                        int idIndex = E0.K_2.h(prepareStatement, "id");
                        int nameIndex = E0.K_2.h(prepareStatement, "name");
                        int zdfchenModeIndex = E0.K_2.h(prepareStatement, "is_zdfchen_mode");
                        int iconIndex = E0.K_2.h(prepareStatement, "profile_icon");
                        int localAvatarIndex = E0.K_2.h(prepareStatement, "local_avatar_resource_id");
                        int activeIndex = E0.K_2.h(prepareStatement, "is_active");
                        int interestsIndex = E0.K_2.h(prepareStatement, "interests");
                        int maxUsageTimeIndex = E0.K_2.h(prepareStatement, "max_usage_time");
                        int usageTimeFirstTimeIndex = E0.K_2.h(prepareStatement, "is_usage_time_first_time");
                        int usageTimeActivatedIndex = E0.K_2.h(prepareStatement, "is_usage_time_activated");
                        int currentUsageTimeIndex = E0.K_2.h(prepareStatement, "current_usage_time");
                        int userBlockedIndex = E0.K_2.h(prepareStatement, "is_user_blocked");
                        // This is an if, not a loop, so only the first row is mapped: with several
                        // active profiles the rest are ignored, and with none the result is null.
                        if (prepareStatement.O0()) {
                            String name = prepareStatement.k0(nameIndex);
                            // Flags are stored as integers and any nonzero value reads as true.
                            // The long is narrowed to int first, so 4294967296 narrows to 0 and
                            // reads as false.
                            boolean zdfchenMode = (int) prepareStatement.getLong(zdfchenModeIndex) != 0;
                            String iconValue = prepareStatement.k0(iconIndex);
                            // getClass() on the instance throws NullPointerException for a null
                            // DAO, even though the converter called next is static.
                            profileDao.getClass();
                            ProfileIcon icon = ProfileDao.stringToIcon(iconValue);
                            String interestsValue = prepareStatement.k0(interestsIndex);
                            Converters.INSTANCE.getClass();
                            List interests = Converters.stringToInterestList(interestsValue);
                            int maxUsageTime = (int) prepareStatement.getLong(maxUsageTimeIndex);
                            boolean usageTimeFirstTime = (int) prepareStatement.getLong(usageTimeFirstTimeIndex) != 0;
                            boolean usageTimeActivated = (int) prepareStatement.getLong(usageTimeActivatedIndex) != 0;
                            int currentUsageTime = (int) prepareStatement.getLong(currentUsageTimeIndex);
                            boolean userBlocked = (int) prepareStatement.getLong(userBlockedIndex) != 0;
                            // The constructor takes only the descriptive fields, so id, local
                            // avatar id and active flag are set afterwards through setters.
                            profile = new Profile(name, zdfchenMode, icon, interests, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
                            profile.setId(prepareStatement.getLong(idIndex));
                            profile.setLocalAvatarResId((int) prepareStatement.getLong(localAvatarIndex));
                            profile.setActive((int) prepareStatement.getLong(activeIndex) != 0);
                        } else {
                            profile = null;
                        }
                    } finally {
                        // Closing in finally releases the statement even when a read or conversion
                        // throws. The profile is returned only after that.
                        prepareStatement.close();
                    }
                    return profile;
                case 1:
                    Nd.c_2 lock = (Nd.c_2) this.target;
                    lock.f(null);
                    return Unit.INSTANCE;
                default:
                    ProfileFavoriteFragment profileFavoriteFragment = (ProfileFavoriteFragment) this.target;
                    Resource result = (Resource) obj;
                    // Only ordinal 0 updates the screen. Ordinals 1 and 2 leave it as it is, and
                    // any other ordinal throws NoWhenBranchMatchedException.
                    switch (result.resourceStatus.ordinal()) {
                        case 0:
                            List list = (List) result.data;
                            // A null payload counts as an empty list, so the adapter is emptied
                            // and showFavorites still runs with zero items.
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            TeaserAdapter teaserAdapter = profileFavoriteFragment.teaserAdapter;
                            // The items are replaced before refresh so that the refresh sees the
                            // new list.
                            teaserAdapter.items = list;
                            teaserAdapter.refresh();
                            profileFavoriteFragment.showFavorites(list);
                            break;
                        case 1:
                        case 2:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this throw
            // statement compile.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
