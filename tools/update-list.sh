#!/usr/bin/env bash
# Finds the largest set of src/main/java files (Java and Kotlin) that compile together with stubs/
# (drops the files with errors and recompiles until none are left) and prints the others, the
# candidates for tools/left-out.txt.
# Works on a snapshot of the sources. Needs one `mvn -q generate-sources` first.
# Usage: bash tools/update-list.sh
set -uo pipefail
cd "$(dirname "$0")/.."
base=$(pwd) out=$(pwd)/target/update-list
rm -rf "$out" && mkdir -p "$out/snap/src/main"
cp -r src/main/java "$out/snap/src/main/" && { [ ! -d stubs ] || cp -r stubs "$out/snap/"; }
[ -s target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp="$base/target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
m2=~/.m2/repository/org/jetbrains
kotlinc="java -cp $m2/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar:$m2/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$m2/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$(ls $m2/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$(ls $m2/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$m2/annotations/13.0/annotations-13.0.jar org.jetbrains.kotlin.cli.jvm.K2JVMCompiler"
find "$base/target/generated-sources/r" -name '*.java' > "$out/r"
cd "$out/snap"
(cd src/main/java && find . -name '*.java' | sed 's|^\./||' | sort) > "$out/list"
(cd src/main/java && find . -name '*.kt' | sed 's|^\./||' | sort) > "$out/kt"
# kotlinc (slow) runs only when the Java list has changed since its last clean run
kdone=""
while :; do
  { sed 's|^|src/main/java/|' "$out/list"; find stubs -name '*.java' 2>/dev/null; cat "$out/r"; } > "$out/files"
  kcp="$cp"
  if [ -s "$out/kt" ] && [ "$kdone" != "$(md5sum < "$out/list")" ]; then
    rm -rf "$out/kclasses"
    $kotlinc -no-stdlib -no-reflect -jvm-target 17 -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check \
      -cp "$cp" -d "$out/kclasses" $(sed 's|^|src/main/java/|' "$out/kt") $(cat "$out/files") > "$out/klog" 2>&1
    grep -oE '^src/main/java/[^ ]+\.kt:[0-9]+:[0-9]+: error' "$out/klog" | cut -d: -f1 | sed 's|^src/main/java/||' | sort -u > "$out/kbad"
    if [ -s "$out/kbad" ]; then comm -23 "$out/kt" "$out/kbad" > "$out/kt2" && mv "$out/kt2" "$out/kt"; continue; fi
    if grep -qE 'error:|exception:' "$out/klog"; then echo "update-list: kotlinc failed:"; grep -m3 -E 'error:|exception:' "$out/klog"; : > "$out/kt"; continue; fi
    kdone=$(md5sum < "$out/list")
  fi
  [ -s "$out/kt" ] && kcp="$out/kclasses:$cp"
  rm -rf "$out/classes" && mkdir -p "$out/classes"
  if javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -implicit:none --release 17 -cp "$kcp" -d "$out/classes" @"$out/files" > "$out/log" 2>&1; then
    [ -s "$out/kt" ] && [ "$kdone" != "$(md5sum < "$out/list")" ] && continue
    break
  fi
  grep -oE '^src/main/java/[^ ]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sed 's|^src/main/java/||' | sort -u > "$out/bad"
  if [ ! -s "$out/bad" ]; then echo "update-list: errors outside src/main/java:"; grep -m5 error "$out/log"; exit 1; fi
  comm -23 "$out/list" "$out/bad" > "$out/list2" && mv "$out/list2" "$out/list"
done
(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||' | sort) > "$out/all"
sort "$out/list" "$out/kt" | comm -23 "$out/all" - > "$out/out"
echo "update-list: $(wc -l < "$out/list") Java and $(wc -l < "$out/kt") Kotlin files compile; these do not:"
cat "$out/out"
