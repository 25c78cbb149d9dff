#!/usr/bin/env bash
# Makes the stand-in bank server's TLS key (self-signed, for 127.0.0.1 and localhost) and a trust
# store holding its certificate, once per machine: every build on the machine shares them, so a
# server started by any of them is trusted by all. Not committed; the tests and the start command
# trust it through javax.net.ssl.trustStore (pom, surefire).
set -euo pipefail
dir="$1"; pass=stub-tls
[ -f "$dir/trust.p12" ] && exit 0
tmp=$(mktemp -d "${TMPDIR:-/tmp}/stub-tls.XXXXXX")
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
  -ext "SAN=ip:127.0.0.1,dns:localhost" -storetype PKCS12 -keystore "$tmp/server.p12" \
  -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
keytool -exportcert -alias stub -keystore "$tmp/server.p12" -storepass "$pass" -file "$tmp/stub.crt" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$tmp/stub.crt" -storetype PKCS12 -keystore "$tmp/trust.p12" \
  -storepass "$pass" >/dev/null 2>&1
mkdir -p "$(dirname "$dir")"
# another build may have made them meanwhile: the first one in wins
mv -T "$tmp" "$dir" 2>/dev/null || rm -rf "$tmp"
