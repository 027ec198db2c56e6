#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): puts the classes of every unpacked AAR on the
# class path (target/classes), runs Debian's aapt over the manifest, src/main/res and the AARs' res/,
# writes R.java for the app and each library package, the resource package Robolectric loads, and
# the test config that points Robolectric at them.
set -euo pipefail
aar_dir=$1
target=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for a in "$aar_dir"/*.aar; do
    d="${a%.aar}/"
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
    fi
    for j in "$d"classes.jar "$d"libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    # androidx's core, fragment and lifecycle give their classes only: core's res/ repeats support's
    case "$(basename "$a")" in androidx.core.*|androidx.fragment.*|androidx.lifecycle.*) continue ;; esac
    if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
        res_args+=(-S "${d}res")
    fi
    if [ -f "${d}AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
        [ -n "$p" ] && packages+=("$p")
    fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.alralix.hdd
PROPS
