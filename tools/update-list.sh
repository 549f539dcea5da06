#!/usr/bin/env bash
# Rewrites tools/compile-list.txt: the largest set of src/main/java files that compile together
# with stubs/ (drops the files with errors and recompiles until none are left). Java only: a
# Kotlin file joins the list by hand once it compiles.
# Needs one `mvn -q generate-sources` first. Usage: bash tools/update-list.sh
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/update-list
rm -rf "$out" && mkdir -p "$out"
[ -s target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp="target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
(cd src/main/java && find . -name '*.java' | sed 's|^\./||' | sort) > "$out/list"
grep -h '\.kt$' tools/compile-list.txt > "$out/kt" 2>/dev/null || true
[ -s "$out/kt" ] && [ -d target/classes/com/zentelin ] && cp="target/classes:$cp"
while :; do
  { sed 's|^|src/main/java/|' "$out/list"; find stubs target/generated-sources/r -name '*.java' 2>/dev/null; } > "$out/files"
  rm -rf "$out/classes" && mkdir -p "$out/classes"
  javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -implicit:none --release 17 -cp "$cp" -d "$out/classes" @"$out/files" > "$out/log" 2>&1 && break
  grep -oE '^src/main/java/[^ ]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sed 's|^src/main/java/||' | sort -u > "$out/bad"
  if [ ! -s "$out/bad" ]; then echo "update-list: errors outside src/main/java:"; grep -m5 error "$out/log"; exit 1; fi
  comm -23 "$out/list" "$out/bad" > "$out/list2" && mv "$out/list2" "$out/list"
done
{ echo "# src/main/java files the build compiles (tools/update-list.sh writes the .java lines)"; cat "$out/list" "$out/kt"; } > tools/compile-list.txt
echo "update-list: $(wc -l < "$out/list") java files compile"
