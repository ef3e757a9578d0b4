// Stand-in for Baidu OCR's Word (com.baidu.ocr.sdk.model), a vendor SDK that no registry serves: one field
// read from a card.
package com.baidu.ocr.sdk.model;

public class Word {

    private final String words;

    public Word(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
