package me.jessyan.autosize.unit;

/** Stand-in for AndroidAutoSize's Subunits (library not served). */
public enum Subunits {
    NONE, PT, IN, MM
}
