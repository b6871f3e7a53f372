/*
 * Implements the ads library's SwipeableAdListener, so activation and deactivation of a swipeable
 * ad reach managed handlers through the native methods registered in the static block. The
 * reference list holds runtime-attached objects until they are cleared.
 */
package mono.com.google.ads;

public class SwipeableAdListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ads.SwipeableAdListener
{
/** @hide */
	static final String __md_methods;
	static {
		// Each of the two entries pairs a native method with its handler getter and the managed
		// invoker type for the interface.
		__md_methods = 
			"n_onAdActivated:(Lcom/google/ads/Ad;)V:GetOnAdActivated_Lcom_google_ads_Ad_Handler:Com.Google.Ads.ISwipeableAdListenerInvoker, AdMob\n" +
			"n_onAdDeactivated:(Lcom/google/ads/Ad;)V:GetOnAdDeactivated_Lcom_google_ads_Ad_Handler:Com.Google.Ads.ISwipeableAdListenerInvoker, AdMob\n" +
			"";
		mono.android.Runtime.register ("Com.Google.Ads.ISwipeableAdListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SwipeableAdListenerImplementor.class, __md_methods);
	}
	
	public SwipeableAdListenerImplementor ()
		throws java.lang.Throwable
	{
		// Only an instance of exactly this class activates the named managed type; subclass
		// instances skip the call.
		if (getClass () == SwipeableAdListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Google.Ads.ISwipeableAdListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	

	public void onAdActivated (com.google.ads.Ad p0)
	{
		n_onAdActivated (p0);
	}
	
	private native void n_onAdActivated (com.google.ads.Ad p0);
	

	public void onAdDeactivated (com.google.ads.Ad p0)
	{
		n_onAdDeactivated (p0);
	}
	
	private native void n_onAdDeactivated (com.google.ads.Ad p0);
	

	java.util.ArrayList refList;	
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
