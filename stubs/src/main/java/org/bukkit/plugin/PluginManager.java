// Server stand-in (stubs/, see README): hands events to the @EventHandler methods of the
// registered listeners.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	/** Host side: each handler with its listener, in the order registered. */
	public final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	/** Host side: what handlers and tasks threw, printed as a server prints it. */
	public final List<Throwable> errors = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	/** Each handler whose parameter takes the event gets it; one that throws is reported and the rest still run. */
	public <T extends Event> T callEvent(T event) {
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (ReflectiveOperationException e) {
					report(e instanceof InvocationTargetException ? e.getCause() : e);
				}
			}
		}
		return event;
	}

	public void report(Throwable error) {
		error.printStackTrace();
		errors.add(error);
	}
}
