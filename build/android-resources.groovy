// Run by gmavenplus-plugin (goal execute) in the generate-sources phase.
// 1. unzips every resolved AAR (project.artifacts, type 'aar') to target/aar/<groupId>/<artifactId>/
// 2. copies each AAR's classes.jar (and libs/*.jar) contents into target/classes (test-scoped AARs:
//    target/test-classes), so kotlinc, javac and surefire see them (the output dir is on every class path)
// 3. patches the AAR res/ folders for Debian's aapt v1 (it rejects some aapt2-era syntax)
// 4. runs aapt once: R.java for the app package and every library package, and the resource APK
// 5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
import java.util.zip.ZipFile

File target = new File(project.build.directory)
File classesDir = new File(project.build.outputDirectory)
File testClassesDir = new File(project.build.testOutputDirectory)
File aarRoot = new File(target, 'aar')
File genDir = new File(target, 'generated-sources/r')
File apk = new File(target, 'resources.ap_')
Properties props = project.properties
String aapt = props.getProperty('aapt.executable', 'aapt')
String framework = props.getProperty('aapt.framework')
// aapt v1 cannot open an android-all jar itself (ZIP64 / too large), nor read API 35's resources.arsc, but
// resources.arsc + AndroidManifest.xml of android-all 13 or 14, repacked into a plain zip, serve as -I (API 33/34 attrs)
if (framework.endsWith('.jar')) {
    File fwApk = new File(target, 'framework-res-from-android-all.apk')
    File fwJar = new File(framework)
    if (!fwApk.isFile() || fwApk.lastModified() < fwJar.lastModified()) {
        new ZipFile(fwJar).withCloseable { zf ->
            new java.util.zip.ZipOutputStream(new FileOutputStream(fwApk)).withCloseable { zos ->
                ['AndroidManifest.xml', 'resources.arsc'].each { n ->
                    byte[] data = zf.getInputStream(zf.getEntry(n)).bytes
                    def e = new java.util.zip.ZipEntry(n)
                    e.method = java.util.zip.ZipEntry.STORED; e.size = data.length; e.compressedSize = data.length
                    def crc = new java.util.zip.CRC32(); crc.update(data); e.crc = crc.value
                    zos.putNextEntry(e); zos.write(data); zos.closeEntry()
                }
            }
        }
    }
    framework = fwApk.absolutePath
}
String appPackage = props.getProperty('android.package')
File manifest = new File(project.basedir, props.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(project.basedir, props.getProperty('android.res', 'src/main/res'))
File appAssets = new File(project.basedir, props.getProperty('android.assets', 'src/main/assets'))

def unzip = { File zip, File dest, Closure<Boolean> want ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.directory || !want(e.name)) return
            File out = new File(dest, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { os -> zf.getInputStream(e).withCloseable { is -> os << is } }
        }
    }
}

// What the -I framework knows: attr and color names and its API level (aapt dump: ~0.2 s). Library resources that need
// a newer framework (android:lStar, @android:color/system_* of API 31) are dropped from the unpacked copies below.
Set<String> fwAttrs = new HashSet<>(), fwColors = new HashSet<>()
int fwApi = 0
[aapt, 'dump', 'resources', framework].execute().inputStream.eachLine('UTF-8') { String l ->
    def m = l =~ /spec resource 0x[0-9a-f]+ android:(attr|color)\/(\w+):/
    if (m) (m[0][1] == 'attr' ? fwAttrs : fwColors) << m[0][2]
}
[aapt, 'dump', 'badging', framework].execute().inputStream.eachLine('UTF-8') { String l ->
    def m = l =~ /^sdkVersion:'(\d+)'/
    if (m) fwApi = m[0][1] as int
}
if (fwAttrs.size() < 1000 || fwApi == 0) throw new IllegalStateException("cannot read the framework's symbols with '${aapt} dump' from ${framework}")
log.info("android-resources: framework API ${fwApi}, ${fwAttrs.size()} attrs, ${fwColors.size()} colors")

