/*
 * FragmentActivity that forwards back presses, configuration changes, start, stop and create to a
 * managed implementation through five native methods bound by the static block. The Java side
 * keeps no state beyond refList, so the order of calls is whatever Android delivers: onCreate,
 * then onStart, and onStop when the activity leaves view.
 */
package irio.framework.news.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ArticleActivity extends FragmentActivity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native void n_onBackPressed();
    
    /**
     * None of these overrides call super, so default behaviour such as finishing on a back press
     * happens only if the managed handler invokes it.
     */
    public void onBackPressed() {
        this.n_onBackPressed();
    }
    
    private native void n_onConfigurationChanged(final Configuration p0);
    
    /**
     * Android calls this only for changes the manifest entry says the activity handles; any other
     * change destroys and recreates the activity, so onCreate runs again instead.
     */
    public void onConfigurationChanged(final Configuration configuration) {
        this.n_onConfigurationChanged(configuration);
    }
    
    private native void n_onStart();
    
    public void onStart() {
        this.n_onStart();
    }
    
    private native void n_onStop();
    
    public void onStop() {
        this.n_onStop();
    }
    
    private native void n_onCreate(final Bundle p0);
    
    public void onCreate(final Bundle bundle) {
        this.n_onCreate(bundle);
    }
    
    static {
        __md_methods = "n_onBackPressed:()V:GetOnBackPressedHandler\nn_onConfigurationChanged:(Landroid/content/res/Configuration;)V:GetOnConfigurationChanged_Landroid_content_res_Configuration_Handler\nn_onStart:()V:GetOnStartHandler\nn_onStop:()V:GetOnStopHandler\nn_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.ArticleActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ArticleActivity.class, ArticleActivity.__md_methods);
    }
    
    public ArticleActivity() throws Throwable {
        if (this.getClass() == ArticleActivity.class) {
            TypeManager.Activate("Irio.Framework.News.UI.ArticleActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
