/*
 * Stand-in for Firebase JobDispatcher (not served): a plain dispatcher over its driver.
 */
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }
}
