/*
 * Builds a character trie from a list of entries, given id for each entry's length and key for its
 * character at a position. The builder requires a non-empty list with no zero-length entries. It
 * then groups entries by character level by level. Each node keeps the entries that end at its
 * depth and has children for the longer ones. Each node also precomputes a 256-slot table over its
 * children for direct lookup by character code.
 */
package util.chars;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CharTree<T> {
    public final CharTreeNode<T> root;

    public CharTree(CharTreeNode<T> root) {
        this.root = root;
    }

    public static final class CharTreeBuilder {
        /**
         * One pass finds the entry with the largest id value; on ties the first maximum is kept.
         * An empty list leaves it null and throws NoSuchElementException.
         */
        public static CharTree build(List from, Function1 id, Function2 key) {
            Intrinsics.checkNotNullParameter(from, "from");
            Iterable iterable = (Iterable) from;
            Iterator iterator = iterable.iterator();
            Object longest;
            if (!iterator.hasNext()) {
                longest = null;
            } else {
                longest = iterator.next();
                if (iterator.hasNext()) {
                    Comparable maxValue = (Comparable) id.invoke(longest);
                    do {
                        Object element = iterator.next();
                        Comparable value = (Comparable) id.invoke(element);
                        if (maxValue.compareTo(value) < 0) {
                            longest = element;
                            maxValue = value;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (longest == null) {
                throw new NoSuchElementException("Unable to build char tree from an empty list");
            }
            ((Number) id.invoke(longest)).intValue();
            // Rejects any entry whose id value is 0 before building starts.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                for (Object element : iterable) {
                    if (((Number) id.invoke(element)).intValue() == 0) {
                        throw new IllegalArgumentException("There should be no empty entries");
                    }
                }
            }
            ArrayList rootLevel = new ArrayList<>();
            buildLevel(rootLevel, from, 0, id, key);
            rootLevel.trimToSize();
            // The root holds '\0' and no entries; its children are the groups for the first
            // character.
            return new CharTree<>(new CharTreeNode<>('\0', EmptyList.INSTANCE, rootLevel));
        }

        /**
         * Appends one node per distinct character at index, in first-seen order. Example with key
         * giving the character at a position: "ab", "ac", "b" at index 0 give node 'a' with no
         * entries and children 'b' and 'c' (one entry each), then node 'b' holding "b".
         */
        public static void buildLevel(ArrayList level, List list, int index, Function1 id, Function2 key) {
            Iterable entries = (Iterable) list;
            // Group the entries by their character at the current index, keeping encounter order.
            LinkedHashMap groups = new LinkedHashMap<>();
            for (Object item : entries) {
                Character character = (Character) key.invoke(item, index);
                Object group = groups.get(character);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(character, group);
                }
                ((List) group).add(item);
            }
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                char it = (Character) entry.getKey();
                List v = (List) entry.getValue();
                // Entries longer than nextIndex recurse into children, and entries exactly that
                // long end at this node, so each entry lands in one node. Key is only called at an
                // index below the entry's length.
                int nextIndex = index + 1;
                ArrayList children = new ArrayList<>();
                Iterable groupEntries = (Iterable) v;
                ArrayList longer = new ArrayList<>();
                for (Object element : groupEntries) {
                    if (((Number) id.invoke(element)).intValue() > nextIndex) {
                        longer.add(element);
                    }
                }
                buildLevel(children, longer, nextIndex, id, key);
                // Trimmed because nothing is added to the list after this point.
                children.trimToSize();
                ArrayList endingHere = new ArrayList<>();
                for (Object element : groupEntries) {
                    if (((Number) id.invoke(element)).intValue() == nextIndex) {
                        endingHere.add(element);
                    }
                }
                level.add(new CharTreeNode(it, endingHere, children));
            }
        }
    }

    public static final class CharTreeNode<T> {
        public final char character;
        public final Object items;
        public final ArrayList children;
        public final CharTreeNode[] lookup;

        public CharTreeNode(char character, List items, ArrayList children) {
            this.character = character;
            this.items = items;
            this.children = children;
            // Table of the single child per character code, or null when none or several match.
            this.lookup = new CharTreeNode[256];
            for (int code = 0; code < 256; code++) {
                Iterator iterator = this.children.iterator();
                Object match = null;
                boolean found = false;
                Object candidate = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        if (found) {
                            match = candidate;
                        }
                        break;
                    }
                    Object child = iterator.next();
                    // Example: children 'a' and 'b' give slot 'a' the 'a' node; two 'a' children
                    // leave slot 'a' null.
                    if (((CharTreeNode) child).character != code) {
                        continue;
                    }
                    // A second match breaks out with match still null, so duplicates give an empty
                    // slot.
                    if (found) {
                        break;
                    }
                    found = true;
                    candidate = child;
                }
                lookup[code] = (CharTreeNode) match;
            }
        }
    }
}
