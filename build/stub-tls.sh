#!/usr/bin/env bash
# Makes the stand-in bank server's TLS key (self-signed, for 127.0.0.1, localhost and the bank's
# domains that the code names, which reach it through its tunnel) and a trust store holding its
# certificate, once per machine: every build on the machine shares them, so a server started by
# any of them is trusted by all. Not committed; the tests and the start command
# trust it through javax.net.ssl.trustStore (pom, surefire).
set -euo pipefail
dir="$1"; pass=stub-tls
san="ip:127.0.0.1,dns:localhost,dns:*.qualaro.example,dns:*.bank.example,dns:*.services.bank.example,dns:*.api.bank.example,dns:*.alderfield.example"
[ -f "$dir/trust.p12" ] && [ "$(cat "$dir/san" 2>/dev/null)" = "$san" ] && exit 0
tmp=$(mktemp -d "${TMPDIR:-/tmp}/stub-tls.XXXXXX")
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=localhost" \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$tmp/server.p12" \
  -storepass "$pass" -keypass "$pass" >/dev/null 2>&1
keytool -exportcert -alias stub -keystore "$tmp/server.p12" -storepass "$pass" -file "$tmp/stub.crt" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$tmp/stub.crt" -storetype PKCS12 -keystore "$tmp/trust.p12" \
  -storepass "$pass" >/dev/null 2>&1
echo "$san" > "$tmp/san"
mkdir -p "$(dirname "$dir")"
# an older key (other names) steps aside; another build may have made the new one meanwhile
[ "$(cat "$dir/san" 2>/dev/null)" = "$san" ] || { [ -d "$dir" ] && mv -T "$dir" "$dir.old.$$" 2>/dev/null && rm -rf "$dir.old.$$"; }
mv -T "$tmp" "$dir" 2>/dev/null || rm -rf "$tmp"
