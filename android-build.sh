#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AAR libraries' classes onto the class paths and
# generates R with Debian's aapt from src/main/res and the libraries' res folders.
set -eu
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r aar
res=(-S ../src/main/res)
pkgs=()
unpack() { # aar, folder, classes folder
  [ -d "$2" ] && return 0
  unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
  done
  # aapt v1 reads ids declared as <item type="id">, not aapt2's <id>.
  if [ -d "$2/res" ]; then
    grep -rl '<id name=' "$2/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
  fi
}
for aar in aars/*.aar; do
  d=aar/$(basename "$aar" .aar)
  unpack "$aar" "$d" classes
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in test-aars/*.aar; do
  [ -f "aars/$(basename "$aar")" ] || unpack "$aar" "aar/test-$(basename "$aar" .aar)" test-classes
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.ap_
