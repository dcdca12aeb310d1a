// Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK alone:
//  1. copies the source roots into one tree, leaving out the files named in excluded-sources.txt;
//  2. unpacks the AAR dependencies: their classes.jar and libs/*.jar into target/classes, their res for aapt;
//  3. builds a small "android" resource package with the public framework ids that API 29's framework-res lacks;
//  4. links the app's and the AARs' resources with Debian's aapt into resources.ap_ and R classes, and compiles those.
// Usage: java tools/AndroidPrep.java <basedir> <target> <aapt> <framework-res.apk> <android-all.jar>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * All steps share the static paths set in main and the static globalMacros map. The steps must run
 * in the order main calls them: later steps read the directories, manifests and macro files that
 * earlier steps leave under target.
 */
public class AndroidPrep {
    /**
     * Both roots are merged into one build-src tree by their path below the root, so a package may
     * be split between them.
     */
    static final List<String> SOURCE_ROOTS = List.of("src/main/java", "stubs/java");
    /**
     * These are AAR file names without the .aar suffix; unpackAars puts their res directories
     * first, ahead of the sorted rest, so unifyAttrFormats keeps these AARs' attr formats.
     */
    static final List<String> FIRST_RES = List.of("com.google.android.material.material", "androidx.constraintlayout.constraintlayout", "androidx.appcompat.appcompat");
    /**
     * Appended after the AAR manifest packages in --extra-packages, so aapt also writes R classes
     * under these package names.
     */
    static final List<String> OWN_EXTRA_PACKAGES = List.of("com.beautycoder.pflockscreen", "com.jallevan.elcard.tokenize");

