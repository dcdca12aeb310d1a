/*
 * Bouncy Castle selector that accepts CRLs whose issuer equals the validation's working issuer
 * name. That name is read on each match, so it follows later changes to the validation.
 */
package app.crl.selector;

import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.path.validations.CRLValidation;
import org.bouncycastle.util.Selector;

public final class CrlIssuerSelector implements Selector {
    public final CRLValidation validation;

    public CrlIssuerSelector(CRLValidation cRLValidation) {
        this.validation = cRLValidation;
    }

    @Override // org.bouncycastle.util.Selector
    public final Object clone() {
        return this;
    }

    @Override // org.bouncycastle.util.Selector
    public final boolean match(Object obj) {
        return ((X509CRLHolder) obj).getIssuer().equals(this.validation.workingIssuerName);
    }
}
