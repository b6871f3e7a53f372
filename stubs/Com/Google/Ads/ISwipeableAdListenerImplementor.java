package Com.Google.Ads;

import com.google.ads.Ad;
import com.google.ads.SwipeableAdListener;

import mono.android.IGCUserPeer;

/**
 * Stand-in for the AdMob binding's managed ISwipeableAdListenerImplementor: hands each event of
 * its peer on to the listener given to it, if any.
 */
public class ISwipeableAdListenerImplementor
{
    public SwipeableAdListener listener;

    public ISwipeableAdListenerImplementor(final IGCUserPeer peer) {
    }

    public void onAdActivated(final Ad ad) {
        if (this.listener != null) {
            this.listener.onAdActivated(ad);
        }
    }

    public void onAdDeactivated(final Ad ad) {
        if (this.listener != null) {
            this.listener.onAdDeactivated(ad);
        }
    }
}
