#!/usr/bin/env bash
# Starts the stand-in Google Books volumes API (server.py) for tests. Not Google's service.
# Usage: stubs/volumes/start.sh [DIR]   (DIR defaults to target/volumes)
# Makes, when absent, under DIR: a self-signed cert for www.googleapis.com (cert.pem, key.pem),
# a Java truststore holding the JDK's default CAs plus that cert (truststore.jks, changeit),
# and a hosts file mapping www.googleapis.com and localhost to 127.0.0.1. Then starts server.py
# in the background (pid in DIR/server.pid, log in DIR/server.log) and prints the JVM flags.
# VOLUMES_HOST / VOLUMES_PORT (default 127.0.0.1 / 443) pass through to server.py.
set -euo pipefail
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
dir="${1:-target/volumes}"
mkdir -p "$dir"
dir="$(cd "$dir" && pwd)"
host="${VOLUMES_HOST:-127.0.0.1}"
port="${VOLUMES_PORT:-443}"

if [ ! -s "$dir/cert.pem" ] || [ ! -s "$dir/key.pem" ]; then
    openssl req -x509 -newkey rsa:2048 -nodes -days 3650 \
        -keyout "$dir/key.pem" -out "$dir/cert.pem" \
        -subj "/CN=www.googleapis.com" \
        -addext "subjectAltName=DNS:www.googleapis.com,DNS:localhost,IP:127.0.0.1" 2>/dev/null
    rm -f "$dir/truststore.jks"
fi

if [ ! -s "$dir/truststore.jks" ]; then
    # Start from the JDK's default CAs, so other TLS in the same JVM keeps working.
    java_bin="$(readlink -f "$(command -v java)")"
    java_home="${JAVA_HOME:-$(dirname "$(dirname "$java_bin")")}"
    cacerts="$java_home/lib/security/cacerts"
    if [ -r "$cacerts" ]; then
        keytool -importkeystore -noprompt -srckeystore "$cacerts" -srcstorepass changeit \
            -destkeystore "$dir/truststore.jks" -deststoretype JKS -deststorepass changeit >/dev/null 2>&1 \
            || rm -f "$dir/truststore.jks"
    fi
    keytool -importcert -noprompt -alias volumes-stand-in -file "$dir/cert.pem" \
        -keystore "$dir/truststore.jks" -storetype JKS -storepass changeit >/dev/null 2>&1 \
        || { echo "keytool could not import $dir/cert.pem" >&2; exit 1; }
fi

if [ ! -s "$dir/hosts" ]; then
    printf '127.0.0.1 www.googleapis.com\n127.0.0.1 localhost\n' > "$dir/hosts"
fi

if [ -s "$dir/server.pid" ] && kill -0 "$(cat "$dir/server.pid")" 2>/dev/null; then
    echo "volumes stand-in already running (pid $(cat "$dir/server.pid"))" >&2
else
    python3 "$here/server.py" --host "$host" --port "$port" \
        --cert "$dir/cert.pem" --key "$dir/key.pem" >"$dir/server.log" 2>&1 &
    echo $! > "$dir/server.pid"
    # Wait until it answers (at most about 10 s).
    for _ in $(seq 1 50); do
        if curl -s -o /dev/null --cacert "$dir/cert.pem" \
            --resolve "www.googleapis.com:$port:$host" \
            "https://www.googleapis.com:$port/books/v1/volumes?q=isbn:0"; then
            break
        fi
        if ! kill -0 "$(cat "$dir/server.pid")" 2>/dev/null; then
            echo "volumes stand-in failed to start:" >&2
            cat "$dir/server.log" >&2
            rm -f "$dir/server.pid"
            exit 1
        fi
        sleep 0.2
    done
fi

echo "-Djdk.net.hosts.file=$dir/hosts -Djavax.net.ssl.trustStore=$dir/truststore.jks -Djavax.net.ssl.trustStorePassword=changeit"
