/*
 * Forwards the WebChromeClient database-quota callback to a managed handler registered in the
 * static block. The no-argument constructor activates the managed peer, and the reference list
 * holds objects the runtime attaches until it clears them.
 */
package irio.framework.utilities;

import android.webkit.WebChromeClient;
import android.webkit.WebStorage;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class CustomWebChromeClient extends WebChromeClient implements IGCUserPeer
{
	static final String __md_methods;
	static {
		// The JNI signature (Ljava/lang/String;Ljava/lang/String;JJJ...)V records two strings,
		// three longs and the QuotaUpdater, matching the native method below.
		__md_methods = 
			"n_onExceededDatabaseQuota:(Ljava/lang/String;Ljava/lang/String;JJJLandroid/webkit/WebStorage$QuotaUpdater;)V:GetOnExceededDatabaseQuota_Ljava_lang_String_Ljava_lang_String_JJJLandroid_webkit_WebStorage_QuotaUpdater_Handler\n" +
			"";
		mono.android.Runtime.register ("Irio.Framework.Utilities.CustomWebChromeClient, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", CustomWebChromeClient.class, __md_methods);
	}

	public CustomWebChromeClient ()
		throws Throwable
	{
		if (getClass () == CustomWebChromeClient.class)
			TypeManager.Activate ("Irio.Framework.Utilities.CustomWebChromeClient, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[] {  });
	}

	public void onExceededDatabaseQuota (String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
	{
		// All six arguments pass unchanged, including the QuotaUpdater, so any quota decision
		// rests with the native handler.
		n_onExceededDatabaseQuota (url, databaseIdentifier, currentQuota, estimatedSize, totalQuota, quotaUpdater);
	}

	private native void n_onExceededDatabaseQuota (String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater);

	ArrayList refList;
	/**
	 * The list is created lazily on the first add, so a peer that never receives a reference
	 * allocates none.
	 */
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
