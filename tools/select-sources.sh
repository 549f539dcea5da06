#!/usr/bin/env bash
# Copies what the build compiles into target/selected-src: every file of src/main/java except those
# named in tools/left-out.txt, and all of stubs/.
# Usage: select-sources.sh <basedir> <build-dir>
set -euo pipefail
base=$1 out=$2
rm -rf "$out/selected-src" && mkdir -p "$out/selected-src"
cp -r "$base/src/main/java/." "$out/selected-src/"
{ grep -v '^#' "$base/tools/left-out.txt" || true; } | { grep . || true; } | while read -r f; do
  rm -f "$out/selected-src/$f"
done
if [ -d "$base/stubs" ]; then cp -r "$base/stubs/." "$out/selected-src/"; fi
echo "select-sources: $(find "$out/selected-src" -type f | wc -l) files"
