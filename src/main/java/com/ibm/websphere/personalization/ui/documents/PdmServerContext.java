/*
 * Supplies fixed host, port, context path and servlet paths for building portal URLs, taken from
 * constructor values rather than a live request. The no-argument constructor fills local defaults
 * with distinct HTTP and HTTPS ports and distinct public and protected servlets. The four-argument
 * constructor takes one port for both HTTP and HTTPS and one servlet path for both the public and
 * protected homes. Each getter returns its field exactly as set, with no validation, and the URL
 * charset is always UTF-8.
 */
package com.ibm.websphere.personalization.ui.documents;

import com.ibm.portal.state.accessors.url.ServerContext;

import java.nio.charset.Charset;

/**
 * Implementation of ServerContext interface. Provides access to the host, port, servlet information.
 */
public class PdmServerContext implements ServerContext
{

    private static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, 5724-E76, " + 
                                        "5724-E77, 5724-I29 and 5655-Y16, (C) Copyright " + 
                                        "Example Vendor 2001, 2012 - All Rights reserved. US " + 
                                        "Government Users Restricted Rights - Use, " + 
                                        "duplication or disclosure restricted by GSA ADP " + 
                                        "Schedule Contract with Example Vendor.";

    /**
     * Fields are assigned only in the constructors and never changed afterward, so each instance
     * is fixed once built.
     */
    private String httpPort = null;
    private String httpsPort = null;
    private String hostName = null;
    private String contextPath = null;
    private String publicServlet = null;
    private String protectedServlet = null;

    /**
     * Default constructor using local portal defaults.
     */
    public PdmServerContext()
    {
        // With these defaults, getHostPortHTTP returns "9081" and getHostPortHTTPS returns "9443",
        // while getHomePublic returns "/portal" and getHomeProtected returns "/myportal".
        httpPort = "9081";
        httpsPort = "9443";
        hostName = "localhost";
        contextPath = "/wps";
        publicServlet = "/portal";
        protectedServlet = "/myportal";
    }

    /**
     * For example, ("80", "host", "/wps", "/portal") makes both port getters return "80" and both
     * home getters return "/portal".
     */
    public PdmServerContext(String httpPort, String hostName, String contextPath, String publicServlet)
    {
        this.httpPort = httpPort;
        // No separate HTTPS port is accepted, so it mirrors the HTTP port.
        this.httpsPort = httpPort;
        this.hostName = hostName;
        this.contextPath = contextPath;
        this.publicServlet = publicServlet;
        // The protected home mirrors the public servlet path, because only one path is accepted.
        this.protectedServlet = publicServlet;
    }
 
    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getHostPortHTTP()
     */
    @Override
    public String getHostPortHTTP()
    {
        // Ports are kept and returned as strings, unparsed, so a null or non-numeric argument
        // passes straight through.
        return httpPort;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getHostPortHTTPS()
     */
    @Override
    public String getHostPortHTTPS()
    {
        return httpsPort;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getHostName()
     */
    @Override
    public String getHostName()
    {
        return hostName;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getContextPath()
     */
    @Override
    public String getContextPath()
    {
        return contextPath;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getHomePublic()
     */
    @Override
    public String getHomePublic()
    {
        return publicServlet;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getHomeProtected()
     */
    @Override
    public String getHomeProtected()
    {
        return protectedServlet;
    }

    /* (non-Javadoc)
     * @see com.ibm.portal.state.accessors.url.ServerContext#getURLCharset()
     */
    @Override
    public Charset getURLCharset()
    {
        // UTF-8 is a charset every Java platform must support, so this lookup does not throw.
        return Charset.forName("UTF-8");
    }
}
