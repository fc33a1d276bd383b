#!/usr/bin/env python3
"""Run by the build (generate-sources): copy src/main/java into <build>/selected-src, leaving out the files and
folders named in sources/excluded.txt (left out by hand) and sources/auto-excluded.txt (files that do not compile
yet, listed by a whole-tree compile that leaves out each file with an error, round after round); one path under
src/main/java a line, '#' starts a comment. The README says why each left-out part is out. usage: select-sources.py <basedir> <build-dir>"""
import os, shutil, sys
base, build = sys.argv[1:3]
src, out = os.path.join(base, 'src/main/java'), os.path.join(build, 'selected-src')
excluded = set()
for name in ('excluded.txt', 'auto-excluded.txt'):
    path = os.path.join(base, 'sources', name)
    for line in (open(path) if os.path.exists(path) else []):
        line = line.split('#')[0].strip()
        if line:
            excluded.add(line.rstrip('/'))
def out_of_build(rel):
    parts = rel.split('/')
    return any('/'.join(parts[:i]) in excluded for i in range(1, len(parts) + 1))
shutil.rmtree(out, ignore_errors=True)
n = 0
for root, dirs, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if out_of_build(rel):
            continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(os.path.join(root, f), dst)
        n += 1
print(f'select-sources.py: {n} source files in the build, {len(excluded)} paths left out')
