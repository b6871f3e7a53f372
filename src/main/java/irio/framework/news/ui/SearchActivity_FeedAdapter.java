/*
 * List adapter whose item lookup, count, IDs and row views are all supplied by a managed
 * implementation; each BaseAdapter override calls a native method that the static block binds. The
 * registered managed name uses a slash for the nested type, while the Java class joins the names
 * with an underscore.
 */
package irio.framework.news.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SearchActivity_FeedAdapter extends BaseAdapter implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native Object n_getItem(final int p0);
    
    public Object getItem(final int position) {
        return this.n_getItem(position);
    }
    
    private native int n_getCount();
    
    /**
     * The list asks only for positions 0 to getCount()-1; a count of 0 shows an empty list, and
     * getView is never called.
     */
    public int getCount() {
        return this.n_getCount();
    }
    
    private native long n_getItemId(final int p0);
    
    public long getItemId(final int position) {
        return this.n_getItemId(position);
    }
    
    private native View n_getView(final int p0, final View p1, final ViewGroup p2);
    
    /**
     * convertView is null when a new row is needed, and is a previously returned row when the list
     * recycles one; the managed handler decides whether to reuse it and must return a non-null
     * view.
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return this.n_getView(position, convertView, parent);
    }
    
    static {
        __md_methods = "n_getItem:(I)Ljava/lang/Object;:GetGetItem_IHandler\nn_getCount:()I:GetGetCountHandler\nn_getItemId:(I)J:GetGetItemId_IHandler\nn_getView:(ILandroid/view/View;Landroid/view/ViewGroup;)Landroid/view/View;:GetGetView_ILandroid_view_View_Landroid_view_ViewGroup_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.SearchActivity/FeedAdapter, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SearchActivity_FeedAdapter.class, SearchActivity_FeedAdapter.__md_methods);
    }
    
    public SearchActivity_FeedAdapter() throws Throwable {
        if (this.getClass() == SearchActivity_FeedAdapter.class) {
            TypeManager.Activate("Irio.Framework.News.UI.SearchActivity/FeedAdapter, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
