#!/bin/sh
set -e
C=node_modules/@capacitor/android/capacitor/src/main
T=target
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/deps
for a in $T/deps/*.aar; do
    x=${a%.aar}
    unzip -qo $a -d $x
    unzip -qo $x/classes.jar -d $T/classes
    [ -d $x/res ] && aapt2 compile --dir $x/res -o $x.zip
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o $T/deps/cap.zip
aapt2 compile --dir src/main/res -o $T/deps/app.zip
aapt2 link -I $T/deps/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
    --auto-add-overlay $(for z in $T/deps/*.zip; do echo -R $z; done) --custom-package com.getcapacitor.android \
    --extra-packages ${P#:} --java $T/gen -o $T/app.apk
javac -d $T/classes -cp "$T/classes:$T/deps/*" $(find $C/java $T/gen -name '*.java')
mvn -B test
