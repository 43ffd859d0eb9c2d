/*
 * Builds a credentials object for the current portal user from a portlet request. The object is
 * keyed by the user's unique identifier and has no password. The method first reads an identifier
 * cached on the request. If none is there, it takes the request-user object, looks up the Puma
 * user management service through JNDI and asks its profile for the identifier. It then caches
 * that value back on the request, so later calls for the same request skip the lookup. It returns
 * null when no identifier can be found.
 */
package com.ibm.websphere.personalization.ui;

import com.ibm.icm.jcr.AbstractCredentials;
import com.ibm.portal.puma.User;
import com.ibm.portal.um.PumaHome;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.jetspeed.portlet.PortletRequest;

public class PznCredentials extends AbstractCredentials {

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, " + 
                                            "5724-E77, 5724-I29 and 5655-Y16, (C) Copyright " + 
                                            "Example Vendor 2001, 2012 - All Rights reserved. US " + 
                                            "Government Users Restricted Rights - Use, " + 
                                            "duplication or disclosure restricted by GSA ADP " + 
                                            "Schedule Contract with Example Vendor.";

    /**
     * Request attribute under which the resolved identifier is cached for the lifetime of the
     * request.
     */
    private static final String DN_ATTR = "wp.pzn.user.dn";

    /**
     * Creates a PznCredentials object using the request userid. If no userid is found,
     * a null object is returned.
     * 
     * @param req the PortletRequest to evaluate for user info.
     * @return the PznCredentials instance for that request
     */
    public static PznCredentials createPznCredentials(PortletRequest req) {
        PznCredentials res = null;
        String uniqueUserId = (String)req.getAttribute(DN_ATTR);
       
        //use context to look up the user
        if(uniqueUserId == null){
	        // Consulted only on a cache miss; without a user object the method skips the lookup
	        // and returns null.
	        User user = (User)req.getAttribute("com.ibm.portal.puma.request-user");
	        if (user != null)
	        {
	            InitialContext ctx = null;
	            try {
	                ctx = new InitialContext();
	                PumaHome pumaHome = (PumaHome)ctx.lookup("portal:service/usermanagement/Puma");
	                uniqueUserId = pumaHome.getProfile().getIdentifier(user);
	            } catch (Exception e) {
	                e.printStackTrace();
	            } finally {
	                // Closing in finally releases the naming context whether or not the lookup
	                // succeeded; ctx stays null if the InitialContext constructor itself threw.
	                if (ctx != null) {
	                    try {
	                        ctx.close();
	                    } catch (NamingException e) {
	                        e.printStackTrace();
	                    }
	                }
	            }
	            if (uniqueUserId != null)
	            {
	                // Only a non-null result is cached, so a failed lookup is attempted again on
	                // the next call with this request.
	                req.setAttribute(DN_ATTR, uniqueUserId);
	            }
	        }
        }
        
        if (uniqueUserId != null) {
            // The identifier alone becomes the username, and the password is passed as null.
            res = new PznCredentials(uniqueUserId, null);
        }
            
        return res;
    }

    public PznCredentials(String username, char[] password) {
        super(username, password);
    }
    
}
