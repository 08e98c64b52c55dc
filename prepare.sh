#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aar (their classes into target/classes, test ones into target/test-classes), links the
# app's and their resources with Debian's aapt into R and target/resources.ap_, and makes the
# Airtable stand-in's keystore (stubs/airtable).
set -e
cd target
packages=
res=
for aar in aar/main/*.aar aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar/unpacked/$name
  classes=classes
  if [ "${aar#aar/test/}" != "$aar" ]; then
    [ -e "aar/main/$name.aar" ] && continue
    classes=test-classes
  fi
  rm -rf "$dir" && mkdir -p "$dir" "$classes" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  if [ "$classes" = classes ] && [ -d "$dir/res" ]; then
    # aapt v1 takes neither <id name="x"/> nor format= on an <attr> of the android namespace.
    sed -i -E 's#<id name="([^"]*)"#<item type="id" name="\1"#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' $(find "$dir/res" -path '*/values*/*.xml')
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
  --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
[ -f airtable.p12 ] || keytool -genkeypair -keystore airtable.p12 -storetype PKCS12 -storepass airtable \
  -alias airtable -keyalg RSA -validity 3650 -dname CN=api.airtable.com -ext SAN=dns:api.airtable.com,dns:dl.airtable.com
