package app.messages;

/**
 * A named property whose value can be read from a properties object.
 * Writing is unsupported unless a subclass overrides {@link #set}.
 *
 * @param <T> type of the properties object, for which this property will be used
 * @param <V> the type of value stored in this property
 */
public abstract class NamedProperty<T, V> {

    /**
     * The type is kept so the value class stays known at runtime, even though generics erase V.
     */
    public NamedProperty(final Class<V> type, final String name) {

        this.name  = name;
        this.type  = type;
    }

    public abstract V get(T properties);

    /**
     * Default for read-only properties: always throws, and never changes the properties object.
     */
    public void set(T properties, V value) {

        throw new UnsupportedOperationException("Property " + getName() + " is read-only");
    }

    public String getName() {

        return name;
    }

    // -----------------------------------------------------------------------------------------
    // Attributes
    // -----------------------------------------------------------------------------------------

    private final String name;
    private final Class<V> type;
}
