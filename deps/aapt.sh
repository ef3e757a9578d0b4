#!/bin/bash
# The app's resource step (generate-sources): Debian's aapt links src/main/res with the AARs' res/ against
# the platform's framework-res.apk, writes R for the app's packages and each AAR's package, and packages
# the resources where Robolectric finds them (com/android/tools/test_config.properties).
set -e
base=$1
target=$2
aars=$base/deps/target/aars
res="-S $base/src/main/res"
pkgs=com.landatix.web:com.landatix.musicalstories.auth:com.landatix.musicalstories.diybook:com.landatix.musicalstories.mvlisten:com.landatix.base:com.fenmenix.auth:com.fenmenix.common
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
assets=
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$pkgs"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.landatix.musicalstories
PROPS
