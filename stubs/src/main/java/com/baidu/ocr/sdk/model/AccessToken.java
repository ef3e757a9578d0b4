// Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model), a vendor SDK that no registry serves: the
// token the OCR service grants.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
