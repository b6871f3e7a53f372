package Com.Google.Ads;

import com.google.ads.Ad;
import com.google.ads.AppEventListener;

import mono.android.IGCUserPeer;

/**
 * Stand-in for the AdMob binding's managed IAppEventListenerImplementor: hands each app event of
 * its peer on to the listener given to it, if any.
 */
public class IAppEventListenerImplementor
{
    public AppEventListener listener;

    public IAppEventListenerImplementor(final IGCUserPeer peer) {
    }

    public void onAppEvent(final Ad ad, final String name, final String info) {
        if (this.listener != null) {
            this.listener.onAppEvent(ad, name, info);
        }
    }
}
