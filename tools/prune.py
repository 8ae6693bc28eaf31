#!/usr/bin/env python3
"""Developer tool: compiles (mvn -o compile) and moves every source file of src/main/java
that fails to compile into build-excludes.txt, round after round, until the build
compiles. Files already listed stay listed. Run from the project's root.

usage: tools/prune.py [MAX_ROUNDS]
"""
import re
import subprocess
import sys

rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 40
pat = re.compile(r"/target/src-main/(\S+?\.(?:kt|java))[:\[ ]")
for n in range(rounds):
    r = subprocess.run(["mvn", "-B", "-q", "-o", "compile"], capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = sorted(set(pat.findall(out)))
    if r.returncode == 0:
        print(f"round {n}: compiles")
        break
    if not bad:
        print(out[-3000:])
        sys.exit(f"round {n}: build fails with no source file to leave out")
    with open("build-excludes.txt", "a", encoding="utf-8") as f:
        f.write("".join(b + "\n" for b in bad))
    print(f"round {n}: {len(bad)} files left out", flush=True)
