#!/bin/bash
# Maven generate-sources step (antrun): android-prep.sh <basedir> <builddir>
# 1 unpack target/aar-files/{main,test}/*.aar -> target/aar/<groupId>.<artifactId>/
# 2 their classes.jar + libs/*.jar -> target/classes (main) | target/test-classes (test)
# 3 Robolectric test_config.properties; 4 aapt v1 -> target/resources.ap_ + R.java
#   (app R + one R per AAR package with a non-empty R.txt). After version changes: mvn clean.
set -euo pipefail
base=$1; out=$2
fw=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml; res=$base/src/main/res; assets=$base/src/main/assets
gen=$out/generated-sources/r; apk=$out/resources.ap_; stamp=$out/aapt.stamp

for kind in main test; do
  [ "$kind" = main ] && cls=$out/classes || cls=$out/test-classes
  mkdir -p "$cls"
  for f in "$out/aar-files/$kind"/*.aar; do
    [ -e "$f" ] || continue
    d=$out/aar/$(basename "$f" .aar)
    [ -f "$d/.unpacked" ] && [ "$d/.unpacked" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$cls"
    done
    echo "$kind" > "$d/.unpacked"
  done
done

mkdir -p "$out/test-classes/com/android/tools"
printf '%s\n' "android_merged_manifest=$manifest" "android_merged_resources=$res" "android_merged_assets=$assets" \
  "android_resource_apk=$apk" "android_custom_package=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)" \
  > "$out/test-classes/com/android/tools/test_config.properties"

# aapt, skipped when no input changed
inputs=("$manifest" "$res" "$base/pom.xml" "$out/aar"); [ -d "$assets" ] && inputs+=("$assets")
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -z "$(find "${inputs[@]}" -newer "$stamp" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
args=(-S "$res"); assetargs=(); pkgs=()
[ -d "$assets" ] && assetargs+=(-A "$assets")
for f in "$out/aar-files/main"/*.aar; do
  d=$out/aar/$(basename "$f" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assetargs+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch -M "$manifest" -I "$fw" "${args[@]}" "${assetargs[@]}" \
  -J "$gen" -F "$apk" --extra-packages "$extra"
touch "$stamp"
echo "aapt: $apk; R for the app + $(echo "$extra" | tr : '\n' | wc -l) library packages"
