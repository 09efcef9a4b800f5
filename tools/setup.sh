#!/usr/bin/env bash
# Installs what a fresh machine lacks for the build: Debian's aapt and the framework resources.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res unzip
fi
