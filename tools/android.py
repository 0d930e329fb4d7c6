#!/usr/bin/env python3
"""The Android part of the Maven build.

  android.py prepare     run before Maven: makes every AAR in the dependency graph an ordinary jar dependency
                         (drops <type>aar</type> from the cached POMs, writes the AAR's classes.jar beside it in the
                         local repository as ARTIFACT-VERSION.jar)
  android.py res CP      run by Maven (generate-sources) with the test class path: one aapt call for src/main/res
                         and the res/ of every AAR on CP gives R.java for b.l and each library package (compiled
                         into target/classes) and target/resources.ap_ for Robolectric
"""
import glob, os, re, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
REPO = os.path.expanduser("~/.m2/repository")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = os.path.join(ROOT, "target")


def mvn(*args, cwd=ROOT):
    subprocess.run(["mvn", "-B", "-q", *args], cwd=cwd, check=True)


def collect():
    out = os.path.join(TARGET, "aar", "deps.txt")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:collect", "-DoutputFile=" + out,
        "-DoutputAbsoluteArtifactFilename=false")
    found = set()
    for line in open(out, encoding="utf-8"):
        parts = line.strip().split(":")
        if len(parts) >= 5 and "." in parts[0]:
            found.add((parts[0], parts[1], parts[-2]))
    return found


def artifact_dir(g, a, v):
    return os.path.join(REPO, *g.split("."), a, v)


def strip_aar_types():
    changed = 0
    for pom in glob.glob(os.path.join(REPO, "**", "*.pom"), recursive=True):
        with open(pom, encoding="utf-8", errors="replace") as fh:
            text = fh.read()
        if "<type>aar</type>" in text:
            with open(pom, "w", encoding="utf-8") as fh:
                fh.write(re.sub(r"\s*<type>aar</type>", "", text))
            changed += 1
    return changed


def packaging(g, a, v):
    pom = os.path.join(artifact_dir(g, a, v), f"{a}-{v}.pom")
    if not os.path.exists(pom):
        return None
    m = re.search(r"<packaging>\s*([\w-]+)\s*</packaging>", open(pom, encoding="utf-8", errors="replace").read())
    return m.group(1) if m else "jar"


def fetch_aars(coords):
    """Downloads the AARs with one Maven run over a throwaway POM."""
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in coords)
    work = os.path.join(TARGET, "aar", "fetch")
    os.makedirs(work, exist_ok=True)
    with open(os.path.join(work, "pom.xml"), "w") as fh:
        fh.write('<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId>'
                 f'<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    mvn("org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve", cwd=work)


def write_jar(aar, jar):
    """classes.jar plus libs/*.jar of the AAR, as one jar."""
    seen = set()
    with zipfile.ZipFile(aar) as src, zipfile.ZipFile(jar + ".tmp", "w", zipfile.ZIP_DEFLATED) as dst:
        inner = [n for n in src.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in inner:
            with zipfile.ZipFile(src.open(name)) as part:
                for entry in part.infolist():
                    if entry.filename not in seen and not entry.is_dir():
                        seen.add(entry.filename)
                        dst.writestr(entry, part.read(entry))
    os.replace(jar + ".tmp", jar)


def prepare():
    while True:  # stripping a type can bring new POMs into the graph
        try:
            coords, error = collect(), None
        except subprocess.CalledProcessError as e:
            coords, error = None, e
        if strip_aar_types() == 0:
            if error:
                raise error
            break
    aars = sorted(c for c in coords if packaging(*c) == "aar")
    missing = [c for c in aars if not os.path.exists(os.path.join(artifact_dir(*c), f"{c[1]}-{c[2]}.aar"))]
    if missing:
        fetch_aars(missing)
    for g, a, v in aars:
        base = os.path.join(artifact_dir(g, a, v), f"{a}-{v}")
        if not os.path.exists(base + ".jar"):
            write_jar(base + ".aar", base + ".jar")
    print(f"android.py: {len(aars)} AARs made into jars")


def unpack_res(aar, dest):
    """Unpacks res/ and the manifest, rewritten into forms aapt v1 reads."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith("res/") or n == "AndroidManifest.xml"]
        for n in names:
            if n.endswith("/"):
                continue
            data = z.read(n)
            if n.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
                if n.startswith("res/layout"):
                    text = text.replace('"@id/', '"@+id/')
                data = text.encode("utf-8")
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as fh:
                fh.write(data)
    m = re.search(r'package="([^"]+)"', open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read())
    return m.group(1)


def res(classpath):
    work = os.path.join(TARGET, "aar", "res")
    gen = os.path.join(TARGET, "generated-sources", "r")
    for d in (work, gen):
        subprocess.run(["rm", "-rf", d], check=True)
        os.makedirs(d)
    res_dirs, packages = [], []
    for jar in classpath.split(os.pathsep):
        aar = jar[:-4] + ".aar"
        if jar.endswith(".jar") and os.path.exists(aar):
            dest = os.path.join(work, os.path.basename(jar)[:-4])
            pkg = unpack_res(aar, dest)
            if os.path.isdir(os.path.join(dest, "res")):
                res_dirs.append(os.path.join(dest, "res"))
                if pkg not in packages:
                    packages.append(pkg)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-J", gen,
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    sources = glob.glob(os.path.join(gen, "**", "R.java"), recursive=True)
    for src in sources:  # aapt's javadoc makes R.java huge
        text = open(src, encoding="utf-8").read()
        with open(src, "w", encoding="utf-8") as fh:
            fh.write(re.sub(r"/\*\*.*?\*/", "", text, flags=re.S))
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes, *sources], check=True)


if __name__ == "__main__":
    if sys.argv[1:2] == ["prepare"]:
        prepare()
    elif sys.argv[1:2] == ["res"]:
        res(sys.argv[2])
    else:
        sys.exit(__doc__)
