package com.ibm.icm.jcr;

/**
 * Stand-in for the portal's AbstractCredentials: a user name and a password.
 */
public abstract class AbstractCredentials {

    private final String username;
    private final char[] password;

    protected AbstractCredentials(String username, char[] password) {
        this.username = username;
        this.password = password;
    }

    public String getUserName() {
        return username;
    }

    public char[] getPassword() {
        return password;
    }
}
