#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR and apklib dependencies that
# maven-dependency-plugin copied to target/aars, puts their classes into target/classes,
# and has aapt build R (target/generated-sources/r) and the resource package
# (target/resources.ap_) from the app's res and every library's res.
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p $out/classes $out/generated-sources/r
res_args=(-S src/main/res)
packages=()
for lib in $out/aars/*.aar $out/aars/*.apklib; do
    [ -e "$lib" ] || continue
    dir=${lib%.*}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -qo "$lib" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # exit code 11: the jar holds nothing outside META-INF
            [ ! -f "$jar" ] || unzip -qo "$jar" -x 'META-INF/*' -d $out/classes || [ $? -eq 11 ]
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $out/generated-sources/r -F $out/resources.ap_ \
    ${extra:+--extra-packages "$extra"}
