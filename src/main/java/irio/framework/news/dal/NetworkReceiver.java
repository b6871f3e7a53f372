/*
 * Relays Android broadcast deliveries to a managed receiver. The static block binds n_onReceive,
 * the constructor creates the managed peer, and onReceive passes the context and intent across
 * unchanged. Any filtering by intent action happens on the managed side, because the Java code
 * forwards every broadcast it gets.
 */
package irio.framework.news.dal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class NetworkReceiver extends BroadcastReceiver implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native void n_onReceive(final Context p0, final Intent p1);
    
    /**
     * Android calls this on the main thread, so the managed handler has to return quickly; the
     * receiver counts as active only while this call runs.
     */
    public void onReceive(final Context context, final Intent intent) {
        this.n_onReceive(context, intent);
    }
    
    public NetworkReceiver() throws Throwable {
        if (this.getClass() == NetworkReceiver.class) {
            TypeManager.Activate("Irio.Framework.News.DAL.NetworkReceiver, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
    
    static {
        __md_methods = "n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.DAL.NetworkReceiver, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", NetworkReceiver.class, NetworkReceiver.__md_methods);
    }
}
