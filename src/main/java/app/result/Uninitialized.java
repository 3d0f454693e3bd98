package app.result;

/**
 * Marks a lazy value that has not been set yet.
 */
public enum Uninitialized {
    VALUE
}
