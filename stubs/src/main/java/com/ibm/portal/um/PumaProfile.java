package com.ibm.portal.um;

import com.ibm.portal.puma.User;

/**
 * Stand-in for the portal's profile service of user management.
 */
public class PumaProfile {

    public String getIdentifier(User user) {
        return user.getIdentifier();
    }
}
