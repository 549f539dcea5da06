#!/usr/bin/env bash
# Full-tree error report: compiles every file of src/main/java with all of stubs/ (javac; Kotlin
# files with kotlinc first when KOTLIN=1) against the build's class path, without failing,
# and prints the errors grouped by missing symbol, then per file.
# Needs one `mvn -q generate-sources` first (AAR classes and R). Output dir: $OUT (default target/check).
# Usage: bash tools/check-all.sh [-v]      (-v: also print every error message)
set -uo pipefail
cd "$(dirname "$0")/.."
out=${OUT:-target/check}
rm -rf "$out" && mkdir -p "$out/classes"
[ -s target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp="target/classes:$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)"
find src/main/java stubs target/generated-sources/r /tmp/h5fake -name '*.java' 2>/dev/null > "$out/files.txt"
if [ "${KOTLIN:-0}" = 1 ]; then
  m2=~/.m2/repository/org/jetbrains
  kjar=$m2/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar
  kdeps=$m2/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$m2/kotlin/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$(ls $m2/kotlin/kotlin-reflect/*/kotlin-reflect-*.jar | tail -1):$(ls $m2/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$m2/annotations/13.0/annotations-13.0.jar
  find src/main/java -name '*.kt' > "$out/kt.txt"
  java -cp "$kjar:$kdeps" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check -cp "$cp" -d "$out/kclasses" \
    $(cat "$out/kt.txt") $(cat "$out/files.txt") > "$out/kotlin.log" 2>&1
  cp="$out/kclasses:$cp"
fi
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -implicit:none --release 17 -cp "$cp" -d "$out/classes" @"$out/files.txt" > "$out/javac.log" 2>&1
logs="$out/javac.log"; [ -f "$out/kotlin.log" ] && logs="$logs $out/kotlin.log"
echo "== missing symbols (count, symbol)"
grep -hA3 'cannot find symbol\|does not exist' $logs | grep -oE 'symbol: +[a-z]+ [^ ]+|package [a-zA-Z0-9_.]+ does not exist|unresolved reference: [A-Za-z0-9_]+' | sort | uniq -c | sort -rn | head -${TOP:-80}
echo "== errors per file"
grep -hoE '^[^ ]+\.(java|kt):[0-9]+:([0-9]+:)? error' $logs | sed -E 's/:[0-9]+.*//' | sort | uniq -c | sort -rn | head -${TOPF:-40}
echo "== files with errors: $(grep -hoE '^[^ ]+\.(java|kt):[0-9]+:([0-9]+:)? error' $logs | cut -d: -f1 | sort -u | wc -l) of $(wc -l < "$out/files.txt")"
echo "== errors: $(grep -cE ': error:' $out/javac.log)"
[ "${1:-}" = -v ] && cat $logs
exit 0
