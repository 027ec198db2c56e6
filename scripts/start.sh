#!/usr/bin/env bash
# Starts the app as its users do, under Robolectric, against the stand-in server, and prints the
# screen. Usage: bash scripts/start.sh [--old]   (--old starts the older version's launcher)
set -euo pipefail
cd "$(dirname "$0")/.."
old=false
[ "${1:-}" = "--old" ] && old=true
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dhdd.old=$old -DtrimStackTrace=false