// aapt v1 cannot read some things that aapt2-built AARs contain; rewrite them in the unpacked copy only.
def patchRes = { File res ->
    if (!res.isDirectory()) return
    // aapt2's <macro name="x">value</macro> (material 1.11+): "Found tag macro where item is expected".
    // Inline every @macro/x and drop the declarations.
    Map<String, String> macros = [:]
    res.eachFileRecurse { File f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values'))
            (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    if (macros) {
        5.times { macros = macros.collectEntries { k, v -> [k, v.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }] } }
        res.eachFileRecurse { File f ->
            if (!f.name.endsWith('.xml')) return
            String t = f.getText('UTF-8'), o = t
            t = t.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all }
            if (t != o) f.write(t, 'UTF-8')
        }
    }
    // Folders for a newer API than the framework (values-v31, color-v31, ... of core 1.7+/material 1.6+) reference
    // framework symbols aapt cannot resolve (@android:color/system_neutral1_*, android:lStar). Drop them: the
    // unqualified/lower-API resources are used instead, also under Robolectric sdk 35.
    List<String> dropped = []
    res.eachDir { File d ->
        def m = d.name =~ /-v(\d+)$/
        if (m && (m[0][1] as int) > fwApi) { dropped << d.name; d.deleteDir() }
    }
    Set<String> unknown = new TreeSet<>()
    res.eachFileRecurse { File f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8'), o = t
        // <attr name="android:lStar"/> in <declare-styleable> ("unable to find attribute android:lStar"); the library R
        // classes get the attr back below (its framework id is in the AAR's R.txt), so R.styleable.X_android_lStar exists
        t = t.replaceAll(/\s*<attr name="android:(\w+)"\s*\/>/) { all, n -> if (n in fwAttrs) return all; unknown << n; '' }
        // android:lStar="..." on a <item> of a color state list etc. ("No resource identifier found for attribute")
        t = t.replaceAll(/<[A-Za-z][^>]*>/) { String tag -> tag.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> if (n in fwAttrs) return all; unknown << n; '' } }
        // <item name="android:x"> in styles for attrs the framework lacks
        t = t.replaceAll(/(?s)\s*<item name="android:(\w+)"[^>]*>[^<]*<\/item>/) { all, n -> if (n in fwAttrs) return all; unknown << n; '' }
        if (t != o) f.write(t, 'UTF-8')
    }
    if (dropped || unknown) log.info("android-resources: ${res.parentFile.name}: dropped ${dropped.sort()}; removed android:${unknown} (unknown to the API ${fwApi} framework)")
    Set<String> ids = new TreeSet<>()
    res.eachFileRecurse { File f ->
        if (!f.name.endsWith('.xml')) return
        String t = f.getText('UTF-8')
        String o = t
        (t =~ /@\+id\/([A-Za-z0-9_.]+)/).each { m -> ids << m[1] }
        if (f.parentFile.name.startsWith('values')) {
            // <id name="x"/>  ->  <item type="id" name="x"/>   ("Found tag id where item is expected")
            t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            // <attr format=".." name="android:x"/> in a declare-styleable   ("Attribute android:x has already been defined")
            t = t.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
            // <dimen name="x">30%</dimen>   ("Fraction types not allowed")
            t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        }
        if (t != o) f.write(t, 'UTF-8')
    }
    // "No resource found ... @id/x": aapt v1 fails on forward references to ids created later with @+id/x
    if (ids) {
        File v = new File(res, 'values'); v.mkdirs()
        new File(v, 'aapt1-ids.xml').write('<resources>\n' + ids.collect { "  <item type=\"id\" name=\"$it\"/>" }.join('\n') + '\n</resources>\n', 'UTF-8')
    }
}

