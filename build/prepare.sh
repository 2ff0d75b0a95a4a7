#!/usr/bin/env bash
# Run by Maven in initialize: unpacks the AARs that copy-dependencies gathered, puts their classes
# on the class path (target/classes), and makes R and the resource package with Debian's aapt.
set -euo pipefail
target=$1
aars=$target/aar
mkdir -p "$target/classes" "$target/generated-sources/r"
res=() ; pkgs=()
for f in "$aars"/*.aar; do
    d=${f%.aar}
    [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && (cd "$target/classes" && jar xf "$j" && rm -rf META-INF)
    done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
