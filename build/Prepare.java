// Build step run by Maven (generate-sources) as a single-file Java program: it makes the Android
// parts that a Gradle build would make, so that javac and Robolectric can use them.
//  1. unpacks every AAR that Maven resolved (target/aars-*.txt), puts the classes of the main ones
//     into target/classes and those of the test ones into target/test-aar-classes;
//  2. rewrites the few aapt2-only spellings in the libraries' resources for Debian's aapt (aapt1);
//  3. links src/main/res with the libraries' res into R classes and target/resources.ap_, giving
//     androidx.cardview's resources the fixed ids of src/main/java/androidx/cardview/R.java;
//  4. merges the libraries' assets and writes Robolectric's test_config.properties.
// It does nothing when its inputs are unchanged.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * aapt links against this framework APK through -I, so android: attributes and styles used by
     * the app and library resources resolve; if it is absent, aapt exits non-zero and main throws.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * main sets these once at its start: base to the absolute project root from args[0], and
     * target to its target folder; every other method resolves its paths against them, so none of
     * them works before main has set them.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<Path> mainAars = readList("aars-main.txt");
        List<Path> testAars = readList("aars-test.txt");
        // An AAR listed as both main and test is kept only as main, so its classes go into
        // target/classes alone and are not unzipped a second time into test-aar-classes.
        testAars.removeAll(mainAars);

        Path stampFile = target.resolve("prepare.stamp");
        String stamp = stamp(mainAars, testAars);
        // The run is skipped only when the stamp matches and resources.ap_ still exists, so
        // deleting that APK forces a full run even when nothing else changed.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("Prepare: up to date");
            return;
        }
        // The stamp is removed before any work, so a run that throws part way leaves no stamp and
        // the next run does everything again rather than reporting up to date.
        Files.deleteIfExists(stampFile);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-aar-classes"));
        Path assets = target.resolve("merged-assets");
        // merged-assets is emptied on each run so that assets dropped from a library or
        // src/main/assets do not linger; classes and test-aar-classes are only added to, never
        // cleared.
        deleteTree(assets);
        Files.createDirectories(assets);
        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        for (Path aar : mainAars) {
            // An AAR that refers to the support library is jetified first, and the AndroidX copy
            // is unpacked in its place, so its classes, res and assets all come from that copy.
            Path dir = unpack(usesSupportLibrary(aar) ? jetify(aar) : aar);
            copyClasses(dir, classes);
            Path res = dir.resolve("res");
            // A res folder with no regular file at any depth gets no -S argument and adds no
            // package to --extra-packages.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixLibraryRes(res);
                resDirs.add(res);
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // androidx.cardview is left out because its R class is
                // src/main/java/androidx/cardview/R.java; asking aapt for that package as well
                // would generate a second androidx.cardview.R.
                if (pkg != null && !pkg.equals("androidx.cardview")) packages.add(pkg);
            }
            // Assets are copied in list order and overwrite earlier copies, so for a path found in
            // two AARs the later one wins; src/main/assets is copied after the loop and overrides
            // every library.
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
        }
        // Test AARs contribute classes only: they are not checked for the support library, and
        // their res and assets are not linked.
        for (Path aar : testAars) copyClasses(unpack(aar), testClasses);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        Path genRes = target.resolve("gen-res/values");
        Files.createDirectories(genRes);
        // public.xml is regenerated on every run from cardview's R.java, so the pinned ids follow
        // any edit to that file; gen-res is then passed to aapt as one more res folder.
        Files.writeString(genRes.resolve("public.xml"), cardViewPublicXml());

        // aapt writes the R sources into r-new, and generated-sources/r is replaced only after
        // aapt succeeds and the APK has been swapped, so a failed link leaves the previous sources
        // in place.
        Path rDir = target.resolve("generated-sources/r"), rNew = target.resolve("r-new");
        deleteTree(rNew);
        Files.createDirectories(rNew);
        Path apk = target.resolve("resources.ap_");
        // -m puts each R.java under its package folder, -f overwrites the output, and
        // --auto-add-overlay lets later -S folders add resources that the first one does not
        // declare; on a clash aapt takes the leftmost -S, so src/main/res overrides gen-res and
        // every library.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", base.resolve("src/main/res").toString(), "-S", target.resolve("gen-res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.addAll(List.of("-A", assets.toString(), "-J", rNew.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed link throws before any output is moved or the stamp is written, so the next run
        // retries.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // This flips types 0x01 and 0x04 inside the APK; the R sources below get the same flip, so
        // the ids that javac compiles in match the table that Robolectric loads.
        swapApk(apk);
        deleteTree(rDir);
        Files.createDirectories(rDir.getParent());
        Files.move(rNew, rDir);
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
                String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "");
                Files.writeString(f, swapIds(src));
            }
        }

        // Robolectric reads com/android/tools/test_config.properties from the class path; the file
        // is written under test-aar-classes with absolute paths to the manifest, the linked APK
        // and the merged assets.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=com.lantaza.herbs\n");
        // The stamp is written last, so it exists only after every step above has finished.
        Files.writeString(stampFile, stamp);
        System.out.println("Prepare: linked " + resDirs.size() + " library res folders");
    }

    /**
     * This reads a file that lists AAR paths joined by File.pathSeparator; a missing or blank file
     * gives an empty list, so a build with no AARs still runs.
     */
    static List<Path> readList(String name) throws IOException {
        Path f = target.resolve(name);
        if (!Files.exists(f)) return new ArrayList<>();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return new ArrayList<>();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    /**
     * Builds the text that is compared with prepare.stamp: both AAR lists as printed, then the
     * path, size and modified time of the app manifest, cardview's R.java, this program and every
     * file under src/main/res and src/main/assets. AARs enter by path only, and a missing input is
     * left out rather than causing a failure.
     */
    static String stamp(List<Path> mainAars, List<Path> testAars) throws IOException {
        StringBuilder sb = new StringBuilder(mainAars + "\n" + testAars + "\n");
        List<Path> inputs = new ArrayList<>();
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("src/main/java/androidx/cardview/R.java"));
        inputs.add(base.resolve("build/Prepare.java"));
        for (String d : List.of("src/main/res", "src/main/assets")) {
            Path dir = base.resolve(d);
            if (Files.isDirectory(dir)) try (Stream<Path> s = Files.walk(dir)) {
                // The files are sorted so that the same set of files always gives the same text,
                // whatever order walk returns them in.
                s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
            }
        }
        for (Path f : inputs) {
            if (Files.exists(f)) sb.append(f).append(' ').append(Files.size(f)).append(' ')
                    .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Unzips an AAR into target/aars/<name>, where the name is the path element four above the
     * file plus the file name without .aar; for …/org/foo/bar/2.0/bar-2.0.aar that element is foo,
     * which gives foo-bar-2.0.
     */
    static Path unpack(Path aar) throws IOException {
        int n = aar.getNameCount();
        String name = (aar.getName(n - 4) + "-" + aar.getFileName()).replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // The .done marker is written only after unzip returns, so an interrupted unpack is
        // redone; a folder that has the marker is reused, and fixLibraryRes runs on it again,
        // which leaves already fixed files unchanged.
        if (Files.exists(dir.resolve(".done"))) return dir;
        deleteTree(dir);
        unzip(aar, dir);
        Files.writeString(dir.resolve(".done"), "");
        return dir;
    }

    /** An AAR built against the pre-AndroidX support library (its classes name android/support/v…). */
    static boolean usesSupportLibrary(Path aar) throws IOException {
        // Class files name types in descriptors that start with L, so any reference to an
        // android.support.v… class contains these bytes.
        byte[] needle = "Landroid/support/v".getBytes(StandardCharsets.US_ASCII);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            ZipEntry classesJar = zip.getEntry("classes.jar");
            if (classesJar == null) return false;
            // classes.jar is itself a zip and is read through a second stream without being
            // extracted. The bytes of each entry are scanned, and the first hit returns true; an
            // AAR without classes.jar counts as not using the support library.
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(classesJar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    byte[] b = in.readAllBytes();
                    outer:
                    for (int i = 0; i + needle.length <= b.length; i++) {
                        for (int k = 0; k < needle.length; k++) if (b[i + k] != needle[k]) continue outer;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Turns such an AAR to AndroidX with the jetifier that Maven copied into target/jetifier. */
    static Path jetify(Path aar) throws Exception {
        // The output is cached by file name in target/jetified, and an existing file there is
        // reused as it is.
        Path out = target.resolve("jetified").resolve(aar.getFileName());
        if (Files.exists(out)) return out;
        Files.createDirectories(out.getParent());
        String pkg = "com.android.tools.build.jetifier.";
        // The jetifier classes are reached by reflection, so this program compiles without them
        // and needs them only at run time; INSTANCE and Companion are the static fields through
        // which Java reaches Kotlin objects and companions.
        Object parser = Class.forName(pkg + "core.config.ConfigParser").getField("INSTANCE").get(null);
        Object config = parser.getClass().getMethod("loadDefaultConfig").invoke(parser);
        Class<?> processorClass = Class.forName(pkg + "processor.Processor");
        Object companion = processorClass.getField("Companion").get(null);
        Object processor = companion.getClass().getMethod("createProcessor3", config.getClass(), boolean.class,
                boolean.class, boolean.class, boolean.class, boolean.class, String.class)
                .invoke(companion, config, false, false, true, false, false, null);
        Object mapping = Class.forName(pkg + "processor.FileMapping").getConstructor(File.class, File.class)
                .newInstance(aar.toFile(), out.toFile());
        processorClass.getMethod("transform2", Set.class, boolean.class, boolean.class)
                .invoke(processor, Set.of(mapping), true, false);
        return out;
    }

    /**
     * Unzips classes.jar and every jar in libs/ into one folder. A class found in several jars
     * keeps the copy unzipped last, and the libs jars come in whatever order Files.list returns.
     */
    static void copyClasses(Path aarDir, Path into) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        if (Files.isDirectory(aarDir.resolve("libs"))) try (Stream<Path> s = Files.list(aarDir.resolve("libs"))) {
            s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) unzip(jar, into);
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // META-INF entries are skipped, so each jar's manifest and other metadata stay out
                // of the shared class folder.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves into, such as ../x, is skipped rather than
                // written outside it.
                if (!out.startsWith(into)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    /** aapt2-only spellings that aapt1 rejects, rewritten in the unpacked copies. */
    static void fixLibraryRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // The parent folder name picks the rule, so qualified folders such as values-v21
                // or layout-land get the same rewrite.
                String folder = f.getParent().getFileName().toString();
                String src = Files.readString(f), out = src;
                if (folder.startsWith("values")) {
                    // A bare <id name="x"/> becomes <item type="id" name="x"/>.
                    out = out.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Each <attr> tag that names an android: attribute loses its format attribute;
                    // quoteReplacement keeps any dollar sign or backslash in the tag literal.
                    Matcher m = Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(out);
                    StringBuffer sb = new StringBuffer();
                    while (m.find()) {
                        m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    }
                    out = m.appendTail(sb).toString();
                } else if (folder.startsWith("layout")) {
                    // In layouts, @id/x references become @+id/x, which declares the id where it
                    // is used instead of needing a values entry.
                    out = out.replace("=\"@id/", "=\"@+id/");
                }
                // Only changed files are written, so untouched files keep their modified times.
                if (!out.equals(src)) Files.writeString(f, out);
            }
        }
    }

    /**
     * Takes the first package="…" found by regex rather than by parsing the XML; returns null when
     * the manifest is missing or has no such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * public.xml that pins androidx.cardview's resources at the ids of its R.java. aapt wants the
     * attrs as type 0x01, so they are pinned at 0x7f01xxxx and moved to 0x7f04xxxx after linking.
     */
    static String cardViewPublicXml() throws IOException {
        // R.java must declare its ids as decimal literals in the form int x = n;, and any other
        // spelling is not matched and gets no public entry.
        String r = Files.readString(base.resolve("src/main/java/androidx/cardview/R.java"));
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Each class body is taken up to its first }, so a class must hold no braces; styleable
        // does not match, because the name must be followed by a space and {.
        Matcher cls = Pattern.compile("class (attr|color|dimen|style) \\{(.*?)\\}", Pattern.DOTALL).matcher(r);
        while (cls.find()) {
            String type = cls.group(1);
            Matcher m = Pattern.compile("int (\\w+) = (\\d+);").matcher(cls.group(2));
            while (m.find()) {
                int id = Integer.parseInt(m.group(2));
                // For example, 2130968577 is 0x7f040001; clearing the type byte and setting 0x01
                // gives 0x7f010001, which swapApk later moves back.
                if (type.equals("attr")) id = (id & 0xff00ffff) | 0x00010000;
                // Style fields use _ where style names use ., so CardView_Dark is pinned as
                // CardView.Dark.
                String name = type.equals("style") ? m.group(1).replace('_', '.') : m.group(1);
                sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
            }
        }
        return sb.append("</resources>\n").toString();
    }

    // ---- moving type 0x01 to 0x04 and back, in the linked table, the compiled XML and R ----

    static int swapId(int v) {
        // Keeps the entry index and flips only the type byte of package 0x7f ids, so 0x7f010005
        // becomes 0x7f040005 and back again; any other id is returned unchanged, and applying the
        // method twice restores the input.
        int t = v & 0xffff0000;
        if (t == 0x7f010000) return (v & 0xffff) | 0x7f040000;
        if (t == 0x7f040000) return (v & 0xffff) | 0x7f010000;
        return v;
    }

    static String swapIds(String src) {
        // Only lowercase hex is matched, as aapt writes it in R sources, so 0x7f010003 becomes
        // 0x7f040003 and ids of other types are left alone.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-f]{4})").matcher(src);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * These are little-endian reads and writes, the byte order of Android's compiled resource
     * formats.
     */
    static int u16(byte[] b, int i) { return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8; }
    static int i32(byte[] b, int i) { return u16(b, i) | u16(b, i + 2) << 16; }
    static void put32(byte[] b, int i, int v) {
        for (int k = 0; k < 4; k++) b[i + k] = (byte) (v >>> (8 * k));
    }
    static void swapAt(byte[] b, int i) { put32(b, i, swapId(i32(b, i))); }

    /** Every Res_value (size 8, res0 0, type) in [from, to): its reference and the attr name before it. */
    static void swapValues(byte[] b, int from, int to) {
        // Checks every 4-byte step for an 8-byte Res_value header with a zero res0 and a data type
        // from 1 to 0x1f. For references (1), attribute references (2) and dynamic references (7),
        // the data word at i+4 is an id and is swapped.
        for (int i = from + 4; i + 8 <= to; i += 4) {
            int type = b[i + 3] & 0xff;
            if (b[i] == 8 && b[i + 1] == 0 && b[i + 2] == 0 && type >= 1 && type <= 0x1f) {
                if (type == 1 || type == 2 || type == 7) swapAt(b, i + 4);
                // The word before the header is passed to swapAt as well; in a ResTable_map that
                // word is the attribute name id, and any word that is not a 0x7f01 or 0x7f04 id is
                // written back unchanged.
                swapAt(b, i - 4);
            }
        }
    }

    static void swapArsc(byte[] b) {
        // Walks the top-level chunks from the end of the table header (whose size is at offset 2),
        // stepping by each chunk's size at offset 4, and handles only package chunks (0x0200) with
        // id 0x7f.
        for (int pos = u16(b, 2); pos < b.length; pos += i32(b, pos + 4)) {
            if (u16(b, pos) != 0x0200 || i32(b, pos + 8) != 0x7f) continue;
            int size = i32(b, pos + 4);
            // The offset of the type string pool sits after the 8-byte header, the 4-byte id and
            // the 256-byte name; offsets is the pool's array of string offsets, just past the pool
            // header.
            int types = pos + i32(b, pos + 12 + 256);
            int offsets = types + u16(b, types + 2);
            int first = i32(b, offsets);
            // Type ids are 1-based, so string indexes 0 and 3 name types 1 and 4, and swapping
            // their offsets swaps the two names.
            put32(b, offsets, i32(b, offsets + 12));
            put32(b, offsets + 12, first);
            for (int q = pos + u16(b, pos + 2); q < pos + size; q += i32(b, q + 4)) {
                int t = u16(b, q);
                if (t == 0x0201 || t == 0x0202) {
                    // Type chunks (0x0201) and type spec chunks (0x0202) carry their type id at
                    // offset 8, where 1 and 4 are exchanged.
                    if (b[q + 8] == 1) b[q + 8] = 4;
                    else if (b[q + 8] == 4) b[q + 8] = 1;
                }
            }
            swapValues(b, pos, pos + size);
        }
    }

    static void swapXml(byte[] b) {
        // 0x0180 is the resource map chunk: after its 8-byte header it lists the ids of the file's
        // attribute names, and each one is flipped.
        for (int pos = u16(b, 2); pos + 8 <= b.length; pos += i32(b, pos + 4)) {
            if (u16(b, pos) == 0x0180) {
                for (int i = pos + 8; i < pos + i32(b, pos + 4); i += 4) swapAt(b, i);
            }
            // A chunk size of zero or less stops the walk, which would otherwise not advance.
            if (i32(b, pos + 4) <= 0) break;
        }
        // Typed attribute values anywhere in the file get the same flip.
        swapValues(b, 0, b.length);
    }

    static void swapApk(Path apk) throws IOException {
        // Every entry is rewritten into resources.tmp, which then replaces the APK, so the APK
        // itself is not left half written.
        Path tmp = apk.resolveSibling("resources.tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] b = zip.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) swapArsc(b);
                else if (e.getName().endsWith(".xml") && b.length > 8 && u16(b, 0) == 0x0003) swapXml(b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // ZipOutputStream needs the size, compressed size and CRC before a STORED entry is
                // written; deflated entries get these values computed on write.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(b);
                    n.setSize(b.length);
                    n.setCompressedSize(b.length);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(b);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- files ----

    static void copyTree(Path from, Path to) throws IOException {
        // Copies regular files with their relative paths, overwriting and creating parent folders
        // as needed; empty folders are not copied.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        // A missing folder is a no-op.
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its children, so every folder is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
