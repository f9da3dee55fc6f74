import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The Android build steps that Maven has no plugin for (no Android SDK, no Gradle), run by
 * exec-maven-plugin as {@code java build/AndroidRes.java BASEDIR BUILDDIR NAME} (Java's single-file
 * source launcher, so nothing to build first).
 *
 * <ol>
 *   <li>Reads BUILDDIR/aar-deps.txt, written by {@code dependency:list} (type aar, absolute paths),
 *       and unzips each AAR into BUILDDIR/aar/{main,test}/G-A-V/.
 *   <li>Extracts each AAR's classes.jar and libs/*.jar into BUILDDIR/classes (test-scope AARs:
 *       BUILDDIR/test-classes), where kotlinc, javac and surefire all find them.
 *   <li>Copies the app's res and each AAR's res to BUILDDIR/aapt-res/, rewritten for aapt v1 and
 *       for Android 10's framework-res.apk (the only framework Debian ships), see {@link Fixer}.
 *   <li>Runs Debian's aapt (v1) on them: the app's R.java (BUILDDIR/generated-sources/r), its
 *       symbol table (BUILDDIR/aapt-symbols/R.txt) and the resource APK BUILDDIR/NAME.ap_, with
 *       the app's assets (src/main/assets), that Robolectric loads (named in test_config.properties).
 *   <li>Writes an R class for each library package, with the symbols of the AAR's R.txt and the
 *       values aapt gave them (what the Android Gradle plugin does).
 * </ol>
 *
 * <p>Skips steps 3 to 5 when the AAR list, the manifest, src/main/res, src/main/assets and this
 * file are unchanged.
 */
public class AndroidRes {
  static final Path FRAMEWORK = Paths.get("/usr/share/android-framework-res/framework-res.apk");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path out = Paths.get(args[1]).toAbsolutePath();
    String name = args[2];
    long t0 = System.currentTimeMillis();

    // 1 + 2: unpack AARs, classes onto the class path
    Map<String, Map<String, Path>> byScope = readDeps(out.resolve("aar-deps.txt"));
    for (String scope : List.of("main", "test")) {
      Map<String, Path> aars = byScope.getOrDefault(scope, Map.of());
      Path dir = out.resolve("aar").resolve(scope);
      Files.createDirectories(dir);
      try (Stream<Path> old = Files.list(dir)) { // drop AARs no longer resolved
        for (Path p : old.collect(Collectors.toList())) {
          if (!aars.containsKey(p.getFileName().toString())) deleteTree(p);
        }
      }
      Path classes = out.resolve(scope.equals("main") ? "classes" : "test-classes");
      for (Map.Entry<String, Path> e : aars.entrySet()) {
        Path d = dir.resolve(e.getKey());
        Path stamp = d.resolve(".unpacked");
        String id = e.getValue() + " " + Files.size(e.getValue());
        Path classesStamp = classes.resolve(".aar-stamps").resolve(e.getKey());
        if (!Files.exists(stamp) || !Files.readString(stamp).equals(id)) {
          deleteTree(d);
          unzip(Files.newInputStream(e.getValue()), d, n -> true);
          Files.writeString(stamp, id);
          Files.deleteIfExists(classesStamp);
        }
        if (!Files.exists(classesStamp)) {
          List<Path> jars = new ArrayList<>();
          if (Files.exists(d.resolve("classes.jar"))) jars.add(d.resolve("classes.jar"));
          if (Files.isDirectory(d.resolve("libs"))) {
            try (Stream<Path> s = Files.list(d.resolve("libs"))) {
              s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
          }
          for (Path jar : jars) {
            unzip(Files.newInputStream(jar), classes, AndroidRes::keepClassEntry);
          }
          Files.createDirectories(classesStamp.getParent());
          Files.writeString(classesStamp, id);
        }
      }
    }

    // nothing to do if neither the AAR set, the manifest, src/main/res, src/main/assets nor this
    // tool changed
    Path gen = out.resolve("generated-sources/r");
    Path apk = out.resolve(name + ".ap_");
    Path fpFile = out.resolve("android-res.fingerprint");
    String fp = Files.readString(out.resolve("aar-deps.txt")) // rewritten each build: its text, not its time
        + fingerprint(base.resolve("src/main/AndroidManifest.xml"),
        base.resolve("src/main/res"), base.resolve("src/main/assets"), base.resolve("build/AndroidRes.java"), FRAMEWORK);
    if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(fpFile) && Files.readString(fpFile).equals(fp)) {
      System.out.println("[android-res] R.java and " + apk.getFileName() + " up to date");
      return;
    }
    Files.deleteIfExists(fpFile);

