/*
 * An immutable name and boolean pair whose equality, hash and text form are all based on both
 * fields.
 */
package gatekeeper;

import kotlin.jvm.internal.Intrinsics;

public final class GateKeeper {
    public final String name;
    public final boolean value;

    public GateKeeper(String name, boolean value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GateKeeper)) {
            return false;
        }
        GateKeeper that = (GateKeeper) other;
        return Intrinsics.areEqual(this.name, that.name) && this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and 1 is added for true, 0 for false; for example,
        // name "a" (hash 97) with true gives 97*31+1 = 3008.
        return (this.name.hashCode() * 31) + (this.value ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "GateKeeper(name=" + this.name + ", value=" + this.value + ")";
    }
}
