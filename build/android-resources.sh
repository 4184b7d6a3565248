#!/usr/bin/env bash
# Android part of the Maven build (called by maven-antrun-plugin in generate-sources):
# unpacks each AAR that maven-dependency-plugin copied, puts its classes on the class path
# (target/classes, or target/test-classes for test-only AARs), makes every module's R with aapt,
# the resource apk and Robolectric's test_config.properties.
set -euo pipefail
target="$1"
base="$(pwd)"
aars="$target/aar"
framework=/usr/share/android-framework-res/framework-res.apk
modules="com.yy.tool com.yy.base com.yy.chat com.yy.editinformation com.vd.video com.ja.eoito \
com.lj.module_teenager com.dl.module_topic com.lg.video_splicing com.miriria.module_login_register \
com.miriria.module_vip com.yy.yy_edit_video com.yy.yy_image_editor com.yy.yy_picture_mosaic \
com.yy.yy_watermark_camera com.yy.yy_web_screenshot"

mkdir -p "$target/classes" "$target/test-classes"
res_args=(-S "$base/src/main/res")
packages=""
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  name="$(basename "$dir")"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt of API 29 wants ids declared as items
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    fi
    case "$name" in
      monitor-*|espresso-*) out="$target/test-classes" ;;
      *) out="$target/classes" ;;
    esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x "META-INF/*" > /dev/null
    done
  fi
  case "$name" in
    support-compat-*|monitor-*|espresso-*) continue ;;
  esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
for m in $modules; do packages="$packages:$m"; done

rdir="$target/generated-sources/r"
rm -rf "$rdir" && mkdir -p "$rdir"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "${packages#:}" \
  -F "$target/resources.ap_"

# ButterKnife's R2: copies of R under that name
for m in com.lj.module_teenager com.miriria.module_login_register; do
  d="$rdir/${m//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

conf="$target/generated-test-resources/com/android/tools"
mkdir -p "$conf"
cat > "$conf/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.qiaodirmimi.gohggome
PROPS
