#!/usr/bin/env bash
# Stages the sources the app compiles: src/main/java less the paths in build/excluded-sources.txt
# (one a line, relative to src/main/java), as hard links in $2.
set -euo pipefail
root=$1 out=$2
rm -rf "$out" && mkdir -p "$out"
cd "$root/src/main/java"
find . -type f | sed 's#^\./##' | grep -vxFf "$root/build/excluded-sources.txt" | xargs -d '\n' cp --parents -l -t "$out"
