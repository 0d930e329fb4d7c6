#!/bin/bash
# Builds the app and runs every test, from a clean checkout.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/android.py prepare
mvn -B clean test "$@"
