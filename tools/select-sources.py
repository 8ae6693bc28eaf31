#!/usr/bin/env python3
"""Build step (generate-sources): puts the source files of src/main/java that are in the
build into BUILDDIR/src-main, leaving out those named in build-excludes.txt (one path
relative to src/main/java a line; '#' starts a comment; a path ending in '/' names a
folder). kotlinc and javac compile BUILDDIR/src-main and stubs/.

usage: select-sources.py BASEDIR BUILDDIR
"""
import os
import shutil
import sys

base, out = sys.argv[1:3]
src = os.path.join(base, "src", "main", "java")
dest = os.path.join(out, "src-main")
excluded, folders = set(), []
for line in open(os.path.join(base, "build-excludes.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line.endswith("/"):
        folders.append(line)
    elif line:
        excluded.add(line)
wanted = set()
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel not in excluded and not any(rel.startswith(d) for d in folders):
            wanted.add(rel)
# keep the copy in step: drop what left the build, copy what is new or changed
for root, _, files in os.walk(dest):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), dest)
        if rel not in wanted:
            os.remove(os.path.join(root, f))
for rel in wanted:
    s, d = os.path.join(src, rel), os.path.join(dest, rel)
    if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
        os.makedirs(os.path.dirname(d), exist_ok=True)
        shutil.copy2(s, d)
print(f"[select-sources] {len(wanted)} source files in the build, {len(excluded)} files and {len(folders)} folders left out")
