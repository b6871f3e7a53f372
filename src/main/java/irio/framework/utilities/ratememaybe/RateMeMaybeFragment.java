/*
 * Backs a support-library DialogFragment whose lifecycle hooks and dialog listeners all run in
 * managed handlers, with each override forwarding to the native method registered in the static
 * block. The fragment is itself the OnClickListener and OnCancelListener, so the dialog built by
 * onCreateDialog can send clicks and cancels back through this same object. The no-argument
 * constructor activates the managed peer; Android needs such a public constructor to recreate a
 * fragment.
 */
package irio.framework.utilities.ratememaybe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class RateMeMaybeFragment extends DialogFragment implements IGCUserPeer, DialogInterface.OnClickListener, DialogInterface.OnCancelListener
{
	static final String __md_methods;
	static {
		// The onClick entry carries a fourth field naming the invoker type for the listener
		// interface it implements, unlike the lifecycle entries, which override superclass
		// methods.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"n_onCancel:(Landroid/content/DialogInterface;)V:GetOnCancel_Landroid_content_DialogInterface_Handler\n" +
			"n_onDestroyView:()V:GetOnDestroyViewHandler\n" +
			"n_onClick:(Landroid/content/DialogInterface;I)V:GetOnClick_Landroid_content_DialogInterface_IHandler:Android.Content.IDialogInterfaceOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Irio.Framework.Utilities.RateMeMaybe.RateMeMaybeFragment, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RateMeMaybeFragment.class, __md_methods);
	}

	public RateMeMaybeFragment ()
		throws Throwable
	{
		if (getClass () == RateMeMaybeFragment.class)
			TypeManager.Activate ("Irio.Framework.Utilities.RateMeMaybe.RateMeMaybeFragment, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[] {  });
	}

	public void onCreate (Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (Bundle savedInstanceState);

	public Dialog onCreateDialog (Bundle savedInstanceState)
	{
		// The Dialog that gets shown is whatever the native handler returns.
		return n_onCreateDialog (savedInstanceState);
	}

	private native Dialog n_onCreateDialog (Bundle savedInstanceState);

	public void onCancel (DialogInterface dialog)
	{
		n_onCancel (dialog);
	}

	private native void n_onCancel (DialogInterface dialog);

	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	public void onClick (DialogInterface dialog, int which)
	{
		// The which value passes through unchanged, so telling buttons apart, for example
		// DialogInterface.BUTTON_POSITIVE, happens in the native handler.
		n_onClick (dialog, which);
	}

	private native void n_onClick (DialogInterface dialog, int which);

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