List<String> resDirs = []
List<File> libManifests = []
List<String> packages = []
Map<String, File> packageRtxt = [:]
int aarCount = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    aarCount++
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}")
    File stamp = new File(dir, '.unpacked-from')
    String key = "${a.file.absolutePath} ${a.file.length()} ${a.file.lastModified()}"
    if (!stamp.isFile() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir) { true }
        patchRes(new File(dir, 'res'))
        stamp.text = key
    }
    // class files: main-scope AARs into target/classes, test-scope AARs into target/test-classes
    File dest = a.scope == 'test' ? testClassesDir : classesDir
    File marker = new File(dest, "META-INF/aar/${a.groupId}_${a.artifactId}")
    if (!marker.isFile() || marker.text != key) {
        List<File> jars = [new File(dir, 'classes.jar')] + ((new File(dir, 'libs').listFiles() ?: []) as List).findAll { it.name.endsWith('.jar') }
        jars.findAll { it.isFile() }.each { j -> unzip(j, dest) { String n -> n.endsWith('.class') || (!n.startsWith('META-INF/') || n.endsWith('.kotlin_module')) } }
        marker.parentFile.mkdirs(); marker.text = key
    }
    if (a.scope == 'test') return      // test-only AARs (androidx.test:monitor ...) add no resources
    if (new File(dir, 'AndroidManifest.xml').isFile()) libManifests << new File(dir, 'AndroidManifest.xml')
    File res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res.absolutePath
    File rtxt = new File(dir, 'R.txt')
    File man = new File(dir, 'AndroidManifest.xml')
    if (rtxt.isFile() && rtxt.length() > 0 && man.isFile()) {
        String pkg = new groovy.xml.XmlSlurper().parse(man).@package.text()
        if (pkg && pkg != appPackage && !packages.contains(pkg)) { packages << pkg; packageRtxt[pkg] = rtxt }
    }
}
log.info("android-resources: ${aarCount} AARs, ${resDirs.size()} res dirs, ${packages.size()} library R packages")

// ---- manifest merge (simple): library <application> components, <uses-permission> and meta-data go into the
// app manifest, so Robolectric sees e.g. Firebase's ComponentDiscoveryService registrars and androidx.startup's
// InitializationProvider. Same component twice: its <meta-data> children are merged. ${applicationId} is replaced.
File mergedManifest = new File(target, 'AndroidManifest.xml')
def mergeManifests = { File appManifest, List<File> libs, File out ->
    String ANDROID = 'http://schemas.android.com/apk/res/android'
    def dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
    def app = dbf.newDocumentBuilder().parse(appManifest)
    def root = app.documentElement
    String appPkg = root.getAttribute('package')
    def appl = root.getElementsByTagName('application').item(0)
    def kids = { node, String tag -> (0..<node.childNodes.length).collect { node.childNodes.item(it) }.findAll { it.nodeType == 1 && (tag == null || it.tagName == tag) } }
    def nameOf = { el -> el.getAttributeNS(ANDROID, 'name') }
    libs.each { File lf ->
        def lib = dbf.newDocumentBuilder().parse(lf)
        String libPkg = lib.documentElement.getAttribute('package')
        def fix = { el ->
            def walk; walk = { e ->
                for (int i = 0; i < e.attributes.length; i++) {
                    def a = e.attributes.item(i)
                    if (a.value.contains('${applicationId}')) a.value = a.value.replace('${applicationId}', appPkg)
                }
                String n = e.getAttributeNS(ANDROID, 'name')
                if (n && e.tagName in ['activity', 'service', 'receiver', 'provider', 'activity-alias'] && (n.startsWith('.') || !n.contains('.')))
                    e.setAttributeNS(ANDROID, 'android:name', libPkg + (n.startsWith('.') ? n : '.' + n))
                kids(e, null).each { walk(it) }
            }
            walk(el); el
        }
        ['permission', 'uses-permission'].each { tag ->
            kids(lib.documentElement, tag).each { p ->
                def n = fix(app.importNode(p, true))
                if (!kids(root, tag).any { nameOf(it) == nameOf(n) }) root.insertBefore(n, appl)
            }
        }
        def lappl = lib.documentElement.getElementsByTagName('application').item(0)
        if (lappl == null) return
        kids(lappl, null).each { c ->
            def existing = kids(appl, c.tagName).find { nameOf(it) == nameOf(c) }
            if (existing == null) { appl.appendChild(fix(app.importNode(c, true))) }
            else kids(c, 'meta-data').each { md ->
                if (!kids(existing, 'meta-data').any { nameOf(it) == nameOf(md) }) existing.appendChild(fix(app.importNode(md, true)))
            }
        }
    }
    def t = javax.xml.transform.TransformerFactory.newInstance().newTransformer()
    t.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, 'yes')
    out.withOutputStream { os -> t.transform(new javax.xml.transform.dom.DOMSource(app), new javax.xml.transform.stream.StreamResult(os)) }
}
mergeManifests(manifest, libManifests, mergedManifest)
manifest = mergedManifest

