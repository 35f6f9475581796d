#!/bin/sh
# Builds the app, then checks that aapt2 gives the resources the ids of the committed R.java.
p=0 f=0
check() { if [ "$1" = "$2" ]; then p=$((p + 1)); else f=$((f + 1)); echo "FAIL: $3"; fi; }
pairs() { grep -o '[A-Za-z_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
sh build.sh || { f=$((f + 1)); echo "FAIL: build"; }
check "$(pairs src/main/java/com/Tormelor/xhpl/R.java)" "$(pairs target/gen/com/Tormelor/xhpl/R.java)" "R ids"
echo "$p passed, $f failed"
[ $f = 0 ]
