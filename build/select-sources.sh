#!/usr/bin/env bash
# Fills the folder the build compiles from: every path or glob listed in build/sources/*.list
# (relative to src/main/java; '#' starts a comment), plus the stand-ins in stubs/android.
set -euo pipefail
base="$1"; out="$2"
rm -rf "$out"; mkdir -p "$out"
shopt -s nullglob globstar
lists=("$base"/build/sources/*.list)
cd "$base/src/main/java"
for list in "${lists[@]}"; do
  [ -f "$list" ] || continue
  while IFS= read -r line || [ -n "$line" ]; do
    line="${line%%#*}"; line="$(echo "$line" | xargs)"; [ -n "$line" ] || continue
    found=0
    for f in $line; do
      [ -f "$f" ] || continue; found=1
      mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"
    done
    [ $found = 1 ] || echo "select-sources: nothing matches '$line' in $(basename "$list")" >&2
  done < "$list"
done
if [ -d "$base/stubs/android" ]; then cp -r "$base/stubs/android/." "$out/"; fi
echo "select-sources: $(find "$out" -name '*.java' -o -name '*.kt' | wc -l) files"
