/*
 * Holds three Function1 behaviours chosen by classId over two Object fields. Branch 0 passes a
 * stored connection and the given t.r_2 map to ProfileDao.fillDownloadsByIds. Branch 1 stores a
 * picked PlaybackSpeed in a MutableState and then calls a Function0. The default branch starts
 * ChooseNameFragment.InsertProfileCoroutine with a stored fragment and Profile.
 */
package app.profile.db;

import androidx.compose.runtime.MutableState;

import media.selection.PlaybackSpeed;

import de.ralvarex.mediathek.tivi.data.profile.model.Profile;
import de.ralvarex.mediathek.tivi.presentation.profile.create.name.ChooseNameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStepAction implements Function1 {
   public final int classId;
   public final Object $callback;
   public final Object $state;

   /**
    * Argument order is callback, classId, state, which differs from the field order.
    */
   public ProfileStepAction(Object callback, int classId, Object state) {
      this.classId = classId;
      this.$callback = callback;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object o) {
      switch (this.classId) {
         case 0: {
            ProfileDao dao = (ProfileDao) this.$callback;
            T3.a_2 connection = (T3.a_2) this.$state;
            t.r_2 downloadsByProfile = (t.r_2) o;
            // The argument must be a t.r_2, or the cast fails before the null check runs.
            Intrinsics.checkNotNullParameter(downloadsByProfile, "_tmpMap");
            dao.fillDownloadsByIds(connection, downloadsByProfile);
            return Unit.INSTANCE;
         }
         case 1: {
            Function0 onSelected = (Function0) this.$callback;
            androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.$state;
            PlaybackSpeed speed = (PlaybackSpeed) o;
            Intrinsics.checkNotNullParameter(speed, "it");
            // The state is updated before onSelected runs, so the callback already sees the new
            // speed.
            state.setValue(speed);
            onSelected.invoke();
            return Unit.INSTANCE;
         }
         default: {
            ChooseNameFragment fragment = (ChooseNameFragment) this.$callback;
            Profile profile = (Profile) this.$state;
            // Ed.f_2.i receives A.i_2.h(fragment), two nulls, the coroutine built from this
            // fragment and profile, and 3.
            Ed.f_2.i(A.i_2.h(fragment), null, null, new ChooseNameFragment.InsertProfileCoroutine(fragment, profile, null), 3);
            return Unit.INSTANCE;
         }
      }
   }
}
