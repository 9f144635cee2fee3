#!/usr/bin/env bash
# Makes the resource table with Debian's aapt: R.java for the manifest's package and every R package
# the code imports (build/r-packages.txt) or an AAR with resources has, then the R2 classes the
# ButterKnife modules name (build/r2-packages.txt: ids only, values from R). Args: root aar-res target.
set -euo pipefail
root=$1 aarres=$2 target=$3
gen=$target/generated-sources/r
stamp=$target/aapt.stamp
newest=$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/src/main/assets" "$aarres/packages.txt" \
  "$root/build/r-packages.txt" "$root/build/r2-packages.txt" "$0" -newer "$stamp" 2>/dev/null | head -1 || true)
[ -f "$stamp" ] && [ -z "$newest" ] && exit 0
rm -rf "$gen" && mkdir -p "$gen"
res=(-S "$root/src/main/res")
pkgs=$(grep -v '^#' "$root/build/r-packages.txt" | tr '\n' ':')
# The checked-in R.java files (pinned by res/values/public.xml) are not made again.
checked_in=' androidx.cardview androidx.lifecycle.runtime '
while read -r name pkg; do
  case "$pkg" in android.support.*|com.didichuxing.*) continue ;; esac
  res+=(-S "$aarres/$name/res")
  case "$checked_in" in *" $pkg "*) ;; *) pkgs+="$pkg:" ;; esac
done < "$aarres/packages.txt"
res+=(-S "$aarres/ids/res")
main=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
pkgs=$(echo "${pkgs%:}" | tr ':' '\n' | grep -vx "$main" | sort -u | tr '\n' ':')
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$root/src/main/AndroidManifest.xml" \
  "${assets[@]}" "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" --extra-packages "${pkgs%:}"
for pkg in $(grep -v '^#' "$root/build/r2-packages.txt"); do
  dir=$gen/${pkg//.//}
  { echo "package $pkg;"; echo; echo "public final class R2 {"
    sed -n '/public static final class id {/,/^    }/p' "$gen/${main//.//}/R.java"
    echo "}"; } > "$dir/R2.java"
done
touch "$stamp"
