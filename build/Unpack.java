// Build tool (JDK only): unpacks the AARs for a Maven build, as the Android Gradle plugin would.
// Merges each AAR's classes.jar and libs/*.jar into one classes folder, and rewrites the AARs' res/
// folders into forms Debian's aapt 1 reads (BUILD.md lists the rewrites). Writes res-dirs.txt (the res
// folders, material and appcompat first), asset-dirs.txt and packages.txt (library packages that need an R class).
// Usage: java Unpack.java <aar folder> <out folder> <classes folder> <framework-res.apk>

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Unpack {
    /**
     * Attribute names the framework APK defines, filled by readFrameworkAttrs before any res
     * folder is patched. patchRes and patchStyleable check android: references against it.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * android: attributes that library styleables use but the framework lacks. They are gathered
     * over all AARs and declared once, as android_<name>, in library_ids.xml, and the TreeSet
     * keeps that file sorted.
     */
    static Set<String> missingAttrs = new TreeSet<>();
    /**
     * Every @+id name found in any library XML; each gets an id item in library_ids.xml, whichever
     * res folder uses it.
     */
    static Set<String> ids = new TreeSet<>();

    /**
     * Framework attributes are read first because patching needs them, and the shared sets are
     * written out only after every AAR has been patched.
     */
    public static void main(String[] args) throws Exception {
        Path aarDir = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        readFrameworkAttrs(args[3]);
        // The out folder is wiped so stale unpacked AARs do not linger. The classes folder is not,
        // so merged files add to or overwrite what is already there.
        deleteTree(out);
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>(), packages = new ArrayList<>(), assetDirs = new ArrayList<>();
        List<Path> aars;
        // Sorted by file name, so the merge order, and thus which copy of a duplicate class wins,
        // is the same on every run.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            // Only a trailing .aar is stripped, e.g. a.b-1.aar gives a.b-1, the name matched
            // against the prefixes below.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            unzip(aar, dir);
            // A later AAR overwrites same-named entries from an earlier one, since mergeJar
            // replaces existing files.
            mergeJar(dir.resolve("classes.jar"), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) mergeJar(j, classes);
            }
            Path res = dir.resolve("res");
            // A res folder holding only empty subfolders is neither patched nor listed.
            if (Files.isDirectory(res) && hasFiles(res)) {
                patchRes(res);
                // Material goes to the front and appcompat 1.x to index 1, or 0 while the list is
                // empty. The sort after the loop enforces the same order in any case.
                if (name.startsWith("com.google.android.material.")) resDirs.add(0, res.toString());
                else if (name.startsWith("androidx.appcompat.appcompat-1")) resDirs.add(Math.min(1, resDirs.size()), res.toString());
                else resDirs.add(res.toString());
            }
            if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets").toString());
            Path rtxt = dir.resolve("R.txt");
            // Only libraries with a non-empty R.txt get their manifest package listed. Such an AAR
            // whose manifest has no package attribute stops the build.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) packages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
        }
        // material first, then appcompat
        resDirs.sort(Comparator.comparingInt(r -> r.contains("com.google.android.material.") ? 0 : r.contains("androidx.appcompat.appcompat-1") ? 1 : 2));
        // A synthetic res folder for the ids and missing attributes gathered from all libraries.
        Path extra = out.resolve("_extra/res/values");
        Files.createDirectories(extra);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Each missing framework attribute is declared under the android_ name patchStyleable
        // rewrote it to. Every format is listed, so any value a library gives it is accepted.
        for (String a : missingAttrs) sb.append("  <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction|enum|flags\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(extra.resolve("library_ids.xml"), sb.toString());
        // Added after the sort, so the synthetic folder is always last in res-dirs.txt.
        resDirs.add(out.resolve("_extra/res").toString());
        Files.write(out.resolve("res-dirs.txt"), resDirs);
        Files.write(out.resolve("asset-dirs.txt"), assetDirs);
        // distinct keeps the first occurrence, so two AARs sharing a package yield one line.
        Files.write(out.resolve("packages.txt"), packages.stream().distinct().collect(Collectors.toList()));
    }

    /**
     * Runs aapt dump resources and takes the first android:attr/<name> on each output line. Stderr
     * is merged into that stream, so one reader drains both.
     */
    static void readFrameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Pattern attr = Pattern.compile("android:attr/([A-Za-z0-9_]+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = attr.matcher(l); if (m.find()) frameworkAttrs.add(m.group(1)); }
        }
        // A non-zero exit and an empty result both count as failure. Patching with an empty set
        // would strip every android: attribute.
        if (p.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("aapt dump failed for " + apk);
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // A regex over the raw text where the first match wins, e.g. package="a.b" gives a.b.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path does not start with dir, such as one named ../x,
                // are skipped.
                Path target = dir.resolve(e.getName()).normalize();
                if (!target.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(target); continue; }
                // Parent folders are created per file because a ZIP need not list directory
                // entries.
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies a jar's entries into the shared classes folder; a missing jar, as in an AAR without
     * classes.jar, is a no-op.
     */
    static void mergeJar(Path jar, Path classes) throws IOException {
        if (!Files.exists(jar)) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Skips directory entries, the jar's manifest, signature files such as
                // META-INF/CERT.RSA and any module-info.class, so none of them reaches the merged
                // folder.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)") || n.endsWith("module-info.class")) continue;
                Path target = classes.resolve(n).normalize();
                if (!target.startsWith(classes)) continue;
                Files.createDirectories(target.getParent());
                Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Finds an API-level qualifier in a folder name: values-v31 gives 31 and drawable-v21-land
     * gives 21. The trailing - or end of name must follow the digits.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Captures a macro's name and body text; a body containing a tag does not match.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
    /**
     * Matches both <id name="x"/> and <id name="x"></id>.
     */
    static final Pattern SHORT_ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * A dimen whose text ends in %, e.g. 50%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>");
    /**
     * Lazy and dotall, so each match is exactly one declare-styleable block, even across lines.
     */
    static final Pattern STYLEABLE = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>");
    static final Pattern STYLEABLE_ATTR = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)");
    /**
     * Leading whitespace is part of the match, so a removed item leaves no blank line.
     */
    static final Pattern STYLE_ITEM = Pattern.compile("(?s)\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>");
    /**
     * Leading whitespace is included, so removing an attribute leaves the tag's remaining spacing
     * intact.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern NEW_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /**
     * Rewrites one library res folder in place, all of it textually with regexes and no XML
     * parsing.
     */
    static void patchRes(Path res) throws IOException {
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) { folders = s.collect(Collectors.toList()); }
        for (Path f : folders) {
            Matcher m = VERSION.matcher(f.getFileName().toString());
            // Folders for API levels above 29 are deleted whole: values-v31 goes, values-v29
            // stays.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(f);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        // The first pass collects macros from every file in this folder, so a file can use a macro
        // another file defines.
        for (Path x : xmls) {
            Matcher m = MACRO.matcher(Files.readString(x));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path x : xmls) {
            String text = Files.readString(x), orig = text;
            // Definitions are removed before references are expanded.
            text = MACRO.matcher(text).replaceAll("");
            // Up to five passes, so a macro whose value is another macro resolves to that depth.
            // Matching only before a quote or < keeps @macro/a from hitting @macro/ab. A reference
            // to an unknown macro stays as written.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++)
                for (Map.Entry<String, String> e : macros.entrySet()) text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // E.g. <id name="x"/> becomes <item type="id" name="x"/>.
            text = SHORT_ID.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // E.g. a dimen of 50% becomes a dimen item in fraction format holding 50%.
            text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            text = replace(STYLEABLE, text, Unpack::patchStyleable);
            // Style items that set an android: attribute the framework lacks are dropped.
            text = replace(STYLE_ITEM, text, s -> {
                Matcher m = STYLE_ITEM.matcher(s); m.find();
                return frameworkAttrs.contains(m.group(1)) ? s : "";
            });
            // The same check for android: XML attributes, e.g. an unknown android:foo="1" is
            // removed from its tag.
            text = replace(ANDROID_ATTR, text, s -> {
                Matcher m = ANDROID_ATTR.matcher(s); m.find();
                return frameworkAttrs.contains(m.group(1)) ? s : "";
            });
            // Ids are collected after the rewrites, so an id only inside removed text is not
            // declared.
            Matcher idm = NEW_ID.matcher(text);
            while (idm.find()) ids.add(idm.group(1));
            // Only changed files are written back.
            if (!text.equals(orig)) Files.writeString(x, text);
        }
    }

    /**
     * Within one styleable block, repeated attr names are dropped and the library's own attrs kept
     * unchanged. A known android: attr shrinks to a bare reference, and an unknown one is renamed.
     */
    static String patchStyleable(String block) {
        Set<String> seen = new HashSet<>();
        return replace(STYLEABLE_ATTR, block, s -> {
            Matcher m = STYLEABLE_ATTR.matcher(s); m.find();
            String name = m.group(1);
            // The second and later attrs with the same name in a block are removed.
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return s;
            String a = name.substring(8);
            // The body and format are dropped, leaving a reference to the framework's own
            // definition.
            if (frameworkAttrs.contains(a)) return "<attr name=\"" + name + "\"/>";
            // E.g. an android:foo the framework lacks becomes android_foo here and is declared in
            // library_ids.xml.
            missingAttrs.add(a);
            return "<attr name=\"android_" + a + "\"/>";
        });
    }

    interface Fn { String apply(String s); }

    /**
     * Replaces each match of p with fn's result, computed from that match's text.
     */
    static String replace(Pattern p, String text, Fn fn) {
        Matcher m = p.matcher(text);
        // Each result goes through quoteReplacement, so a $ or backslash in it is copied
        // literally, not read as a group reference.
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Deletes a file or folder tree; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts a/b before a, so each folder is already empty when deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
