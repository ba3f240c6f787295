// Server stand-in (stubs/, see README): the host, which loads a plugin by its plugin.yml
// and keeps the worlds, the commands, the recipes and the scheduled tasks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final World world = new World("world");
	public final Map<String, World> worlds = new HashMap<>(Collections.singletonMap("world", world));
	public final List<Recipe> recipes = new ArrayList<>();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Reads plugin.yml through the loader, registers its commands, creates its main class with the
	 * data folder named after it inside pluginsFolder, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")), loader);
		plugin.onEnable();
		return plugin;
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	/** A command line without its slash: its executor runs, and when it returns false the sender gets the usage. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			return false;
		}
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
		return true;
	}

	/** Runs the given number of ticks; a task that throws is reported and the others go on. */
	public void advance(int ticks) {
		for (int i = 0; i < ticks; i++) {
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				try {
					task.tick();
				} catch (RuntimeException e) {
					pluginManager.report(e);
				}
			}
		}
	}
}
