#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aar, puts their classes on the class
# path (target/classes), and links the app's resources with every AAR's resources by Debian's
# aapt, which writes R.java for the app and each library and the resource table Robolectric reads.
set -euo pipefail
base="$1"                      # the project folder
target="${2:-$base/target}"
fw=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar"; unpacked="$target/aar-unpacked"; rdir="$target/generated-sources/r"
mkdir -p "$unpacked" "$target/classes" "$rdir" "$target/test-classes/com/android/tools"
res_args=(); pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt v1 does not know <id name="x"/> nor references to ids it has not seen declared.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name="([^"]+)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/="@id\//="@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$target/classes/.aar2-$name" ]; then
    unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    # Kotlin needs the module files to see a library's top-level functions.
    unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    touch "$target/classes/.aar2-$name"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$rdir" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" -I "$fw" ${extra:+--extra-packages "$extra"} \
  "${assets[@]}" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=org.qualaro.bank
PROPS
