// Stand-in for the Forge host: lists the files on the classpath (folders and jars) under a prefix.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ClasspathScanner {
	/** The names ("a/b/c.ext") of every classpath file whose name starts with the prefix. */
	public static List<String> list(String prefix) {
		List<String> names = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path path = Path.of(entry);
			try {
				if (Files.isDirectory(path)) {
					try (Stream<Path> files = Files.walk(path)) {
						files.filter(Files::isRegularFile).map(f -> path.relativize(f).toString().replace(File.separatorChar, '/')).filter(n -> n.startsWith(prefix)).forEach(names::add);
					}
				} else if (entry.endsWith(".jar") && Files.isRegularFile(path) && prefix.startsWith("data/")) {
					try (JarFile jar = new JarFile(path.toFile())) {
						for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
							String name = e.nextElement().getName();
							if (name.startsWith(prefix) && !name.endsWith("/"))
								names.add(name);
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return names;
	}
}
