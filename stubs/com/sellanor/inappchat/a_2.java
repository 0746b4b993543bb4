// Stand-in for the in-app chat SDK's chat-window configuration (R8 name a_2).
package com.sellanor.inappchat;

import java.util.Map;

public final class a_2 {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final Map<String, String> customVariables;

    public a_2(String licenceNumber, String groupId, String visitorName, String visitorEmail, Map<String, String> customVariables) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customVariables = customVariables;
    }
}
