package com.fenmenix.inject;

public final class R {
    private R() {
    }

}
