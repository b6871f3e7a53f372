/*
 * Java peer for a managed row holder nested in the search feed adapter. It binds no native
 * methods, so nothing is forwarded; its only behaviour is creating the managed object and holding
 * references for it.
 */
package irio.framework.news.ui;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class SearchActivity_FeedAdapter_ViewHolder implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    static {
        // Empty because the class overrides no Java methods; register still runs so the runtime
        // can map this Java class to the managed type.
        __md_methods = "";
        mono.android.Runtime.register("Irio.Framework.News.UI.SearchActivity/FeedAdapter/ViewHolder, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SearchActivity_FeedAdapter_ViewHolder.class, SearchActivity_FeedAdapter_ViewHolder.__md_methods);
    }
    
    public SearchActivity_FeedAdapter_ViewHolder() throws Throwable {
        if (this.getClass() == SearchActivity_FeedAdapter_ViewHolder.class) {
            TypeManager.Activate("Irio.Framework.News.UI.SearchActivity/FeedAdapter/ViewHolder, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
