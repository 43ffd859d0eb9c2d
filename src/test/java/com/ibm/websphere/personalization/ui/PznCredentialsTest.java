/*
 * Tests PznCredentials.createPznCredentials against the stub user management. The user comes from
 * the request's request-user attribute, and its identifier is looked up through the home bound in
 * naming. That identifier becomes the user name, and the password is null. The identifier is
 * cached on the request under wp.pzn.user.dn, and a cached value skips the lookup. A missing user
 * or a failed lookup gives null, and each test that binds the home unbinds it in finally.
 */
package com.ibm.websphere.personalization.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.portal.puma.User;
import com.ibm.portal.um.PumaHome;

import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.spi.InitialContextFactory;

import org.apache.jetspeed.portlet.PortletRequest;
import org.junit.Test;

public class PznCredentialsTest {

    private static final String PUMA = "portal:service/usermanagement/Puma";
    private static final String DN_ATTR = "wp.pzn.user.dn";

    private static PortletRequest request(String userId) {
        PortletRequest req = new PortletRequest();
        // A null identifier stores a null user, which is the request-without-a-user case of the
        // first test.
        req.setAttribute("com.ibm.portal.puma.request-user", userId == null ? null : new User(userId));
        return req;
    }

    @Test
    public void credentialsCarryTheUsersIdentifierAndCacheIt() throws Exception {
        new InitialContext().bind(PUMA, new PumaHome());
        try {
            PortletRequest req = request("uid=alice,o=example");
            PznCredentials creds = PznCredentials.createPznCredentials(req);
            assertEquals("uid=alice,o=example", creds.getUserName());
            assertNull(creds.getPassword());
            assertEquals("uid=alice,o=example", req.getAttribute(DN_ATTR));
            assertNull("a request without a user", PznCredentials.createPznCredentials(request(null)));
        } finally {
            new InitialContext().unbind(PUMA);
        }
    }

    @Test
    public void cachedIdentifierIsUsedWithoutLookup() {
        PortletRequest req = request("uid=alice,o=example");
        // Nothing is bound in naming here, so a lookup would fail and give null; getting the
        // cached value back shows the lookup was skipped.
        req.setAttribute(DN_ATTR, "uid=cached,o=example");
        assertEquals("uid=cached,o=example", PznCredentials.createPznCredentials(req).getUserName());
    }

    @Test
    public void failedLookupGivesNullAndIsTriedAgain() throws Exception {
        PortletRequest req = request("uid=bob,o=example");
        assertNull(PznCredentials.createPznCredentials(req));
        // A failed lookup caches nothing, so the call after the bind looks the user up again.
        assertNull(req.getAttribute(DN_ATTR));
        new InitialContext().bind(PUMA, new PumaHome());
        try {
            assertEquals("uid=bob,o=example", PznCredentials.createPznCredentials(req).getUserName());
        } finally {
            new InitialContext().unbind(PUMA);
        }
    }

    @Test
    public void namingContextIsClosedAfterTheLookup() {
        // New InitialContext instances are now built through ClosingCountFactory; clearing the
        // property in finally lets later tests use the default again.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ClosingCountFactory.class.getName());
        try {
            assertEquals("uid=alice,o=example",
                    PznCredentials.createPznCredentials(request("uid=alice,o=example")).getUserName());
            assertEquals(1, ClosingCountFactory.closed);
        } finally {
            System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
        }
    }

    /** Hands out contexts that find user management and count how often they are closed. */
    public static class ClosingCountFactory implements InitialContextFactory {
        /**
         * This count is static, so it sums the closes of every context the factory hands out.
         */
        static int closed;

        public Context getInitialContext(Hashtable<?, ?> env) {
            return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("close")) {
                            closed++;
                        }
                        // Any lookup yields a fresh PumaHome, and every other call, close
                        // included, returns null.
                        return method.getName().equals("lookup") ? new PumaHome() : null;
                    });
        }
    }
}
