#!/bin/sh
# Builds target/xhpl.apk with Debian's aapt2, and target/classes with javac.
set -e
rm -rf target
mkdir -p target/classes
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/xhpl.apk -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --java target/gen target/res.zip
javac -d target/classes $(find src/main/java -name '*.java')
