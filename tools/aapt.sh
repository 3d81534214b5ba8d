#!/bin/bash
# Builds the resources with Debian's aapt: unzips the AARs that Maven copied, makes R.java for the
# app and every library package, the resource apk that Robolectric reads, the public.xml pins and
# the kotlinx.android.synthetic stand-in sources.
set -e
BASE="$1"
T="$BASE/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/aar-classes" "$T/generated-res" "$T/generated-sources/r" "$T/generated-sources/synthetic"
mkdir -p "$T/aars" "$T/aar-classes" "$T/generated-res/values" "$T/generated-sources/r" "$T/test-classes"

unpack() { # $1 = directory of AARs, $2 = where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$1" != "$T/aar-files" ] && [ -e "$T/aar-files/$name.aar" ]; then continue; fi
    dir="$T/aars/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack "$T/aar-files" "$T/aar-classes"
unpack "$T/aar-files-test" "$T/test-classes"

# aapt v1 reads none of aapt2's shorthands: rewrite them in the unpacked library values.
find "$T/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g'

RES_DIRS=()
PACKAGES=()
for dir in "$T"/aars/*; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_DIRS+=(-S "$dir/res"); fi
done

python3 "$BASE/tools/res_pins.py" "$BASE" "$T/generated-res/values" "$T"/aars/*/res

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" app.resources resources app res | sort -u | grep -v '^com.zalvevo$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" -S "$T/generated-res" "${RES_DIRS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
PROPS

python3 "$BASE/stubs/synthetic/synthetic.py" "$BASE/src/main/res" "$T/generated-sources/synthetic" com.zalvevo
