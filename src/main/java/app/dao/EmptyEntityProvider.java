/*
 * Implements the empty EmptyDao and reports an empty list of entity classes.
 */
package app.dao;

import java.util.Collections;
import java.util.List;

public final class EmptyEntityProvider implements EmptyDao {

    /**
     * The list is immutable, so adding to it throws.
     */
    public static List<Class<?>> getEntityClasses() {
        return Collections.emptyList();
    }

}
