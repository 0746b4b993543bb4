/*
 * A three-class value key whose equals and hashCode read the same fields, so keys built from equal
 * classes find the same map entry.
 */
package app.util;

import java.util.Objects;

/**
 * A map key made of up to three classes.
 */
public class ClassKey {
    public Class first;
    public Class second;
    public Class third;

    public ClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        // first and second are dereferenced and must be non-null; third may be null, and two null
        // thirds count as equal.
        return first.equals(other.first) && second.equals(other.second) && Objects.equals(third, other.third);
    }

    @Override
    public int hashCode() {
        int result = (first.hashCode() * 31) + second.hashCode();
        return (result * 31) + (third != null ? third.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + first + ", second=" + second + '}';
    }
}
