package Irio.Framework.Images;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Managed authenticator: answers Java's password lookups with the user name and password it was
 * created with, or none.
 */
public class VisionAuthenticator
{
    /**
     * Null when built without credentials; such an instance answers every password lookup with
     * null.
     */
    private final PasswordAuthentication authentication;

    public VisionAuthenticator(final Authenticator authenticator) {
        // The authenticator argument is not kept by either constructor.
        this.authentication = null;
    }

    public VisionAuthenticator(final Authenticator authenticator, final String userName, final String password) {
        // A null password throws NullPointerException here, from toCharArray.
        this.authentication = new PasswordAuthentication(userName, password.toCharArray());
    }

    public PasswordAuthentication getPasswordAuthentication() {
        return this.authentication;
    }
}
