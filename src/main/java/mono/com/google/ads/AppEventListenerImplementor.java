/*
 * Implements the ads library's AppEventListener by sending its single callback, carrying the ad
 * and two strings, to a native method registered in the static block. The constructor activates
 * the managed peer, and the reference list keeps attached objects reachable.
 */
package mono.com.google.ads;

public class AppEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.google.ads.AppEventListener
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onAppEvent:(Lcom/google/ads/Ad;Ljava/lang/String;Ljava/lang/String;)V:GetOnAppEvent_Lcom_google_ads_Ad_Ljava_lang_String_Ljava_lang_String_Handler:Com.Google.Ads.IAppEventListenerInvoker, AdMob\n" +
			"";
		mono.android.Runtime.register ("Com.Google.Ads.IAppEventListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AppEventListenerImplementor.class, __md_methods);
	}
	
	public AppEventListenerImplementor ()
		throws java.lang.Throwable
	{
		if (getClass () == AppEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Google.Ads.IAppEventListenerImplementor, AdMob, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	

	public void onAppEvent (com.google.ads.Ad p0, java.lang.String p1, java.lang.String p2)
	{
		// Both strings pass as given, null included; the Java side does not check them.
		n_onAppEvent (p0, p1, p2);
	}
	
	private native void n_onAppEvent (com.google.ads.Ad p0, java.lang.String p1, java.lang.String p2);
	

	java.util.ArrayList refList;	
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Objects added here stay reachable from this Java object until monodroidClearReferences
		// runs.
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
