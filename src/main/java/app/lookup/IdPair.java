/*
 * Holds a child view id and a parent view id with value equality, so that equal pairs can act as
 * the same hash key.
 */
package app.lookup;

public final class IdPair {
    public int childId;
    public int parentId;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        IdPair idPair = (IdPair) obj;
        if (childId != idPair.childId) {
            return false;
        } else if (parentId != idPair.parentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = childId;
        // For example, childId 2 and parentId 3 give 31*2+3 = 65. Changing either field after
        // hashing changes this value.
        result = 31 * result + parentId;
        return result;
    }
}
