/*
 * Checks that the three Java peers of the ad listeners pass each callback, with its arguments, to
 * the listener set on their managed objects. One dynamic proxy implements all three listener
 * interfaces and records each call as its name followed by its argument list, so a single list
 * shows what arrived and in what order.
 */
package mono.com.google.ads;

import Com.Google.Ads.IAdListenerImplementor;
import Com.Google.Ads.IAppEventListenerImplementor;
import Com.Google.Ads.ISwipeableAdListenerImplementor;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AppEventListener;
import com.google.ads.SwipeableAdListener;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.TypeManager;

import static org.junit.Assert.assertEquals;

public class AdListenerImplementorTest
{
    @Test
    public void eachEventReachesTheGivenListenerWithItsArguments() throws Throwable {
        final List<String> events = new ArrayList<String>();
        final Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AdListener.class, AppEventListener.class, SwipeableAdListener.class }, (proxy, method, args) -> events.add(method.getName() + Arrays.asList(args)));
        // A fixed toString keeps the recorded strings predictable.
        final Ad ad = new Ad() {
            public String toString() {
                return "ad";
            }
        };
        final AdListenerImplementor adPeer = new AdListenerImplementor();
        ((IAdListenerImplementor) TypeManager.managed(adPeer)).listener = (AdListener) listener;
        final AppEventListenerImplementor appEventPeer = new AppEventListenerImplementor();
        ((IAppEventListenerImplementor) TypeManager.managed(appEventPeer)).listener = (AppEventListener) listener;
        final SwipeableAdListenerImplementor swipeablePeer = new SwipeableAdListenerImplementor();
        ((ISwipeableAdListenerImplementor) TypeManager.managed(swipeablePeer)).listener = (SwipeableAdListener) listener;

        adPeer.onReceiveAd(ad);
        adPeer.onFailedToReceiveAd(ad, AdRequest.ErrorCode.NO_FILL);
        adPeer.onPresentScreen(ad);
        adPeer.onDismissScreen(ad);
        adPeer.onLeaveApplication(ad);
        appEventPeer.onAppEvent(ad, "score", "42");
        swipeablePeer.onAdActivated(ad);
        swipeablePeer.onAdDeactivated(ad);
        // The error code shows as its enum name, NO_FILL, and each expected string appears once
        // and in call order, so a doubled, lost or reordered callback fails.
        assertEquals(Arrays.asList("onReceiveAd[ad]", "onFailedToReceiveAd[ad, NO_FILL]", "onPresentScreen[ad]", "onDismissScreen[ad]", "onLeaveApplication[ad]",
                "onAppEvent[ad, score, 42]", "onAdActivated[ad]", "onAdDeactivated[ad]"), events);
    }
}
