// Stand-in for the host (Forge): not the loader, only what this mod calls; see README.
package net.minecraftforge.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();
        private final List<Method> methods = new ArrayList<>();

        // Keeps the object's @SubscribeEvent methods, each taking one event
        public void register(Object listener) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                    this.listeners.add(listener);
                    this.methods.add(method);
                }
            }
        }

        // Calls each method that takes the event; returns whether the event ended cancelled
        public boolean post(Event event) {
            for (int i = 0; i < this.methods.size(); i++) {
                if (this.methods.get(i).getParameterTypes()[0].isInstance(event)) {
                    try {
                        this.methods.get(i).invoke(this.listeners.get(i), event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException(e.getCause());
                    }
                }
            }
            return event.isCanceled();
        }
    }
}
