package mono.android;

/**
 * Stand-in for the Xamarin.Android runtime's IGCUserPeer: a Java peer that keeps its managed
 * object reachable.
 */
public interface IGCUserPeer
{
    void monodroidAddReference(final Object o);

    void monodroidClearReferences();
}
