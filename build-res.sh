#!/usr/bin/env bash
# Called by Maven (pom.xml, generate-sources): unpacks the support-library AARs, compiles the
# app's resources with aapt into R.java and a resource APK, and points Robolectric at that APK.
# Usage: build-res.sh AAR_DIR TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
aars=$1 target=$2 framework=$3
root=$(cd "$(dirname "$0")" && pwd)
package=com.belnebex.worldcup.live.cricketworldcup2019live
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

libraries=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    if [ -d "$dir/res" ]; then libraries+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "$aars"/test/*.aar; do
    unzip -p "$aar" classes.jar > "$aars/test/classes.jar"
    unzip -qo "$aars/test/classes.jar" -x 'META-INF/*' -d "$target/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libraries[@]}" \
    -A "$root/src/main/assets" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=$package
EOF
