/* Stand-in for Bukkit's FileConfiguration: a YAML file, read and written with SnakeYAML, whose dotted paths are nested sections. */
package org.bukkit.configuration.file;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return new Options();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public String getString(String path) {
		Object value = get(path);
		if (value == null)
			value = defaults.get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * Malformed YAML escapes as SnakeYAML's own exception; Bukkit throws
	 * InvalidConfigurationException instead.
	 */
	public void load(File file) throws IOException {
		try (Reader reader = new FileReader(file, UTF_8)) {
			Map<String, Object> loaded = new Yaml().load(reader);
			values = loaded == null ? new LinkedHashMap<>() : loaded;
		}
	}

	public void save(File file) throws IOException {
		if (copyDefaults)
			defaults.forEach((path, value) -> {
				if (get(path) == null)
					set(path, value);
			});
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file, UTF_8)) {
			new Yaml(options).dump(values, writer);
		}
	}

	private Object get(String path) {
		Object section = values;
		for (String key : path.split("\\.")) {
			if (!(section instanceof Map))
				return null;
			section = ((Map<?, ?>) section).get(key);
		}
		return section;
	}

	@SuppressWarnings("unchecked")
	private void set(String path, Object value) {
		Map<String, Object> section = values;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		section.put(keys[keys.length - 1], value);
	}
}
