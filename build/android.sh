#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after the AARs were copied to target/aar/{main,test}.
# 1. Unpacks each AAR's classes.jar and libs/*.jar: main AARs into target/classes, test-only AARs
#    into target/test-classes, so that kotlinc, javac and surefire see them.
# 2. Runs one `aapt package` (Debian's aapt v1) over src/main/res and every main AAR's res: it writes
#    R.java for the app, for each library package and for the extra packages (argument 2, a:b:c) into
#    target/generated-sources/r, and the resources apk target/res/resources.ap_.
# 3. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
# Usage: android.sh <project dir> <extra R packages>
set -euo pipefail
base=$1
extra=$2
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
work=$t/aar/x
for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "android.sh: $tool missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "android.sh: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
rm -rf "$work" "$t/generated-sources/r" "$t/res"
mkdir -p "$work" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/res"

unpack_code() { # <unpacked aar> <class folder>
  local j
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2"
  done
  return 0
}

res_dirs=()
packages=()
for aar in "$t"/aar/main/*.aar; do
  d=$work/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unpack_code "$d" "$t/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_dirs+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && packages+=("$p")
done
for aar in "$t"/aar/test/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] && continue
  d=$work/test-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  unpack_code "$d" "$t/test-classes"
done

# AAR res are written for aapt2. aapt v1 wants <item type="id"> for <id>, and Android 10's
# framework lacks android:lStar (androidx.core's ColorStateListItem): a local attr named
# android_lStar keeps the field R.styleable.ColorStateListItem_android_lStar that core reads.
find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +

IFS=: read -r -a extras <<< "$extra"
all=$(printf '%s\n' "${packages[@]}" "${extras[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  --extra-packages "$all" \
  -J "$t/generated-sources/r" -F "$t/res/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/res/resources.ap_
android_custom_package=nl.pellatix.edition
PROPS
echo "android.sh: $(find "$t/generated-sources/r" -name R.java | wc -l) R.java files, $((${#res_dirs[@]} / 2)) library res folders"
