# Makes app.apk and R for the app and each AAR.
set -e
cd target
mkdir -p gen
res=() pkgs=()
for aar in dependency/*.aar; do
  dir=${aar%.aar}
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  grep -rl '<id name=' "$dir" | xargs -r sed -i 's/<id name=/<item type="id" name=/' # aapt 1 lacks <id>
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" -J gen -F app.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
