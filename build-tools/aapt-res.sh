#!/bin/bash
# aapt-res.sh <project root> <build dir> <aar-files dir> <android-all jar to link against> <R package>
# Compiles app res + every AAR's res with aapt v1 into <build>/aapt/resources.ap_,
# generates R.java for the app package, every AAR package and each of APP_R_PACKAGES
# (R_MODE=rtxt default, or --extra-packages),
# and writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1; build=$2; aarfiles=$3; link=$4; rpkg=$5
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt" >&2; exit 1; }
here=$(cd "$(dirname "$0")" && pwd)
manifest=$base/src/main/AndroidManifest.xml
gen=$build/generated-sources/aapt
out=$build/aapt
cfg=$build/generated-test-resources/com/android/tools
rm -rf "$gen" "$out"; mkdir -p "$gen" "$out" "$cfg"

bash "$here/unpack-aars.sh" "$aarfiles" "$build/aars"

# aapt v1 compatibility of AAR res written by aapt2-era tools (idempotent, on our copy only):
#  - <id name="x"/>                       -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> -> <attr name="android:x"/>  (no re-declaring framework attrs)
find "$build"/aars/*/res -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'

#  - aapt2 lets a layout name an id before the view that declares it; aapt v1 wants "@+id/"
find "$build"/aars/*/res -path '*/layout*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
python3 "$here/expand-macros.py" "$build/aars"

args=(-S "$base/src/main/res")
pkgs=()
for d in "$build"/aars/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  # an AAR whose R.txt lists symbols has classes that read <its package>.R
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
# R classes the code reads in packages that no AAR provides (the ad SDKs' stand-ins and the app's own
# library packages): each gets an R holding the app's own symbols (src/main/res) with aapt's ids
APP_R_PACKAGES=${APP_R_PACKAGES:-com.solraren.sdk com.jaldeto.common.tools com.qq.e com.kwad.sdk}
# R_MODE=extra-packages: aapt writes a full R (every symbol) into each library package (simple, ~1.5 MB each)
# R_MODE=rtxt (default):  aapt writes only the app R; library R classes are cut from R.txt (gen-lib-r.sh)
R_MODE=${R_MODE:-rtxt}
extraArgs=(); [ "$R_MODE" = extra-packages ] && extraArgs=(--extra-packages "$extra:$(echo $APP_R_PACKAGES | tr ' ' ':')")
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$link" "${args[@]}" --custom-package "$rpkg" \
  "${extraArgs[@]}" \
  -J "$gen" -F "$out/resources.ap_" -P "$out/public.xml" \
  --output-text-symbols "$out"

if [ "$R_MODE" = rtxt ]; then
  bash "$here/gen-lib-r.sh" "$out/R.txt" "$build/aars" "$gen"
  bash "$here/gen-lib-r.sh" --own "$out/R.txt" "$base/src/main/res" "$gen" $APP_R_PACKAGES
fi

# hand-written R classes in src/main/java win over generated ones
for r in $(cd "$gen" && find . -name R.java); do
  [ -f "$base/src/main/java/$r" ] && rm "$gen/$r"
done

cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$rpkg
PROPS
echo "aapt ($R_MODE): $(echo "$extra" | tr ':' '\n' | wc -l) library R packages, R.java total $(find "$gen" -name R.java -exec cat {} + | wc -c) bytes, apk $(stat -c %s "$out/resources.ap_") bytes"
