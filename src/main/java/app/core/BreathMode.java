/*
 * Lists the three breathing modes; their declaration order fixes ordinal() and values().
 */
package app.core;

/**
 * Breathing practice modes: 4-4-4-4 box breathing, deep relaxation and 4-7-8.
 */
public enum BreathMode {
    SQUARE,
    DEEP_RELAX,
    BREATH_478
}
