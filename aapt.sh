#!/bin/sh
# Makes R.java and target/res.apk with Debian's aapt: Maven puts no aar on a classpath, so each
# aar's classes go into target/classes and its resources into the aapt run.
set -e
rm -rf target/aar-x target/r
mkdir -p target/aar-x target/r target/classes
res="" packages=""
for aar in target/aar/*.aar; do
    dir=target/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
    if [ -d "$dir/res" ]; then
        # aapt v1 can't read <id name=...> nor android:lStar (framework-res here is API 29).
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/"android:lStar"/"android_lStar" format="float"/g' {} +
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res $res -A src/main/assets --extra-packages "${packages#:}" \
    -m -J target/r -F target/res.apk
