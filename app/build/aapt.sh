#!/bin/bash
# R.java for the app, the framework's second R package and every AAR package, plus the resource APK
# (with src/main/assets beside the res dir) that Robolectric reads, with Debian's aapt (v1).
# usage: aapt.sh <app target dir> <unpacked AARs dir> <app res dir> <manifest> <extra R packages, ':'-joined>
set -euo pipefail
target=$1 aars=$2 res=$3 manifest=$4 own=$5
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
S=() PKGS=("$own")
for d in "$aars"/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
extra=$(IFS=:; echo "${PKGS[*]}")
A=(); assets=$(dirname "$res")/assets; [ -d "$assets" ] && A=(-A "$assets")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$res" "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$gen" -F "$target/resources.ap_"
