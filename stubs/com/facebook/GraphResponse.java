// Stand-in for the Facebook SDK's GraphResponse (facebook-core).
package com.facebook;

import org.json.JSONObject;

public final class GraphResponse {
    private final GraphRequest request;
    private final JSONObject body;

    GraphResponse(GraphRequest request, JSONObject body) {
        this.request = request;
        this.body = body;
    }

    public JSONObject getJSONObject() { return body; }
}
