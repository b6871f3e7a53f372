/*
 * Implements the ads library's AdListener by passing each of its five ad lifecycle callbacks
 * straight to a native method registered against a managed listener implementor. The no-argument
 * constructor activates that managed peer. The reference list keeps runtime-supplied objects
 * reachable until they are cleared.
 */
package mono.com.google.ads;

public class AdListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ads.AdListener
{
/** @hide */
	static final String __md_methods;
	static {
		// Every entry ends with the invoker type of the listener interface, because these methods
		// implement an interface rather than override a class.
		__md_methods = 
			"n_onDismissScreen:(Lcom/google/ads/Ad;)V:GetOnDismissScreen_Lcom_google_ads_Ad_Handler:Com.Google.Ads.IAdListenerInvoker, AdMob\n" +
			"n_onFailedToReceiveAd:(Lcom/google/ads/Ad;Lcom/google/ads/AdRequest$ErrorCode;)V:GetOnFailedToReceiveAd_Lcom_google_ads_Ad_Lcom_google_ads_AdRequest_ErrorCode_Handler:Com.Google.Ads.IAdListenerInvoker, AdMob\n" +
			"n_onLeaveApplication:(Lcom/google/ads/Ad;)V:GetOnLeaveApplication_Lcom_google_ads_Ad_Handler:Com.Google.Ads.IAdListenerInvoker, AdMob\n" +
			"n_onPresentScreen:(Lcom/google/ads/Ad;)V:GetOnPresentScreen_Lcom_google_ads_Ad_Handler:Com.Google.Ads.IAdListenerInvoker, AdMob\n" +
			"n_onReceiveAd:(Lcom/google/ads/Ad;)V:GetOnReceiveAd_Lcom_google_ads_Ad_Handler:Com.Google.Ads.IAdListenerInvoker, AdMob\n" +
			"";
		mono.android.Runtime.register ("Com.Google.Ads.IAdListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AdListenerImplementor.class, __md_methods);
	}
	
	public AdListenerImplementor ()
		throws java.lang.Throwable
	{
		// Only an instance of exactly this class activates the named managed type; subclass
		// instances skip the call.
		if (getClass () == AdListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Google.Ads.IAdListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	

	public void onDismissScreen (com.google.ads.Ad p0)
	{
		n_onDismissScreen (p0);
	}
	
	private native void n_onDismissScreen (com.google.ads.Ad p0);
	

	public void onFailedToReceiveAd (com.google.ads.Ad p0, com.google.ads.AdRequest.ErrorCode p1)
	{
		// The ErrorCode enum value passes through unchanged, and interpreting it is left to the
		// native handler.
		n_onFailedToReceiveAd (p0, p1);
	}
	
	private native void n_onFailedToReceiveAd (com.google.ads.Ad p0, com.google.ads.AdRequest.ErrorCode p1);
	

	public void onLeaveApplication (com.google.ads.Ad p0)
	{
		n_onLeaveApplication (p0);
	}
	
	private native void n_onLeaveApplication (com.google.ads.Ad p0);
	

	public void onPresentScreen (com.google.ads.Ad p0)
	{
		n_onPresentScreen (p0);
	}
	
	private native void n_onPresentScreen (com.google.ads.Ad p0);
	

	public void onReceiveAd (com.google.ads.Ad p0)
	{
		n_onReceiveAd (p0);
	}
	
	private native void n_onReceiveAd (com.google.ads.Ad p0);
	

	java.util.ArrayList refList;	
	/**
	 * Repeated adds of the same object are all kept, since an ArrayList does not drop duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it allocated; a null list means nothing was ever
		// added.
		if (refList != null)
			refList.clear ();
	}
}
