#!/usr/bin/env bash
# Android build step, run by Maven (pom.xml, generate-sources). Maven copies the AARs to target/aar; this unpacks them,
# puts their classes where javac (-extdirs) and the tests find them, links the app's and the libraries' resources with
# Debian's aapt against the framework's resources, and writes R, the resource APK and Robolectric's test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target A=$PWD/target/aar L=$PWD/target/android-libs
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$L" "$T/generated-sources/r"
mkdir -p "$L" "$T/generated-sources/r" "$T/generated-test-resources/com/android/tools" src/main/assets
res=() pkgs=()
for aar in "$A"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then cp "$d/classes.jar" "$L/$(basename "$d").jar"; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then cp "$j" "$L/$(basename "$d")-$(basename "$j")"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt 10 refuses to give a framework attribute a format again
sed -i -E -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/' -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/' "$A"/constraintlayout-*/res/values/values.xml
# one jar of every library class, for the tests' class path
python3 - "$L" "$T/android-libs.jar" <<'PY'
import glob, sys, zipfile
seen = set()
with zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as out:
    for jar in sorted(glob.glob(sys.argv[1] + '/*.jar')):
        with zipfile.ZipFile(jar) as z:
            for e in z.infolist():
                if not e.is_dir() and e.filename not in seen and not e.filename.startswith('META-INF/MANIFEST'):
                    seen.add(e.filename)
                    out.writestr(e, z.read(e))
PY
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.pulse.heartrate
PROPS
