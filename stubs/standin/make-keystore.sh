#!/bin/sh
# Makes the TLS files of the stand-in server (StandInServer.java) for the remote sites the app reads, for tests
# and runs on this machine, with the JDK's keytool: a self-signed certificate whose SAN lists every name of the
# hosts file next to this script (plus 127.0.0.1).
# Usage: make-keystore.sh <dir>   writes into <dir> (created if missing), all with password "changeit":
#   keystore.p12    the server's key and certificate   (-Dstandin.keystore=<dir>/keystore.p12)
#   truststore.p12  that certificate only, for clients (-Djavax.net.ssl.trustStore=<dir>/truststore.p12)
#   standin.pem     that certificate in PEM, e.g. for curl --cacert
# Does nothing when all three exist already.
set -e
dir=${1:?usage: make-keystore.sh <dir>}
here=$(cd "$(dirname "$0")" && pwd)
if [ -f "$dir/keystore.p12" ] && [ -f "$dir/truststore.p12" ] && [ -f "$dir/standin.pem" ]; then
  exit 0
fi
mkdir -p "$dir"
rm -f "$dir/keystore.p12" "$dir/truststore.p12" "$dir/standin.pem"
san=$(sed -e 's/#.*//' "$here/hosts" | awk '{ for (i = 2; i <= NF; i++) printf "dns:%s,", $i }')
san="${san}ip:127.0.0.1"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=stand-in server" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$dir/keystore.p12" -storepass changeit -keypass changeit -noprompt
keytool -exportcert -rfc -alias standin -keystore "$dir/keystore.p12" -storepass changeit -file "$dir/standin.pem"
keytool -importcert -alias standin -file "$dir/standin.pem" \
  -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass changeit -noprompt
