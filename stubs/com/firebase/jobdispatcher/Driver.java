/*
 * Stand-in for Firebase JobDispatcher (not served): the driver that a dispatcher schedules through.
 */
package com.firebase.jobdispatcher;

public interface Driver {
}
