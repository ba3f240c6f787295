// Server stand-in (stubs/, see README).
package org.bukkit.plugin;

import org.bukkit.Server;

public interface Plugin {

	Server getServer();
}
