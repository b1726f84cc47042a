package de.briteren.inf.is.odysseus.compiler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.tools.DiagnosticCollector;
import javax.tools.FileObject;
import javax.tools.ForwardingJavaFileManager;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileManager;
import javax.tools.JavaFileObject;
import javax.tools.JavaFileObject.Kind;
import javax.tools.SimpleJavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

/**
 * Compiles Java source held in memory and loads the resulting class, at run time.
 */
public class Compiler {

	private Compiler() {
	}

	/**
	 * Compiles the source of one top-level class against the class path of the running program and
	 * loads it with a class loader below the thread's context class loader.
	 *
	 * @throws IllegalStateException
	 *             if no compiler is available or the source does not compile
	 */
	@SuppressWarnings("unchecked")
	public static <T> Class<T> compile(CharSequence code, String className) throws ClassNotFoundException {
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		if (javac == null) {
			throw new IllegalStateException("No Java compiler available; a JDK is needed.");
		}
		DiagnosticCollector<JavaFileObject> diagnostics = new DiagnosticCollector<>();
		Map<String, ByteArrayOutputStream> classes = new HashMap<>();
		StandardJavaFileManager standard = javac.getStandardFileManager(diagnostics, null, StandardCharsets.UTF_8);
		JavaFileManager files = new ForwardingJavaFileManager<JavaFileManager>(standard) {
			@Override
			public JavaFileObject getJavaFileForOutput(Location location, String name, Kind kind, FileObject sibling) {
				return new SimpleJavaFileObject(URI.create("mem:///" + name.replace('.', '/') + kind.extension), kind) {
					@Override
					public OutputStream openOutputStream() {
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						classes.put(name, bytes);
						return bytes;
					}
				};
			}
		};
		JavaFileObject source = new SimpleJavaFileObject(
				URI.create("string:///" + className.replace('.', '/') + Kind.SOURCE.extension), Kind.SOURCE) {
			@Override
			public CharSequence getCharContent(boolean ignoreEncodingErrors) {
				return code;
			}
		};
		boolean compiled = javac
				.getTask(null, files, diagnostics, List.of("-classpath", classPath()), null, List.of(source)).call();
		if (!compiled) {
			throw new IllegalStateException("Cannot compile " + className + ": " + diagnostics.getDiagnostics());
		}
		ClassLoader parent = Thread.currentThread().getContextClassLoader();
		ClassLoader loader = new ClassLoader(parent != null ? parent : Compiler.class.getClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				ByteArrayOutputStream bytes = classes.get(name);
				if (bytes == null) {
					throw new ClassNotFoundException(name);
				}
				return defineClass(name, bytes.toByteArray(), 0, bytes.size());
			}
		};
		return (Class<T>) loader.loadClass(className);
	}

	/**
	 * The JVM's class path and the URLs of every URL class loader above the context class loader.
	 */
	private static String classPath() {
		List<String> entries = new ArrayList<>(List.of(System.getProperty("java.class.path").split(File.pathSeparator)));
		for (ClassLoader l = Thread.currentThread().getContextClassLoader(); l != null; l = l.getParent()) {
			if (l instanceof URLClassLoader urls) {
				for (URL url : urls.getURLs()) {
					try {
						entries.add(Path.of(url.toURI()).toString());
					} catch (URISyntaxException | IllegalArgumentException e) {
						// not a local file: javac cannot read it anyway
					}
				}
			}
		}
		return String.join(File.pathSeparator, entries);
	}
}
