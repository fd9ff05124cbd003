#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for here (run by pom.xml at generate-sources).

1. Unpacks every AAR from target/aars: its classes.jar and libs/*.jar go into target/classes, its
   res/ into target/aar-res/<name> with the rewrites Debian's aapt v1 needs.
2. Copies src/main/res and pins every app resource to the id the committed R.java gives it
   (values/public.xml), so the committed R.java stays right.
3. Links all resources with aapt into target/resources.ap_ and writes the libraries' R classes
   to target/generated-sources/r (the app's own R.java is the committed one).
"""
import glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_R = os.path.join(BASE, "src/main/java/com/mitatra/book/pdf/R.java")
MAX_API = 29


def unpack_aars():
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(entry))) as jar:
                        for member in jar.namelist():
                            if not member.startswith("META-INF") and not member.endswith("/"):
                                jar.extract(member, classes)
            manifest = z.read("AndroidManifest.xml").decode()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
            if res:
                out = os.path.join(TARGET, "aar-res", name)
                shutil.rmtree(out, ignore_errors=True)
                for entry in res:
                    folder = entry.split("/")[1]
                    api = re.search(r"-v(\d+)$", folder)
                    if api and int(api.group(1)) > MAX_API:
                        continue
                    z.extract(entry, os.path.join(TARGET, "aar-res", "_tmp"))
                shutil.move(os.path.join(TARGET, "aar-res", "_tmp", "res"), out)
                shutil.rmtree(os.path.join(TARGET, "aar-res", "_tmp"))
                rewrite_res(out)
                libs.append((out, package))
    return libs


def rewrite_res(res):
    declared, used = set(), set()  # ids declared in values files; ids any file names
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        with open(path, encoding="utf-8") as f:
            text = f.read()
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            declared.update(re.findall(r'<item type="id" name="([^"]+)"', text))
        used.update(re.findall(r"@\+?id/(\w+)", text))
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)
    missing = sorted(used - declared)
    if missing:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "zz_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join(f'<item type="id" name="{i}"/>\n' for i in missing) + "</resources>\n")


def committed_ids():
    ids, kind = {}, None
    with open(APP_R) as f:
        for line in f:
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
            m = re.search(r"int (\w+) = (\d+);", line)
            if m:
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def app_res():
    res = os.path.join(TARGET, "app-res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src/main/res"), res)
    defined = set()
    for path in glob.glob(os.path.join(res, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        with open(path, "rb") as f:
            data = f.read()
        if folder == "values":
            text = data.decode()
            for tag, name in re.findall(r'<(color|string|style|dimen|bool|integer)\s+name="([^"]+)"', text):
                defined.add((tag, name))
            for kind, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                defined.add((kind, name))
        else:
            defined.add((folder, os.path.basename(path).split(".")[0]))
            if path.endswith(".xml"):
                defined.update(("id", i.decode()) for i in re.findall(rb"@\+id/(\w+)", data))
    with open(os.path.join(res, "values", "zz_ids.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'<item type="id" name="{n}"/>\n' for k, n in sorted(defined)
                                           if k == "id") + "</resources>\n")
    ids = committed_ids()
    lines = []
    for kind, name in sorted(defined):
        key = (kind, name.replace(".", "_"))
        if key not in ids:
            sys.exit(f"app resource {kind}/{name} has no id in the committed R.java")
        lines.append(f'  <public type="{kind}" name="{name}" id="0x{ids[key]:08x}"/>\n')
    with open(os.path.join(res, "values", "public.xml"), "w") as f:
        f.write("<resources>\n" + "".join(lines) + "</resources>\n")
    return res


def link(app, libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(TARGET, "assets"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-S", app]
    for res, _ in libs:
        cmd += ["-S", res]
    cmd += ["--extra-packages", ":".join(sorted({p for _, p in libs})), "-I", FRAMEWORK,
            "-F", os.path.join(TARGET, "resources.ap_"), "-J", gen]
    subprocess.run(cmd, check=True)
    os.remove(os.path.join(gen, "com/mitatra/book/pdf/R.java"))


if __name__ == "__main__":
    libs = unpack_aars()
    link(app_res(), libs)