    /**
     * Set once in main from the arguments and read by every step.
     */
    static Path base, target;
    static String aapt, frameworkRes, androidAll;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        aapt = args[2];
        frameworkRes = args[3];
        androidAll = args[4];
        copySources();
        // The empty stamp is written only as main's last step, so its modification time marks the
        // end of the last successful run.
        Path libStamp = target.resolve("android/lib-classes.stamp");
        // Runs before the unpack, so classes that unzip writes during this run are never compared
        // against the old stamp.
        removeCompiledClasses(target.resolve("classes"), libStamp);
        // test-classes is always rebuilt from scratch.
        deleteTree(target.resolve("test-classes"));
        Path aars = target.resolve("aars");
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        unpackAars(target.resolve("aar-files"), aars, target.resolve("classes"), resDirs, packages);
        // Runs after every patchRes pass and after resDirs is ordered, so the first declaration of
        // an attr in FIRST_RES order keeps its format.
        unifyAttrFormats(resDirs);
        Path stub = frameworkStub();
        link(resDirs, packages, stub);
        Files.createDirectories(libStamp.getParent());
        // Anything javac or kotlinc writes into target/classes after this point is newer than the
        // stamp, and the next run removes it.
        Files.write(libStamp, new byte[0]);
    }

    // classes newer than the last unpack/R step came from kotlinc or javac: drop them, so that a file put back on
    // the excluded list leaves no stale class behind
    static void removeCompiledClasses(Path classes, Path stamp) throws IOException {
        // On a first run there is no stamp, so nothing is removed.
        if (!Files.exists(stamp) || !Files.isDirectory(classes)) return;
        FileTime t = Files.getLastModifiedTime(stamp);
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Unpacked and R classes are written before the stamp and so are older; only later
                // compiler output is strictly newer.
                if (Files.getLastModifiedTime(p).compareTo(t) > 0) Files.delete(p);
            }
        }
    }

    // 1. sources ---------------------------------------------------------------------------
    static void copySources() throws IOException {
        // Entries are paths relative to basedir with forward slashes, for example
        // src/main/java/a/B.java; blank lines and lines starting with # are ignored.
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String l : Files.readAllLines(list)) {
                l = l.trim();
                if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
            }
        }
        Path out = target.resolve("build-src");
        Set<Path> wanted = new HashSet<>();
        for (String root : SOURCE_ROOTS) {
            Path r = base.resolve(root);
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                // The cast turns the stream into an Iterable so a plain for-each can walk it while
                // the stream stays open in try-with-resources.
                for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    // Backslashes are normalised so the excluded-list entries match on Windows
                    // too.
                    String rel = base.relativize(p).toString().replace('\\', '/');
                    String name = p.getFileName().toString();
                    if (excluded.contains(rel) || !(name.endsWith(".java") || name.endsWith(".kt"))) continue;
                    Path dst = out.resolve(r.relativize(p).toString());
                    wanted.add(dst);
                    // Copies only when the target is missing or its modification time or size
                    // differs; COPY_ATTRIBUTES keeps the source time, so an unchanged file
                    // compares equal on the next run and is not copied again.
                    if (!Files.exists(dst) || Files.getLastModifiedTime(dst).compareTo(Files.getLastModifiedTime(p)) != 0
                            || Files.size(dst) != Files.size(p)) {
                        Files.createDirectories(dst.getParent());
                        Files.copy(p, dst, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                    }
                }
            }
        }
        // Files in build-src that no longer map to a wanted source, such as newly excluded ones,
        // are deleted; empty directories are left in place.
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(p)) Files.delete(p);
                }
            }
        }
    }

    // 2. AARs --------------------------------------------------------------------------------
    static void unpackAars(Path aarFiles, Path aars, Path classes, List<Path> resDirs, List<String> packages) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorted so byName, the unzip order into classes and the resDirs tail are stable
            // between runs.
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Map<String, Path> byName = new LinkedHashMap<>();
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = aars.resolve(name);
            Path stamp = dir.resolve(".stamp");
            // Re-unpacks when the stamp is missing or older than the .aar; otherwise the earlier
            // unpacked tree is reused as is.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(dir);
                unzip(aar, dir);
                Path cj = dir.resolve("classes.jar");
                // Every AAR's classes.jar and libs jars go into the same target/classes; with
                // REPLACE_EXISTING, a later archive overwrites an earlier one's class of the same
                // name.
                if (Files.exists(cj)) unzip(cj, classes);
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes);
                    }
                }
                Path res = dir.resolve("res");
                // First patch pass, done only on a fresh unpack; it also saves this AAR's macros
                // to macros.properties next to res.
                if (Files.isDirectory(res)) patchRes(res);
                // Ensures the directory exists for the stamp even when the archive held no
                // entries.
                Files.createDirectories(dir);
                Files.write(stamp, new byte[0]);
            }
            byName.put(name, dir);
        }
        // Loads the saved macros of every AAR, including those not unpacked this run, so
        // globalMacros is complete before the second pass.
        for (Path dir : byName.values()) {
            Path mp = dir.resolve("macros.properties");
            if (!Files.exists(mp)) continue;
            Properties saved = new Properties();
            try (Reader r = Files.newBufferedReader(mp, StandardCharsets.UTF_8)) { saved.load(r); }
            for (String k : saved.stringPropertyNames()) globalMacros.put(k, saved.getProperty(k));
        }
        // The second pass replaces references to macros declared in another AAR. The id, attr and
        // @id rewrites of the first pass leave nothing to match, so running them again changes
        // nothing.
        for (Path dir : byName.values()) {
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) patchRes(res);
        }
        List<String> order = new ArrayList<>(FIRST_RES);
        // Names in FIRST_RES without a matching AAR get a null lookup and are skipped below.
        for (String n : byName.keySet()) if (!order.contains(n)) order.add(n);
        for (String n : order) {
            Path dir = byName.get(n);
            if (dir == null) continue;
            Path res = dir.resolve("res");
            // A res tree that holds only empty directories is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) resDirs.add(res);
            Path mf = dir.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                // Takes the first package="..." attribute in the manifest text; duplicates across
                // AARs are added once.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
    }

    // aapt1 reads what aapt2 writes, with these rewrites
    static void patchRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String dirName = p.getParent().getFileName().toString();
                String x = Files.readString(p, StandardCharsets.UTF_8), y = x;
                if (dirName.startsWith("values")) {
                    // In values files, id declarations become item elements of type id, and
                    // android: attr references lose their format attribute.
                    y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    y = y.replaceAll("<id name=\"([^\"]+)\">[^<]*</id>", "<item type=\"id\" name=\"$1\"/>");
                    y = y.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
                    y = y.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
                    // A percent dimen, such as 50%, is rewritten as a typed item.
                    y = y.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                    // Macro definitions and their trailing whitespace are collected and then cut
                    // from the file.
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*").matcher(y);
                    Map<String, String> macros = new HashMap<>();
                    while (m.find()) macros.put(m.group(1), m.group(2));
                    if (!macros.isEmpty()) {
                        y = m.replaceAll("");
                        for (var e : macros.entrySet()) globalMacros.put(e.getKey(), e.getValue());
                        Properties saved = new Properties();
                        // resolveSibling places the file in the AAR directory next to res, where
                        // unpackAars reads it back on later runs.
                        Path mp = res.resolveSibling("macros.properties");
                        if (Files.exists(mp)) try (Reader r = Files.newBufferedReader(mp, StandardCharsets.UTF_8)) { saved.load(r); }
                        saved.putAll(macros);
                        try (Writer w = Files.newBufferedWriter(mp, StandardCharsets.UTF_8)) { saved.store(w, null); }
                    }
                } else {
                    // Outside values, each "@id/ reference becomes "@+id/, so aapt creates any id
                    // not declared elsewhere.
                    y = y.replaceAll("\"@id/", "\"@+id/");
                }
                if (!y.equals(x)) Files.writeString(p, y, StandardCharsets.UTF_8);
            }
        }
        // Substitutes every macro known so far. During the first pass this may not yet include
        // macros from AARs later in the order, which is why unpackAars patches again.
        if (!globalMacros.isEmpty()) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = Files.readString(p, StandardCharsets.UTF_8), y = x;
                    // Replaces a reference either as element text ending at < or as a whole quoted
                    // attribute value; for example, with macro m set to @dimen/d, "@macro/m"
                    // becomes "@dimen/d".
                    for (var e : globalMacros.entrySet()) y = y.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("\"@macro/" + e.getKey() + "\"", "\"" + e.getValue() + "\"");
                    if (!y.equals(x)) Files.writeString(p, y, StandardCharsets.UTF_8);
                }
            }
        }
    }
    /**
     * Static and shared across all patchRes calls in one run; filled both from macro elements and
     * from saved macros.properties files.
     */
    static final Map<String, String> globalMacros = new HashMap<>();

    // aapt1 refuses one attr declared by two AARs with other formats (aapt2 merges them): later ones lose their format
    static void unifyAttrFormats(List<Path> resDirs) throws IOException {
        // The name groups exclude ':', so android: attrs are never counted; both attribute orders
        // are matched.
        Pattern attr = Pattern.compile("<attr (?:format=\"([^\"]+)\" name=\"([^\":]+)\"|name=\"([^\":]+)\" format=\"([^\"]+)\")");
        Map<String, String> first = new HashMap<>();
        for (Path res : resDirs) {
            Path values = res.resolve("values");
            if (!Files.isDirectory(values)) continue;
            try (Stream<Path> s = Files.list(values)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
                    String x = Files.readString(p, StandardCharsets.UTF_8);
                    Matcher m = attr.matcher(x);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) {
                        // Groups 1 and 2 belong to the format-first form, groups 3 and 4 to the
                        // name-first form.
                        String name = m.group(2) != null ? m.group(2) : m.group(3);
                        String format = m.group(1) != null ? m.group(1) : m.group(4);
                        // The first format seen for a name wins. A later tag with the same format
                        // is kept; with another format, for example a later <attr name="tint"
                        // format="reference" after an earlier color, the matched part becomes
                        // <attr name="tint" and the rest of the tag stays.
                        String known = first.putIfAbsent(name, format);
                        // quoteReplacement keeps $ or \ in the tag text from being read as group
                        // references.
                        m.appendReplacement(sb, Matcher.quoteReplacement(known == null || known.equals(format) ? m.group() : "<attr name=\"" + name + "\""));
                    }
                    m.appendTail(sb);
                    if (!sb.toString().equals(x)) Files.writeString(p, sb.toString(), StandardCharsets.UTF_8);
                }
            }
        }
    }

    // 3. framework stub ------------------------------------------------------------------------
    static Path frameworkStub() throws Exception {
        Path dir = target.resolve("framework-stub");
        Path apk = dir.resolve("framework-stub.apk");
        // The cached stub is reused while it is newer than the android-all jar.
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(Paths.get(androidAll))) > 0) return apk;
        Set<String> known = new HashSet<>();
        Process pr = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        // Collects type/name pairs that framework-res already defines, such as attr/theme from an
        // android:attr/theme: spec line.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                Matcher m = spec.matcher(l);
                if (m.find()) known.add(m.group(1) + "/" + m.group(2));
            }
        }
        // Output is read to the end before waiting, so a full pipe cannot stall the process.
        pr.waitFor();
        Map<String, Integer> typeIds = Map.of("attr", 0x01, "dimen", 0x05, "color", 0x06);
        StringBuilder pub = new StringBuilder("<resources>\n"), vals = new StringBuilder("<resources>\n");
        // The null parent limits class lookup to the android-all jar; forName with false loads
        // android.R inner classes without running their static initialisers.
        try (var cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidAll).toUri().toURL()}, null)) {
            for (var t : typeIds.entrySet()) {
                Class<?> c = Class.forName("android.R$" + t.getKey(), false, cl);
                for (var f : c.getFields()) {
                    if (f.getType() != int.class) continue;
                    // Static int fields, so the null receiver is used.
                    int id = f.getInt(null);
                    // Bits 16 to 23 of an id hold its type byte; for example 0x0101062f gives
                    // 0x01, which matches attr. Fields of another type byte, or already in
                    // framework-res, are skipped.
                    if (((id >> 16) & 0xff) != t.getValue() || known.contains(t.getKey() + "/" + f.getName())) continue;
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), f.getName(), id));
                    // Each added id gets a placeholder definition so aapt accepts the public
                    // declaration: an attr with no format, a 0dp dimen or a grey color.
                    switch (t.getKey()) {
                        case "attr": vals.append("  <attr name=\"").append(f.getName()).append("\"/>\n"); break;
                        case "dimen": vals.append("  <dimen name=\"").append(f.getName()).append("\">0dp</dimen>\n"); break;
                        default: vals.append("  <color name=\"").append(f.getName()).append("\">#ff808080</color>\n");
                    }
                }
            }
        }
        // The whole stub directory is rebuilt, so no stale public.xml entry survives.
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), vals + "</resources>\n");
        // Declares the package as android, so the stub's ids are used for android: references when
        // it is included with -I.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString());
        return apk;
    }

    // 4. aapt and R -------------------------------------------------------------------------
    static void link(List<Path> resDirs, List<String> packages, Path stub) throws Exception {
        Path rDir = target.resolve("generated-sources/r");
        // Cleared first so R sources of packages no longer linked do not remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(target.resolve("android"));
        // framework-res and the stub are both included with -I, so android: references resolve
        // against either.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-J", rDir.toString(),
                "-F", target.resolve("android/resources.ap_").toString(), "-I", frameworkRes, "-I", stub.toString()));
        Path own = base.resolve("src/main/res");
        // The app's own res comes before the AAR directories, in resDirs order.
        if (Files.isDirectory(own)) { cmd.add("-S"); cmd.add(own.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        List<String> extra = new ArrayList<>(packages);
        for (String p : OWN_EXTRA_PACKAGES) if (!extra.contains(p)) extra.add(p);
        cmd.add("--extra-packages");
        // aapt expects the extra package names joined with colons.
        cmd.add(String.join(":", extra));
        run(cmd.toArray(new String[0]));
        compileR(rDir);
    }

    static void compileR(Path rDir) throws Exception {
        List<File> files;
        try (Stream<Path> s = Files.walk(rDir)) {
            // Sorted so the hash covers the files in a fixed order.
            files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).sorted().collect(Collectors.toList());
        }
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (File f : files) md.update(Files.readAllBytes(f.toPath()));
        String hash = HexFormat.of().formatHex(md.digest());
        Path stamp = target.resolve("android/r.sha256");
        // Skips javac when the generated R sources hash the same as at the last successful
        // compile.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash)) return;
        JavaCompiler jc = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = jc.getStandardFileManager(null, null, null)) {
            // Output goes into target/classes before the lib stamp is written, so
            // removeCompiledClasses keeps these classes on the next run.
            List<String> opts = List.of("-d", target.resolve("classes").toString(), "-nowarn", "-encoding", "UTF-8", "--release", "17");
            if (!jc.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromFiles(files)).call())
                throw new IllegalStateException("R classes did not compile");
        }
        // Written only after a successful compile, so a failed run compiles again next time.
        Files.writeString(stamp, hash);
    }

    // helpers ------------------------------------------------------------------------------
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Merged stdout and stderr are read fully before waitFor, so the child cannot block on a
        // full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // Known noisy aapt lines are dropped; anything left is printed even when the command
        // succeeds.
        String shown = out.lines().filter(l -> !l.contains("entry count inconsistent") && !l.contains("Package not found for resource")
                && !l.startsWith("ResourceType W") && !l.contains("has no default translation") && !l.startsWith("nothing matches overlay"))
                .collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // Every caller passes at least the tool and its subcommand, which form the message.
        if (rc != 0) throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed: " + rc);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalised path would land outside dest are skipped.
                Path out = dest.resolve(e.getName()).normalize();
                // && binds tighter than ||, so only .SF files under META-INF/ are dropped along
                // with out-of-tree entries.
                if (!out.startsWith(dest) || e.getName().startsWith("META-INF/") && e.getName().endsWith(".SF")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the zip stream.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so every directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
