#!/bin/bash
# Copies the sources to build (src/main/java less not-built.txt, plus stubs/), unpacks the aars' classes
# into target/classes, mends their res for Debian's aapt, and runs aapt to make R for the app and its libraries.
set -e
AAR=$1; T=$2; B=$(dirname "$T")
rm -rf "$T/src-built"; mkdir -p "$T/src-built" "$T/classes" "$T/generated-sources/r"
(cd "$B" && find src/main/java -type f | grep -vxF -f <(grep -v '^#' not-built.txt | grep . || echo /) | tar -cf - -T - | tar -C "$T/src-built" --strip-components=3 -xf -)
[ -d "$B/stubs" ] && (cd "$B/stubs" && find . -name '*.java' -o -name '*.kt' | tar -cf - -T - | tar -C "$T/src-built" -xf -)
[ -f "$T/kplugin/parcelize-unshaded.jar" ] || python3 "$B/relocate.py" "$T/kplugin/parcelize.jar" "$T/kplugin/parcelize-unshaded.jar" \
  org/jetbrains/kotlin/com/intellij=com/intellij
S=(); PK=()
for f in "$AAR"/*.aar; do
  d="${f%.aar}"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
    [[ "$d" == */lollipin-* ]] && python3 "$B/relocate.py" "$d/classes.jar" "$d/classes.jar" \
      android/support/v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity \
      android/support/v4/content/LocalBroadcastManager=androidx/localbroadcastmanager/content/LocalBroadcastManager \
      android/support/v7/app/AppCompatActivity=androidx/appcompat/app/AppCompatActivity
    [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' >/dev/null 2>&1)
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="android:lStar"\s*/>##g' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
  PK+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
PK+=(com.torlerex.library.tsprofileview com.calsatro.paymentmanager com.calsatro.feemanager com.torlerex.libraries.login)
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" -S "$B/stubs/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PK[*]}")"
# android:lStar (API 31) is unknown to this aapt: core's code reads it under the app attribute lStar instead.
find "$T/generated-sources/r" -name R.java -exec sed -i -E 's#^(\s*public static (final )?int )ColorStateListItem_lStar\s*=\s*([0-9]+);#&\n\1ColorStateListItem_android_lStar=\3;#' {} +
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.calsatro.appraisalmobile
P
javac -nowarn -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
