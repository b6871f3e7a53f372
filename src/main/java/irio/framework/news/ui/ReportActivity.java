/*
 * Activity that forwards its creation, and results from the activities it launched, to a managed
 * implementation. Both native methods are bound in the static block, so a result arriving after
 * onCreate reaches the same managed peer that the constructor created.
 */
package irio.framework.news.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class ReportActivity extends Activity implements IGCUserPeer
{
    static final String __md_methods;
    ArrayList refList;
    
    private native void n_onCreate(final Bundle p0);
    
    public void onCreate(final Bundle bundle) {
        this.n_onCreate(bundle);
    }
    
    private native void n_onActivityResult(final int p0, final int p1, final Intent p2);
    
    /**
     * requestCode is the value given to startActivityForResult, and resultCode is RESULT_OK (-1)
     * or RESULT_CANCELED (0). When the user backs out of the launched activity, the result is
     * RESULT_CANCELED, usually with data null, so the managed handler must check it before reading
     * extras.
     */
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        this.n_onActivityResult(requestCode, resultCode, data);
    }
    
    static {
        __md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\nn_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n";
        mono.android.Runtime.register("Irio.Framework.News.UI.ReportActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", ReportActivity.class, ReportActivity.__md_methods);
    }
    
    public ReportActivity() throws Throwable {
        if (this.getClass() == ReportActivity.class) {
            TypeManager.Activate("Irio.Framework.News.UI.ReportActivity, Irio.Framework.News, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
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
