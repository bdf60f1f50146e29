#!/usr/bin/env bash
# The Android part of the Maven build (generate-sources): unpacks the AARs that the dependency
# plugin copied, puts their classes on the class folders, links the app's res/ with theirs by
# Debian's aapt2 into one resource apk at the ids of the committed R.java, writes the libraries'
# R classes and tells Robolectric where the apk and the manifest are.
# Usage: android-build.sh <project dir> <target dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
app_r=$base/src/main/java/com/games/chopat/amdavadi/R.java

mkdir -p "$out/classes" "$out/test-classes/com/android/tools" "$out/res" "$out/generated-sources/r"

unpack() { # <aar> <class folder>
  local dir=${1%.aar}
  rm -rf "$dir"
  unzip -q -o "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
  done
  return 0
}

libs=()
packages=()
for aar in "$out"/aar/*.aar; do
  unpack "$aar" "$out/classes"
  dir=${aar%.aar}
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o "$out/res/$(basename "$dir").zip"
    libs+=(-R "$out/res/$(basename "$dir").zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$out"/test-aar/*.aar; do
  unpack "$aar" "$out/test-classes"
done

aapt2 compile --dir "$base/src/main/res" -o "$out/res/app.zip"

# Every name of the committed R.java keeps its id; R.java spells a style's '.' as '_'.
awk '/public static final class/ { type = $5 }
     /public static final int/ { name = $5; id = $7; sub(/;/, "", id)
       if (type == "style") gsub(/_/, ".", name)
       print "com.games.chopat.amdavadi:" type "/" name " = " id }' "$app_r" > "$out/stable-ids.txt"

aapt2 link -o "$out/resources.ap_" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" -R "$out/res/app.zip" --stable-ids "$out/stable-ids.txt" \
  --java "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R is the committed one.
rm -rf "$out/generated-sources/r/com/games"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.games.chopat.amdavadi
EOF
