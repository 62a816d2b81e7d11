/*
 * Declares storage for a username and password through two setters and two getters.
 */
package com.lq.enjoysound.data.source.local;

public interface LocalDataSource {

    void saveUserName(String username);

    void savePassword(String password);

    String getUserName();

    String getPassword();

}
