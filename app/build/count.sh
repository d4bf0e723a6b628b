#!/bin/bash
# Prints how many of the first commit's source files (src/main/java, .java and .kt) the build compiles
# and how many out-of-build.txt still leaves out. A file that no longer stands at its first path was
# merged into its class or moved, and counts as compiled where its lines now stand.
set -euo pipefail
cd "$(dirname "$0")/../.."
root=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$root" -- src/main/java | grep -E '\.(java|kt)$' |
  awk 'NR == FNR { sub(/#.*/, ""); gsub(/[[:space:]]+$/, ""); if ($0 != "") ex["src/main/java/" $0] = 1; next }
  { p = $0; isout = 0
    while (p != "") { if (p in ex) { isout = 1; break } if (p !~ /\//) break; sub(/\/[^\/]*$/, "", p) }
    if (isout) left++; else built++ }
  END { printf "compiled: %d of %d first-commit source files; still out: %d\n", built, built + left, left }' out-of-build.txt -
