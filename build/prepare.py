#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR that Maven copied (target/aar/main, target/aar/test) and puts its classes on
   the class path by extracting its classes.jar into target/classes or target/test-classes.
2. Copies each AAR's res/ into target/aar-res with the three rewrites that aapt 1 needs, then runs
   Debian's aapt on src/main/res plus those against the API 29 framework-res.apk: it writes the R
   classes (app and AAR packages) and target/resources.ap_, which Robolectric reads through
   com/android/tools/test_config.properties.
3. Links the compiled sources (src/main/java and stubs/java, less build/excluded.txt) into
   target/src, the source root that the compilers read.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Stand-ins that served class files name in their signatures (kotlinx-coroutines-play-services'
# Task.await() names gms Task). kotlinc looks such names up only among class files, so these are
# compiled here into target/classes and left out of target/src.
PRECOMPILED = ("stubs/java/com/google/android/gms/tasks/",)
# Packages whose R.java is kept in the first commit.
OWN_R = {"androidx.recyclerview", "com.rendaro.uikit", "com.rendaro.style"}


def extract_classes(aar_dir, dest):
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs))]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        stamp = os.path.join(T, "aar-stamps", os.path.basename(aar_dir) + "-" + os.path.basename(jar))
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                    z.extract(n, dest)
        os.makedirs(os.path.dirname(stamp), exist_ok=True)
        open(stamp, "w").close()


def rewrite(path, text):
    if "/values" in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

        def strip_format(m):
            return re.sub(r'<attr\s+([^>]*?name="android:[^"]+"[^>]*?)/?>',
                          lambda a: "<attr %s/>" % re.sub(r'\s*format="[^"]*"', "", a.group(1)).strip().rstrip("/"),
                          m.group(0))
        text = re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, text, flags=re.S)
    if "/layout" in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(aar_dir, dest):
    src = os.path.join(aar_dir, "res")
    if not os.path.isdir(src):
        return False
    if not os.path.isdir(dest):
        for base, _, files in os.walk(src):
            for f in files:
                s = os.path.join(base, f)
                d = os.path.join(dest, os.path.relpath(s, src))
                os.makedirs(os.path.dirname(d), exist_ok=True)
                if f.endswith(".xml"):
                    with open(s, encoding="utf-8") as fh:
                        text = fh.read()
                    with open(d, "w", encoding="utf-8") as fh:
                        fh.write(rewrite(d, text))
                else:
                    shutil.copyfile(s, d)
    return True


def package_of(aar_dir):
    manifest = os.path.join(aar_dir, "AndroidManifest.xml")
    if not os.path.isfile(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def link_sources():
    excluded = []
    listing = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.isfile(listing):
        for line in open(listing, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                excluded.append(line)
    link = os.path.join(T, "classes-link")  # Kotlin's output folder, see pom.xml
    if not os.path.islink(link):
        os.symlink("classes", link)
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    for top in ("src/main/java", "stubs/java"):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, f), ROOT)
                if rel.startswith(PRECOMPILED) or any(fnmatch.fnmatch(rel, pat) for pat in excluded):
                    continue
                dest = os.path.join(out, top.replace("/", "_"), os.path.relpath(os.path.join(d, f), base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.symlink(os.path.join(ROOT, rel), dest)


def main():
    res_dirs, packages = [os.path.join(ROOT, "src/main/res")], []
    for kind, dest in (("main", os.path.join(T, "classes")),
                       ("test", os.path.join(T, "test-classes"))):
        base = os.path.join(T, "aar", kind)
        if not os.path.isdir(base):
            continue
        for name in sorted(os.listdir(base)):
            if not name.endswith(".aar"):
                continue
            aar = os.path.join(T, "aar-unpacked", kind, name[:-4])
            if not os.path.isdir(aar):
                with zipfile.ZipFile(os.path.join(base, name)) as z:
                    z.extractall(aar)
            name = name[:-4]
            extract_classes(aar, dest)
            if kind == "main" and copy_res(aar, os.path.join(T, "aar-res", name)):
                res_dirs.append(os.path.join(T, "aar-res", name))
                pkg = package_of(aar)
                if pkg and pkg not in OWN_R and pkg not in packages:
                    packages.append(pkg)
    link_sources()
    pre = [os.path.join(ROOT, d, f) for d in PRECOMPILED for f in sorted(os.listdir(os.path.join(ROOT, d)))]
    subprocess.run(["javac", "--release", "17", "-nowarn", "-d", os.path.join(T, "classes")] + pre, check=True)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "-F", os.path.join(T, "resources.ap_")]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ["-S", r]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if subprocess.call(cmd) != 0:
        sys.exit("aapt failed")
    props = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as fh:
        fh.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        fh.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        fh.write("android_merged_assets=%s\n" % assets)
        fh.write("android_custom_package=com.rendaro.rendaro\n")


if __name__ == "__main__":
    main()
