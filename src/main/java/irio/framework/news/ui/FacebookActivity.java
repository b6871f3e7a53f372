/*
 * Activity that overrides only onCreate and passes the saved-state bundle to a managed
 * implementation; the static block binds n_onCreate, and the constructor creates the managed peer
 * when the exact class is instantiated.
 */
package irio.framework.news.ui;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class FacebookActivity extends Activity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native void n_onCreate(final Bundle p0);
    
    public void onCreate(final Bundle bundle) {
        // The bundle is null on a first launch and holds saved state when Android recreates the
        // activity; it is passed on as is.
        this.n_onCreate(bundle);
    }
    
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.FacebookActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", FacebookActivity.class, FacebookActivity.__md_methods);
    }
    
    public FacebookActivity() throws Throwable {
        // Skipped for subclasses, which activate their own managed type.
        if (this.getClass() == FacebookActivity.class) {
            TypeManager.Activate("Irio.Framework.News.UI.FacebookActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
