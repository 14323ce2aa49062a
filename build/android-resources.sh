#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, puts their classes where javac and surefire
# see them, and runs Debian's aapt over the app's and every AAR's res folder. aapt writes the R
# classes and the resource apk that Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

res=(-S src/main/res)
packages=com.bridetor.core
for aar in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  dir="${aar%.aar}"
  out="$t/classes"
  case "$aar" in "$t"/test-aars/*) out="$t/test-classes" ;; esac
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true; done
  fi
  case "$aar" in "$t"/test-aars/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ]; then packages="$packages:$pkg"; fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$t/generated-sources/r" --extra-packages "$packages" -F "$t/resources.ap_"

# The given R$drawable.java and com/bridetor/core/R$string.java hold these ids: the nested classes
# that aapt writes under the same binary names are dropped.
perl -0pi -e 's/    public static final class drawable \{.*?\n    \}\n//s' \
  "$t/generated-sources/r/com/rallezo/newstylishphonecolors/R.java"
perl -0pi -e 's/    public static final class string \{.*?\n    \}\n//s' \
  "$t/generated-sources/r/com/bridetor/core/R.java"

base=$(pwd)
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$t/resources.ap_
android_custom_package=com.rallezo.newstylishphonecolors
PROPS