    // 3: res rewritten for aapt v1 / API 29
    Path work = out.resolve("aapt-res");
    deleteTree(work);
    Fixer fixer = new Fixer(readFrameworkPublic());
    List<Path> libs = new ArrayList<>();
    try (Stream<Path> s = Files.list(out.resolve("aar/main"))) {
      s.sorted().forEach(libs::add);
    }
    List<Path> resIn = new ArrayList<>();
    resIn.add(base.resolve("src/main/res"));
    for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) resIn.add(lib.resolve("res"));
    for (Path r : resIn) fixer.collectMacros(r);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK.toString()));
    for (Path r : resIn) {
      Path copy = work.resolve(r.equals(resIn.get(0)) ? "app" : r.getParent().getFileName().toString());
      fixer.copyFixed(r, copy);
      cmd.add("-S");
      cmd.add(copy.toString());
    }
    Path synth = work.resolve("zz-synthesized");
    fixer.writeSynthesized(synth);
    if (Files.exists(synth)) {
      cmd.add("-S");
      cmd.add(synth.toString());
    }

    // 4: aapt: the app's R.java, its symbol table (R.txt) and the resource APK
    Path symbols = out.resolve("aapt-symbols");
    deleteTree(gen);
    deleteTree(symbols);
    Files.createDirectories(gen);
    Files.createDirectories(symbols);
    // the app's assets (src/main/assets) go into the resource APK, where Robolectric's asset manager reads them
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    System.out.println("[android-res] " + fixer.report());
    System.out.println("[android-res] aapt command in " + out.resolve("aapt-command.txt"));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) {
      System.out.println("[android-res] aapt failed, rc=" + rc);
      System.exit(rc);
    }

    // 5: an R class for each library package with resources, holding only the symbols its R.txt
    //    lists, with the app's values (what AGP does; aapt's --extra-packages would copy the whole
    //    app R into every package: 27 x 45,000 lines here, 10 s of javac)
    Map<String, String> values = new HashMap<>();
    for (String l : Files.readAllLines(symbols.resolve("R.txt"))) {
      String[] f = l.split(" ", 4);
      if (f.length == 4) values.put(f[1] + " " + f[2], l);
    }
    List<String> missing = new ArrayList<>();
    Map<String, Map<String, Map<String, String>>> rClasses = new java.util.TreeMap<>(); // package -> type -> name -> decl
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt");
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
      if (!m.find() || m.group(1).equals(appPackage(base))) continue;
      Map<String, Map<String, String>> types = rClasses.computeIfAbsent(m.group(1), k -> new java.util.TreeMap<>());
      for (String l : Files.readAllLines(rtxt)) {
        String[] f = l.split(" ", 4);
        if (f.length < 4) continue;
        String v = values.get(f[1] + " " + f[2]);
        if (v == null) {
          missing.add(m.group(1) + ".R." + f[1] + "." + f[2]);
          continue;
        }
        String[] vf = v.split(" ", 4);
        String decl = vf[0].equals("int[]")
            ? "public static final int[] " + vf[2] + " = new int[] " + vf[3] + ";"
            : "public static final int " + vf[2] + " = " + vf[3] + ";";
        types.computeIfAbsent(vf[1], k -> new java.util.TreeMap<>()).put(vf[2], decl);
      }
    }
    for (Map.Entry<String, Map<String, Map<String, String>>> r : rClasses.entrySet()) {
      StringBuilder java = new StringBuilder("/* generated by build/AndroidRes.java from the AARs' R.txt */\n");
      java.append("package ").append(r.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Map<String, String>> t : r.getValue().entrySet()) {
        java.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String decl : t.getValue().values()) java.append("    ").append(decl).append("\n");
        java.append("  }\n");
      }
      java.append("}\n");
      Path f = gen.resolve(r.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, java.toString());
    }
    int written = rClasses.size();
    if (!missing.isEmpty()) {
      // typically symbols that a library's R.txt took over from the older dependency versions it was
      // built against and that the versions linked here no longer have
      Files.write(out.resolve("aapt-missing-symbols.txt"), missing);
      System.out.println("[android-res] note: " + missing.size() + " symbols of the AARs' R.txt are not in the linked table"
          + " (left out of their R classes; see " + out.resolve("aapt-missing-symbols.txt") + "), e.g. "
          + missing.subList(0, Math.min(3, missing.size())));
    }
    Files.writeString(fpFile, fp);
    System.out.println("[android-res] " + written + " library R classes; done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  static String appPackage(Path base) throws IOException {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(base.resolve("src/main/AndroidManifest.xml")));
    if (!m.find()) throw new IllegalStateException("no package in AndroidManifest.xml");
    return m.group(1);
  }

  /** Names, sizes and modification times of the given files and of every file under the given dirs. */
  static String fingerprint(Path... paths) throws IOException {
    StringBuilder b = new StringBuilder();
    for (Path p : paths) {
      if (!Files.exists(p)) {
        b.append(p).append(" missing\n");
        continue;
      }
      try (Stream<Path> s = Files.walk(p)) {
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          b.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        }
      }
    }
    return b.toString();
  }

  static boolean keepClassEntry(String n) {
    if (n.endsWith("/")) return false;
    if (n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")) return false;
    if (n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) return false;
    return !n.endsWith("module-info.class");
  }

  /** Lines of dependency:list: "   g:a:aar:v:scope:/abs/path" (maybe followed by " -- module ..."). */
  static Map<String, Map<String, Path>> readDeps(Path f) throws IOException {
    Map<String, Map<String, Path>> res = new HashMap<>();
    Pattern line = Pattern.compile("^\\s+([^:\\s]+):([^:]+):aar:(?:([^:]+):)?([^:]+):(compile|runtime|provided|system|test):(/[^ ]+\\.aar)");
    for (String l : Files.readAllLines(f)) {
      Matcher m = line.matcher(l);
      if (!m.find()) continue;
      String scope = m.group(5).equals("test") ? "test" : m.group(5).matches("compile|runtime") ? "main" : null;
      if (scope == null) continue; // provided/system AARs: not supported here
      String dir = m.group(1) + "-" + m.group(2) + "-" + m.group(4) + (m.group(3) != null ? "-" + m.group(3) : "");
      res.computeIfAbsent(scope, k -> new LinkedHashMap<>()).put(dir, Paths.get(m.group(6)));
    }
    return res;
  }

  /** Public framework resources of framework-res.apk, as "type/name", from aapt dump resources. */
  static Set<String> readFrameworkPublic() throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK.toString()).redirectErrorStream(true).start();
    Set<String> pub = new TreeSet<>();
    Pattern spec = Pattern.compile("spec resource 0x01[0-9a-f]{6} android:([a-z-]+)/([^:]+): flags=0x([0-9a-f]{8})");
    String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    Matcher m = spec.matcher(text);
    while (m.find()) {
      if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) pub.add(m.group(1) + "/" + m.group(2)); // SPEC_PUBLIC
    }
    if (pub.size() < 1000) throw new IllegalStateException("could not read public resources of " + FRAMEWORK);
    return pub;
  }

  interface NameFilter { boolean keep(String name); }

  static void unzip(InputStream in, Path dest, NameFilter filter) throws IOException {
    try (ZipInputStream z = new ZipInputStream(in)) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !filter.keep(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      s.sorted(Comparator.reverseOrder()).forEach(x -> {
        try {
          Files.delete(x);
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
      });
    }
  }

  /**
   * Rewrites res/ XML (as text, line by line where possible) so that aapt v1 linking against
   * Android 10 (API 29) accepts what aapt2 and a newer compileSdk produced.
   */
  static class Fixer {
    final Set<String> pub;
    final Map<String, String> macros = new HashMap<>();
    final Set<String> synthAttrs = new TreeSet<>();
    final Map<String, Integer> counts = new LinkedHashMap<>();

    Fixer(Set<String> pub) {
      this.pub = pub;
    }

    void count(String what) {
      counts.merge(what, 1, Integer::sum);
    }

    String report() {
      return "res rewrites for aapt v1/API 29: " + counts + (synthAttrs.isEmpty() ? "" : ", local stand-ins for attrs " + synthAttrs);
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    void collectMacros(Path res) throws IOException {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }

    void copyFixed(Path res, Path dest) throws IOException {
      List<Path> files;
      try (Stream<Path> s = Files.walk(res)) {
        files = s.filter(Files::isRegularFile).collect(Collectors.toList());
      }
      for (Path f : files) {
        Path t = dest.resolve(res.relativize(f).toString());
        Files.createDirectories(t.getParent());
        if (f.toString().endsWith(".xml")) {
          String dir = f.getParent().getFileName().toString();
          Files.writeString(t, fix(Files.readString(f), dir.startsWith("values")));
        } else {
          Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }

    String macro(String n) {
      String v = macros.get(n);
      if (v == null) throw new IllegalStateException("undefined macro " + n);
      for (int i = 0; v.startsWith("@macro/") && i < 20; i++) v = macros.get(v.substring(7));
      return v;
    }

    boolean known(String type, String name) {
      return pub.contains(type + "/" + name);
    }

    static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");
    static final Pattern FONT_TAG = Pattern.compile("<font name=\"([^\"]+)\">([^<]*)</font>");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr ([^>]*?)name=\"android:([A-Za-z0-9_]+)\"([^>]*?)/>");
    static final Pattern ITEM = Pattern.compile("[ \\t]*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>.*?</item>[ \\t]*\\n?", Pattern.DOTALL);
    static final Pattern ITEM_VALUE_ATTR = Pattern.compile("[ \\t]*<item name=\"[^\"]+\"[^>]*>\\s*\\?(?:android:attr/|android:)([A-Za-z0-9_]+)\\s*</item>[ \\t]*\\n?");
    static final Pattern FW_REF = Pattern.compile("@android:([a-z-]+)/([A-Za-z0-9_.]+)");
    static final Pattern XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"");
    static final Pattern XML_ATTR_THEME_REF = Pattern.compile("\\s([A-Za-z0-9_]+:)?[A-Za-z0-9_]+=\"\\?(?:android:attr/|android:)([A-Za-z0-9_]+)\"");

    String fix(String s, boolean values) {
      String o = s;
      // aapt2-only <macro>: drop the definitions, inline the references
      if (values) s = replace(MACRO.matcher(s), m -> { count("macro-def"); return ""; });
      s = replace(MACRO_REF.matcher(s), m -> { count("macro-ref"); return macro(m.group(1)); });
      if (values) {
        // aapt2's short <id name="x"/>: aapt v1 only knows <item type="id" name="x"/>
        s = replace(ID_TAG.matcher(s), m -> { count("id-tag"); return "<item type=\"id\" name=\"" + m.group(1) + "\"/>"; });
        // aapt2's short <font name="x">@font/y</font> (Places): aapt v1 only knows <item type="font" ...>
        s = replace(FONT_TAG.matcher(s), m -> { count("font-tag"); return "<item type=\"font\" name=\"" + m.group(1) + "\">" + m.group(2) + "</item>"; });
        // aapt2 takes a fraction (30%) as a dimen; aapt v1 only with an explicit format
        s = replace(DIMEN_FRACTION.matcher(s), m -> { count("dimen-fraction"); return "<item name=\"" + m.group(1) + "\" type=\"dimen\" format=\"fraction\">" + m.group(2) + "</item>"; });
        // <attr name="android:x" format="..."/> in a declare-styleable: aapt v1 calls that a redefinition;
        // an android:x unknown to API 29 becomes a local attr android_x, so R.styleable.Foo_android_x still exists
        s = replace(ANDROID_ATTR_DECL.matcher(s), m -> {
          String n = m.group(2);
          if (!known("attr", n)) {
            synthAttrs.add(n);
            count("attr-android-new");
            return "<attr name=\"android_" + n + "\"/>";
          }
          if ((m.group(1) + m.group(3)).contains("format=")) {
            count("attr-android-format");
            return "<attr name=\"android:" + n + "\"/>";
          }
          return m.group();
        });
        // style items for framework attrs newer than API 29
        s = replace(ITEM.matcher(s), m -> {
          if (known("attr", m.group(1))) return m.group();
          count("style-item-android-new");
          return "";
        });
        // items whose value is a framework theme attr newer than API 29
        s = replace(ITEM_VALUE_ATTR.matcher(s), m -> {
          if (known("attr", m.group(1))) return m.group();
          count("item-value-android-attr-new");
          return "";
        });
      } else {
        // forward references to ids (declared later in the same or another file): aapt v1 wants @+id
        s = s.replace("\"@id/", "\"@+id/");
        // android:lStar (API 31) in color state lists: keep it for AndroidX's compat inflater as app:lStar
        if (s.contains("android:lStar=")) {
          count("lStar");
          s = s.replace("android:lStar=", "app:lStar=");
          if (!s.contains("xmlns:app=")) {
            s = s.replaceFirst("xmlns:android=\"http://schemas.android.com/apk/res/android\"",
                "xmlns:android=\"http://schemas.android.com/apk/res/android\" xmlns:app=\"http://schemas.android.com/apk/res-auto\"");
          }
        }
        // other framework attributes newer than API 29: drop them
        s = replace(XML_ATTR.matcher(s), m -> {
          if (known("attr", m.group(1))) return m.group();
          count("xml-attr-android-new");
          return "";
        });
        s = replace(XML_ATTR_THEME_REF.matcher(s), m -> {
          if (known("attr", m.group(2))) return m.group();
          count("xml-attr-value-android-attr-new");
          return "";
        });
      }
      // references to framework resources newer than API 29 (e.g. @android:color/system_accent1_500)
      s = replace(FW_REF.matcher(s), m -> {
        String type = m.group(1), n = m.group(2);
        if (known(type, n)) return m.group();
        count("ref-android-new-" + type);
        switch (type) {
          case "color": return "#ff808080";
          case "dimen": return "0dp";
          case "drawable": return "@android:color/transparent";
          case "integer": return "0";
          case "bool": return "false";
          case "string": return "";
          case "style": return "@android:style/Theme";
          default: throw new IllegalStateException("no stand-in for @android:" + type + "/" + n);
        }
      });
      return s.equals(o) ? o : s;
    }

    void writeSynthesized(Path dest) throws IOException {
      if (synthAttrs.isEmpty()) return;
      StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String n : synthAttrs) {
        b.append("    <attr name=\"android_").append(n).append("\" format=\"")
            .append(n.equals("lStar") ? "float" : "reference|string|integer|float|boolean|color|dimension|fraction")
            .append("\"/>\n");
      }
      b.append("</resources>\n");
      Files.createDirectories(dest.resolve("values"));
      Files.writeString(dest.resolve("values/attrs.xml"), b.toString());
    }

    interface Repl { String apply(Matcher m); }

    static String replace(Matcher m, Repl r) {
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(r.apply(m)));
      m.appendTail(sb);
      return sb.toString();
    }
  }
}
