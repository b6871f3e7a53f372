/*
 * Bridges a WebView client to managed handlers. The static block registers the native methods, and
 * each constructor activates the managed peer. Each overridden callback passes its arguments
 * straight to its native counterpart and returns that result. The reference list keeps objects
 * handed in by the runtime reachable until they are cleared.
 */
package irio.framework.news.utilities;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import irio.framework.news.ui.fragments.ArticleFragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ArticleFragmentWebViewClient extends WebViewClient implements IGCUserPeer
{
	/**
	 * Each entry reads native name, JNI signature and handler-getter name, separated by colons and
	 * ended by a newline; the trailing empty string adds nothing.
	 */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"";
		mono.android.Runtime.register ("Irio.Framework.News.Utilities.ArticleFragmentWebViewClient, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ArticleFragmentWebViewClient.class, __md_methods);
	}

	public ArticleFragmentWebViewClient ()
		throws Throwable
	{
		// Activation runs only when this exact class is being constructed; a subclass instance
		// skips it here.
		if (getClass () == ArticleFragmentWebViewClient.class)
			TypeManager.Activate ("Irio.Framework.News.Utilities.ArticleFragmentWebViewClient, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[] {  });
	}

	public ArticleFragmentWebViewClient (ArticleFragment articleFragment, ProgressBar progressBar)
		throws Throwable
	{
		// The second string lists the managed types of the arguments, colon-separated and in the
		// same order as the Object array: the fragment first, the progress bar second.
		if (getClass () == ArticleFragmentWebViewClient.class)
			TypeManager.Activate ("Irio.Framework.News.Utilities.ArticleFragmentWebViewClient, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "Irio.Framework.News.UI.Fragments.ArticleFragment, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null:Android.Widget.ProgressBar, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new Object[] { articleFragment, progressBar });
	}

	public boolean shouldOverrideUrlLoading (WebView webView, String url)
	{
		// Whether loading is overridden is whatever the native handler returns; nothing is decided
		// on the Java side.
		return n_shouldOverrideUrlLoading (webView, url);
	}

	private native boolean n_shouldOverrideUrlLoading (WebView webView, String url);

	public void onPageFinished (WebView webView, String url)
	{
		n_onPageFinished (webView, url);
	}

	private native void n_onPageFinished (WebView webView, String url);

	ArrayList refList;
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
