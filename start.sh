#!/usr/bin/env bash
# The start command: runs the app under Robolectric (its host) from SplashActivity with the server
# replacement, prints each screen's visible texts and saves PNGs under target/screens.
# Usage: ./start.sh [rendaro://link]
set -euo pipefail
cd "$(dirname "$0")"
mvn -B --no-transfer-progress test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
    -Dstart.link="${1:-}" | grep -vE '^\[(INFO|WARNING)\]|^\s*$'
