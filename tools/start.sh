#!/usr/bin/env bash
# Starts the API stand-in (stubs/server) on 127.0.0.1, then the app under Robolectric from its
# launcher activity: types ACCOUNT USER PASSWORD into the sign-in form and prints the screen reached.
# Usage: bash tools/start.sh ACCOUNT USER PASSWORD [PORT]
set -euo pipefail
cd "$(dirname "$0")/.."
port=${4:-8080}
bash tools/setup.sh
mkdir -p target
python3 stubs/server/api_server.py "$port" > target/api-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 50); do grep -q . target/api-server.log 2>/dev/null && break; sleep 0.2; done
mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false \
  -Dvyrtrack.api.url="http://127.0.0.1:$port/" \
  -Dlaunch.account="$1" -Dlaunch.user="$2" -Dlaunch.password="$3"
