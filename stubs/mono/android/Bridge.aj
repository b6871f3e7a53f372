package mono.android;

import org.aspectj.lang.reflect.MethodSignature;

/**
 * Stand-in for the Mono runtime's binding of native methods: every call of a peer's private
 * native n_* method runs the managed object's method of that name without n_.
 */
public aspect Bridge
{
    Object around(final IGCUserPeer peer) : call(private native * n_*(..)) && target(peer) {
        final MethodSignature method = (MethodSignature) thisJoinPointStaticPart.getSignature();
        return Runtime.invoke(peer, method.getDeclaringType(), method.getName(), method.getParameterTypes(), method.getReturnType(), thisJoinPoint.getArgs());
    }
}
