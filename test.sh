#!/bin/sh
# Builds the app, then checks it against the committed R.java and the compiled BuildConfig.
p=0 f=0
check() { if [ "$1" = "$2" ]; then p=$((p + 1)); else f=$((f + 1)); echo "FAIL: $3"; fi; }
pairs() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
sh build.sh || { f=$((f + 1)); echo "FAIL: build"; }
check "$(pairs src/main/java/com/Tormelor/xhpl/R.java)" "$(pairs target/gen/com/Tormelor/xhpl/R.java)" "R ids"
constants=$(javap -constants -cp target/classes com.Tormelor.xhpl.BuildConfig)
v() { echo "$constants" | sed -n "s/.* $1 = \"*\([^\"]*\)\"*;/\1/p"; }
check "package: name='$(v APPLICATION_ID)' versionCode='$(v VERSION_CODE)' versionName='$(v VERSION_NAME)'" \
  "$(aapt2 dump badging target/xhpl.apk | grep -o "^package: name='[^']*' versionCode='[^']*' versionName='[^']*'")" "version"
echo "$p passed, $f failed"
[ $f = 0 ]
