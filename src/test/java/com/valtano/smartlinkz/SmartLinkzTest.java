/*
 * Runs the plug-in end to end through the Console class, which reads plugin.yml from the test
 * class path and passes typed lines to the plug-in. Each test checks what the plug-in prints and
 * the config.yml it leaves under a temporary server root. Each test gets a fresh root, so the
 * first run in a test starts with no config file. Tests that edit the file first run "stop" alone
 * to create it, then start again so the plug-in answers from the edited values. Answers are
 * expected as a red prefix followed by green text, written as Minecraft's section-sign colour
 * codes.
 */
package com.valtano.smartlinkz;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.server.Console;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class SmartLinkzTest {
	@TempDir
	Path root;

	/* Starts the console stand-in on plugin.yml, types the lines and gives what was printed */
	private String type(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The test class loader supplies plugin.yml and the plug-in class. The UTF-8 print stream
		// keeps the section sign intact, so it compares equal to the expected strings.
		Console.run(getClass().getClassLoader(), root.toFile(), new BufferedReader(new StringReader(lines)), new PrintStream(out, true, UTF_8));
		// strip drops the line break that println adds after the last answer.
		return out.toString(UTF_8).strip();
	}

	private Path config() {
		return root.resolve("plugins/SmartLinkz/config.yml");
	}

	@Test
	void firstStartWritesDefaultsAndLaterStartAnswersFromEditedFile() throws Exception {
		// "stop" ends the command loop at once, so this run only enables and disables the plug-in;
		// the assertions below expect that to have written config.yml with its defaults.
		type("stop");
		Map<String, Map<String, Object>> config = new Yaml().load(Files.readString(config()));
		assertEquals("www.samplenetwork.example/vote", config.get("LINKS").get("Vote"));
		assertEquals("exampleadmin", config.get("LIST").get("Staff"));
		assertEquals("True", config.get("TRUE/FALSE").get("help"));
		assertEquals("[SmartLinkz] ", config.get("OTHER").get("Prefix"));

		String edited = Files.readString(config()).replace("www.samplenetwork.example/vote", "vote.example.org");
		Files.writeString(config(), edited);
		assertEquals("\u00a7c[SmartLinkz] \u00a7avote.example.org", type("/vote"));
		// The second run must leave the edited file exactly as it was, without rewriting or
		// re-adding anything.
		assertEquals(edited, Files.readString(config()));
	}

	@Test
	void voteAnswersWithPrefixAndLink() throws Exception {
		assertEquals("\u00a7c[SmartLinkz] \u00a7awww.samplenetwork.example/vote", type("/vote"));
	}

	@Test
	void staffAnswersWithNames() throws Exception {
		assertEquals("\u00a7c[SmartLinkz] \u00a7aexampleadmin", type("/Staff"));
	}

	@Test
	void linksAnswersWithCommandList() throws Exception {
		assertEquals("\u00a7c[SmartLinkz] \u00a7avote/donate/website/youtube/twitter/twitch/facebook/skype/staff/donor/report/staffapp", type("/links"));
	}

	@Test
	void switchedOffCommandAnswersNothing() throws Exception {
		type("stop");
		// Because . does not match a line break, only the rest of the line after "voting: " is
		// replaced.
		Files.writeString(config(), Files.readString(config()).replaceFirst("voting: .*", "voting: False"));
		// Both commands go into one run, and only the donate answer is expected, so the
		// switched-off vote command must print nothing at all.
		assertEquals("\u00a7c[SmartLinkz] \u00a7awww.samplenetwork.example/donate", type("/vote\n/donate"));
	}
}
