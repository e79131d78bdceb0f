#!/bin/sh
# Builds target/classes with javac and target/app.ap_ with aapt, pinning R.java's ids.
set -e
v=14-robolectric-10818077
j=target/android-all-$v.jar
mkdir -p target/pub/values
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$v -DoutputDirectory=target
javac -d target/classes -cp $j $(find src/main/java -name '*.java')
awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$5}
/static int/{split($4,f,"[=;]"); n=f[1]; if(t=="style") gsub("_",".",n)
print "<public type=\""t"\" name=\""n"\" id=\""f[2]"\" />"} END{print "</resources>"}' \
  src/main/java/com/galvovo/forgepixeltd/R.java > target/pub/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pub --auto-add-overlay -I $j -F target/app.ap_
