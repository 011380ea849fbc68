#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar and runs aapt once over the app's
# and the libraries' resources: R goes to target/gen, the resource apk to target/app.ap_.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=()
mkdir -p target/classes target/gen
for aar in target/aar/*.aar; do
  dir="target/aar/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  [ -f "$dir/classes.jar" ] && (cd target/classes && jar xf "../../$dir/classes.jar")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/gen -F target/app.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
