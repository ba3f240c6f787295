// Server stand-in (stubs/, see README).
package org.bukkit.event;

public interface Listener {
}
