#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the libraries' AAR classes on the classpath and turns the
# app's and the libraries' resources into the resource apk and the R classes, with Debian's aapt2.
set -euo pipefail
cd "$(dirname "$0")/.."

T=target
FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aapt" "$T/generated-sources/r"

# 1. Unpack each AAR once: classes.jar and libs/*.jar into the classes folder (androidx.test into test-classes).
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    dest="$T/classes"
    case "$name" in androidx.test.*) dest="$T/test-classes" ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        mkdir -p "$dir/jar"
        unzip -q -o "$jar" -d "$dir/jar"
    done
    rm -rf "$dir/jar/META-INF"
    if [ -d "$dir/jar" ]; then
        case "$name" in
            # Served as Java 21 class files that use nothing past Java 8: lower the major version to 61 (Java 17).
            eu.davidea.*) find "$dir/jar" -name '*.class' -exec sh -c \
                'for f; do printf "\000\075" | dd of="$f" bs=1 seek=6 count=2 conv=notrunc status=none; done' _ {} + ;;
        esac
        cp -r "$dir/jar/." "$dest/"
    fi
    touch "$dir/.done"
done

# 2. Compile each library's resources once, the app's every time.
LIBS=()
PACKAGES=()
for dir in "$T"/aar-x/*/; do
    name=$(basename "$dir")
    case "$name" in androidx.test.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        [ -f "$T/aapt/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$T/aapt/$name.zip"
        LIBS+=(-R "$T/aapt/$name.zip")
    fi
    if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -f "$T/aapt/app.zip"
aapt2 compile --dir src/main/res -o "$T/aapt/app.zip"

# 3. Link: the app last (with -R the last wins). The framework and the mapping SDK's Java layer were library
#    modules: their R is the same R under their own packages.
EXTRA=$(IFS=:; echo "${PACKAGES[*]}"):es.obbera.gtaximvtaxand.framework:com.esri.arcgisruntime
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" --manifest src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    --auto-add-overlay "${LIBS[@]}" -R "$T/aapt/app.zip" -A src/main/assets \
    --java "$T/generated-sources/r" --extra-packages "$EXTRA"
