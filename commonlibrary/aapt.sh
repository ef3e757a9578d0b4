#!/bin/bash
# The resource step of commonlibrary (generate-sources), like deps/aapt.sh for the app: Debian's aapt links
# commonlibrary/src/main/res with the support library AARs' res/ (commonlibrary/deps) against the platform's
# framework-res.apk, writes R for com.fenmenix.commonlibrary, com.fenmenix.sharesdk and each AAR's package, and packages the
# resources where Robolectric finds them (com/android/tools/test_config.properties).
set -e
base=$1
target=$2
aars=$base/deps/target/aars
res="-S $base/src/main/res"
pkgs=
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
pkgs=com.fenmenix.sharesdk$pkgs
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$pkgs"
# The tree holds the module's generated Manifest (its permission JPUSH_MESSAGE): keep that one.
rm -f "$target/generated-sources/r/com/fenmenix/commonlibrary/Manifest.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.fenmenix.commonlibrary
PROPS
