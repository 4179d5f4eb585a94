set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt ivy; }
npm i
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "target/lib/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
for f in $L/*.aar; do unzip -qo $f -d ${f%.aar}; done
# aapt z Debiana nie zna <id name=…/>
sed -i 's/<id /<item type="id" /g' $L/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $L/android-all-14-robolectric-10818077.jar -S src/main/res -S $C/res $(printf ' -S %s' $L/*/res) -A src/main/assets -A $C/assets -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:)
CP=$(printf %s: $L/*.jar $L/*/classes.jar)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.dorrevex.com.MainActivityTest
