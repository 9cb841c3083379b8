// AndroidPrep.java - run from pom.xml (exec-maven-plugin, generate-sources) as: java AndroidPrep.java key=value ...
// Needs only a JDK (11+) and Debian's aapt2 (package "aapt"). Does what AGP would do for a Robolectric unit test:
//  1. every AAR listed by maven-dependency-plugin:build-classpath: classes.jar + libs/*.jar -> unpacked into target/classes
//     (test-scope AARs -> target/test-classes), res/ -> aapt2 compile (after inlining <macro>s, which aapt2 2.19 lacks)
//  2. app res + all library res -> aapt2 link against a platform zip (resources.arsc + AndroidManifest.xml) into a
//     resources apk; R.java for the app package (all symbols) and for each library package (only its own R.txt symbols,
//     non-final, ids from the final link)
//  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: opt is filled from the arguments at the start of main and read through p,
 * and explode appends each AAR's assets folder to libAssets, which the link step reads, so every
 * explode call has to finish before the link command is built.
 */
public class AndroidPrep {
    static Map<String, String> opt = new HashMap<>();
    static List<Path> libAssets = new ArrayList<>();   // the AARs' assets/ folders

    /**
     * For a key that was never passed, opt.get returns null and Paths.get throws a
     * NullPointerException, which is why optional keys are tested with containsKey before p is
     * called.
     */
    static Path p(String key) { return Paths.get(opt.get(key)); }

