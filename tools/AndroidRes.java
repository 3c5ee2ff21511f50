import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android half of the Maven build. exec-maven-plugin runs it as a single-file program
 * ("java -cp <Jetifier> tools/AndroidRes.java --key value ..."), in generate-sources:
 *
 * 0. Jetifier (what Gradle's android.enableJetifier does) for AARs still built against the old
 *    support library (android.support.*), e.g. SmartRefreshLayout 2.x.
 * 1. Every AAR that dependency:build-classpath listed: classes.jar and libs/*.jar are unzipped into
 *    target/classes (test AARs: target/test-classes); res/, AndroidManifest.xml, R.txt into
 *    --unpack, with the few rewrites Debian's aapt (aapt1) needs for AARs made by aapt2.
 * 2. values/public.xml from the decompiled R$<type>.java files in --pins, so that aapt gives
 *    resources the numbers the code uses as literals. Ids are also declared (aapt1 checks public
 *    names before it compiles layouts); other types are pinned only if a resource of that name
 *    exists (aapt1 fails on a public name that is not defined).
 * 3. aapt: public-res + app res + every AAR's res merged into one resource apk (--apk), R.java for
 *    the app and for each library package that has an R.txt (--extra-packages) into --r-out.
 * It does nothing when none of its inputs changed since its last run.
 */
public class AndroidRes {
  static final Pattern PIN = Pattern.compile("\\bint\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
  static final Pattern PKG = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"");
  static final Pattern VALUE = Pattern.compile("<([a-z-]+)\\b([^>]*?)\\bname=\"([^\"]+)\"");
  static final Pattern TYPE_ATTR = Pattern.compile("\\btype=\"([^\"]+)\"");

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path unpack = Paths.get(o.get("unpack")), apk = Paths.get(o.get("apk")), rOut = Paths.get(o.get("r-out"));
    Path classes = Paths.get(o.get("classes")), testClasses = Paths.get(o.get("test-classes"));
    Path appRes = Paths.get(o.get("res")), manifest = Paths.get(o.get("manifest")), pins = Paths.get(o.get("pins"));
    List<Path> aars = readList(o.get("aars")), testAars = readList(o.get("test-aars"));

    String stamp = fingerprint(o, aars, testAars, List.of(appRes, manifest, pins, Paths.get(o.get("self"))));
    Path stampFile = unpack.resolve(".stamp"), extracted = unpack.resolve(".extracted");
    if (Files.exists(apk) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
      System.out.println("[AndroidRes] up to date");
      return;
    }
    if (Files.exists(extracted)) for (String f : Files.readAllLines(extracted)) Files.deleteIfExists(Paths.get(f));
    deleteTree(unpack);
    deleteTree(rOut);
    Files.createDirectories(rOut);
    List<Path> written = new ArrayList<>();

    // 0. Jetifier for AARs that still use android.support.*
    aars = jetify(aars, unpack.resolve("jetified"));

    // 1. AARs: classes onto the class path, res into the merge (in Maven's resolution order).
    List<Path> libRes = new ArrayList<>();
    Set<String> libPackages = new LinkedHashSet<>();
    for (Path aar : aars) {
      Path dir = unpack.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      unzipAar(aar, dir, classes, written);
      if (Files.isDirectory(dir.resolve("res"))) libRes.add(dir.resolve("res"));
      Path rTxt = dir.resolve("R.txt");
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
        Matcher m = PKG.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
        if (m.find()) libPackages.add(m.group(1));
      }
    }
    for (Path aar : testAars) unzipAar(aar, unpack.resolve("test").resolve(aar.getFileName().toString()), testClasses, written);

    // 2. public.xml from R$<type>.java.
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) allRes.add(appRes);
    allRes.addAll(libRes);
    Map<String, Set<String>> defined = scanNames(allRes);
    Path pubRes = unpack.resolve("public-res");
    Files.createDirectories(pubRes.resolve("values"));
    StringBuilder ids = new StringBuilder(), pub = new StringBuilder();
    int pinned = 0, skipped = 0;
    List<Path> pinFiles = List.of();
    if (Files.isDirectory(pins)) {
      try (Stream<Path> s = Files.list(pins)) {
        pinFiles = s.filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).sorted().collect(Collectors.toList());
      }
    }
    for (Path f : pinFiles) {
      String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
      if (type.equals("styleable")) continue;
      Matcher m = PIN.matcher(Files.readString(f));
      while (m.find()) {
        String name = m.group(1);
        if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
        else if (!defined.getOrDefault(type, Set.of()).contains(name)) { skipped++; continue; }
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, Long.decode(m.group(2))));
        pinned++;
      }
    }
    Files.writeString(pubRes.resolve("values/public.xml"), "<resources>\n" + ids + pub + "</resources>\n");

    // 3. aapt (the first -S wins when two folders define the same resource).
    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", o.get("framework"), "-F", apk.toString(), "-J", rOut.toString(), "-S", pubRes.toString()));
    for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
    Matcher appPkg = PKG.matcher(Files.readString(manifest));
    if (appPkg.find()) libPackages.remove(appPkg.group(1));
    if (!libPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", libPackages)); }
    Files.createDirectories(apk.getParent());
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    Files.write(extracted, written.stream().map(Path::toString).collect(Collectors.toList()));
    Files.writeString(stampFile, stamp);
    System.out.printf("[AndroidRes] %d AARs (%d with res, %d library R packages), %d test AARs, %d pins (%d names not in any res), %s%n",
        aars.size(), libRes.size(), libPackages.size(), testAars.size(), pinned, skipped, apk);
  }

  static List<Path> readList(String file) throws IOException {
    if (file == null || !Files.exists(Paths.get(file))) return List.of();
    return Arrays.stream(Files.readString(Paths.get(file)).trim().split(File.pathSeparator))
        .filter(s -> !s.isBlank()).map(Paths::get).collect(Collectors.toList());
  }

  /** AARs (not AndroidX's own) whose classes refer to android/support/ go through Jetifier. */
  static List<Path> jetify(List<Path> aars, Path outDir) throws IOException {
    Map<Path, Path> todo = new LinkedHashMap<>();
    for (Path aar : aars) {
      String path = aar.toString().replace(File.separatorChar, '/');
      boolean androidx = path.contains("/androidx/") || path.contains("/com/google/android/material/");
      if (!androidx && usesSupportLibrary(aar)) todo.put(aar, outDir.resolve(aar.getFileName()));
    }
    if (todo.isEmpty()) return aars;
    Files.createDirectories(outDir);
    Processor jetifier = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    Set<FileMapping> mappings = new LinkedHashSet<>();
    todo.forEach((from, to) -> mappings.add(new FileMapping(from.toFile(), to.toFile())));
    jetifier.transform2(mappings, true, false);
    System.out.println("[AndroidRes] jetified " + todo.keySet().stream().map(a -> a.getFileName().toString()).collect(Collectors.joining(", ")));
    return aars.stream().map(a -> todo.getOrDefault(a, a)).collect(Collectors.toList());
  }

  static boolean usesSupportLibrary(Path aar) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      ZipEntry e = z.getEntry("classes.jar");
      if (e == null) return false;
      try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
          if (c.getName().endsWith(".class")
              && new String(jar.readAllBytes(), StandardCharsets.ISO_8859_1).contains("android/support/")) return true;
        }
      }
    }
    return false;
  }

  /** classes.jar + libs/*.jar into classesDir; res/, AndroidManifest.xml, R.txt into dir. */
  static void unzipAar(Path aar, Path dir, Path classesDir, List<Path> written) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
              String cn = c.getName();
              boolean service = cn.startsWith("META-INF/services/");
              if (c.isDirectory() || cn.equals("module-info.class") || (cn.startsWith("META-INF/") && !service)) continue;
              Path out = classesDir.resolve(cn);
              Files.createDirectories(out.getParent());
              if (service) {  // several jars may name the same service: keep all lines
                Files.write(out, (new String(jar.readAllBytes(), StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
              } else {
                Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
              }
              written.add(out);
            }
          }
        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path out = dir.resolve(n);
          Files.createDirectories(out.getParent());
          byte[] b = z.getInputStream(e).readAllBytes();
          if (n.startsWith("res/") && n.endsWith(".xml")) {
            b = forAapt1(n, new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
          }
          Files.write(out, b);
        }
      }
    }
  }

  /** What aapt2 accepts in AARs and aapt1 does not. */
  static String forAapt1(String path, String xml) {
    if (path.startsWith("res/values")) {
      return xml
          // <id name="x"/>  ->  <item type="id" name="x"/>
          .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
          // a format on an android: attr inside declare-styleable: "already defined"
          .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
          .replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
    }
    // layouts etc.: aapt1 rejects @id/x before the @+id/x that defines it
    return xml.replace("\"@id/", "\"@+id/");
  }

  /** type -> names defined in these res folders (file names, and name= in values). */
  static Map<String, Set<String>> scanNames(List<Path> resDirs) throws IOException {
    Map<String, Set<String>> m = new HashMap<>();
    for (Path res : resDirs) {
      try (Stream<Path> dirs = Files.list(res)) {
        for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
          String type = d.getFileName().toString().split("-")[0];
          try (Stream<Path> files = Files.list(d)) {
            for (Path f : files.collect(Collectors.toList())) {
              String fn = f.getFileName().toString();
              if (!type.equals("values")) {
                m.computeIfAbsent(type, k -> new HashSet<>()).add(fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn);
                continue;
              }
              Matcher v = VALUE.matcher(Files.readString(f));
              while (v.find()) {
                Matcher t = TYPE_ATTR.matcher(v.group(2));
                String el = v.group(1), vt = el.equals("item") && t.find() ? t.group(1) : el.endsWith("-array") ? "array" : el;
                m.computeIfAbsent(vt, k -> new HashSet<>()).add(v.group(3));
              }
            }
          }
        }
      }
    }
    return m;
  }

  static String fingerprint(Map<String, String> o, List<Path> aars, List<Path> testAars, List<Path> trees) throws IOException {
    StringBuilder sb = new StringBuilder(new TreeMap<>(o).toString()).append(aars).append(testAars);
    for (Path t : trees) {
      if (!Files.exists(t)) continue;
      try (Stream<Path> s = Files.walk(t)) {
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
          sb.append(f).append(Files.size(f)).append(Files.getLastModifiedTime(f).toMillis());
        }
      }
    }
    return Integer.toHexString(sb.toString().hashCode()) + ":" + sb.length();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
