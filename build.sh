#!/bin/sh
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target/res/values target/test-classes
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{sub(";","",$7);if(t=="id")print "<item type=\"id\" name=\""$5"\"/>";print "<public type=\""t"\" name=\""$5"\" id=\""$7"\"/>"}END{print "</resources>"}' src/main/java/com/melvavia/app/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res --auto-add-overlay -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
cd target/test-classes
jar xf $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar
jar xf classes.jar
cd ../..
mvn test "$@"
