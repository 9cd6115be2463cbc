import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Build helper, run by exec-maven-plugin as a JDK 11+ single-file program:
 *   java AarClasses.java <dir with *.aar> <classes output dir>
 * Maven resolves AARs (with their transitive graph) but puts none on a class path, and no
 * plexus unarchiver knows the "aar" type. This copies the classes of each AAR's classes.jar
 * (and of any libs/*.jar inside it) into the output dir, where kotlinc, javac and Surefire see them.
 */
public class AarClasses {
  public static void main(String[] args) throws IOException {
    Path aarDir = Paths.get(args[0]), out = Paths.get(args[1]);
    Files.createDirectories(out);
    Path stamp = out.resolve("META-INF/aar-classes.stamp");
    List<Path> aars = new ArrayList<>();
    if (Files.isDirectory(aarDir)) {
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
    }
    Collections.sort(aars);
    String key = aars.toString();
    if (Files.exists(stamp) && new String(Files.readAllBytes(stamp), "UTF-8").equals(key)) {
      System.out.println("[aar] classes up to date (" + aars.size() + " AARs)");
      return;
    }
    int n = 0;
    for (Path aar : aars) {
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements(); ) {
          ZipEntry ze = e.nextElement();
          String name = ze.getName();
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (ZipInputStream jar = new ZipInputStream(zf.getInputStream(ze))) {
              for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
                String jn = je.getName();
                if (je.isDirectory() || jn.startsWith("META-INF/versions/")) continue;
                // .class files; Kotlin's *.kotlin_module (without it kotlinc cannot see top-level
                // functions such as androidx.lifecycle.lifecycleScope); ServiceLoader files (merged)
                boolean cls = jn.endsWith(".class"), km = jn.endsWith(".kotlin_module"),
                    svc = jn.startsWith("META-INF/services/");
                if (!cls && !km && !svc) continue;
                Path dst = out.resolve(jn).normalize();
                if (!dst.startsWith(out)) continue;
                Files.createDirectories(dst.getParent());
                if (svc && Files.exists(dst)) {
                  Files.write(dst, jar.readAllBytes(), StandardOpenOption.APPEND);
                } else {
                  Files.copy(jar, dst, StandardCopyOption.REPLACE_EXISTING);
                }
                n++;
              }
            }
          }
        }
      }
    }
    Files.createDirectories(stamp.getParent());
    Files.write(stamp, key.getBytes("UTF-8"));
    System.out.println("[aar] " + n + " classes from " + aars.size() + " AARs -> " + out);
  }
}
