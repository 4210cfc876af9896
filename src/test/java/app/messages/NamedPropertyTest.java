/*
 * Checks NamedProperty through an anonymous subclass whose get reads the map entry under
 * getName(). With "size" mapped to 3, get returns 3, while set throws
 * UnsupportedOperationException with a message naming the property as read-only.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class NamedPropertyTest {

    private final NamedProperty<Map<String, Integer>, Integer> size = new NamedProperty<Map<String, Integer>, Integer>(Integer.class, "size") {
        @Override
        public Integer get(Map<String, Integer> properties) {
            return properties.get(getName());
        }
    };

    @Test
    public void subclassReadsTheNamedValueAndSetIsReadOnly() {
        Map<String, Integer> properties = Collections.singletonMap("size", 3);
        assertEquals(Integer.valueOf(3), size.get(properties));
        try {
            size.set(properties, 4);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("Property size is read-only", e.getMessage());
        }
    }
}
