#!/bin/sh
# Build step run by Maven (generate-sources): unpacks the aars that Maven copied, puts each one's
# classes.jar where javac (target/classes) and the tests (target/test-classes) see it, then
# compiles the app's and the aars' resources with Debian's aapt into R sources (for the app and
# every library package) and the resource package that Robolectric loads.
set -e
t=$PWD/target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
res=""
packages=""
for a in $t/test-aars/*.aar; do
    d=${a%.aar}
    mkdir -p $d
    (cd $d && jar xf $a && cd $t/test-classes && jar xf $d/classes.jar)
done
for a in $t/aars/*.aar; do
    d=${a%.aar}
    mkdir -p $d
    (cd $d && jar xf $a && cd $t/classes && jar xf $d/classes.jar)
    [ -d $d/res ] && res="$res -S $d/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages ${packages#:} -I /usr/share/android-framework-res/framework-res.apk \
    -J $t/generated-sources/r -F $t/resources.ap_
