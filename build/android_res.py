#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied to target/aars, makes their resources readable by Debian's aapt (v1),
runs aapt once over the app's and the libraries' resources, and writes R for the app, its other packages and
every library package (each library R's classes extend the app's, so the ids are shared)."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.quavinia.lovefive'
OWN_PACKAGES = ['com.norbelia.core', 'com.wx.clear', 'com.norbelia.wifi', 'com.velvolor.battery']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
GEN = os.path.join(T, 'generated-sources/r')
APK = os.path.join(T, 'resources.ap_')
MAX_API = 29


def newest(paths):
    stamp = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(root, f)))
    return stamp


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def unpack(aar, classes, res_root):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
        for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
            with zipfile.ZipFile(io.BytesIO(z.read(inner))) as jar:
                jar.extractall(classes)
        res = None
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            res = os.path.join(res_root, os.path.basename(aar)[:-4])
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    z.extract(n, res)
            res = os.path.join(res, 'res')
    return package, res


def too_new(folder):
    return any(int(v) > MAX_API for v in re.findall(r'-v(\d+)', folder))


def fix_res(res, attrs):
    """Rewrites AAPT2-era syntax that aapt v1 refuses."""
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if too_new(folder):
            shutil.rmtree(path)
            continue
        for f in glob.glob(os.path.join(path, '*.xml')):
            with open(f, encoding='utf-8') as fh:
                s = fh.read()
            if folder.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<overlayable.*?</overlayable>', '', s, flags=re.S)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r'<attr \1', s)
                s = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr name="android:(\w+)"\s*/>',
                           lambda m: m.group(0) if m.group(1) in attrs else
                           '<attr name="android_%s" format="float|reference"/>' % m.group(1), s)
                s = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                           lambda m: m.group(0) if m.group(1) in attrs else '', s)
                s = dedupe_styleable_attrs(s)
            else:
                s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in attrs else '', s)
                if folder.startswith('layout'):
                    s = s.replace('"@id/', '"@+id/')
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(s)
    expand_macros(res)


def dedupe_styleable_attrs(s):
    def one(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            name = re.search(r'<attr name="([^"]+)"', line)
            if name and '/>' in line:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', one, s, flags=re.S)


def expand_macros(res):
    macros = {}
    files = glob.glob(os.path.join(res, '*', '*.xml'))
    for f in files:
        with open(f, encoding='utf-8') as fh:
            s = fh.read()
        found = re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s)
        if found:
            macros.update(found)
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s))
    if not macros:
        return
    for _ in range(5):
        macros = {k: re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for f in files:
        with open(f, encoding='utf-8') as fh:
            s = fh.read()
        if '@macro/' in s:
            with open(f, 'w', encoding='utf-8') as fh:
                fh.write(re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s))


def write_r(packages):
    app_r = os.path.join(GEN, APP_PACKAGE.replace('.', '/'), 'R.java')
    with open(app_r, encoding='utf-8') as fh:
        s = fh.read()
    s = s.replace('public static final class', 'public static class')
    with open(app_r, 'w', encoding='utf-8') as fh:
        fh.write(s)
    inner = re.findall(r'public static class (\w+)', s)
    for package in sorted(packages - {APP_PACKAGE}):
        body = ''.join('  public static final class %s extends %s.R.%s {}\n' % (c, APP_PACKAGE, c) for c in inner)
        d = os.path.join(GEN, package.replace('.', '/'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as fh:
            fh.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def main():
    aars = sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))
    inputs = [RES, MANIFEST, ASSETS, os.path.abspath(__file__)] + aars
    if os.path.exists(APK) and os.path.getmtime(APK) >= newest(inputs):
        return
    classes = os.path.join(T, 'classes')
    res_root = os.path.join(T, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    os.makedirs(classes, exist_ok=True)
    attrs = framework_attrs()
    packages, lib_res = {APP_PACKAGE, *OWN_PACKAGES}, []
    for aar in aars:
        package, res = unpack(aar, classes, res_root)
        packages.add(package)
        if res:
            fix_res(res, attrs)
            lib_res.append(res)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
           '-J', GEN, '-F', APK, '-S', RES]
    for res in lib_res:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        if os.path.exists(APK):
            os.remove(APK)
        sys.exit(1)
    write_r(packages)
    config = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                 % (APK, MANIFEST, APP_PACKAGE))
        if os.path.isdir(ASSETS):
            fh.write('android_merged_assets=%s\n' % ASSETS)


if __name__ == '__main__':
    main()
