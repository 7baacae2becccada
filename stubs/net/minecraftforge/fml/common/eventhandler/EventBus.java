// Stand-in for Forge 1.12.2 (stubs/, not shipped with the mod).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/** Hands each posted event to the subscribers of its type (and generic type), by priority. */
public class EventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private static class Listener {
        Object target;
        Method method;
        Class<?> eventType;
        Type genericType;
        EventPriority priority;
        ModContainer owner;
    }

    /** A class registers its static subscriber methods, an object its instance ones. */
    public void register(Object target) {
        // Registering the same target twice adds its methods twice here, so each event reaches
        // them twice; Forge ignores a target it already holds.
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe == null || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Listener listener = new Listener();
            listener.target = statics ? null : target;
            listener.method = method;
            listener.eventType = method.getParameterTypes()[0];
            Type param = method.getGenericParameterTypes()[0];
            if (param instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
                listener.genericType = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
            }
            listener.priority = subscribe.priority();
            listener.owner = Loader.instance() == null ? null : Loader.instance().activeModContainer();
            listeners.add(listener);
        }
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    public boolean post(Event event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            if (!listener.eventType.isInstance(event)) continue;
            if (listener.genericType != null && (!(event instanceof GenericEvent) || !listener.genericType.equals(((GenericEvent<?>) event).getGenericType()))) continue;
            Loader loader = Loader.instance();
            ModContainer previous = loader == null ? null : loader.activeModContainer();
            if (loader != null && listener.owner != null) loader.setActiveModContainer(listener.owner);
            try {
                listener.method.invoke(listener.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } finally {
                if (loader != null) loader.setActiveModContainer(previous);
            }
        }
        // Always false here, as this stub has no cancelling; Forge's post returns true when a
        // cancelable event was canceled.
        return false;
    }
}
