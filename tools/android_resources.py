#!/usr/bin/env python3
"""Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
classes on the class path, rewrites their aapt2-era resources so that Debian's aapt (v1) links
them, and runs aapt to make the R classes and target/resources.ap_ that Robolectric reads.

Usage: android_resources.py <target dir>"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ANDROID = "http://schemas.android.com/apk/res/android"
for prefix, uri in (("android", ANDROID), ("app", "http://schemas.android.com/apk/res-auto"),
                    ("tools", "http://schemas.android.com/tools"), ("aapt", "http://schemas.android.com/aapt")):
    ET.register_namespace(prefix, uri)


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):", out))


def unpack(aars, dest, classes):
    """Unzips each AAR once; its classes.jar and libs/*.jar go straight into `classes`."""
    unpacked = []
    for aar in sorted(aars):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(dest, name)
        stamp = os.path.join(out, ".stamp")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            open(stamp, "w").close()
        cstamp = os.path.join(classes, ".aar-" + name)
        if not os.path.exists(cstamp):
            os.makedirs(classes, exist_ok=True)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/") or n.endswith(".kotlin_module")])
            open(cstamp, "w").close()
        unpacked.append(out)
    return unpacked


def package_of(aar_dir):
    manifest = os.path.join(aar_dir, "AndroidManifest.xml")
    return ET.parse(manifest).getroot().get("package")


def api_level(folder):
    m = re.search(r"-v(\d+)$", folder)
    return int(m.group(1)) if m else 0


def fix_resources(src, dst, fw, macros, dropped):
    """Copies the res folder of one AAR to dst, rewritten for aapt v1."""
    shutil.rmtree(dst, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if api_level(folder) > 29:
            continue
        os.makedirs(os.path.join(dst, folder))
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copy(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            root = ET.fromstring(text)
            if folder.startswith("values"):
                fix_values(root, fw, dropped)
            else:
                fix_tree(root, fw)
            ET.ElementTree(root).write(d, encoding="utf-8", xml_declaration=True)


def fw_attr(name, fw):
    return not name.startswith("android:") or ("attr/" + name[8:]) in fw


def fw_ref(value, fw):
    m = re.match(r"^[@?]android:(\w+)/([\w.]+)$", value or "")
    return not m or (m.group(1) + "/" + m.group(2)) in fw


def fix_tree(el, fw):
    for key in list(el.attrib):
        if key.startswith("{" + ANDROID + "}") and ("attr/" + key.split("}")[1]) not in fw:
            del el.attrib[key]
        elif not fw_ref(el.attrib[key], fw):
            del el.attrib[key]
    for child in list(el):
        fix_tree(child, fw)


def fix_values(root, fw, dropped):
    for el in list(root):
        tag = el.tag
        if tag in ("macro", "public", "public-group", "staging-public-group", "overlayable", "eat-comment"):
            root.remove(el)
        elif tag == "id":
            el.tag = "item"
            el.set("type", "id")
        elif tag == "dimen" and (el.text or "").strip().endswith("%"):
            el.tag = "item"
            el.set("type", "dimen")
            el.set("format", "fraction")
        elif tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                name = attr.get("name")
                if attr.tag != "attr":
                    el.remove(attr)
                    continue
                if name in seen or not fw_attr(name, fw):
                    el.remove(attr)
                    dropped.add(el.get("name") + "_" + name.replace(":", "_"))
                    continue
                seen.add(name)
                if name.startswith("android:"):
                    attr.attrib.pop("format", None)
        elif tag == "style":
            for item in list(el):
                if not fw_attr(item.get("name", ""), fw) or not fw_ref((item.text or "").strip(), fw):
                    el.remove(item)
        elif not fw_ref((el.text or "").strip(), fw):
            root.remove(el)
        else:
            fix_tree(el, fw)


def collect_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for el in ET.parse(f).getroot():
                if el.tag == "macro":
                    macros[el.get("name")] = (el.text or "").strip()
    return macros


def declared_ids(res_dirs, out_dir):
    """aapt v1 needs every @id/x declared before a layout or style names it."""
    names = set()
    for res in res_dirs:
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            names.update(re.findall(r"@\+?id/([\w.]+)", open(f, encoding="utf-8").read()))
    os.makedirs(os.path.join(out_dir, "values"), exist_ok=True)
    with open(os.path.join(out_dir, "values", "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(names):
            f.write('  <item type="id" name="%s"/>\n' % n)
        f.write("</resources>\n")


def alias_dropped(gen_dir, packages, dropped):
    """A styleable entry dropped above is still read by AAR bytecode: alias it to its plain twin,
    or to an index that reads nothing."""
    for pkg in packages:
        path = os.path.join(gen_dir, *pkg.split("."), "R.java")
        if not os.path.exists(path):
            continue
        src = open(path, encoding="utf-8").read()
        m = re.search(r"public static final class styleable \{", src)
        if not m:
            continue
        extra = []
        for field in sorted(dropped):
            if re.search(r"\b%s\b" % re.escape(field), src):
                continue
            plain = field.replace("_android_", "_")
            target = plain if re.search(r"int %s\s*=" % re.escape(plain), src) else "Integer.MAX_VALUE"
            extra.append("        public static final int %s = %s;\n" % (field, target))
        end = src.rstrip().rstrip("}").rstrip().rfind("}")  # the styleable class closes last
        src = src[:end] + "".join(extra) + src[end:]
        open(path, "w", encoding="utf-8").write(src)


def main():
    target = sys.argv[1]
    main_aars = glob.glob(os.path.join(target, "aars", "main", "*.aar"))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in glob.glob(os.path.join(target, "aars", "test", "*.aar")) if os.path.basename(a) not in main_names]
    main_dirs = unpack(main_aars, os.path.join(target, "aar"), os.path.join(target, "classes"))
    unpack(test_aars, os.path.join(target, "aar"), os.path.join(target, "test-classes"))

    # The support-library AARs (only their classes are needed, by MaterialCalendarView 1.4.3) declare
    # the same attrs as androidx with other formats: their resources are left out.
    with_res = [d for d in main_dirs if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res"))
                and not package_of(d).startswith("android.support.")]
    packages = sorted({package_of(d) for d in main_dirs})
    fixed_root = os.path.join(target, "aar-res")
    stamp = os.path.join(fixed_root, ".stamp")
    dropped_file = os.path.join(fixed_root, "dropped.txt")
    fixed = [os.path.join(fixed_root, os.path.basename(d)) for d in with_res]
    if not os.path.exists(stamp) or any(os.path.getmtime(a) > os.path.getmtime(stamp) for a in main_aars) \
            or not all(os.path.isdir(d) for d in fixed):
        fw = framework_names()
        macros = collect_macros([os.path.join(d, "res") for d in with_res])
        dropped = set()
        shutil.rmtree(fixed_root, ignore_errors=True)
        for d, out in zip(with_res, fixed):
            fix_resources(os.path.join(d, "res"), out, fw, macros, dropped)
        open(dropped_file, "w").write("\n".join(sorted(dropped)))
        open(stamp, "w").close()
    dropped = set(open(dropped_file).read().split())

    app_res = os.path.join(ROOT, "src", "main", "res")
    ids_dir = os.path.join(target, "aapt-ids")
    declared_ids([app_res] + fixed, ids_dir)
    gen = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK,
           "--custom-package", "org.garratra.midalia",
           "--extra-packages", ":".join(p for p in packages if p != "org.garratra.midalia"),
           "-J", gen, "-F", os.path.join(target, "resources.ap_"), "-S", app_res]
    for d in fixed + [ids_dir]:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    alias_dropped(gen, packages, dropped)


if __name__ == "__main__":
    main()
