/*
 * Converts integer codes 0 to 2 into app, invite and progress message kinds and back.
 */
package com.landatix.musicalstories.constant;

public enum MessageType {

    MESSAGE_TYPE_APP(0),MESSAGE_TYPE_INVITE(1), MESSAGE_TYPE_PROGRESS(2);

    int value;

    MessageType(int value) {
        this.value = value;
    }

    public static MessageType valueOf(int value) {
        switch (value) {
            case 0:
                return MESSAGE_TYPE_APP;
            case 1:
                return MESSAGE_TYPE_INVITE;
            case 2:
                return MESSAGE_TYPE_PROGRESS;
        }

        // Unknown codes map to MESSAGE_TYPE_PROGRESS, not to the zero-valued MESSAGE_TYPE_APP.
        return MESSAGE_TYPE_PROGRESS;
    }

    public int getValue() {
        return value;
    }


}
