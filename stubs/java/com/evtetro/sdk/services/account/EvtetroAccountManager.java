// Stand-in for the maps SDK renderer (com.evtetro.sdk, not served here): only the members the project calls.
// Keeps the keys the app sets.
package com.evtetro.sdk.services.account;

public class EvtetroAccountManager {
    private static EvtetroAccountManager instance;
    private String restAPIKey, mapSDKKey, atlasClientId, atlasClientSecret;

    public static synchronized EvtetroAccountManager getInstance() {
        if (instance == null) instance = new EvtetroAccountManager();
        return instance;
    }

    public void setRestAPIKey(String key) { restAPIKey = key; }

    public void setMapSDKKey(String key) { mapSDKKey = key; }

    public void setAtlasClientId(String id) { atlasClientId = id; }

    public void setAtlasClientSecret(String secret) { atlasClientSecret = secret; }

    public String getRestAPIKey() { return restAPIKey; }

    public String getMapSDKKey() { return mapSDKKey; }

    private String region;

    public String getRegion() { return region; }
}
