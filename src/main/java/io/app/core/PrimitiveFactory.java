/*
 * Supplies s48 primitives built from an i58 registry. ucbg53 reports s48 as the served type, and
 * US2fMa wraps the registry in a Wrapper. Each call on a Wrapper goes to the registry's ucbg53
 * entry.
 */
package io.app.core;

import io.app.core.i58;
import io.app.core.k58;
import io.app.core.r18;
import io.app.core.s48;
import io.app.core.ur6;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class PrimitiveFactory implements k58 {
    private static final Logger logger = Logger.getLogger(PrimitiveFactory.class.getName());

    @Override
    public final Class<s48> ucbg53() {
        return s48.class;
    }

    @Override
    public final Object US2fMa(i58 registry) {
        return new Wrapper(registry, null);
    }

    public static final class Wrapper implements s48 {
        public final i58<s48> primitive;

        /**
         * The r18 argument is ignored; only the registry is kept.
         */
        public Wrapper(i58 registry, r18 marker) {
            this.primitive = registry;
        }

        /** Prefixes the primary entry's output with that entry's identifier bytes. */
        @Override
        public final byte[] US2fMa(byte[] input, byte[] additional) throws GeneralSecurityException {
            // Two distinct members of the same entry are used: the no-argument US2fMa() call
            // supplies the prefix, and the US2fMa field, cast to s48, processes input and
            // additional.
            return ur6.Vfo2eR(this.primitive.ucbg53.US2fMa(), ((s48) this.primitive.ucbg53.US2fMa).US2fMa(input, additional));
        }
    }
}
