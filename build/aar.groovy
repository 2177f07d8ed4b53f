// Run by gmavenplus in generate-sources (see pom.xml). Maven puts no AAR on a class path, so each
// AAR is unpacked under target/aar and its classes.jar stands for it; Debian's aapt then makes R for
// the app and for each library package, and packs the resources that Robolectric reads.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def gen = new File(target, 'generated-sources/r')
gen.mkdirs()
def onClassPath = new DefaultArtifactHandler('aar')
onClassPath.addedToClasspath = true

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = onClassPath
    if (a.scope != 'test' && new File(dir, 'res').isDirectory()) {
        resDirs << new File(dir, 'res').path
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def apk = new File(target, "${project.artifactId}.ap_")
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml", '-S', "${project.basedir}/src/main/res"]
resDirs.each { cmd += ['-S', it] }
cmd += ['-I', project.properties['framework.res'], '-J', gen.path,
        '--extra-packages', packages.join(':'), '-F', apk.path]
def proc = cmd.collect { it.toString() }.execute()
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) {
    throw new IllegalStateException("aapt failed: ${cmd.join(' ')}")
}
project.addCompileSourceRoot(gen.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n"
