package com.valtano.smartlinkz;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit plugin that answers each link command with one chat line built from config.yml, with one
 * on/off switch per command.
 */
public final class SmartLinkz extends JavaPlugin {

@Override
public void onDisable() {
	
}

@Override
public void onEnable() {

	/* Config file creation */
	
	File config = new File(this.getDataFolder() + File.separator + "config.yml");
	// Defaults are written only when config.yml is absent. An existing file gets no new keys, so a
	// key added or renamed here must also be added to that file by hand.
	if (!config.exists()) { // If config file doesn't exist
		getLogger().info("Generating config.yml");
		getConfig().addDefault("DO NOT DELETE", "SmartLinkz is developed and managed by ExampleAuthor");
		getConfig().addDefault("Config Version", "4.1");
		getConfig().addDefault("LINKS.Vote", "www.samplenetwork.example/vote");
		getConfig().addDefault("LINKS.Donate", "www.samplenetwork.example/donate");
		getConfig().addDefault("LINKS.Website", "www.samplenetwork.example");
		getConfig().addDefault("LINKS.Youtube", "www.youtube.com/user/samplenetwork");
		getConfig().addDefault("LINKS.Twitter", "www.twitter.com/samplenetworkgames");
		getConfig().addDefault("LINKS.Twitch", "www.twitch.Tv/samplenetwork");
		getConfig().addDefault("LINKS.Facebook", "www.facebook.com/samplenetwork");
		getConfig().addDefault("LINKS.Report", "www.samplenetwork.example/report-player");
		getConfig().addDefault("LINKS.Staff App", "www.samplenetwork.example/server-staff-application");
		getConfig().addDefault("LIST.Skype", "exampleadmin99");
		getConfig().addDefault("LIST.Staff", "exampleadmin");
		getConfig().addDefault("LIST.Donor", "player123");
		// The dot is the path separator, so "TRUE/FALSE" is a section whose name contains a slash.
		// The switches are stored as strings rather than YAML booleans.
		getConfig().addDefault("TRUE/FALSE.voting", "True");
		getConfig().addDefault("TRUE/FALSE.donating", "True");
		getConfig().addDefault("TRUE/FALSE.website", "True");
		getConfig().addDefault("TRUE/FALSE.youtube", "True");
		getConfig().addDefault("TRUE/FALSE.twitter", "True");
		getConfig().addDefault("TRUE/FALSE.twitch", "True");
		getConfig().addDefault("TRUE/FALSE.facebook", "True");
		getConfig().addDefault("TRUE/FALSE.skype", "True");
		getConfig().addDefault("TRUE/FALSE.staff", "True");
		getConfig().addDefault("TRUE/FALSE.donor", "True");
		getConfig().addDefault("TRUE/FALSE.report", "True");	
		getConfig().addDefault("TRUE/FALSE.staffapp", "True");
		getConfig().addDefault("TRUE/FALSE.help", "True");
	    getConfig().addDefault("OTHER.Prefix", "[SmartLinkz] ");
		getConfig().addDefault("OTHER.prefix color", "&c");
		getConfig().addDefault("OTHER.message color", "&a");
		getConfig().addDefault("OTHER.For color formating help. Visit", "http://minecraft.gamepedia.com/Formatting_codes");
		// copyDefaults turns the added defaults into real values, so saveConfig writes them into
		// the new file.
		getConfig().options().copyDefaults(true);
		saveConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}

@Override
public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	
	// This matches the label the sender typed, not cmd.getName(), so an alias with a different
	// name falls through every branch.
	if (commandLabel.equalsIgnoreCase("vote")) { // /vote command
		// Only "true" in any letter case enables the command. Any other value makes it reply with
		// nothing.
		if(getConfig().getString("TRUE/FALSE.voting").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
    	// No space is added between prefix and link. The default prefix ends in one.
    	sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Vote")); // Sends user the vote link
		}
	} // end of vote command
	else if (commandLabel.equalsIgnoreCase("donate")) { // /donate command
		if(getConfig().getString("TRUE/FALSE.donating").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Donate")); // Sends user the donate link
		}
	} // end of donate command
	else if (commandLabel.equalsIgnoreCase("website")) { // /website command
		if(getConfig().getString("TRUE/FALSE.website").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
		sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Website")); // Sends user the website link
		}
	} // end of website command
	else if (commandLabel.equalsIgnoreCase("youtube")) { // /youtube command
		if(getConfig().getString("TRUE/FALSE.youtube").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Youtube")); // Sends user the YouTube link
		}
	} // end of youtube command
	else if (commandLabel.equalsIgnoreCase("twitter")) { // /Twitter command
		if(getConfig().getString("TRUE/FALSE.twitter").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Twitter")); // Sends user your twitter link
		}
	} // end of Twitter command
	else if (commandLabel.equalsIgnoreCase("twitch")) { // /twitch command
		if(getConfig().getString("TRUE/FALSE.twitch").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Twitch")); // Sends user your Twitch.tv channel
		}
	} // end of Twitch command
	else if (commandLabel.equalsIgnoreCase("facebook")) { // /facebook command
		if(getConfig().getString("TRUE/FALSE.facebook").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Facebook")); // Sends user your facebook page
		}		
	} // end of facebook command
	else if (commandLabel.equalsIgnoreCase("skype")) { // /skype command
		if(getConfig().getString("TRUE/FALSE.skype").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    // Skype, staff and donor read from the LIST section, not LINKS.
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LIST.Skype")); // Sends user your contact skype
		}		
	} // end of Skype command
	else if (commandLabel.equalsIgnoreCase("staff")) { // /staff command
		if(getConfig().getString("TRUE/FALSE.staff").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LIST.Staff")); // Sends user the names of people who you select as staff
		}
	} // end of staff command
	else if (commandLabel.equalsIgnoreCase("donor")) { // /donor command
		if(getConfig().getString("TRUE/FALSE.donor").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LIST.Donor")); // Sends user names of players who have purchased donor ranks
		}
	} // end of donor command
	else if (commandLabel.equalsIgnoreCase("report")) { // /report command
		if(getConfig().getString("TRUE/FALSE.report").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Report")); // Sends user the player report link
		}		
	} // end of report command
	else if (commandLabel.equalsIgnoreCase("staffapp")) { // /staffapp command
		if(getConfig().getString("TRUE/FALSE.staffapp").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    // The key contains a space and must match the config entry exactly.
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + getConfig().getString("LINKS.Staff App")); // Sends user link to your staff applications, prefix is used.
		}
	} // end of staffapp command
	else if (commandLabel.equalsIgnoreCase("links")) { // /links command
		// The /links reply is switched by the "help" key, not a "links" key. The command list is
		// hardcoded, so it must be edited when a command is added.
		if(getConfig().getString("TRUE/FALSE.help").equalsIgnoreCase("true")) { // True (command is enabled) or false (command is disabled)
	    sender.sendMessage(ChatColor.RED + getConfig().getString("OTHER.Prefix") + ChatColor.GREEN + "vote/donate/website/youtube/twitter/twitch/facebook/skype/staff/donor/report/staffapp"); // Message to show user what commands you can do, prefix is used
		}
	}
	
	// Returning false makes Bukkit also send the command's usage text from plugin.yml, if one is
	// set, even after a link was sent.
	return false;
}
}
