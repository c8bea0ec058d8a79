#!/bin/bash
# Android build steps Maven lacks: unpack the AARs onto the class path, compile the resources
# with aapt 1, write R for the app and for each AAR package, and Robolectric's test config.
set -euo pipefail
BASE=$1; FW=$2; T=$BASE/target
cd "$T"
J=aar-files/main/com.alibaba.arouter-api
[ -f $J.jetified.aar ] && mv -f $J.jetified.aar $J.aar
rm -rf aar; mkdir -p aar/main aar/test classes test-classes
for kind in main test; do
  dest=classes; [ $kind = test ] && dest=test-classes
  for f in aar-files/$kind/*.aar; do
    [ -e "$f" ] || continue
    d=aar/$kind/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $dest
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
  done
done
rm -rf aar-files
# aapt 1 reads neither aapt2's <id/> tag, nor a format on an android: attribute, nor forward @id references.
for r in aar/main/*/res; do
  [ -d "$r" ] || continue
  find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g; s#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$r" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
done
S_ARGS=(-S "$BASE/src/main/res")
for r in $(ls -d aar/main/*/res 2>/dev/null | sort); do [ -n "$(ls -A "$r")" ] && S_ARGS+=(-S "$r"); done
A_ARGS=(); [ -d "$BASE/src/main/assets" ] && A_ARGS=(-A "$BASE/src/main/assets")
R=generated-sources/r
rm -rf $R r-txt; mkdir -p $R r-txt
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -I "$FW" -J $R --output-text-symbols r-txt -F resources.ap_
for d in aar/main/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  out=$R/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR==FNR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[$2" "$3]=v; next }
    { k=$2" "$3; if (!(k in val)) next; t=$2; if (!(t in body)) types[++n]=t
      body[t]=body[t] "    public static " $1 " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i=1;i<=n;i++) { print "  public static final class " types[i] " {"; printf "%s", body[types[i]]; print "  }" }
      print "}" }' r-txt/R.txt "$d/R.txt" > "$out"
done
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norlavio.app\n' \
  "$BASE/src/main/AndroidManifest.xml" "$T/resources.ap_" > test-classes/com/android/tools/test_config.properties
