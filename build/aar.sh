#!/usr/bin/env bash
# Puts the AARs that maven-dependency-plugin copied to target/aars onto the class paths (main ones
# into target/classes, test-only ones into target/test-classes) and links their resources with the
# app's through Debian's aapt2: target/resources.ap_ for Robolectric, and R for each package.
set -euo pipefail
t=target w=target/aar-work
rm -rf "$w" "$t/generated-sources/r"
mkdir -p "$w" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
libs=() packages=()
for aar in "$t"/aars/main/*.aar "$t"/aars/test/*.aar; do
  d="$w/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  case "$aar" in */test/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ "$out" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
    libs+=(-R "$d.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# The ids that R$*.java give keep their values.
for f in src/main/java/com/fenvevia/windowmanager/R\$*.java; do
  type="${f##*R\$}"
  awk -v type="${type%.java}" '/public static int/ {
      name = $4; value = $6; sub(/;/, "", value); if (type == "style") gsub(/_/, ".", name)
      printf "com.fenvevia.windowmanager:%s/%s = 0x%08x\n", type, name, value }' "$f"
done > "$w/stable-ids.txt"
aapt2 compile --dir src/main/res -o "$w/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${libs[@]}" -R "$w/app.zip" --auto-add-overlay --non-final-ids --stable-ids "$w/stable-ids.txt" \
  --java "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$t/resources.ap_"
