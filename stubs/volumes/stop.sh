#!/usr/bin/env bash
# Stops the stand-in Google Books volumes API started by start.sh.
# Usage: stubs/volumes/stop.sh [DIR]   (DIR defaults to target/volumes)
set -u
dir="${1:-target/volumes}"
pidfile="$dir/server.pid"
if [ -s "$pidfile" ]; then
    pid="$(cat "$pidfile")"
    if kill -0 "$pid" 2>/dev/null; then
        kill "$pid"
        for _ in $(seq 1 25); do
            kill -0 "$pid" 2>/dev/null || break
            sleep 0.2
        done
    fi
    rm -f "$pidfile"
fi
