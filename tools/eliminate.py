#!/usr/bin/env python3
"""Dev-time (not run by the build): find the largest set of files under src/main/java that compiles, by leaving out
every file the compiler reports an error in, round after round (Kotlin, then javac), and write the left-out files to
<checkout>/sources/auto-excluded.txt. Needs a `mvn generate-sources` run first (target/generated-sources/r and the
unpacked AARs) and a class-path file: one jar a line, the library jars and each target/aar/main/*/classes.jar.
usage: CLASSPATH_FILE=jars.txt eliminate.py <checkout> [extra source dirs, e.g. <checkout>/stubs/java]"""
import os, re, subprocess, sys, tempfile
root = sys.argv[1]; extra = sys.argv[2:]
src = os.path.join(root, 'src/main/java')
R = '/root/.m2/repository'; K = R + '/org/jetbrains/kotlin'
def one(pat):
    import glob; return sorted(glob.glob(pat))[0]
ccp = ':'.join([K+'/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar', K+'/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar',
    K+'/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar', one(R+'/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar'),
    K+'/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar', one(R+'/org/jetbrains/intellij/deps/trove4j/1.0.20200330/*.jar'),
    one(R+'/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'), one(R+'/org/jetbrains/annotations/13.0/*.jar')])
libcp = ':'.join(l.strip() for l in open(os.environ['CLASSPATH_FILE']) if l.strip())
optin = re.search(r'<arg>(-opt-in=[^<]*)</arg>', open(os.path.join(root, 'pom.xml')).read()).group(1)
manual = set()
for l in open(os.path.join(root, 'sources/excluded.txt')):
    l = l.split('#')[0].strip()
    if l: manual.add(l.rstrip('/'))
def out_of_build(rel):
    p = rel.split('/'); return any('/'.join(p[:i]) in manual for i in range(1, len(p)+1))
allfiles = []
for d, _, fs in os.walk(src):
    for f in fs:
        if f.endswith(('.kt', '.java')):
            rel = os.path.relpath(os.path.join(d, f), src)
            if not out_of_build(rel): allfiles.append(rel)
gen = [os.path.join(root, 'target/generated-sources/r')] + extra
excluded = set()
err_re = re.compile(r'^(?:e: file://)?(/\S+?\.(?:kt|java)):(?:\[)?\d+')
def errors(out):
    bad = set()
    for line in out.splitlines():
        m = re.match(r'^(\S+\.(?:kt|java)):\d+:(?:\d+:)? error', line) or re.match(r'^e: file://(\S+\.(?:kt|java)):\d+', line)
        if m:
            p = os.path.abspath(m.group(1))
            if p.startswith(src + '/'): bad.add(os.path.relpath(p, src))
            else: print('error outside src:', line[:200])
    return bad
rnd = 0
while True:
    rnd += 1
    files = [os.path.join(src, f) for f in allfiles if f not in excluded]
    outd = tempfile.mkdtemp(prefix='elim')
    with open(outd + '.args', 'w') as a:
        a.write('\n'.join(files + [g for g in gen if os.path.exists(g)]))
    cmd = ['java', '-Xmx12g', '-cp', ccp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-nowarn',
           '-jvm-target', '17', '-Xplugin=' + K + '/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar',
           '-Xplugin=' + K + '/kotlin-serialization-compiler-plugin-embeddable/2.2.21/kotlin-serialization-compiler-plugin-embeddable-2.2.21.jar',
           optin, '-Xjvm-default=all-compatibility', '-cp', libcp, '-d', outd, '@' + outd + '.args']
    r = subprocess.run(cmd, capture_output=True, text=True, cwd=root)
    bad = errors(r.stdout + r.stderr)
    kind = 'kotlin'
    if r.returncode == 0 and not bad:
        javas = [f for f in files if f.endswith('.java')]
        gj = [os.path.join(dp, f) for g in gen if os.path.exists(g) for dp, _, fs in os.walk(g) for f in fs if f.endswith('.java')]
        with open(outd + '.jargs', 'w') as a: a.write('\n'.join(javas + gj))
        r = subprocess.run(['javac', '-J-Xmx8g', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d', outd, '-cp', outd + ':' + libcp, '@' + outd + '.jargs'], capture_output=True, text=True, cwd=root)
        bad = errors(r.stdout + r.stderr); kind = 'javac'
        if r.returncode == 0 and not bad:
            print(f'round {rnd}: clean; {len(files)} files compile; classes in {outd}', flush=True)
            break
    if not bad:
        print((r.stdout + r.stderr)[-3000:]); sys.exit(1)
    excluded |= bad
    print(f'round {rnd} ({kind}): {len(bad)} files with errors; {len(excluded)} out so far', flush=True)
with open(os.path.join(root, 'sources/auto-excluded.txt'), 'w') as f:
    f.write('\n'.join(sorted(excluded)) + '\n')
print('classes:', outd)
