#!/usr/bin/env bash
# Installs the Debian packages the build needs (aapt and the framework resources it links
# against) when they are missing.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res
fi