// ---- aapt ----
genDir.mkdirs()
List<String> cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay',
                    '-M', manifest.absolutePath,
                    '-I', framework,
                    '-J', genDir.absolutePath,
                    '-F', apk.absolutePath,
                    '--output-text-symbols', target.absolutePath]
if (appPackage) cmd += ['--custom-package', appPackage]
if (appRes.isDirectory()) cmd += ['-S', appRes.absolutePath]       // first -S wins on duplicates
resDirs.each { cmd += ['-S', it] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets.absolutePath]
// library R classes are NOT made with --extra-packages (that copies every symbol into every package: 27 x 2.3 MB);
// they are written below from target/R.txt, each with only the symbols in that library's own R.txt (as AGP does)
new File(target, 'aapt-command.txt').text = cmd.join(' \\\n  ') + '\n'
Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
String out = p.inputStream.getText('UTF-8')
int rc = p.waitFor()
new File(target, 'aapt-output.txt').text = out
if (rc != 0) {
    log.error(out)
    throw new IllegalStateException("aapt failed with exit code ${rc}; command in target/aapt-command.txt")
}
// ---- library R classes from the app's symbol table (target/R.txt), filtered by each library's R.txt ----
Map<String, String> values = [:]          // "type name" -> line of target/R.txt
new File(target, 'R.txt').eachLine { String l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) values["${m[0][2]} ${m[0][3]}".toString()] = l
}
// styleable children of target/R.txt: "S" -> [child name: attr id]  (R.txt lists each "int[] styleable S" before its
// "int styleable S_child index" lines)
def readStyleables = { File f ->
    Map<String, Map<String, Long>> sty = [:]
    String cur = null; List<Long> ids = null
    f.eachLine { String l ->
        def a = l =~ /^int\[\] styleable (\w+) \{(.*)\}\s*$/
        if (a) {
            cur = a[0][1]; ids = a[0][2].split(',')*.trim().findAll { it }.collect { Long.decode(it) }
            sty[cur] = new LinkedHashMap<String, Long>(); return
        }
        def c = l =~ /^int styleable (\w+) (\d+)\s*$/
        if (c && cur && c[0][1].startsWith(cur + '_')) {
            int i = c[0][2] as int
            sty[cur][c[0][1].substring(cur.length() + 1)] = i < ids.size() ? ids[i] : 0L
        }
    }
    sty
}
Map<String, Map<String, Long>> finalStyleables = readStyleables(new File(target, 'R.txt'))
// Patched styleables: a library R.txt child that is an android attr unknown to aapt's framework (e.g.
// ColorStateListItem_android_lStar) was dropped from the resources, but the library's classes still read
// R.styleable.ColorStateListItem_android_lStar (NoSuchFieldError otherwise). Re-add its framework id (stable, from the
// AAR's R.txt) to the array, sorted by id as obtainStyledAttributes expects, and renumber the index fields.
def fixStyleables = { File rtxt, Map<String, List<String>> byType ->
    Map<String, Map<String, Long>> lib = readStyleables(rtxt)
    lib.each { String st, Map<String, Long> kids ->
        Map<String, Long> fin = finalStyleables[st]
        if (fin == null) return
        Map<String, Long> extra = kids.findAll { k, id -> !fin.containsKey(k) && k.startsWith('android_') && id > 0 && id < 0x7f000000L }
        if (!extra) return
        Map<String, Long> all = new LinkedHashMap<>(fin); all.putAll(extra)
        List<String> order = all.keySet().sort { all[it] }
        List<String> decls = byType.computeIfAbsent('styleable') { [] }
        decls.removeAll { it ==~ /.* int(\[\])? ${st}( |_(${kids.keySet().join('|')}) ).*/ }
        decls << "public static final int[] ${st} = { ${order.collect { String.format('0x%08x', all[it]) }.join(', ')} };".toString()
        kids.keySet().each { k -> if (order.contains(k)) decls << "public static final int ${st}_${k} = ${order.indexOf(k)};".toString() }
        log.info("android-resources: ${rtxt.parentFile.name}: styleable ${st} += ${extra.keySet()} (framework attrs unknown to aapt -I)")
    }
}
packageRtxt.each { String pkg, File rtxt ->
    Map<String, List<String>> byType = new TreeMap<>()
    rtxt.eachLine { String l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) /
        if (!m) return
        String line = values["${m[0][2]} ${m[0][3]}".toString()]
        if (line == null) return            // symbol not in the final table (e.g. removed by a newer version)
        def v = line =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        v.find()
        String decl = v.group(1) == 'int[]' ?
            "public static final int[] ${v.group(3)} = ${v.group(4).trim()};" :
            "public static final int ${v.group(3)} = ${v.group(4).trim()};"
        byType.computeIfAbsent(v.group(2)) { [] } << decl
    }
    fixStyleables(rtxt, byType)
    StringBuilder sb = new StringBuilder("/* generated by build/android-resources.groovy from R.txt */\npackage ${pkg};\n\npublic final class R {\n")
    byType.each { String type, List<String> decls ->
        sb << "  public static final class ${type} {\n"
        decls.unique().each { sb << '    ' << it << '\n' }
        sb << '  }\n'
    }
    sb << '}\n'
    File rJava = new File(genDir, pkg.replace('.', '/') + '/R.java')
    rJava.parentFile.mkdirs()
    rJava.write(sb.toString(), 'UTF-8')
}
// ---- R classes of other packages built from the same resources (android.extraRPackages, comma-separated):
// a copy of the app's R under another package name, with the same ids
if (appPackage) {
    File appR = new File(genDir, appPackage.replace('.', '/') + '/R.java')
    props.getProperty('android.extraRPackages', '').split(',')*.trim().findAll { it }.each { String pkg ->
        File rJava = new File(genDir, pkg.replace('.', '/') + '/R.java')
        rJava.parentFile.mkdirs()
        rJava.write(appR.getText('UTF-8').replaceFirst(/package [\w.]+;/, "package ${pkg};"), 'UTF-8')
    }
}
project.addCompileSourceRoot(genDir.absolutePath)

// ---- Robolectric: binary resources from the resource APK ----
File cfg = new File(testClassesDir, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
Properties tc = new Properties()
tc.setProperty('android_resource_apk', apk.absolutePath)
tc.setProperty('android_merged_manifest', manifest.absolutePath)
tc.setProperty('android_merged_assets', appAssets.absolutePath)
if (appPackage) tc.setProperty('android_custom_package', appPackage)
cfg.withWriter('UTF-8') { w -> tc.store(w, 'written by build/android-resources.groovy') }
