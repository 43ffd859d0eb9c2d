/*
 * Checks the server values of PdmServerContext, built once with defaults and once with given
 * values.
 */
package com.ibm.websphere.personalization.ui.documents;

import static org.junit.Assert.assertEquals;

import com.ibm.portal.state.accessors.url.ServerContext;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class PdmServerContextTest {

    /**
     * Compares, in order, the host, HTTP port, HTTPS port, context path, public home and protected
     * home.
     */
    private static void assertValues(ServerContext sc, String... expected) {
        assertEquals(Arrays.asList(expected), Arrays.asList(sc.getHostName(), sc.getHostPortHTTP(),
                sc.getHostPortHTTPS(), sc.getContextPath(), sc.getHomePublic(), sc.getHomeProtected()));
        assertEquals(StandardCharsets.UTF_8, sc.getURLCharset());
    }

    @Test
    public void defaultsAndGivenValues() {
        assertValues(new PdmServerContext(), "localhost", "9081", "9443", "/wps", "/portal", "/myportal");
        // The one port fills both HTTP and HTTPS, and the one home fills both the public and the
        // protected home.
        assertValues(new PdmServerContext("10039", "portal.example.com", "/ctx", "/home"),
                "portal.example.com", "10039", "10039", "/ctx", "/home", "/home");
    }
}
