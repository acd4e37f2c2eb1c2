/* Stand-in for Bukkit's CommandSender: whoever typed a command, and gets its answer. */
package org.bukkit.command;

/**
 * Only sendMessage, unlike Bukkit's, so out::println can serve as a sender.
 */
public interface CommandSender {
	void sendMessage(String message);
}
