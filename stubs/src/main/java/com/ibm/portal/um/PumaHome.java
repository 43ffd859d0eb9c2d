package com.ibm.portal.um;

/**
 * Stand-in for the portal's user management home, bound in naming by the portal.
 */
public class PumaHome {

    public PumaProfile getProfile() {
        return new PumaProfile();
    }
}
