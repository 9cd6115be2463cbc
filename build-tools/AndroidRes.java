import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * java AndroidRes.java <aar dir> <AndroidManifest.xml> <res dir> <assets dir> <work dir>
 *                      <R.java output dir> <test classes dir>
 * 1. unpacks res/ of every AAR that has resources to <work>/lib-res/<aar>/res (rewriting the two
 *    aapt2-only values forms that aapt v1 rejects) and reads each AAR's package and R.txt;
 * 2. runs aapt once over app res (first -S: it wins) + all library res: the app's R.java,
 *    <work>/R.txt (all symbols, final values) and <work>/resources.ap_;
 * 3. writes <package>/R.java for every AAR with a non-empty R.txt: its symbols, aapt's values;
 * 4. writes com/android/tools/test_config.properties into the test classes dir (Robolectric
 *    then loads the app's resources from resources.ap_).
 * Skips all of it when the AAR set and the app's manifest/res/assets have not changed.
 */
public class AndroidRes {
  static final String AAPT = System.getProperty("aapt", "aapt");
  static final String FRAMEWORK =
      System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");

  public static void main(String[] args) throws Exception {
    Path aarDir = Paths.get(args[0]), manifest = Paths.get(args[1]), res = Paths.get(args[2]),
        assets = Paths.get(args[3]), work = Paths.get(args[4]), rDir = Paths.get(args[5]),
        testOut = Paths.get(args[6]);
    Path apk = work.resolve("resources.ap_");
    Path config = testOut.resolve("com/android/tools/test_config.properties");
    String appPackage = packageOf(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));

    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarDir)) {
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
    }
    Collections.sort(aars);

    // up to date? key = AAR set + newest mtime of the app's inputs
    long newest = Files.getLastModifiedTime(manifest).toMillis();
    for (Path dir : Arrays.asList(res, assets)) {
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        for (Path p : (Iterable<Path>) s::iterator) newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
      }
    }
    String key = aars + "|" + newest + "|" + testOut.toAbsolutePath();
    Path stamp = work.resolve("aapt.stamp");
    if (Files.exists(stamp) && Files.exists(apk) && Files.exists(config) && Files.isDirectory(rDir)
        && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(key)) {
      System.out.println("[aapt] up to date");
      return;
    }

    deleteTree(work);
    deleteTree(rDir);
    Files.createDirectories(work);
    Files.createDirectories(rDir);

    // 1. library res
    List<String> cmd = new ArrayList<>(Arrays.asList(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rDir.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString(), "-S", res.toString()));
    // R classes the code imports from packages that have no AAR here (outside SDKs, the engine, the ad module)
    if (args.length > 7 && !args[7].isEmpty()) { cmd.add("--extra-packages"); cmd.add(args[7]); }
    Map<String, String> libSymbols = new TreeMap<>(); // package -> the AAR's R.txt
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path libRes = work.resolve("lib-res").resolve(name).resolve("res");
      String pkg = null, rTxt = "";
      int files = 0;
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
          ZipEntry ze = e.nextElement();
          String n = ze.getName();
          if (n.equals("R.txt")) {
            try (InputStream in = zf.getInputStream(ze)) { rTxt = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
          } else if (n.equals("AndroidManifest.xml")) {
            try (InputStream in = zf.getInputStream(ze)) {
              pkg = packageOf(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
          } else if (n.startsWith("res/") && !ze.isDirectory() && !name.startsWith("support-")) {
            // the old support library's res repeats androidx core's attrs in other formats: its classes are enough
            Path dst = libRes.resolve(n.substring(4)).normalize();
            if (!dst.startsWith(libRes)) continue;
            Files.createDirectories(dst.getParent());
            try (InputStream in = zf.getInputStream(ze)) {
              byte[] bytes = in.readAllBytes();
              if (n.startsWith("res/values") && n.endsWith(".xml")) bytes = toAapt1(bytes);
              Files.write(dst, bytes);
            }
            files++;
          }
        }
      }
      // R class for every AAR whose R.txt is not empty: its code reads <package>.R at run time
      // (R.txt also lists the symbols of its dependencies, which its code may read through its own R)
      if (pkg != null && !pkg.equals(appPackage) && !rTxt.trim().isEmpty()) libSymbols.merge(pkg, rTxt, (a, b) -> a + "\n" + b);
      if (files == 0) continue;
      cmd.add("-S");
      cmd.add(libRes.toString());
    }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }

    // 2. aapt
    System.out.println("[aapt] " + String.join(" ", cmd));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (!out.isEmpty()) System.out.print(out);
    if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc);

    // 3. library R classes: the symbols of each AAR's R.txt with the final values of the app's R.txt
    Map<String, String> finalValues = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"), StandardCharsets.UTF_8)) {
      String[] f = line.trim().split(" ", 4);
      if (f.length == 4) finalValues.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, String> lib : libSymbols.entrySet()) {
      Map<String, Map<String, String>> byType = new TreeMap<>();
      for (String line : lib.getValue().split("\n")) {
        String[] f = line.trim().split(" ", 4);
        if (f.length != 4) continue;
        String v = finalValues.get(f[1] + " " + f[2]);
        if (v == null) { missing++; continue; } // symbol of an older dependency version, e.g. appcompat
        String[] tv = v.split(" ", 2);
        String decl = tv[0].equals("int[]")
            ? "public static final int[] " + f[2] + " = " + tv[1] + ";"
            : "public static final int " + f[2] + " = " + tv[1] + ";";
        byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], decl);
      }
      StringBuilder sb = new StringBuilder("/* generated from the AAR's R.txt and aapt's R.txt */\npackage ")
          .append(lib.getKey()).append(";\n\npublic final class R {\n");
      for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String d : t.getValue().values()) sb.append("    ").append(d).append('\n');
        sb.append("  }\n");
      }
      sb.append("}\n");
      Path rj = rDir.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(rj.getParent());
      Files.write(rj, sb.toString().getBytes(StandardCharsets.UTF_8));
    }
    if (missing > 0) System.out.println("[aapt] WARNING: " + missing + " library R.txt symbols not in the app's resources");

    // 4. Robolectric's build-system config (same keys AGP writes for includeAndroidResources)
    Properties props = new Properties();
    props.setProperty("android_custom_package", appPackage);
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    Files.createDirectories(config.getParent());
    try (OutputStream os = Files.newOutputStream(config)) { props.store(os, null); }

    Files.write(stamp, key.getBytes(StandardCharsets.UTF_8));
    System.out.println("[aapt] R for " + appPackage + " + " + libSymbols.size() + " library packages; "
        + apk + "; " + config);
  }

  static final Pattern ID_EMPTY = Pattern.compile("<id\\b([^>]*?)/>");
  static final Pattern ID_FULL = Pattern.compile("<id\\b([^>]*)>(.*?)</id>", Pattern.DOTALL);
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format\\s*=\\s*\"[^\"]*\"");

  /** aapt2 values forms that aapt v1 rejects: <id name=".."/>, and android: attrs re-declared with a format. */
  static byte[] toAapt1(byte[] bytes) {
    String s = new String(bytes, StandardCharsets.UTF_8);
    String t = ID_EMPTY.matcher(s).replaceAll("<item type=\"id\"$1/>");
    t = ID_FULL.matcher(t).replaceAll("<item type=\"id\"$1>$2</item>");
    Matcher m = ATTR_TAG.matcher(t);
    StringBuffer sb = new StringBuffer();
    while (m.find()) {
      String tag = m.group();
      if (tag.contains("\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
      m.appendReplacement(sb, Matcher.quoteReplacement(tag));
    }
    m.appendTail(sb);
    t = sb.toString();
    return t.equals(s) ? bytes : t.getBytes(StandardCharsets.UTF_8);
  }

  static String packageOf(String manifestXml) {
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(manifestXml);
    if (!m.find()) throw new IllegalArgumentException("no package attribute in manifest");
    return m.group(1);
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