    public static void main(String[] args) throws Exception {
        // Splits at the first '=' only, so "aapt2=/usr/bin/aapt2" maps aapt2 to /usr/bin/aapt2 and
        // "x=a=b" maps x to "a=b"; every argument needs an '=' (indexOf gives -1 otherwise and
        // substring(0, -1) throws), and a repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        // These four keys are required, since p throws for any that is missing.
        Path work = p("work"), classes = p("classes"), testClasses = p("testClasses"), rOut = p("rOut");
        // Without an aapt2 option the bare name is looked up on the PATH when ProcessBuilder
        // starts it.
        String aapt2 = opt.getOrDefault("aapt2", "aapt2");
        Files.createDirectories(work); Files.createDirectories(classes); Files.createDirectories(testClasses);
        long t0 = System.currentTimeMillis();

        // platform zip for aapt2 -I
        Path platform = work.resolve("android-platform.zip");
        // The zip is built only when absent, so it is reused across runs and a changed platformDir
        // takes effect only once this file is deleted.
        if (!Files.exists(platform)) {
            try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(platform))) {
                for (String n : new String[] {"AndroidManifest.xml", "resources.arsc"}) {
                    // Both files must exist in platformDir, or the copy throws.
                    z.putNextEntry(new ZipEntry(n)); Files.copy(p("platformDir").resolve(n), z); z.closeEntry();
                }
            }
        }

        // AARs
        Map<String, Set<String>> libSymbols = new TreeMap<>();   // package -> "type name"
        // Compiled resource archives in the order they become -R overlays: AARs first, then stubs,
        // and a later overlay overrides an earlier one for the same resource.
        List<Path> flats = new ArrayList<>();
        // Maps each .kotlin_module entry to the AAR that last unpacked it; main and test AARs
        // share it, so a clash across the two sets is reported too.
        Map<String, String> seenKm = new HashMap<>();
        // Main-scope AARs unpack into classes and, because work is given, also have their
        // resources compiled and their symbols collected.
        for (Path aar : list(p("aars"), ".aar")) explode(aar, classes, work, aapt2, libSymbols, flats, seenKm);
        // Test-scope AARs pass null for work, libSymbols and flats, so explode only unpacks their
        // classes and their resources never reach the link.
        if (opt.containsKey("testAars"))
            for (Path aar : list(p("testAars"), ".aar")) explode(aar, testClasses, null, aapt2, null, null, seenKm);

        // stand-ins of libraries (stubs/<library>/ with AndroidManifest.xml + res/): compiled like a library's res;
        // aapt2 writes an R for each of their packages (--extra-packages)
        List<String> stubPackages = new ArrayList<>();
        if (opt.containsKey("stubs") && Files.isDirectory(p("stubs"))) {
            try (Stream<Path> s = Files.list(p("stubs"))) {
                // Sorted so the overlay order, and with it which stub wins a shared resource, is
                // the same on every run.
                for (Path lib : s.sorted().collect(Collectors.toList())) {
                    Path man = lib.resolve("AndroidManifest.xml"), res = lib.resolve("res");
                    // A folder lacking either AndroidManifest.xml or a res directory is skipped
                    // without a message.
                    if (!Files.exists(man) || !Files.isDirectory(res)) continue;
                    Path flat = work.resolve("stub-" + lib.getFileName() + ".flat.zip");
                    // Stubs are recompiled on every run, unlike AAR resources, which keep their
                    // archive while their stamp is current.
                    Files.deleteIfExists(flat);
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
                    flats.add(flat);
                    // Collected for --extra-packages, which makes aapt2 write an R class under
                    // each of these packages as well.
                    stubPackages.add(manifestPackage(Files.readString(man)));
                }
            }
        }

        // app resources
        Path appFlat = work.resolve("app-res.zip");
        Files.deleteIfExists(appFlat);
        // The app's res is compiled anew every run into its own archive, which is linked last.
        run(aapt2, "compile", "--dir", p("res").toString(), "-o", appFlat.toString());

        // link
        Path apk = work.resolve("resources.ap_"), rTxt = work.resolve("R.txt");
        // Emptied first so R.java files of packages that are no longer linked do not survive from
        // an earlier run.
        deleteTree(rOut); Files.createDirectories(rOut);
        // --auto-add-overlay lets an overlay add resources no earlier set defines, --java writes
        // the app's R.java into rOut, and --output-text-symbols writes R.txt, the only source of
        // final ids for the library R classes built below.
        List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-I", platform.toString(),
                "--manifest", p("manifest").toString(), "--auto-add-overlay", "--non-final-ids",
                "--java", rOut.toString(), "--output-text-symbols", rTxt.toString(), "-o", apk.toString()));
        // Packages are joined with ':', e.g. stubs a.b and c.d give "a.b:c.d".
        if (!stubPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", stubPackages)); }
        // stableIds turns the R.java files under stableR into an id list, so aapt2 assigns those
        // same ids to the same resources again.
        if (opt.containsKey("stableR")) { cmd.add("--stable-ids"); cmd.add(stableIds(p("stableR"), work).toString()); }
        for (Path f : flats) { cmd.add("-R"); cmd.add(f.toString()); }
        cmd.add("-R"); cmd.add(appFlat.toString());               // last overlay wins: app overrides libraries
        if (opt.containsKey("assets") && Files.isDirectory(p("assets"))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        for (Path a : libAssets) { cmd.add("-A"); cmd.add(a.toString()); }
        // run throws on a non-zero exit, so nothing below runs without R.txt and the apk.
        run(cmd.toArray(new String[0]));

        // library R classes: only the library's own symbols, with the final ids
        Map<String, String> finalLines = new HashMap<>();
        // Indexes every R.txt line by "type name", e.g. "int attr foo 0x7f010000" under "attr
        // foo"; for a repeated key the later line wins.
        for (String line : Files.readAllLines(rTxt)) { String k = key(line); if (k != null) finalLines.put(k, line); }
        String appPkg = manifestPackage(Files.readString(p("manifest")));
        for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
            // The app package is skipped because aapt2 already wrote its R through --java, and a
            // library whose R.txt gave no symbols gets no class.
            if (e.getKey().equals(appPkg) || e.getValue().isEmpty()) continue;
            // TreeMap here and the TreeSet of symbols keep nested classes and fields sorted, so
            // the generated file is identical from run to run.
            Map<String, List<String>> byType = new TreeMap<>();
            for (String k : e.getValue()) {
                String line = finalLines.get(k);
                // A symbol the library declares but the final link did not produce is reported and
                // left out of that library's R.
                if (line == null) { System.err.println("[android-prep] WARN no final id for " + e.getKey() + " " + k); continue; }
                // The type is the key's first word, so "styleable Foo" and "styleable Foo_bar"
                // land in the same nested class.
                byType.computeIfAbsent(k.split(" ")[0], t -> new ArrayList<>()).add(line);
            }
            StringBuilder sb = new StringBuilder("/* generated by AndroidPrep from R.txt */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String line : t.getValue()) {
                    // The limit of 4 keeps an array whole: "int[] styleable Foo { 0x7f010001,
                    // 0x7f010002 }" splits into int[], styleable, Foo and "{ 0x7f010001,
                    // 0x7f010002 }", which is already a valid Java array initializer.
                    String[] f = line.trim().split("\\s+", 4);   // int|int[] type name value
                    // Fields are written without final, matching the app's R under
                    // --non-final-ids.
                    sb.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Package a.b.c goes to rOut/a/b/c/R.java, beside the R files aapt2 wrote.
            Path out = rOut.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }

        // Robolectric's build-system API file
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Absolute paths keep the file pointing at the apk and manifest whatever directory the
        // tests run from.
        Files.writeString(cfg, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + p("manifest").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        // libSymbols counts every package seen with an R.txt, including ones skipped above, so it
        // can exceed the number of library R files written.
        System.out.println("[android-prep] " + flats.size() + " library res sets, " + libSymbols.size()
                + " library R packages, apk " + apk + " (" + (System.currentTimeMillis() - t0) + " ms)");
    }

    /** aapt2 --stable-ids lines from the committed R.java files under dir, so each resource keeps its number */
    static Path stableIds(Path dir, Path work) throws IOException {
        // Only "public static int" fields match, so int[] arrays and final fields are not carried
        // over; the class pattern tracks which nested class the following fields belong to.
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{"), field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        // Every id is recorded under the app package, whichever R.java it came from.
        String appPkg = manifestPackage(Files.readString(p("manifest")));
        // Sorted by resource name; when two files give the same name, the file read later wins.
        Map<String, String> lines = new TreeMap<>();
        List<Path> rs;
        try (Stream<Path> s = Files.walk(dir)) { rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rs) {
            // Reset per file, so fields before a file's first class line are skipped.
            String type = null;
            for (String line : Files.readAllLines(r)) {
                Matcher c = cls.matcher(line), f = field.matcher(line);
                // Styleable ints are left out; each value is written as eight hex digits, e.g.
                // 2130837504 becomes 0x7f020000 and -1 becomes 0xffffffff.
                if (c.find()) type = c.group(1);
                else if (f.find() && type != null && !type.equals("styleable"))
                    // R turns the dots of a style's name into underscores; the app's styles are named with dots
                    lines.put(appPkg + ":" + type + "/" + (type.equals("style") ? f.group(1).replace('_', '.') : f.group(1)),
                            String.format("0x%08x", Integer.parseInt(f.group(2))));
            }
        }
        Path out = work.resolve("stable-ids.txt");
        // One "package:type/name = 0xNNNNNNNN" line per resource, ending with a newline even when
        // no line was found.
        Files.writeString(out, lines.entrySet().stream().map(e -> e.getKey() + " = " + e.getValue()).collect(Collectors.joining("\n")) + "\n");
        return out;
    }

    /**
     * Lines with fewer than three fields give null and callers skip them; "int[] styleable Foo
     * {...}" yields "styleable Foo", the same type as its index fields.
     */
    static String key(String rTxtLine) {   // "int attr foo 0x7f.." -> "attr foo"
        String[] f = rTxtLine.trim().split("\\s+");
        return f.length >= 3 ? f[1] + " " + f[2] : null;
    }

    static String manifestPackage(String xml) {
        // Takes the first double-quoted package attribute anywhere in the text; a single-quoted
        // value or none at all gives null.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** a file written by dependency:build-classpath (paths joined by the path separator), or a directory */
    static List<Path> list(Path src, String ext) throws IOException {
        if (Files.isDirectory(src)) {
            try (Stream<Path> s = Files.list(src)) { return s.filter(x -> x.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
        }
        // A missing source gives an empty list, so a build without AARs links the app on its own.
        if (!Files.exists(src)) return List.of();
        // Sorted by file name, not full path: "/r/b.aar:/r/x.jar:/s/a.aar" on Unix gives /s/a.aar
        // then /r/b.aar, and this order decides which AAR's same-named class is copied last.
        return Arrays.stream(Files.readString(src).trim().split(Pattern.quote(File.pathSeparator)))
                .filter(x -> x.endsWith(ext)).map(Paths::get).sorted(Comparator.comparing(x -> x.getFileName().toString()))
                .collect(Collectors.toList());
    }

    /**
     * Unpacks one AAR's jars into classesOut and, when work is given, extracts res, assets,
     * manifest and R.txt into work/aar/<name>, compiles the res and adds to flats and libSymbols.
     */
    static void explode(Path aar, Path classesOut, Path work, String aapt2, Map<String, Set<String>> libSymbols,
                        List<Path> flats, Map<String, String> seenKm) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // Stamps sit beside classesOut, e.g. target/android/stamps for target/classes.
        Path stampDir = classesOut.getParent().resolve("android/stamps");
        Files.createDirectories(stampDir);
        // Prefixing the folder name keeps "classes-x" and "test-classes-x" apart, so an AAR in
        // both scopes is unpacked into each.
        Path stamp = stampDir.resolve(classesOut.getFileName() + "-" + name);
        // Fresh when there is no stamp or the AAR is newer than it; an unchanged AAR is not
        // unpacked again.
        boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0;
        // null for test AARs, which turns off all resource handling below.
        Path libDir = work == null ? null : work.resolve("aar").resolve(name);
        try (ZipFile zf = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                String n = e.getName();
                if (fresh && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Directories, module-info, multi-release copies, the jar manifest and
                            // signature files are not copied; every other entry of every jar lands
                            // in the one classesOut folder.
                            if (c.isDirectory() || cn.endsWith("module-info.class") || cn.startsWith("META-INF/versions/")
                                    || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            if (cn.endsWith(".kotlin_module")) {
                                // A .kotlin_module path met in two different AARs is reported and
                                // the later copy replaces the file; only freshly unpacked AARs are
                                // checked.
                                String prev = seenKm.put(cn, name);
                                if (prev != null && !prev.equals(name)) System.err.println("[android-prep] WARN " + cn + " in " + prev + " and " + name);
                            }
                            Path out = classesOut.resolve(cn).normalize();
                            // An entry whose normalized path leaves classesOut, such as
                            // "../x.class", is not written.
                            if (!out.startsWith(classesOut)) continue;
                            Files.createDirectories(out.getParent());
                            // A later jar overwrites a class of the same name, so the sorted AAR
                            // order decides which copy remains.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (libDir != null && fresh && !e.isDirectory() && (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
                    Path out = libDir.resolve(n).normalize();
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zf.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        // Runs even when the AAR is not fresh: assets, archive and symbols come from the folder
        // unpacked in an earlier run, so every run gets the full lists.
        if (libDir != null) {
            if (Files.isDirectory(libDir.resolve("assets"))) libAssets.add(libDir.resolve("assets"));   // into the apk (-A)
            Path res = libDir.resolve("res"), flat = work.resolve("aar").resolve(name + ".flat.zip");
            // A res tree holding only folders is neither compiled nor linked.
            boolean hasRes = Files.isDirectory(res) && hasFiles(res);
            if (hasRes) {
                // Rebuilt when the AAR changed or the archive is gone; macros are inlined into the
                // extracted files first, so aapt2 compiles the inlined values.
                if (fresh || !Files.exists(flat)) {
                    inlineMacros(res);
                    run(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString());
                }
                flats.add(flat);
            }
            Path rtxt = libDir.resolve("R.txt"), man = libDir.resolve("AndroidManifest.xml");
            if (Files.exists(rtxt) && Files.exists(man)) {
                // AARs sharing a package merge their symbols into one set and so into one R class.
                Set<String> syms = libSymbols.computeIfAbsent(manifestPackage(Files.readString(man)), k -> new TreeSet<>());
                for (String line : Files.readAllLines(rtxt)) { String k = key(line); if (k != null) syms.add(k); }
            }
        }
        // Written only after everything above succeeded, so a failed AAR counts as fresh next run;
        // only the stamp's time is compared, its text is the AAR path.
        if (fresh) Files.writeString(stamp, aar.toString());
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    // aapt2 2.19 (Android 10) does not know <macro> (aapt2 for API 31+); Material >= 1.9 uses them. Inline them.
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void inlineMacros(Path res) throws IOException {
        List<Path> xmls;
        // Every XML file under res; only values folders define macros, but references are replaced
        // in all of them.
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls)
            if (f.getParent().getFileName().toString().startsWith("values")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        if (macros.isEmpty()) return;
        // Ten rounds resolve macros naming other macros: with a = @macro/b and b = text, a becomes
        // text after one round; chains deeper than ten keep their remaining @macro references.
        for (int i = 0; i < 10; i++) macros.replaceAll((k, v) -> replaceRefs(v, macros));
        for (Path f : xmls) {
            String s = Files.readString(f), t = s;
            // Definitions are removed from values files only, after their bodies were captured
            // above.
            if (f.getParent().getFileName().toString().startsWith("values")) t = MACRO.matcher(t).replaceAll("");
            t = replaceRefs(t, macros);
            // Only changed files are rewritten, so untouched ones keep their timestamps.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static String replaceRefs(String s, Map<String, String> macros) {
        Matcher m = MACRO_REF.matcher(s);
        // An unknown name keeps its "@macro/name" text, and quoteReplacement keeps '$' and '\' in
        // a macro body literal.
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static void run(String... cmd) throws Exception {
        // stderr is merged into stdout so reading one stream to its end drains both and the child
        // cannot stall on a full pipe.
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = pr.waitFor();
        // aapt2 2.19 prints a harmless warning for the API 31+ staged-alias chunk of newer resources.arsc
        String shown = out.lines().filter(l -> !l.contains("Unknown chunk type '200'")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.err.println(shown);
        // A non-zero exit stops the whole build with the full command line in the message.
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        // Reverse order puts every child before its parent, so each directory is empty when it is
        // deleted.
        try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
    }
}
