#!/usr/bin/env python3
"""git merge driver for build-excludes.txt (developers: git config merge.excludes.driver
"python3 tools/merge-excludes.py %O %A %B"): a line stays if both sides kept it or either
side added it. Rerun tools/prune.py --all after the merge."""
import sys

base, ours, theirs = (open(p, encoding="utf-8").read().splitlines() for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = [l for l in ours if (l in t) or (l not in b)] + [l for l in theirs if l not in b and l not in o]
open(sys.argv[2], "w", encoding="utf-8").write("\n".join(keep) + "\n")
