// Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model), a vendor SDK that no registry serves: the
// fields read from an ID card side, and the image's status ("normal" ...).
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private String idCardSide;
    private String imageStatus;
    private Word name;
    private Word idNumber;
    private Word gender;
    private Word birthday;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public String getIdCardSide() {
        return idCardSide;
    }

    public String getImageStatus() {
        return imageStatus;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
