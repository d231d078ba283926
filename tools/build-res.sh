#!/usr/bin/env bash
# Called by the Maven build (generate-sources): unpacks each AAR's classes onto the class path and
# packs the app's resources with the AARs' by Debian's aapt into R and the resource package that
# Robolectric reads.
# Usage: build-res.sh AAR_DIR CLASSES_DIR TEST_CLASSES_DIR R_DIR RESOURCE_APK
set -euo pipefail
aars=$1 classes=$2 testClasses=$3 rDir=$4 apk=$5

unpack() {
    mkdir -p "$2"
    for a in "$1"/*.aar; do
        [ -f "$a" ] || continue
        d=${a%.aar}
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
        done
    done
}
unpack "$aars/main" "$classes"
unpack "$aars/test" "$testClasses"

res=() pkgs=()
for d in "$aars"/main/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$rDir"
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -J "$rDir" -F "$apk"
