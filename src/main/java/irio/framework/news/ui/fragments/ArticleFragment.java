/*
 * A support Fragment that hands its view creation to a managed ArticleFragment through the
 * mono.android runtime. When the class loads it registers itself with its managed type name and
 * the native method it implements. Constructing a plain instance activates a matching managed
 * object, and onCreateView calls through the native method. The reference list keeps Java objects
 * reachable until the runtime clears it.
 */
package irio.framework.news.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

/**
 * Support fragment peer whose view is created by the managed type registered in the static block.
 */
public class ArticleFragment extends Fragment implements IGCUserPeer
{
	/**
	 * Lists the one native method that the registration below binds for this class.
	 */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"";
		// Runs once when the class is loaded, before any instance exists, so the native method is
		// bound before onCreateView can be called.
		mono.android.Runtime.register ("Irio.Framework.News.UI.Fragments.ArticleFragment, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ArticleFragment.class, __md_methods);
	}

	public ArticleFragment ()
		throws Throwable
	{
		// Only an instance of exactly this class activates the managed type here; a subclass
		// instance is skipped.
		if (getClass () == ArticleFragment.class)
			TypeManager.Activate ("Irio.Framework.News.UI.Fragments.ArticleFragment, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[] {  });
	}

	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The whole view comes from the managed side; nothing is built in Java.
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native View n_onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Created on the first added reference; clearing empties it but keeps the list.
	 */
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
