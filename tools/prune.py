#!/usr/bin/env python3
"""Developer tool: compiles (mvn -o compile) and moves every source file of src/main/java
that fails to compile (from a clean target, so that no class left from an earlier round hides an error) into the part of build-excludes.txt below the marker line, round
after round, until the build compiles. With --all it first empties that part, so that every
file gets its chance again. The part above the marker (files left out on purpose) is kept.
Run from the project's root.

usage: tools/prune.py [--all] [MAX_ROUNDS]
"""
import re
import subprocess
import sys

MARKER = "# --- below: files that do not compile yet; tools/prune.py rewrites this part ---"
args = [a for a in sys.argv[1:] if a != "--all"]
rounds = int(args[0]) if args else 60
head, _, tail = open("build-excludes.txt", encoding="utf-8").read().partition(MARKER + "\n")
auto = set() if "--all" in sys.argv else set(tail.split())


def write():
    with open("build-excludes.txt", "w", encoding="utf-8") as f:
        f.write(head + MARKER + "\n" + "".join(p + "\n" for p in sorted(auto)))


write()
pat = re.compile(r"/target/src-main/(\S+?\.(?:kt|java))[:\[ ]")
for n in range(rounds):
    r = subprocess.run(["mvn", "-B", "-q", "-o", "clean", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(pat.findall(out))
    if r.returncode == 0:
        print(f"round {n}: compiles; {len(auto)} files left out")
        break
    if not bad:
        print(out[-3000:])
        sys.exit(f"round {n}: build fails with no source file to leave out")
    auto |= bad
    write()
    print(f"round {n}: {len(bad)} more files left out", flush=True)
