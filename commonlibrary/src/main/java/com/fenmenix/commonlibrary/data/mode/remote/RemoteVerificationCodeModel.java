/*
 * SMS code response wrapper whose payload, unlike the other Remote models, is named
 * VerificationCodeModel and holds the code as a String.
 */
package com.fenmenix.commonlibrary.data.mode.remote;

/**
 * 短信验证码模型
 */
public class RemoteVerificationCodeModel extends BaseModel<RemoteVerificationCodeModel.VerificationCodeModel> {

    public class VerificationCodeModel {
        private String checkCode;

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }
    }
}
