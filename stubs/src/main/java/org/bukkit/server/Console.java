/* Stand-in for a Minecraft server's console, not a real server: it loads one plug-in through its plugin.yml, enables it, hands it the commands typed and disables it on stop. */
package org.bukkit.server;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Console {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader());
		run(loader, new File("."), new BufferedReader(new InputStreamReader(System.in)), new PrintStream(System.out, true, UTF_8));
	}

	public static void run(ClassLoader loader, File root, BufferedReader in, PrintStream out) throws Exception {
		Map<String, Object> description;
		try (InputStream stream = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(stream);
		}
		String name = description.get("name").toString();
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(new File(root, "plugins/" + name), Logger.getLogger(name));
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			String label = words[0];
			if (label.equalsIgnoreCase("stop"))
				break;
			// Unlike Bukkit, only names listed under commands match, with no aliases, and a false
			// return from onCommand is ignored rather than answered with the usage text.
			if (commands.containsKey(label.toLowerCase()))
				plugin.onCommand(out::println, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 1, words.length));
			else if (!label.isEmpty())
				out.println("Unknown command: " + label);
		}
		plugin.onDisable();
	}
}
