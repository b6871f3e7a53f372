/*
 * Activity whose only lifecycle hook, onCreate, is forwarded to a managed implementation
 * registered with the Mono runtime; the constructor creates the managed peer, and the refList
 * methods keep Java objects reachable for it.
 */
package irio.framework.news.ui;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AboutActivity extends Activity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native void n_onCreate(final Bundle p0);
    
    /**
     * No super.onCreate call is made here, so the native handler has to reach Activity.onCreate
     * itself; Android aborts the launch if it never does.
     */
    public void onCreate(final Bundle bundle) {
        this.n_onCreate(bundle);
    }
    
    static {
        // Assigned before the register call below, which reads it.
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.AboutActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", AboutActivity.class, AboutActivity.__md_methods);
    }
    
    public AboutActivity() throws Throwable {
        if (this.getClass() == AboutActivity.class) {
            TypeManager.Activate("Irio.Framework.News.UI.AboutActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
