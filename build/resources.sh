#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path and makes R from the app's and their resources.
set -euo pipefail
base=$1
target=$base/target
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case "$package" in me.dm7.barcodescanner.*) ;; *) packages+=("$package") ;; esac
  fi
done
for aar in "$target"/test-aars/*.aar; do
  unzip -qo -p "$aar" classes.jar > "$target/test-classes.jar" && unzip -qo "$target/test-classes.jar" -d "$target/test-classes"
done
assets=$target/merged-assets
rm -rf "$assets" && mkdir -p "$assets"
for dir in "$base/src/main/assets" "$base/stubs/assets"; do
  [ -d "$dir" ] && cp -r "$dir"/. "$assets"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -A "$assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=co.cyrevik.goldenpaddy
PROPS
