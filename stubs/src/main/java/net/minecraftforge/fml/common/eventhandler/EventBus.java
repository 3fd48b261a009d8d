// Stand-in for Forge: holds only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private static final class Listener {
        final Object owner; final Method method; final Class<?> type; final Type generic; final SubscribeEvent annotation;
        Listener(Object owner, Method m) {
            this.owner = owner; this.method = m; type = m.getParameterTypes()[0]; annotation = m.getAnnotation(SubscribeEvent.class);
            Type p = m.getGenericParameterTypes()[0];
            generic = p instanceof ParameterizedType ? ((ParameterizedType) p).getActualTypeArguments()[0] : null;
            m.setAccessible(true);
        }
    }
    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    /** An instance registers its non-static @SubscribeEvent methods, a Class its static ones. */
    public void register(Object target) {
        if (!registered.add(target)) return;
        boolean statics = target instanceof Class;
        Class<?> c = statics ? (Class<?>) target : target.getClass();
        // Methods with the wrong parameter count or type are skipped silently here, whereas
        // Forge's EventBus throws IllegalArgumentException for them.
        for (; c != null && c != Object.class; c = c.getSuperclass())
            for (Method m : c.getDeclaredMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
                        && Modifier.isStatic(m.getModifiers()) == statics && Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    listeners.add(new Listener(statics ? null : target, m));
        listeners.sort(Comparator.comparing(l -> l.annotation.priority()));
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (!l.type.isInstance(event) || (event.isCanceled() && !l.annotation.receiveCanceled())) continue;
            if (l.generic instanceof Class && event instanceof GenericEvent && !l.generic.equals(((GenericEvent<?>) event).getGenericType())) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
