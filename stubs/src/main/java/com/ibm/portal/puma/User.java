package com.ibm.portal.puma;

/**
 * Stand-in for the portal's User: a user known by its unique identifier.
 */
public class User {

    private final String identifier;

    public User(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }
}
