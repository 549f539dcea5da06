#!/usr/bin/env bash
# Copies what the build compiles into target/selected-src: every file of src/main/java named in
# tools/compile-list.txt (the files that compile today) and all of stubs/.
# Usage: select-sources.sh <basedir> <build-dir>
set -euo pipefail
base=$1 out=$2
rm -rf "$out/selected-src" && mkdir -p "$out/selected-src"
cd "$base/src/main/java"
{ grep -v "^#" "$base/tools/compile-list.txt" || true; } | { grep . || true; } | while read -r f; do
  mkdir -p "$out/selected-src/$(dirname "$f")" && cp "$f" "$out/selected-src/$f"
done
if [ -d "$base/stubs" ]; then cp -r "$base/stubs/." "$out/selected-src/"; fi
echo "select-sources: $(find "$out/selected-src" -type f | wc -l) files"
