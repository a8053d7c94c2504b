/*
 * Tests how TypeToken captures a generic type from an anonymous subclass, and how it refuses a
 * subclass that gives no type argument.
 */
package app.json;

import static org.junit.Assert.*;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import org.junit.Test;

public class TypeTokenTest {

    @Test
    public void anonymousSubclassResolvesItsTypeArgument() {
        TypeToken<List<String>> token = new TypeToken<List<String>>() {};
        assertEquals(List.class, token.getRawType());
        assertEquals(String.class, ((ParameterizedType) token.getType()).getActualTypeArguments()[0]);
        // fromType on the captured Type must give a token equal to the original.
        assertEquals(TypeToken.fromType(token.getType()), token);
    }

    @SuppressWarnings("rawtypes")
    @Test
    public void missingTypeArgumentIsRefused() {
        try {
            // A raw anonymous subclass must throw at construction; reaching fail means no
            // exception was raised.
            new TypeToken() {};
            fail();
        } catch (RuntimeException e) {
            assertEquals("Missing type parameter.", e.getMessage());
        }
    }
}
