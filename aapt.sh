set -e
cd target
rm -rf gen lib
mkdir gen lib
S= P=
for f in dependency/*.aar; do
  d=lib/$(basename $f .aar) && unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d classes
  P=$P:$(grep -ao 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  grep -rls '<id name=' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  [ -d $d/res ] && S="$S -S $d/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages ${P#:} -F resources.ap_
