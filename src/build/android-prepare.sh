#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (see README): explodes the AARs that
# maven-dependency-plugin copied, puts their classes on the class paths, makes the view bindings
# and compiles the resources with Debian's aapt.
# Usage: android-prepare.sh <basedir> <target> <framework-res.apk>
set -euo pipefail
base=$1 target=$2 framework=$3

# aapt v1 cannot read a few aapt2-era forms in the libraries' resources; rewrite them alike.
fix_res() {
  local res=$1
  find "$res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
}

# $1: folder of .aar files, $2: where their classes go
explode() {
  local from=$1 classes=$2 aar name dir
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$target/aar/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -d "$dir/res" ] && fix_res "$dir/res"
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' > /dev/null
      done
      touch "$dir"
    fi
  done
}
explode "$target/aar-files" "$target/classes"
explode "$target/aar-test-files" "$target/test-classes"

# View bindings, made from the layouts as the Android build makes them.
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
java "$base/src/build/ViewBindingGenerator.java" "$base/src/main/res/layout" "$gen" com.velvito.ambulance.dispatch

# Resources: the app's first, then each library's; R for the app and each library package.
resdirs=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar-files/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [ -f "$dir/AndroidManifest.xml" ] || continue
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$gen" -F "$target/app.ap_"
