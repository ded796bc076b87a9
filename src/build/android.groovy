// The Android step of the Maven build (run by gmavenplus in generate-sources):
// 1. unpacks every AAR, puts its classes.jar on the class paths and mends what aapt v1 rejects in its res;
// 2. runs Debian's aapt on src/main/res (+ stubs/*/res + the AARs' res), writing R classes and resources.ap_;
// 3. adds the source roots: stubs/*/src (library replacements), stubs/server/src, stubs/androidplate/src and stubs/imsdk/src (tests),
//    pending/ with -Dall;
// 4. writes the config through which Robolectric finds the manifest, resources and assets.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aars = new File(target, 'aars'); aars.mkdirs()
def androidDir = new File(target, 'android'); androidDir.mkdirs()
def genR = new File(target, 'generated-sources/aapt'); genR.mkdirs()
def extraPackages = [] as LinkedHashSet
def resDirs = []

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> z.getInputStream(e).withCloseable { os << it } }
        }
    }
}

// aapt v1 cannot read some newer resource forms: rewrite the unpacked copies
def sanitize = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def s = f.getText('UTF-8'), t = s
        if (f.parentFile.name.startsWith('values')) {
            t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
            t = t.replaceAll(/(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")/, '$1$2')
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        } else {
            t = t.replace('="@id/', '="@+id/')
        }
        if (t != s) f.setText(t, 'UTF-8')
    }
}

project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(aars, "${a.groupId}_${a.artifactId}_${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        def res = new File(dir, 'res')
        if (res.directory) sanitize(res)
        def jar = new File(dir, 'classes.jar')
        if (!jar.exists()) new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close()
        // packages whose R this AAR's classes use
        def manifest = new File(dir, 'AndroidManifest.xml')
        def pkg = manifest.exists() ? (manifest.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : '' } : ''
        def usesR = false
        if (pkg) {
            def needle = (pkg.replace('.', '/') + '/R$').getBytes('ISO-8859-1')
            new ZipFile(jar).withCloseable { z ->
                z.entries().findAll { it.name.endsWith('.class') }.each { e ->
                    if (!usesR) {
                        def bytes = z.getInputStream(e).bytes
                        usesR = new String(bytes, 'ISO-8859-1').contains(new String(needle, 'ISO-8859-1'))
                    }
                }
            }
        }
        new File(dir, '.package').text = pkg
        new File(dir, '.usesR').text = usesR.toString()
        stamp.text = 'ok'
    }
    a.file = new File(dir, 'classes.jar')
    def h = new DefaultArtifactHandler('aar'); h.addedToClasspath = true; h.extension = 'jar'
    a.artifactHandler = h
    if (a.scope in ['compile', 'runtime', 'provided']) {
        def res = new File(dir, 'res')
        if (res.directory && res.list().length > 0) resDirs << res
        if (new File(dir, '.usesR').text == 'true') extraPackages << new File(dir, '.package').text
    }
}

// source roots
def stubs = new File(base, 'stubs')
if (stubs.directory) stubs.eachDir { d ->
    def src = new File(d, 'src')
    if (!src.directory) return
    if (d.name in ['androidplate', 'imsdk']) project.addTestCompileSourceRoot(src.path)
    else if (d.name == 'server') {
        project.addTestCompileSourceRoot(src.path)
        def data = new org.apache.maven.model.Resource(); data.directory = src.path; data.addExclude('**/*.java')
        project.addTestResource(data)
    } else project.addCompileSourceRoot(src.path)
}
def stubRes = stubs.directory ? stubs.listFiles().collect { new File(it, 'res') }.findAll { it.directory } : []
if (session.userProperties['all'] != null || session.systemProperties['all'] != null) {
    project.addCompileSourceRoot(new File(base, 'pending/src/main/java').path)
}
project.addCompileSourceRoot(genR.path)
(project.properties['android.extraPackages'] ?: '').split(/[,:\s]+/).findAll { it }.each { extraPackages << it }

// aapt
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
extraPackages.remove(appPkg)
def assets = new File(base, 'src/main/assets'); assets.mkdirs()
def apk = new File(androidDir, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '--min-sdk-version', '21', '--target-sdk-version', '29',
           '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk']
([new File(base, 'src/main/res')] + stubRes + resDirs).each { cmd += ['-S', it.path] }
cmd += ['-A', assets.path, '-J', genR.path, '-F', apk.path]
if (extraPackages) cmd += ['--extra-packages', extraPackages.join(':')]
new File(androidDir, 'aapt-command.txt').text = cmd.join(' ')
genR.deleteDir(); genR.mkdirs()
def proc = cmd.execute()
def err = new StringBuffer(), out = new StringBuffer()
proc.consumeProcessOutput(out, err)
def rc = proc.waitFor()
def noise = ~/(entry index beyond type entryCount|^\s*$)/
(out.toString() + err.toString()).readLines().findAll { !(it =~ noise) }.each { rc == 0 ? log.warn(it) : log.error(it) }
if (rc != 0) throw new IllegalStateException("aapt failed (${rc}); command in ${androidDir}/aapt-command.txt")

// Robolectric's view of the app
def cfgDir = new File(target, 'generated-test-resources/robolectric')
def cfg = new File(cfgDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.absolutePath
props['android_merged_resources'] = new File(base, 'src/main/res').absolutePath
props['android_merged_assets'] = assets.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPkg
cfg.withOutputStream { props.store(it, null) }
def r = new org.apache.maven.model.Resource(); r.directory = cfgDir.path
project.addTestResource(r)
