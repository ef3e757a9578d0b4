#!/bin/bash
# Unpacks each AAR of target/aar-files: androidx and the others into target/aars/NAME (aapt reads their
# res/ and AndroidManifest.xml), the support library's and android.arch's into target/support-aars/NAME (classes only);
# every classes.jar (and libs/*.jar) goes into target/classes, the jar this module makes. zxing-android-embedded's
# CaptureManager is left out: stubs/ holds the app's changed copy (with ResultCallBack) in its place. So are
# PictureSelector v2.7.3-rc10's PictureSelector, PictureSelectionModel and LocalMedia and its uCrop's
# GestureCropImageView: stubs/ holds the 2.2-era API the app calls in their place.
set -e
target=$1
cd "$target"
rm -rf aars support-aars
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  case "$name" in com.android.support.*|android.arch.*) dir=support-aars/$name ;; *) dir=aars/$name ;; esac
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -x "META-INF/*" -d classes || [ $? = 11 ]
    # Kotlin finds top-level functions (rxbinding3's View.clicks() …) through META-INF/*.kotlin_module
    for m in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p classes/META-INF && unzip -p "$j" "$m" > "classes/META-INF/$name-$(basename "$m")"
    done
  done
done
rm -f classes/com/journeyapps/barcodescanner/CaptureManager*.class classes/com/luck/picture/lib/PictureSelector.class \
  classes/com/luck/picture/lib/PictureSelectionModel.class classes/com/luck/picture/lib/entity/LocalMedia.class classes/com/luck/picture/lib/entity/LocalMedia\$*.class \
  classes/com/yalantis/ucrop/view/GestureCropImageView*.class
# aapt 10 refuses <id name=".."/> in values: write it as <item type="id" name=".."/>
find aars -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
