#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched, puts their classes on the class path (target/classes)
# and makes R.java for the app and every library, and the resource apk, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
mkdir -p $out/aars $out/classes $out/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $(find $out/aar-repo -name '*.aar' | sort); do
    dir=$out/aars/$(echo "${aar#$out/aar-repo/}" | tr '/' '_')
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $out/classes -x 'META-INF/*' 2>/dev/null || true
        done
    fi
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f --auto-add-overlay -m -J $out/generated-sources/r \
    -M src/main/AndroidManifest.xml -A src/main/assets "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F $out/resources.ap_
