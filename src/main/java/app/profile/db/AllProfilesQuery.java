/*
 * Packs two unrelated behaviours into one Function1, picked by classId. With classId 0 the
 * argument is a database connection: each Profile row becomes a Profile object, with id, avatar
 * resource id and active flag set after construction, and the list is returned. Any other classId
 * treats this$0 as a ChooseNameFragment and the argument as a Profile. When that Profile is
 * non-null, it records in SharedPreferences that initial setup is done, calls hidePlayerButtons,
 * sets setupComplete on the main view model and calls PlayerSlot.show on the fragment's
 * MainActivity.
 */
package app.profile.db;

import android.content.SharedPreferences;

import ui.util.PlayerControlsKt;
import app.navigation.PlayerSlot;

import de.ralvarex.mediathek.tivi.MainActivity;
import de.ralvarex.mediathek.tivi.data.converters.Converters;
import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.data.profile.model.ProfileIcon;
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AllProfilesQuery implements Function1 {
   /**
    * Selects the branch in invoke: 0 runs the Profile query, and every other value runs the
    * fragment callback.
    */
   public final int classId;
   /**
    * Ignored by branch 0; for other classId values it must be a ChooseNameFragment, or the cast in
    * invoke throws ClassCastException.
    */
   public final Object this$0;

   public AllProfilesQuery(int classId, Object owner) {
      this.classId = classId;
      this.this$0 = owner;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.classId) {
            case 0: {
               T3.a_2 connection = (T3.a_2) o;
               Intrinsics.checkNotNullParameter(connection, "_connection");
               T3.c_2 statement = connection.U0("SELECT * FROM Profile");
               ArrayList profiles;
               try {
                  // All twelve column indexes are computed once, before the loop, and reused for
                  // every row, so E0.K_2.h is not called per row.
                  int idIndex = E0.K_2.h(statement, "id");
                  int nameIndex = E0.K_2.h(statement, "name");
                  int zdfchenModeIndex = E0.K_2.h(statement, "is_zdfchen_mode");
                  int profileIconIndex = E0.K_2.h(statement, "profile_icon");
                  int localAvatarIndex = E0.K_2.h(statement, "local_avatar_resource_id");
                  int activeIndex = E0.K_2.h(statement, "is_active");
                  int interestsIndex = E0.K_2.h(statement, "interests");
                  int maxUsageTimeIndex = E0.K_2.h(statement, "max_usage_time");
                  int usageTimeFirstTimeIndex = E0.K_2.h(statement, "is_usage_time_first_time");
                  int usageTimeActivatedIndex = E0.K_2.h(statement, "is_usage_time_activated");
                  int currentUsageTimeIndex = E0.K_2.h(statement, "current_usage_time");
                  int userBlockedIndex = E0.K_2.h(statement, "is_user_blocked");
                  profiles = new ArrayList<>();

                  while (statement.O0()) {
                     String name = statement.k0(nameIndex);
                     // Booleans are stored as integers: the long is cast to int and compared with
                     // 0, so 1 gives true and 0 gives false; the cast keeps only the low 32 bits,
                     // so 4294967296 also gives false.
                     boolean zdfchenMode = (int) statement.getLong(zdfchenModeIndex) != 0;
                     String iconText = statement.k0(profileIconIndex);
                     // The icon and interests columns hold text that ProfileDao.stringToIcon and
                     // Converters.toInterestList turn into a ProfileIcon and a List.
                     ProfileIcon profileIcon = ProfileDao.stringToIcon(iconText);
                     String interestsText = statement.k0(interestsIndex);
                     List interests = Converters.toInterestList(interestsText);
                     int maxUsageTime = (int) statement.getLong(maxUsageTimeIndex);
                     boolean usageTimeFirstTime = (int) statement.getLong(usageTimeFirstTimeIndex) != 0;
                     boolean usageTimeActivated = (int) statement.getLong(usageTimeActivatedIndex) != 0;
                     int currentUsageTime = (int) statement.getLong(currentUsageTimeIndex);
                     boolean userBlocked = (int) statement.getLong(userBlockedIndex) != 0;

                     // The constructor takes only some fields; id, local avatar resource id and
                     // active flag are set afterwards from the same row.
                     Profile profile = new Profile(name, zdfchenMode, profileIcon, interests, maxUsageTime, usageTimeFirstTime, usageTimeActivated, currentUsageTime, userBlocked);
                     profile.setId(statement.getLong(idIndex));
                     profile.setLocalAvatarResId((int) statement.getLong(localAvatarIndex));
                     profile.setActive((int) statement.getLong(activeIndex) != 0);
                     profiles.add(profile);
                  }
               } finally {
                  statement.close();
               }

               // An empty table yields an empty ArrayList, not null.
               return profiles;
            }
            default: {
               ChooseNameFragment fragment = (ChooseNameFragment) this.this$0;
               // A null Profile skips every setup step and still returns Unit.
               if ((Profile) o != null) {
                  SharedPreferences sharedPreferences = fragment.sharedPreferences;
                  if (sharedPreferences == null) {
                     // throwUninitializedPropertyAccessException always throws, so the throw null
                     // after it never runs; it only marks the end of the branch for the compiler.
                     Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                     throw null;
                  }

                  SharedPreferences.Editor editor = sharedPreferences.edit();
                  editor.putBoolean("is_initial_setup_complete", true);
                  // apply updates the in-memory preferences at once and writes to disk in the
                  // background, so later reads of is_initial_setup_complete here see true.
                  editor.apply();
                  PlayerControlsKt.hidePlayerButtons(A3.c_2.g(fragment));
                  // setupComplete is set to TRUE before PlayerSlot.show runs; the cast of
                  // fragment.T() to MainActivity throws ClassCastException if T() returns anything
                  // else.
                  fragment.getMainViewModel().getSetupComplete().setValue(Boolean.TRUE);
                  PlayerSlot.show((MainActivity) fragment.T(), new w3.a_2(2131361906));
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrowing through sneakyThrow lets checked exceptions from either branch leave invoke
         // unchanged, although invoke declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
