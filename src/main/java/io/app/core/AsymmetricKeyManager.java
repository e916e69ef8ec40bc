/*
 * Generic key manager base typed by a private key proto and a public key proto, which hands the
 * private key class and the primitive factories to KeyManagerBase.
 */
package io.app.core;

public abstract  class AsymmetricKeyManager<KeyProtoT extends Parent,
        PublicKeyProtoT extends Parent>
        extends KeyManagerBase<KeyProtoT> {

    @SafeVarargs
    public AsymmetricKeyManager(
            Class<KeyProtoT> privateKeyClass,
            Class<PublicKeyProtoT> publicKeyClass,
            KeyedPrimitiveFactory<?, KeyProtoT>... factories) {
        super(privateKeyClass, factories);
    }

}
