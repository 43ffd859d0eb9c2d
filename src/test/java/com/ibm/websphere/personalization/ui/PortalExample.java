package com.ibm.websphere.personalization.ui;

import com.ibm.portal.puma.User;
import com.ibm.portal.state.accessors.url.ServerContext;
import com.ibm.portal.um.PumaHome;
import com.ibm.websphere.personalization.ui.documents.PdmServerContext;

import javax.naming.InitialContext;

import org.apache.jetspeed.portlet.PortletRequest;

/**
 * Plays the portal's part: binds user management in naming, then asks for the credentials of a
 * request for each user identifier given, and prints two server contexts.
 */
public class PortalExample {

    public static void main(String[] args) throws Exception {
        new InitialContext().bind("portal:service/usermanagement/Puma", new PumaHome());
        for (String id : args) {
            PortletRequest req = new PortletRequest();
            req.setAttribute("com.ibm.portal.puma.request-user", new User(id));
            System.out.println("credentials: " + PznCredentials.createPznCredentials(req).getUserName());
        }
        print(new PdmServerContext());
        print(new PdmServerContext("10039", "portal.example.com", "/wps", "/portal"));
    }

    private static void print(ServerContext sc) {
        System.out.println("server: " + sc.getHostName() + " http " + sc.getHostPortHTTP() + " https "
                + sc.getHostPortHTTPS() + " " + sc.getContextPath() + " " + sc.getHomePublic() + " "
                + sc.getHomeProtected() + " " + sc.getURLCharset());
    }
}
