/*
 * Bridges java.net.Authenticator to a managed object in the Mono runtime. The static block
 * registers the class with its one native method, and each constructor asks TypeManager to build
 * the matching managed object. Every credential request the JDK makes is then passed to that
 * object through n_getPasswordAuthentication. The two-argument constructor hands the user name and
 * password on without keeping them in any Java field.
 */
package irio.framework.images;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class VisionAuthenticator extends Authenticator implements IGCUserPeer
{
    /**
     * One entry per bound method, each written as javaName:JNI signature:handler and ending in a
     * newline; the runtime reads it when the static block registers the class.
     */
    static final String __md_methods;
    ArrayList refList;
    
    private native PasswordAuthentication n_getPasswordAuthentication();
    
    @Override
    public PasswordAuthentication getPasswordAuthentication() {
        return this.n_getPasswordAuthentication();
    }
    
    public VisionAuthenticator() throws Throwable {
        // The exact-class test skips activation while a subclass is being built, so a subclass
        // peer activates its own managed type instead of this one.
        if (this.getClass() == VisionAuthenticator.class) {
            TypeManager.Activate("Irio.Framework.Images.VisionAuthenticator, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new Object[0]);
        }
    }
    
    public VisionAuthenticator(final String userName, final String password) throws Throwable {
        if (this.getClass() == VisionAuthenticator.class) {
            TypeManager.Activate("Irio.Framework.Images.VisionAuthenticator, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e:System.String, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new Object[] { userName, password });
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
        __md_methods = "n_getPasswordAuthentication:()Ljava/net/PasswordAuthentication;:GetGetPasswordAuthenticationHandler\n";
        mono.android.Runtime.register("Irio.Framework.Images.VisionAuthenticator, Irio.Framework, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VisionAuthenticator.class, VisionAuthenticator.__md_methods);
    }
}
