#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aar, jetified (build/Jetify.java): each classes.jar (and libs/*.jar)
# into $1/classes, each res/ into $1/aar-res/<name>/res with the three fixes aapt v1 needs, and
# writes $1/aar-res/packages.txt ("<name> <package>" for each AAR that has resources).
set -euo pipefail
target=$1
cd "$target"
[ -f aar-res/packages.txt ] && [ aar-res/packages.txt -nt aar ] && exit 0
rm -rf aar-res aar-jetified classes && mkdir -p aar-res aar-jetified classes
: > aar-res/packages.txt.tmp
args=()
for aar in aar/*.aar; do  # the support library itself stays as it is, under android.support
  unzip -p "$aar" AndroidManifest.xml | grep -qE 'package="android\.(support|arch)' || args+=("$aar" "aar-jetified/$(basename "$aar")")
done
java -cp "$(cat jetifier.classpath)" "$(dirname "$0")/Jetify.java" "${args[@]}"
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "aar-jetified/$name.aar" ] && aar="aar-jetified/$name.aar"  # the jetifier writes only what it changed
  work=aar-res/$name
  mkdir -p "$work"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$work" 2>/dev/null || true
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -x 'META-INF/*' -d classes && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d classes 2>/dev/null || [ $? -eq 11 ]; }
  done
  rm -rf "$work/classes.jar" "$work/libs"
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    pkg=$(unzip -p "aar/$name.aar" AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -1)  # as published
    echo "$name $pkg" >> aar-res/packages.txt.tmp
  else
    rm -rf "$work"
  fi
done
# aapt v1 fixes: <id name=""/> items, android: attrs re-declared with a format, @id/ refs before use.
find aar-res -path '*values*' -name '*.xml' -exec sed -i -E \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g; s#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
mkdir -p aar-res/ids/res/values
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '"@id/[A-Za-z0-9_]+"' aar-res/*/res/layout* 2>/dev/null | sort -u | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#'
  echo '</resources>'; } > aar-res/ids/res/values/ids.xml
mv aar-res/packages.txt.tmp aar-res/packages.txt
