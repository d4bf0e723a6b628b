#!/bin/bash
# Copies (hard links) src/main/java into <dest>, less every file or folder that out-of-build.txt
# names (paths relative to src/main/java; '#' starts a comment). kotlinc and javac both compile <dest>.
# usage: prepare-sources.sh <project root> <dest>
set -euo pipefail
root=$1 dest=$2
rm -rf "$dest"
mkdir -p "$(dirname "$dest")"
cp -al "$root/src/main/java" "$dest"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/out-of-build.txt" | while IFS= read -r p; do
  [ -n "$p" ] && rm -rf "$dest/$p"
done
find "$dest" -type d -empty -delete
