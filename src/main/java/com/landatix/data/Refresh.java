package com.landatix.data;

/**
 * Direction of a list refresh: UP loads the next page, DOWN reloads from the start.
 */
public enum Refresh {
    UP,
    DOWN
}
