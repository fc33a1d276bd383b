package com.valdano.network.base.rest.request.generic;

/**
 * HTTP methods a generic REST request can use; {@link #from} maps a method name back, falling
 * back to GET for an unknown or missing name.
 */
public enum HttpRequestType {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE"),
    PATCH("PATCH"),
    HEAD("HEAD");

    private final String httpRequestType;

    HttpRequestType(String httpRequestType) {
        this.httpRequestType = httpRequestType;
    }

    public String getHttpRequestType() {
        return httpRequestType;
    }

    public static HttpRequestType from(String httpMethod) {
        for (HttpRequestType type : values()) {
            if (type.httpRequestType.equalsIgnoreCase(httpMethod)) {
                return type;
            }
        }
        return GET;
    }
}
