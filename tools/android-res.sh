#!/bin/bash
# Android resource step of the Maven build: run by maven-antrun-plugin in generate-sources,
# from the project dir, after maven-dependency-plugin copied every AAR to target/aars/;
# JETIFIER_CP = class path of jetifier-processor (the antrun plugin's dependencies);
# BUILD = the Maven build directory (target unless -Dbuild.dir is given).
#  0. jetify the AARs that still use android.support.* (tools/Jetify.java)
#  1. unpack each AAR; put its classes.jar (and libs/*.jar) into target/classes
#  2. patch library/app res for aapt v1 (aapt2-only syntax); pin the app ids of R.java
#     (tools/gen-public-xml.sh writes values/public.xml into the build copy of res)
#  3. link all res with aapt v1 against framework-res.apk -> target/android/resources.ap_ + R.txt
#  4. check the committed R.java against aapt's ids; write R.java for each library package
#     (with the merged ids, only the symbols of its R.txt) and compile them into target/classes
#  5. write com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
export LC_ALL=C   # fixed glob order = fixed -S (overlay) order
APP_PKG=${APP_PKG:-com.fentenia.baishanguo}
B=${BUILD:-target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$B/android
rm -rf "$T"; mkdir -p "$T/aar" "$T/jetified" "$T/res" "$T/assets" "$T/r-src" "$T/gen" $B/classes $B/test-classes/com/android/tools

pkg_of() { grep -o 'package="[^"]*"' "$1/AndroidManifest.xml" | head -1 | cut -d'"' -f2; }

# Libraries still built against the old support library (android.support.*, e.g.
# refresh-layout-kernel 2.0.6) are jetified to androidx, as AGP's enableJetifier does.
JETIFY=()
for aar in $B/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  case "$(pkg_of "$d")" in androidx.*) continue ;; esac  # androidx.core has android.support.v4.os.* classes of its own
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a 'android/support/' >/dev/null; then JETIFY+=("$aar"); fi
done
if [ ${#JETIFY[@]} -gt 0 ]; then
  ARGS=(); for aar in "${JETIFY[@]}"; do ARGS+=("$aar" "$T/jetified/$(basename "$aar")"); done
  "${JAVA_HOME:+$JAVA_HOME/bin/}java" -cp "$JETIFIER_CP" tools/Jetify.java "${ARGS[@]}"
  for aar in "${JETIFY[@]}"; do
    d="$T/aar/$(basename "$aar" .aar)"; rm -rf "$d"; unzip -qo "$T/jetified/$(basename "$aar")" -d "$d"
  done
  echo "android-res: jetified ${JETIFY[*]}"
fi

RES_ARGS=(); declare -A RTXT   # package -> R.txt files of the AARs with that package
for d in "$T"/aar/*; do
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $B/classes
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  if [ -s "$d/R.txt" ]; then pkg=$(pkg_of "$d"); RTXT[$pkg]="${RTXT[$pkg]:-} $d/R.txt"; fi
done
rm -f $B/classes/module-info.class   # a library's module-info would turn the app into a module
cp -r src/main/res "$T/res/app"
bash tools/gen-public-xml.sh "src/main/java/${APP_PKG//.//}/R.java" "$T/res/app" >/dev/null
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"

# aapt v1 does not know <id name=".."/> (only <item type="id">), refuses a format on an
# android: attr inside <declare-styleable>, and needs an id to be defined before "@id/x"
# points at it (aapt2 allows forward references): rewrite those spots.
find "$T/aar" "$T/res" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#"@id/#"@+id/#g'

aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S "$T/res/app" "${RES_ARGS[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/gen" --output-text-symbols "$T"

# The committed R.java must hold exactly the ids that aapt assigned.
awk 'FNR == NR { id[$2 " " $3] = $4; next }
  /static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6); next }
  t != "styleable" && /static final int [A-Za-z0-9_]+ *= *0x/ {
    match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
    match($0, /0x[0-9a-fA-F]+/); v = tolower(substr($0, RSTART, RLENGTH))
    if (id[t " " n] != v) { printf "R.java: %s.%s = %s but aapt gave %s\n", t, n, v, id[t " " n]; bad = 1 }
  }
  END { exit bad }' "$T/R.txt" "src/main/java/${APP_PKG//.//}/R.java" || [ "${RES_CHECK:-fail}" = warn ]

# One R class per library package, holding the library's symbols with the merged ids.
for pkg in "${!RTXT[@]}"; do
  [ "$pkg" = "$APP_PKG" ] && continue
  out="$T/r-src/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val)) { if (!miss++) first = k; next }   # built against other versions of its deps
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { if (miss) printf "android-res: %s: %d symbols of its R.txt are not in the merged table (e.g. %s)\n", pkg, miss, first > "/dev/stderr"
          print "package " pkg ";\npublic final class R {"
          for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
          print "}" }' "$T/R.txt" <(sort -u ${RTXT[$pkg]}) > "$out"
done
if [ -n "$(ls -A "$T/r-src")" ]; then
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d $B/classes $(find "$T/r-src" -name R.java)
fi

cat > $B/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$(realpath $T/assets)
android_custom_package=$APP_PKG
EOF
echo "android-res: linked $((${#RES_ARGS[@]} / 2)) library res dirs, wrote ${#RTXT[@]} library R classes"
