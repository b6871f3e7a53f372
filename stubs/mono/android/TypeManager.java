package mono.android;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the Xamarin.Android runtime's TypeManager: creates the managed object of a peer.
 * The managed type "A.B/C, Assembly, ..." is the Java class A.B.C (a nested class after a slash),
 * created with the peer and then the arguments.
 */
public class TypeManager
{
    private static final Map<Object, WeakReference<Object>> objects = Collections.synchronizedMap(new WeakHashMap<Object, WeakReference<Object>>());

    public static void Activate(final String typeName, final String signature, final Object peer, final Object[] args) throws Throwable {
        final String name = typeName.substring(0, typeName.indexOf(',')).replace('/', '$');
        final Class<?> type = Class.forName(name, true, peer.getClass().getClassLoader());
        for (final Constructor<?> constructor : type.getConstructors()) {
            final Class<?>[] types = constructor.getParameterTypes();
            if (types.length == args.length + 1 && types[0].isInstance(peer)) {
                final Object[] all = new Object[types.length];
                all[0] = peer;
                System.arraycopy(args, 0, all, 1, args.length);
                final Object o;
                try {
                    o = constructor.newInstance(all);
                } catch (final InvocationTargetException e) {
                    throw e.getCause();
                }
                ((IGCUserPeer) peer).monodroidAddReference(o);
                objects.put(peer, new WeakReference<Object>(o));
                return;
            }
        }
        throw new NoSuchMethodException(name + " has no constructor for (" + signature + ")");
    }

    /**
     * The managed object of a peer, or null when it has none.
     */
    public static Object managed(final Object peer) {
        final WeakReference<Object> reference = objects.get(peer);
        return reference == null ? null : reference.get();
    }
}
