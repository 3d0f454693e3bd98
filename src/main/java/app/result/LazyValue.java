package app.result;

/**
 * A value computed on first use.
 */
public interface LazyValue {
    Object getOrInit();
}
