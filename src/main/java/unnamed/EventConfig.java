package unnamed;

import org.json.JSONObject;

/**
 * Where the statistics go (StatUploader): sends one upload payload to the server.
 */
public interface EventConfig {

    /**
     * Gets one whole upload payload per call.
     */
    void sendJson(JSONObject jsonObject);
}
