package com.ibm.portal.state.accessors.url;

import java.nio.charset.Charset;

/**
 * Stand-in for the portal's ServerContext: the server values used for URL generation.
 */
public interface ServerContext {

    String getHostPortHTTP();

    String getHostPortHTTPS();

    String getHostName();

    String getContextPath();

    String getHomePublic();

    String getHomeProtected();

    Charset getURLCharset();
}
