#!/usr/bin/env bash
# Build tool: compiles the app's resources with Debian's aapt 1 (app res first, then the unpacked AARs'
# res in the order res-dirs.txt gives), writes R.java for the app and each library package, and the
# test_config.properties through which Robolectric finds the resources and the manifest.
# Usage: aapt.sh <manifest> <app res> <aars out> <framework-res.apk> <gen dir> <apk out> <test config dir>
set -euo pipefail
manifest=$(realpath "$1"); res=$(realpath "$2"); aars=$3; framework=$4; gen=$5; apk=$6; config=$7
mkdir -p "$gen" "$(dirname "$apk")" "$config/com/android/tools"
args=()
while read -r dir; do args+=(-S "$dir"); done < "$aars/res-dirs.txt"
while read -r dir; do args+=(-A "$dir"); done < "$aars/asset-dirs.txt"
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$apk" \
  -S "$res" "${args[@]}" --extra-packages "$(paste -sd: "$aars/packages.txt")"
cat > "$config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(realpath "$apk")
android_custom_package=com.renrinia.renrinia
android_merged_manifest=$manifest
PROPS
