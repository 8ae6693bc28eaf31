/*
 * Walks the destinations in an EntryStore's sparse array in index order. Removal detaches the
 * destination from its parent and marks its slot as deleted, leaving the other values in place.
 */
package app.callbacks;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.MappedMarker;

import sparse.SparseArray;
import sparse.SparseArrayKt;

import androidx.navigation.NavDestination;

public final class EntryIterator implements Iterator, MappedMarker {
	public final EntryStore entries;
	public boolean canRemove;
	/**
	 * Index of the element last returned; it starts at -1 so the first next() reads index 0.
	 */
	public int index;

	public EntryIterator(final EntryStore entries) {
		this.entries = entries;
		this.index = -1;
	}

	@Override
	public final boolean hasNext() {
		return index + 1 < entries.nodes.size();
	}

	@Override
	public final Object next() {
		final boolean hasNext = hasNext();

		if (!hasNext) {
			throw new NoSuchElementException();
		}

		canRemove = true;
		final SparseArray backStack = entries.nodes;
		index++;
		final NavDestination elementAt = (NavDestination) backStack.valueAt(index);
		return elementAt;
	}

	@Override
	public final void remove() {
		// next() sets canRemove and remove() clears it, so a second remove() without a next() in
		// between throws.
		if (!canRemove) {
			throw new IllegalStateException("You must call next() before you can remove an element");
		}

		final SparseArray sparseArray = entries.nodes;

		((NavDestination)sparseArray.valueAt(this.index)).parent = null;
		final int index = this.index;
		final Object[] values = sparseArray.values;

		// Mark the slot as deleted; the array compacts itself lazily
		if (values[index] != SparseArrayKt.DELETED) {
			values[index] = SparseArrayKt.DELETED;
			sparseArray.garbage = true;
		}

		// Steps back one so the following next() reads this same index again.
		this.index = index - 1;
		canRemove = false;
	}
}
