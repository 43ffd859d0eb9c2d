/*
 * Holds only request attributes, in a HashMap.
 */
package org.apache.jetspeed.portlet;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the portal's PortletRequest: only its attributes.
 */
public class PortletRequest {

    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }
}
