/* Stand-in for Bukkit's Command: the command of a plug-in that a typed label stands for. */
package org.bukkit.command;

/**
 * Concrete with no getName, unlike Bukkit's abstract Command.
 */
public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}
}
