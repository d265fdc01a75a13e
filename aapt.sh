#!/bin/bash
# Unpacks the AAR dependencies and runs aapt over the app's and the libraries' resources:
# R.java for the app and every library package that has resources, and the resource APK Robolectric loads.
# Usage: aapt.sh <target dir> <src/main dir>
set -e
cd "$1"
for f in aar/*.aar; do [ -d "${f%.aar}" ] || unzip -q -o "$f" -d "${f%.aar}"; done
res=() packages=()
for d in aar/*/; do
  d=${d%/}
  # AndroidX resources clash with the support library's (same attrs, other formats); no app code uses them.
  case "$d" in aar/androidx.*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$2/AndroidManifest.xml" -S "$2/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk $([ -d "$2/assets" ] && echo -A "$2/assets") -J generated-sources/r -F resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
