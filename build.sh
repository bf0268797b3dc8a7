#!/bin/sh
# Builds the manifest and resources with aapt2 and checks that it gives them the ids of R.java.
set -e
rm -rf target
mkdir -p target/classes target/gen
javac -d target/classes $(find src/main/java -name '*.java')
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java target/gen target/res.zip
ids() { grep -o '[A-Za-z0-9_]* *= *0x[0-9a-f]*' "$1" | tr -d ' ' | sort; }
ids src/main/java/com/AlriTor/per0021/R.java > target/given
ids target/gen/com/AlriTor/per0021/R.java > target/made
diff target/given target/made
echo "$(wc -l < target/given) ids match"
