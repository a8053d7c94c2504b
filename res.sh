# Links the app's resources and assets with those of its AARs (Debian's aapt), writes R and the
# resource apk that Robolectric loads, and unpacks each AAR's classes.jar onto the class path.
set -e
t=target; mkdir -p $t/generated-sources/r $t/classes $t/test-classes
S=""; P=""
for a in $t/aar/*.aar; do d=${a%.aar}; [ -d $d ] || (mkdir -p $d && unzip -qo $a -d $d); done
for d in $t/aar/*/; do
  [ -f $d/classes.jar ] && (cd $t/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ]; then
    for f in $(find $d/res -path "*/values*/*.xml"); do sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' $f; done
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $S $A -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r --extra-packages ${P#:} -F $t/app.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$t/app.ap_" "$PWD/src/main/AndroidManifest.xml" > $t/test-classes/com/android/tools/test_config.properties
