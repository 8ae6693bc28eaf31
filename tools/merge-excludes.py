#!/usr/bin/env python3
"""git merge driver for build-excludes.txt (developers: git config merge.excludes.driver
"python3 tools/merge-excludes.py %O %A %B"). In each part of the file (left out on purpose,
above the marker; not compiling yet, below it) a line stays if both sides kept it or either side
added it; a line in the upper part leaves the lower one.
Rerun tools/prune.py --all after the merge."""
import sys

MARKER = "# --- below: files that do not compile yet; tools/prune.py rewrites this part ---"


def parts(path):
    head, _, tail = open(path, encoding="utf-8").read().partition(MARKER + "\n")
    return head.splitlines(), tail.splitlines()


def merge(base, ours, theirs):
    b, o, t = set(base), set(ours), set(theirs)
    return [l for l in ours if (l in t) or (l not in b)] + [l for l in theirs if l not in b and l not in o]


(bh, bt), (oh, ot), (th, tt) = (parts(p) for p in sys.argv[1:4])
head = merge(bh, oh, th)
tail = [l for l in merge(bt, ot, tt) if l not in set(head)]
open(sys.argv[2], "w", encoding="utf-8").write("\n".join(head) + "\n" + MARKER + "\n" + "".join(l + "\n" for l in tail))
