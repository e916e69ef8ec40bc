/*
 * Turns a stored ECIES private key into a hybrid decrypter. The curve, salt, HMAC algorithm and
 * point format come from its public key's parameters, and the DEM template comes from those same
 * parameters.
 */
package io.app.core;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;

public final class EcPrivateKeyFactory extends KeyedPrimitiveFactory {
    public EcPrivateKeyFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Object obj) throws InvalidKeySpecException {
        EciesPrivateKey privateKey = (EciesPrivateKey) obj;
        EciesParams params = privateKey.getPublicKey().getParams();
        EciesKemParams kemParams = params.getKemParams();
        int curve = EciesConversions.toCurve(kemParams.getCurveType());
        // Signum 1 reads the stored bytes as an unsigned big-endian value, so a leading byte of
        // 0x80 or more cannot make the scalar negative.
        BigInteger bigInteger = new BigInteger(1, privateKey.getKeyValue().toByteArray());
        ECParameterSpec spec = CurveSpecs.getSpec(curve);
        ECPrivateKey key = (ECPrivateKey) CryptoEngines.KEY_FACTORY.getInstance("EC").generatePrivate(new ECPrivateKeySpec(bigInteger, spec));
        DemHelper demHelper = new DemHelper(params.getDemParams().getDemTemplate());
        return new EciesHybridDecrypt(key, kemParams.getSalt().toByteArray(), EciesConversions.toHmacAlgorithm(kemParams.getHashType()), EciesConversions.toPointFormat(params.getPointFormat()), demHelper);
    }
}
