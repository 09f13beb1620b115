#!/bin/sh
# Build step run by Maven (maven-antrun-plugin, generate-sources) with the JDK's jar tool as $1.
# Explodes the AARs that maven-dependency-plugin copied to target/aars and target/test-aars, puts
# their classes where javac and Surefire find them, merges their assets with src/main/assets and
# runs Debian's aapt for R (the app's and each library's) and the resource package Robolectric reads.
set -e
JAR="$1"
BASE=$(pwd)
T="$BASE/target"

explode() { # $1: folder of AARs, $2: where their classes go
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        d="$T/exploded/$(basename "$aar" .aar)"
        rm -rf "$d"
        mkdir -p "$d"
        (cd "$d" && "$JAR" xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -f "$j" ]; then
                (cd "$2" && "$JAR" xf "$j")
            fi
        done
    done
}

explode "$T/aars" "$T/classes"
if [ -d "$T/test-aars" ]; then
    explode "$T/test-aars" "$T/test-classes"
fi

rm -rf "$T/merged-assets"
mkdir -p "$T/merged-assets" "$T/generated-sources/r"
RES="-S src/main/res"
PKGS=""
for aar in "$T"/aars/*.aar; do
    d="$T/exploded/$(basename "$aar" .aar)"
    if [ -d "$d/res" ]; then
        RES="$RES -S $d/res"
    fi
    if [ -d "$d/assets" ]; then
        cp -r "$d/assets/." "$T/merged-assets/"
    fi
    PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
cp -r src/main/assets/. "$T/merged-assets/"
PKGS=$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES \
    -A "$T/merged-assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" --extra-packages "$PKGS" -F "$T/resources.ap_"
