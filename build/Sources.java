import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Lays out the sources that the build compiles, run by exec-maven-plugin as
 * {@code java build/Sources.java BASEDIR OUTDIR ALL EXTRA} (Java's single-file source launcher).
 *
 * <p>Copies every file of BASEDIR/src/main/java to OUTDIR, less those that
 * BASEDIR/build/excluded-sources.txt names (one path per line, relative to src/main/java; a line
 * ending in '/' names a whole folder; '#' starts a comment). ALL = true copies every file
 * (profile -Pall); EXTRA is a comma-separated list of path prefixes copied even when excluded
 * (-Dextra.sources=...). Unchanged files are not copied again; files no longer chosen are deleted.
 */
public class Sources {
  public static void main(String[] args) throws IOException {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path out = Paths.get(args[1]).toAbsolutePath();
    boolean all = args.length > 2 && args[2].equals("true");
    List<String> extra = new ArrayList<>();
    if (args.length > 3) {
      for (String e : args[3].split(",")) if (!e.isBlank()) extra.add(e.trim());
    }
    List<String> excluded = new ArrayList<>();
    Path list = base.resolve("build/excluded-sources.txt");
    if (Files.exists(list)) {
      for (String l : Files.readAllLines(list)) {
        l = l.strip();
        if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
      }
    }
    Path src = base.resolve("src/main/java");
    Set<Path> chosen = new HashSet<>();
    int left = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (!all && matches(excluded, rel) && !startsWithAny(extra, rel)) {
          left++;
          continue;
        }
        Path dest = out.resolve(rel);
        chosen.add(dest);
        if (Files.exists(dest) && Files.size(dest) == Files.size(f)
            && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          if (!chosen.contains(f)) Files.delete(f);
        }
      }
    }
    System.out.println("[sources] " + chosen.size() + " files compiled, " + left + " left out (build/excluded-sources.txt)");
  }

  static boolean matches(List<String> excluded, String rel) {
    for (String e : excluded) {
      if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) return true;
    }
    return false;
  }

  static boolean startsWithAny(List<String> prefixes, String rel) {
    for (String p : prefixes) if (rel.startsWith(p)) return true;
    return false;
  }
}
