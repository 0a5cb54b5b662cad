/*
 * Declares the contract for an integration that is set up with the application, a
 * SmartechInterface for calling back, and a project id, and then receives logged events, identity
 * changes, user attributes and list and segment memberships.
 */
package com.pritanor.android.smartechbase.communication;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface HanselInterface {

    void init(Application application, SmartechInterface smartechInterface, String projectId);

    HashMap<String, Object> logEvent(String eventName, String eventSource, HashMap<String, Object> properties);

    void clearUserIdentity();

    void login(String userIdentity);

    void setUserAttributes(Map<String, ? extends Object> attributes);

    void setListAndSegmentsForUser(List<String> lists, List<String> segments);

    /**
     * Overload of init that also takes two extra strings after the project id.
     */
    void init(Application application, SmartechInterface smartechInterface, String projectId, String firstExtra, String secondExtra);

}
