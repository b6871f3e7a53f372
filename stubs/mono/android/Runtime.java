package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Xamarin.Android runtime's registration of native methods. The Bridge aspect
 * hands each registered n_* call to the managed object; base calls the peer's superclass.
 */
public class Runtime
{
    private static final Map<Class<?>, Set<String>> lines = new ConcurrentHashMap<Class<?>, Set<String>>();

    /**
     * Unlike the Xamarin.Android runtime, which binds the class's native methods through JNI, this
     * stub only records each line's name and signature per class and ignores managedType and each
     * line's remaining fields.
     */
    public static void register(final String managedType, final Class<?> nativeClass, final String methods) {
        final Set<String> bound = new HashSet<String>();
        for (final String line : methods.split("\n")) {
            final String[] parts = line.split(":");
            if (parts.length > 2) {
                bound.add(parts[0] + parts[1]);
            }
        }
        lines.put(nativeClass, bound);
    }

    static Object invoke(final Object peer, final Class<?> nativeClass, final String name, final Class<?>[] types, final Class<?> returnType, final Object[] args) {
        final Set<String> bound = lines.get(nativeClass);
        if (bound == null || !bound.contains(name + MethodType.methodType(returnType, types).toMethodDescriptorString())) {
            throw new UnsatisfiedLinkError(nativeClass.getName() + "." + name + " is not registered");
        }
        final Object managed = TypeManager.managed(peer);
        try {
            return managed.getClass().getMethod(name.substring(2), types).invoke(managed, args);
        } catch (final InvocationTargetException e) {
            throw Runtime.<RuntimeException>sneaky(e.getCause());
        } catch (final ReflectiveOperationException e) {
            throw Runtime.<RuntimeException>sneaky(e);
        }
    }

    /**
     * Calls the superclass's implementation of the peer's method, as C#'s base.Method(args).
     */
    public static Object base(final Object peer, final String name, final Object... args) {
        final Class<?> type = peer.getClass();
        for (final Method method : type.getDeclaredMethods()) {
            if (method.getName().equals(name) && !Modifier.isNative(method.getModifiers()) && method.getParameterTypes().length == args.length) {
                try {
                    return MethodHandles.privateLookupIn(type, MethodHandles.lookup())
                            .findSpecial(type.getSuperclass(), name, MethodType.methodType(method.getReturnType(), method.getParameterTypes()), type)
                            .bindTo(peer)
                            .invokeWithArguments(args);
                } catch (final Throwable e) {
                    throw Runtime.<RuntimeException>sneaky(e);
                }
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no method " + name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(final Throwable e) throws T {
        throw (T) e;
    }
}
