// Stand-in for androidx.core's Pools: Pool, and SimplePool, which keeps up to maxPoolSize released instances.
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    public interface Pool {
        Object acquire();

        boolean release(Object instance);
    }

    public static class SimplePool implements Pool {
        private final Object[] pool;
        private int size;

        /**
         * A size of zero is accepted here, unlike the library, which throws
         * IllegalArgumentException for sizes below one.
         */
        public SimplePool(int maxPoolSize) {
            pool = new Object[maxPoolSize];
        }

        @Override
        public Object acquire() {
            if (size == 0) {
                return null;
            }
            Object instance = pool[--size];
            pool[size] = null;
            return instance;
        }

        @Override
        public boolean release(Object instance) {
            for (int i = 0; i < size; i++) {
                if (pool[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size < pool.length) {
                pool[size++] = instance;
                return true;
            }
            return false;
        }
    }
}
