#!/bin/bash
# Unpacks each AAR of target/aar-files into target/aars/NAME (commonlibrary/aapt.sh reads their res/ and
# AndroidManifest.xml); every classes.jar (and libs/*.jar) goes into target/classes, the jar this module makes.
set -e
target=$1
cd "$target"
rm -rf aars
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=aars/$name
  mkdir -p "$dir"
  unzip -q -o "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -x "META-INF/*" -d classes || [ $? = 11 ]; fi
  done
done
