/*
 * Pager adapter whose page count, page fragments, titles and position updates all come from a
 * managed implementation; each of the four overrides calls a native method bound in the static
 * block. The constructor first hands the FragmentManager to FragmentStatePagerAdapter and then
 * passes the same manager to the managed constructor.
 */
package irio.framework.news.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ArticleFragmentAdapter extends FragmentStatePagerAdapter implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native int n_getCount();
    
    public int getCount() {
        return this.n_getCount();
    }
    
    private native int n_getItemPosition(final Object p0);
    
    /**
     * The pager calls this after notifyDataSetChanged. Returning POSITION_NONE makes it drop and
     * recreate the fragment, while POSITION_UNCHANGED keeps it in place.
     */
    public int getItemPosition(final Object object) {
        return this.n_getItemPosition(object);
    }
    
    private native Fragment n_getItem(final int p0);
    
    /**
     * Called when the pager needs a fragment it does not already hold; with a count of 3, the
     * valid positions are 0, 1 and 2.
     */
    public Fragment getItem(final int position) {
        return this.n_getItem(position);
    }
    
    private native CharSequence n_getPageTitle(final int p0);
    
    public CharSequence getPageTitle(final int position) {
        return this.n_getPageTitle(position);
    }
    
    static {
        __md_methods = "n_getCount:()I:GetGetCountHandler\nn_getItemPosition:(Ljava/lang/Object;)I:GetGetItemPosition_Ljava_lang_Object_Handler\nn_getItem:(I)Landroid/support/v4/app/Fragment;:GetGetItem_IHandler\nn_getPageTitle:(I)Ljava/lang/CharSequence;:GetGetPageTitle_IHandler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.ArticleFragmentAdapter, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ArticleFragmentAdapter.class, ArticleFragmentAdapter.__md_methods);
    }
    
    public ArticleFragmentAdapter(final FragmentManager fragmentManager) throws Throwable {
        // Java requires the super call first, and activation follows it, so the managed object
        // starts with the adapter already bound to the manager.
        super(fragmentManager);
        if (this.getClass() == ArticleFragmentAdapter.class) {
            TypeManager.Activate("Irio.Framework.News.UI.ArticleFragmentAdapter, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "Android.Support.V4.App.FragmentManager, Mono.Android.Support.v4, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new Object[] { fragmentManager });
        }
    }
    
    public void monodroidAddReference(final Object o) {
        if (this.refList == null) {
            this.refList = new ArrayList();
        }
        this.refList.add(o);
    }
    
    public void monodroidClearReferences() {
        if (this.refList != null) {
            this.refList.clear();
        }
    }
}
