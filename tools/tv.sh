#!/bin/bash
# Start: the local server, then the app as a TV runs it (TvHost under Robolectric), remote keys read from
# standard input. Maven reads nothing of that input; the host gets all of it.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/android.py prepare >/dev/null </dev/null
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr \
    -cp "target/test-classes:target/classes:$(cat target/test.classpath)" com.xx.blbl.TvHost
