package Com.Google.Ads;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import mono.android.IGCUserPeer;

/**
 * Stand-in for the AdMob binding's managed IAdListenerImplementor: hands each event of its peer
 * on to the listener given to it, if any.
 */
public class IAdListenerImplementor
{
    public AdListener listener;

    public IAdListenerImplementor(final IGCUserPeer peer) {
    }

    public void onDismissScreen(final Ad ad) {
        if (this.listener != null) {
            this.listener.onDismissScreen(ad);
        }
    }

    public void onFailedToReceiveAd(final Ad ad, final AdRequest.ErrorCode errorCode) {
        if (this.listener != null) {
            this.listener.onFailedToReceiveAd(ad, errorCode);
        }
    }

    public void onLeaveApplication(final Ad ad) {
        if (this.listener != null) {
            this.listener.onLeaveApplication(ad);
        }
    }

    public void onPresentScreen(final Ad ad) {
        if (this.listener != null) {
            this.listener.onPresentScreen(ad);
        }
    }

    public void onReceiveAd(final Ad ad) {
        if (this.listener != null) {
            this.listener.onReceiveAd(ad);
        }
    }
}
