/*
 * Packs four zero-argument suppliers into one Function0, picked by selector, with target cast to
 * what each branch needs. Selector 0 only touches the tracker and returns Unit, 1 builds a new
 * position DAO on the database on every call, 2 trims empty edge strings from a list, and any
 * other value fetches the SavedStateHandle of a navigation back-stack entry after checking its
 * lifecycle.
 */
package app.room.invalidation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import backstack.BackStackEntryState;
import collections.CollectionQueries;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import app.seamless2.SeamlessPositionDaoImpl;
import de.ralvarex.mediathek.tivi.AppDatabase_Impl;
import kotlin.jvm.functions.Function0;
import indexing.ListIndices;
import jvm.Reflection;
import nav.NavHolder;

import java.util.ArrayList;
import java.util.List;

public final class MultiSupplier implements Function0 {

    public final int selector;
    public final Object target;

    public MultiSupplier(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.target;
                // getClass() on a null target throws a NullPointerException; otherwise the call
                // has no effect.
                invalidationTracker.getClass();
                return Unit.INSTANCE;
            }
            case 1: {
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.target;
                return new SeamlessPositionDaoImpl(appDatabase_Impl);
            }
            case 2: {
                // drops an empty first entry (when more than one) and an empty last entry
                ArrayList targetHolders = (ArrayList) target;
                if (targetHolders.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                int fromIndex = 0;
                CharSequence firstElement = (CharSequence) CollectionQueries.first(targetHolders);
                if (firstElement.length() == 0 && targetHolders.size() > 1)
                    fromIndex = 1;
                // Example: for ["", "a", ""] fromIndex becomes 1 and toIndex 2, giving ["a"]; a
                // lone [""] keeps fromIndex 0 but toIndex drops to 0, giving an empty list.
                int toIndex = ListIndices.lastIndex(targetHolders) + 1;
                CharSequence lastString = (CharSequence) CollectionQueries.last(targetHolders);
                if (lastString.length() == 0) {
                    toIndex = ListIndices.lastIndex(targetHolders);
                }
                // subList is a view backed by target, not a copy.
                List resultList = targetHolders.subList(fromIndex, toIndex);
                return resultList;
            }
        }

        NavHolder Iam = (NavHolder) this.target;
        final BackStackEntryState navBackStackEntry = Iam.entry;

        // The handle is reachable only after the entry is attached and before its lifecycle is
        // destroyed; outside that window an IllegalStateException is thrown.
        if (!navBackStackEntry.attached)
            throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");

        else if (navBackStackEntry.lifecycleRegistry.state == Lifecycle.State.DESTROYED)
            throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");

        else {
            // The view model comes from a provider over the entry's source using the entry's
            // default factory, so repeated calls on the same entry reuse the stored view model and
            // its handle.
            BackStackEntryState.SavedStateViewModel savedStateViewModelPeek = (BackStackEntryState.SavedStateViewModel) ViewModelProvider.Companion.create(navBackStackEntry.source, (ViewModelProvider.Factory)navBackStackEntry.defaultViewModel.getValue(), 4).get(Reflection.factory.getOrCreateKotlinClass(BackStackEntryState.SavedStateViewModel.class));

            Object savedStateHandle = savedStateViewModelPeek.savedStateHandle;
            return savedStateHandle ;
        }
    }
}
