#!/bin/bash
# The resource step, run by Maven in generate-sources after the AARs are copied into target/aar:
# unpacks each AAR, puts each AAR's classes and assets where javac and Robolectric see them, links the app's and the
# AARs' resources with Debian's aapt2 into target/app.ap_, writes the R classes (none for
# androidx.cardview, whose ids src/main/java/androidx/cardview/R.java fixes) and Robolectric's
# test_config.properties.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/res $T/assets $T/generated-sources/r $T/aar/*/
mkdir -p $T/res $T/assets $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
OVERLAYS=()
PACKAGES=()
for file in $T/aar/*.aar; do
    name=$(basename "$file" .aar)
    aar=$T/aar/$name
    unzip -qo "$file" -d "$aar"
    if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d $T/classes; fi
    if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." $T/assets/; fi
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        aapt2 compile --dir "$aar/res" -o $T/res/"$name".zip
        OVERLAYS+=(-R $T/res/"$name".zip)
    fi
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    if [ -s "$aar/R.txt" ] && [ "$package" != androidx.cardview ]; then PACKAGES+=("$package"); fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
# One line a resource of the cardview R, e.g. "...:style/Base.CardView = 0x7f120011".
awk '/static final class/ { type = $5 }
     /int [A-Za-z_]+ = 0x/ && type != "styleable" {
         name = $5; if (type == "style") gsub("_", ".", name); sub(";", "", $7)
         print "com.jalvator.tech.unlockanydevice:" type "/" name " = " $7 }' \
    src/main/java/androidx/cardview/R.java > $T/res/stable-ids.txt
aapt2 link -o $T/app.ap_ -I $FRAMEWORK --manifest src/main/AndroidManifest.xml \
    --java $T/generated-sources/r --auto-add-overlay "${OVERLAYS[@]}" $T/res/app.zip \
    --stable-ids $T/res/stable-ids.txt --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.jalvator.tech.unlockanydevice
EOF
