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
aapt package -f -m -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
    --auto-add-overlay --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"

# The stand-in API server's TLS key for the app's https hosts, and a trust store holding its
# certificate for the app's JVM (javax.net.ssl.trustStore in the pom).
tls=$target/tls
if [ ! -f "$tls/trust.p12" ]; then
    mkdir -p "$tls"
    hosts=$(grep -rhoE 'https://[a-z0-9.-]+' src/main/java | sort -u | sed 's|https://|dns:|' | paste -sd,)
    keytool -genkeypair -keystore "$tls/server.p12" -storetype PKCS12 -storepass stubserver -keypass stubserver \
        -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in-api-server -ext "SAN=$hosts" >/dev/null 2>&1
    keytool -exportcert -keystore "$tls/server.p12" -storepass stubserver -alias server -file "$tls/server.crt" >/dev/null 2>&1
    keytool -importcert -noprompt -keystore "$tls/trust.p12" -storetype PKCS12 -storepass stubserver -alias server -file "$tls/server.crt" >/dev/null 2>&1
fi
