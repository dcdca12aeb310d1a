/*
 * Stores three untyped slots, primary, secondary and tertiary, whose contents each constructor
 * fixes together with an integer kind. On top of them it implements unrelated library interfaces:
 * data-matrix module reading, min-max heap steps, a recursive FFT sampling step, type-variable
 * identity, PKCS and PEM encryption, content signing and verification, camera and window-layout
 * callbacks, and button sizing. Methods shared by several roles, such as getAlgorithmIdentifier,
 * getKey, getSignature and getOutputStream, switch on kind, while methods such as readModule,
 * findMinIndex and encrypt cast the slots to the types their own constructor stored without
 * checking kind, so calling them on a holder built for another role can fail with a cast
 * exception. No method shown here reassigns the slots, but several change the objects inside them,
 * such as the heap array, the read-mark matrix and the layout cache.
 */
package app.common

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.view.Choreographer
import android.view.ViewGroup
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo
import anim.FrameTarget
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.MinMaxPriorityQueue
import com.google.common.collect.Ordering
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix
import com.google.zxing.datamatrix.decoder.Version
import crmf.CrmfHelper
import fft.FftEngine
import fft.FloatMath
import fft.FloatValue
import frame.ChoreographerCallback
import hashsig.SignaturePart
import input.ContentInfo
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Function
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.security.AlgorithmParameters
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min
import location.LocationState
import messages.ExceptionMessages
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Null
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Primitive
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.misc.MiscObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCS12PBEParams
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.cert.X509CertificateHolder
import org.bouncycastle.cert.crmf.CRMFException
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder
import org.bouncycastle.cms.CMSAlgorithm
import org.bouncycastle.crypto.CryptoException
import org.bouncycastle.crypto.PBEParametersGenerator
import org.bouncycastle.crypto.Signer
import org.bouncycastle.jcajce.io.CipherOutputStream
import org.bouncycastle.jcajce.util.AlgorithmParametersUtils
import org.bouncycastle.jcajce.util.JcaJceHelper
import org.bouncycastle.openssl.PEMEncryptor
import org.bouncycastle.openssl.PEMException
import org.bouncycastle.openssl.jcajce.JcePEMEncryptorBuilder
import org.bouncycastle.operator.ContentSigner
import org.bouncycastle.operator.ContentVerifier
import org.bouncycastle.operator.ContentVerifierProvider
import org.bouncycastle.operator.GenericKey
import org.bouncycastle.operator.OperatorCreationException
import org.bouncycastle.operator.OutputEncryptor
import org.bouncycastle.operator.RuntimeOperatorException
import org.bouncycastle.operator.bc.BcContentSignerBuilder
import org.bouncycastle.operator.bc.BcSignerOutputStream
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder
import org.bouncycastle.operator.jcajce.JceGenericKey
import org.bouncycastle.pkcs.bc.BcPKCS12PBEOutputEncryptorBuilder
import org.bouncycastle.pkcs.jcajce.JcePKCSPBEOutputEncryptorBuilder
import org.bouncycastle.pqc.crypto.picnic.Signature.Proof
import pem.PemCrypt
import timeout.TimeoutTask
import verifier.DualSignatureVerifier
import verifier.SignatureVerifier

/**
 * Multi-purpose holder; which of the implemented roles applies is selected by [kind].
 */
class TypedHolder(@JvmField var kind: Int) : OutputEncryptor, FutureCallback<Void?>,
    ExtensionInterfaceCompat.ExtensionCallbackInterface,
    com.google.android.material.floatingactionbutton.j_2, BiConsumer<Any?, Any?>, ContentSigner, PEMEncryptor,
    ContentInfo, ContentVerifierProvider {
    companion object {
        /**
         * Shared, initially null holder reference; nothing in this class assigns it.
         */
        @JvmField
        var none: TypedHolder? = null

        /**
         * Parent slot in an array-backed binary heap, computed by integer division of index minus
         * one by two, so 5 and 6 both map to 2, 1 and 2 map to 0, and 0 maps to 0 because -1 / 2
         * truncates to 0.
         */
        @JvmStatic
        fun parentIndex(index: Int): Int {
            return (index - 1) / 2
        }
    }

    /**
     * First slot, whose type is fixed by whichever constructor built the holder: for example the
     * data-region matrix for kind 1, the Ordering for kind 9 or the AlgorithmIdentifier for kind
     * 24.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, cast per role: the read-mark matrix for kind 1, the Choreographer for kind 2,
     * the lock for kind 8 or the Cipher for kind 24.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third slot, cast per role: the heap for kind 9, the layout cache for kind 8, the bounds list
     * for kind 0, or the builder that several signing and encryption roles read their algorithm
     * from.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Splits one encoded signature into pieces that are all nodeSize bytes wide. First comes a
     * leading block, then firstCount parts of one node plus firstPathLength path entries each,
     * then secondCount parts of secondNodes concatenated nodes plus secondPathLength path entries
     * each. Every byte must be used: with nodeSize 32, firstCount 1, firstPathLength 2,
     * secondCount 1, secondNodes 3 and secondPathLength 1, the input must be 32 + 96 + 128 = 256
     * bytes. Shorter input fails inside System.arraycopy with an index exception, and longer input
     * reaches the length check at the end.
     */
    constructor(
        nodeSize: Int,
        firstCount: Int,
        firstPathLength: Int,
        secondCount: Int,
        secondPathLength: Int,
        secondNodes: Int,
        encoded: ByteArray,
    ) : this(6) {
        val randomness = ByteArray(nodeSize)
        primary = randomness
        System.arraycopy(encoded, 0, randomness, 0, nodeSize)
        val firstParts = arrayOfNulls<SignaturePart>(firstCount)
        secondary = firstParts
        // offset is the read cursor into encoded and advances by exactly the bytes copied, so the
        // final comparison with encoded.size detects trailing data.
        var offset = nodeSize
        for (i in 0 until firstCount) {
            val node = ByteArray(nodeSize)
            System.arraycopy(encoded, offset, node, 0, nodeSize)
            offset += nodeSize
            val path = arrayOfNulls<ByteArray>(firstPathLength)
            for (j in 0 until firstPathLength) {
                val entry = ByteArray(nodeSize)
                path[j] = entry
                System.arraycopy(encoded, offset, entry, 0, nodeSize)
                offset += nodeSize
            }
            firstParts[i] = SignaturePart(node, path)
        }
        val secondParts = arrayOfNulls<SignaturePart>(secondCount)
        tertiary = secondParts
        for (i in 0 until secondCount) {
            val length = secondNodes * nodeSize
            val nodes = ByteArray(length)
            System.arraycopy(encoded, offset, nodes, 0, length)
            offset += length
            val path = arrayOfNulls<ByteArray>(secondPathLength)
            for (j in 0 until secondPathLength) {
                val entry = ByteArray(nodeSize)
                path[j] = entry
                System.arraycopy(encoded, offset, entry, 0, nodeSize)
                offset += nodeSize
            }
            secondParts[i] = SignaturePart(nodes, path)
        }
        if (offset != encoded.size) {
            throw IllegalArgumentException("signature wrong length")
        }
    }

    /**
     * Stores the three slots as given under the supplied kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?, tertiary: Any?, marker: Boolean) : this(kind) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Same as the previous constructor with a different parameter order; callers must follow the
     * (tertiary, primary, kind, secondary) order or the slots end up swapped.
     */
    constructor(tertiary: Any?, primary: Any?, kind: Int, secondary: Any?) : this(kind) {
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 16 wraps the Signer in a BcSignerOutputStream kept in primary, so bytes written through
     * getOutputStream feed the signer and getSignature later finalizes that same signer; the
     * builder supplies the algorithm identifier.
     */
    constructor(builder: BcContentSignerBuilder?, signer: Signer?) : this(16) {
        tertiary = builder
        secondary = signer
        primary = BcSignerOutputStream(signer)
    }

    /**
     * Kind 24 keeps the AlgorithmIdentifier, a prepared Cipher and the password chars, which the
     * else branches of getAlgorithmIdentifier, getKey and getOutputStream(from) read.
     */
    constructor(
        builder: JcePKCSPBEOutputEncryptorBuilder?,
        algorithmIdentifier: AlgorithmIdentifier?,
        cipher: Cipher?,
        password: CharArray?,
    ) : this(24) {
        primary = algorithmIdentifier
        secondary = cipher
        tertiary = password
    }

    /**
     * Kind 17 allocates a 32-byte array in secondary and a byte array in primary, sized by the
     * helper call on twice engine.l. It also fills an array of engine.l Proof objects, each built
     * from the engine.
     */
    constructor(engine: org.bouncycastle.pqc.crypto.picnic.d_2) : this(17) {
        secondary = ByteArray(32)
        val rounds = engine.l
        primary = ByteArray(org.bouncycastle.jce.provider.i.m(rounds * 2))
        val proofs = arrayOfNulls<Proof>(rounds)
        tertiary = proofs
        for (i in proofs.indices) {
            proofs[i] = Proof(engine)
        }
    }

    @Throws(FormatException::class)
    constructor(bitMatrix: BitMatrix) : this(1) {
        // Accepts only even heights from 8 to 144 inclusive, so 10 passes while 9 and 146 throw
        // FormatException before any version lookup.
        val dimension = bitMatrix.height
        if (dimension < 8 || dimension > 144 || (dimension and 1) != 0) {
            throw FormatException.getFormatInstance()
        }
        // The version is chosen from both dimensions, but only the height is compared with the
        // version's row count afterwards.
        val version = Version.getVersionForDimensions(bitMatrix.height, bitMatrix.width)
        tertiary = version
        val symbolSizeRows = version.symbolSizeRows
        val symbolSizeColumns = version.symbolSizeColumns
        if (bitMatrix.height != symbolSizeRows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        val dataRegionSizeRows = version.dataRegionSizeRows
        val dataRegionSizeColumns = version.dataRegionSizeColumns
        // Region counts per direction come from dividing the symbol size by the data-region size.
        val numDataRegionsRow = symbolSizeRows / dataRegionSizeRows
        val numDataRegionsColumn = symbolSizeColumns / dataRegionSizeColumns
        // Copy the data regions without their alignment patterns into one matrix.
        val mappedBits = BitMatrix(numDataRegionsColumn * dataRegionSizeColumns, numDataRegionsRow * dataRegionSizeRows)
        for (regionRow in 0 until numDataRegionsRow) {
            val rowOffset = regionRow * dataRegionSizeRows
            for (regionColumn in 0 until numDataRegionsColumn) {
                val columnOffset = regionColumn * dataRegionSizeColumns
                for (i in 0 until dataRegionSizeRows) {
                    // Each region is framed by one module of alignment pattern on every side,
                    // hence the +2 stride and +1 offset. With 14-row regions, region row 1 reads
                    // source rows 17 to 30, skipping border rows 16 and 31, and writes them to
                    // rows 14 to 27.
                    val readRow = (dataRegionSizeRows + 2) * regionRow + 1 + i
                    val writeRow = rowOffset + i
                    for (j in 0 until dataRegionSizeColumns) {
                        // BitMatrix.get and set take (x, y), so the column coordinate comes first.
                        if (bitMatrix.get((dataRegionSizeColumns + 2) * regionColumn + 1 + j, readRow)) {
                            mappedBits.set(columnOffset + j, writeRow)
                        }
                    }
                }
            }
        }
        primary = mappedBits
        // An empty matrix of the same size, in which readModule marks every module it reads.
        secondary = BitMatrix(mappedBits.width, mappedBits.height)
    }

    /**
     * Kind 15 pairs the context and LocationManager with a fresh LocationState.
     */
    constructor(context: Context?, locationManager: LocationManager?) : this(15) {
        tertiary = LocationState()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 2 passes this holder itself to the ChoreographerCallback, after the FrameTarget and the
     * Choreographer are already stored.
     */
    constructor(target: FrameTarget?) : this(2) {
        kind = 2
        primary = target
        secondary = Choreographer.getInstance()
        tertiary = ChoreographerCallback(this)
    }

    /**
     * Kind 8 uses the lock to guard the WeakHashMap of last layouts per activity read by
     * onWindowLayoutChanged. Its weak keys let an activity's entry disappear once the activity is
     * no longer strongly reachable.
     */
    constructor(callbackInterface: ExtensionInterfaceCompat.ExtensionCallbackInterface) : this(8) {
        primary = callbackInterface
        secondary = ReentrantLock()
        tertiary = WeakHashMap<Activity, WindowLayoutInfo>()
    }

    /**
     * Kind 0, a type variable: the bounds go through TypeUtil before any slot is set. checkNotNull
     * throws NullPointerException for a null declaration or name, and equals, hashCode and
     * toString read these three slots.
     */
    constructor(genericDeclaration: GenericDeclaration?, name: String?, bounds: Array<Type>) : this(0) {
        TypeUtil.disallowPrimitiveType(bounds, "bound for type variable")
        primary = Preconditions.checkNotNull(genericDeclaration)
        secondary = Preconditions.checkNotNull(name)
        tertiary = ImmutableList.copyOf(bounds)
    }

    /**
     * Kind 9 holds the ordering and the heap used by findMinIndex, siftUpQueue and siftDownQueue,
     * which read and write the heap's backing array directly.
     */
    constructor(queue: MinMaxPriorityQueue<*>?, ordering: Ordering<*>?) : this(9) {
        tertiary = queue
        primary = ordering
    }

    /**
     * Kind 18 schedules a TimeoutTask through the d of owner.c to run after 2000 milliseconds and
     * keeps the returned future in primary; secondary starts as false.
     */
    constructor(owner: org.bouncycastle.jcajce.provider.keystore.pkcs12.b_2) : this(18) {
        tertiary = owner
        secondary = AtomicBoolean(false)
        primary = (owner.c as androidx.camera.camera2.internal.b_2).d
            .schedule(TimeoutTask(this, 0), 2000L, TimeUnit.MILLISECONDS)
    }

    @Throws(
        CRMFException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class
    )
    /**
     * Builds a decrypting Cipher (opmode 2 is Cipher.DECRYPT_MODE) from the AlgorithmIdentifier in
     * primary, the key in secondary and the CrmfHelper in tertiary, independent of kind. When
     * encoded parameters are present it loads them into AlgorithmParameters; otherwise it chooses
     * between a bare init and one with an 8-byte IV.
     */
    fun createCipher(): Cipher {
        val algorithmIdentifier = primary as AlgorithmIdentifier
        var encAlg: ASN1ObjectIdentifier = algorithmIdentifier.algorithm

        val crmfHelper = tertiary as CrmfHelper
        val cipher: Cipher = crmfHelper.createCipher(encAlg)

        val parameters = algorithmIdentifier.parameters as ASN1Primitive?

        val objectID: ASN1Primitive = algorithmIdentifier.algorithm
        val secKey = secondary as SecretKeySpec?
        if (parameters != null && parameters !is ASN1Null) {
            try {
                encAlg = algorithmIdentifier.algorithm
                // The JCA name is tried first; if it is unknown or no parameters exist for it, the
                // OID string is tried instead.
                val algorithm = CrmfHelper.algorithmNames.get(encAlg) as String?
                val helper: JcaJceHelper = crmfHelper.helper
                var engineParams: AlgorithmParameters? = null
                if (algorithm != null) {
                    try {
                        engineParams = helper.createAlgorithmParameters(algorithm)
                    } catch (e: NoSuchAlgorithmException) {
                        // fall back to the algorithm's OID below
                    }
                }
                if (engineParams == null) {
                    // A NoSuchAlgorithmException from this OID lookup escapes to the outer catch
                    // below.
                    engineParams = helper.createAlgorithmParameters(encAlg.id)
                }
                try {
                    AlgorithmParametersUtils.loadParameters(engineParams, parameters)
                } catch (e: IOException) {
                    throw CRMFException("error decoding algorithm parameters.", e)
                }
                cipher.init(2, secKey, engineParams)
            } catch (e: NoSuchAlgorithmException) {
                // Fallback when no AlgorithmParameters exist: for these five CBC algorithms the
                // parameters are read as an OCTET STRING and used directly as the IV, and any
                // other algorithm rethrows.
                if (objectID == CMSAlgorithm.DES_EDE3_CBC || objectID == CMSAlgorithm.IDEA_CBC || objectID == CMSAlgorithm.AES128_CBC || objectID == CMSAlgorithm.AES192_CBC || objectID == CMSAlgorithm.AES256_CBC) {
                    val iv = IvParameterSpec(ASN1OctetString.getInstance(parameters).octets)
                    cipher.init(2, secKey, iv)
                } else {
                    throw e
                }
            }
        } else {
            // No parameters: DES-EDE3, IDEA and CAST5 in CBC mode still get an IV, built from a
            // new 8-byte array, while every other algorithm is initialized with the key alone.
            if (objectID != CMSAlgorithm.DES_EDE3_CBC && objectID != CMSAlgorithm.IDEA_CBC && objectID != CMSAlgorithm.CAST5_CBC) {
                cipher.init(2, secKey)
                return cipher
            }
            val iv = IvParameterSpec(ByteArray(8))
            cipher.init(2, secKey, iv)
        }
        return cipher
    }

    /**
     * Returns the holder in primary; the cast requires a JcaX509CertificateHolder or null there.
     */
    override fun getAssociatedCertificate(): X509CertificateHolder? {
        return primary as JcaX509CertificateHolder?
    }

    /**
     * Dispatches on kind: 4 keeps the identifier in secondary, and 16 and 21 take their builder's
     * sigAlgId. Kind 23 rebuilds the identifier from the builder's algorithm plus the
     * PKCS12PBEParams in primary, and every other kind returns primary.
     */
    override fun getAlgorithmIdentifier(): AlgorithmIdentifier? {
        when (kind) {
            4 -> {
                return secondary as AlgorithmIdentifier?
            }

            16 -> {
                return (tertiary as BcContentSignerBuilder).sigAlgId
            }

            21 -> {
                return (tertiary as JcaContentSignerBuilder).sigAlgId
            }

            23 -> {
                return AlgorithmIdentifier((tertiary as BcPKCS12PBEOutputEncryptorBuilder).algorithm, primary as PKCS12PBEParams?)
            }

            else -> {}
        }
        return primary as AlgorithmIdentifier?
    }

    /**
     * Kind 16 finalizes the Bc signer that the stream from getOutputStream has been feeding. Other
     * kinds hold an array of JCA Signature objects in secondary and return the DER encoding of a
     * SEQUENCE of BIT STRINGs, one per signer in array order.
     */
    override fun getSignature(): ByteArray {
        when (kind) {
            16 -> {
                try {
                    return (primary as BcSignerOutputStream).sig.generateSignature()
                } catch (e: CryptoException) {
                    throw RuntimeOperatorException("exception obtaining signature: " + e.message, e)
                }
            }

            else -> {
                val array = secondary as Array<Signature>
                try {
                    val signerArrayEncoded = ASN1EncodableVector()
                    for (i in array.indices) try {
                        // A SignatureException from any single signer aborts the whole result.
                        signerArrayEncoded.add(DERBitString(array[i].sign()))
                    } catch (e: SignatureException) {
                        throw RuntimeOperatorException("exception obtaining signature: " + e.message, e)
                    }
                    return DERSequence(signerArrayEncoded).getEncoded("DER")
                } catch (e: IOException) {
                    // An IOException from DER encoding is wrapped too, with its message appended
                    // to the prefix.
                    throw RuntimeOperatorException(ExceptionMessages.withMessage(e, StringBuilder("exception encoding signature: ")), e)
                }
            }
        }
    }

    /**
     * Kind 4 pairs the identifier with the SecretKey, and kind 23 derives PKCS#12 password bytes
     * from the chars in secondary. Every other kind encodes the password in tertiary according to
     * whether the algorithm in primary is a PKCS#12 scheme.
     */
    override fun getKey(): GenericKey {
        when (kind) {
            4 -> {
                return JceGenericKey(secondary as AlgorithmIdentifier?, primary as SecretKey?)
            }

            23 -> {
                val algorithmIdentifier = AlgorithmIdentifier((tertiary as BcPKCS12PBEOutputEncryptorBuilder).algorithm, primary as PKCS12PBEParams?)
                return GenericKey(algorithmIdentifier, PBEParametersGenerator.PKCS12PasswordToBytes(secondary as CharArray?))
            }

            else -> {
                val algorithmIdentifier = primary as AlgorithmIdentifier?
                val bytes: ByteArray
                // The !! makes a null identifier throw NullPointerException here.
                if (JcePKCSPBEOutputEncryptorBuilder.isPKCS12(algorithmIdentifier!!.algorithm)) {
                    // PKCS#12 passwords are big-endian UTF-16 with a terminating zero char.
                    if ((tertiary as CharArray?)?.isNotEmpty() == true) {
                        // Example: the password "ab" becomes 00 61 00 62 00 00, six bytes, with
                        // the last two left as allocated to form the terminator.
                        bytes = ByteArray(((tertiary as CharArray).size + 1) * 2)
                        for (i in (tertiary as CharArray).indices) {
                            bytes[i * 2] = ((tertiary as CharArray)[i].code shr 8).toByte()
                            bytes[i * 2 + 1] = ((tertiary as CharArray)[i].code.toByte())
                        }
                    } else {
                        // An empty or null password yields zero bytes, without a terminating pair.
                        bytes = ByteArray(0)
                    }
                } else if ((tertiary as CharArray?) != null) {
                    // Non-PKCS#12 schemes keep only the low 8 bits of each char, so a char code of
                    // 0x141 becomes 0x41.
                    bytes = ByteArray((tertiary as CharArray).size)
                    for (i in bytes.indices) bytes[i] = (tertiary as CharArray)[i].code.toByte()
                } else {
                    bytes = ByteArray(0)
                }
                return GenericKey(algorithmIdentifier, bytes)
            }
        }
    }

    /**
     * Both branches return primary; for kind 16 it is the signer stream built in the constructor,
     * and for other kinds it must be an OutputStream or null.
     */
    override fun getOutputStream(): OutputStream? {
        when (kind) {
            16 -> {
                return primary as BcSignerOutputStream?
            }

            else -> {}
        }
        return primary as OutputStream?
    }

    @Throws(PEMException::class)
    override fun encrypt(data: ByteArray?): ByteArray? {
        val b: JcePEMEncryptorBuilder = tertiary as JcePEMEncryptorBuilder
        return PemCrypt.crypt(true, b.helper, data, secondary as CharArray?, b.algorithm, primary as ByteArray?)
    }

    override fun getIV(): ByteArray? {
        return primary as ByteArray?
    }

    /**
     * Wraps the caller's stream so written bytes pass through a cipher. Kind 4 uses the JCA Cipher
     * in tertiary, kind 23 the builder's Bc engine, and every other kind the Cipher in secondary,
     * where the kind 24 constructor stores it.
     */
    override fun getOutputStream(from: OutputStream?): OutputStream {
        when (kind) {
            4 -> {
                return CipherOutputStream(from, tertiary as Cipher?)
            }

            23 -> {
                return org.bouncycastle.crypto.io.CipherOutputStream(from, (tertiary as BcPKCS12PBEOutputEncryptorBuilder).engine)
            }

            else -> {
                val cipherOutputStream = CipherOutputStream(from, secondary as Cipher?)
                return cipherOutputStream
            }
        }
    }

    /**
     * Scans up to length entries from index and returns the position of the smallest under the
     * Ordering, or -1 when index is past the end. With size 10, index 3 and length 2, limit is
     * min(3, 8) + 2 = 5, so indices 3 and 4 are compared. With size 4, limit is min(3, 2) + 2 = 4
     * and only index 3 is considered.
     */
    fun findMinIndex(index: Int, length: Int): Int {
        // Find min index
        var minIndex = index
        val heap = tertiary as MinMaxPriorityQueue<*>
        if (minIndex >= heap.size) {
            return -1
        }
        // checkState throws IllegalStateException when minIndex is not positive, so index 0 is
        // rejected.
        Preconditions.checkState(minIndex > 0)
        val limit = min(minIndex, heap.size - length) + length

        for (i: Int in minIndex + 1 until limit) {
            val o = heap.elementData(i)
            if ((primary as Ordering<Any?>).compare(o, heap.elementData(minIndex)) < 0) {
                minIndex = i
            }
        }
        return minIndex
    }

    /**
     * Places x at index or moves it up one level. The candidate is the parent, or the parent's
     * sibling when that sibling is distinct from the parent, has no children and is smaller. If
     * the candidate is smaller than x, the candidate moves down to index, x takes its slot and
     * that slot is returned; otherwise x stays at index. Index 0 simply stores x at the root.
     */
    fun siftUpQueue(index: Int, x: Any?): Int {
        val heap = tertiary as MinMaxPriorityQueue<*>
        if (index == 0) {
            heap.queue[0] = x
            return 0
        }
        var parentIndex: Int = parentIndex(index)
        var parentElement: Any? = heap.elementData(parentIndex)
        val ordering = primary as Ordering<Any?>
        if (parentIndex != 0) {
            val grandparentIndex: Int = parentIndex(parentIndex)
            // Example: index 7 has parent 3 and grandparent 1, so the uncle is 4, compared only
            // when 9 is at or past the heap size. For index 5 the parent is 2 and the grandparent
            // 0, so the uncle is 2 itself and is skipped.
            val uncleIndex: Int = grandparentIndex * 2 + 2
            if (uncleIndex != parentIndex && (uncleIndex * 2 + 1) >= heap.size) {
                val uncle: Any? = heap.elementData(uncleIndex)
                if (ordering.compare(uncle, parentElement) < 0) {
                    parentIndex = uncleIndex
                    parentElement = uncle
                }
            }
        }
        if (ordering.compare(parentElement, x) < 0) {
            val elements = heap.queue
            elements[index] = parentElement
            elements[parentIndex] = x
            return parentIndex
        }
        heap.queue[index] = x
        return index
    }

    /**
     * Moves element toward the root two levels at a time while its grandparent compares greater,
     * shifting each such grandparent into the vacated slot, and returns the final index. From
     * index 7 the grandparent is 1; if it is larger it moves to 7 and the loop stops at 1, because
     * indices 0 to 2 have no grandparent.
     */
    fun siftDownQueue(index: Int, element: Any?): Int {
        var index = index
        val heap = tertiary as MinMaxPriorityQueue<*>
        while (index > 2) {
            val grandparentIndex: Int = parentIndex(parentIndex(index))
            val grandparent: Any? = heap.elementData(grandparentIndex)
            // An equal grandparent stops the walk, so element never passes an equal value.
            if ((primary as Ordering<Any?>).compare(grandparent, element) <= 0) {
                break
            }
            heap.queue[index] = grandparent
            index = grandparentIndex
        }
        heap.queue[index] = element
        return index
    }

    /**
     * Recursive FFT-domain sampling step over the given coefficient arrays, using [scratch] as work space.
     */
    fun transformRecursive(
        sampler: FftEngine, transf: com.google.android.gms.internal.vision.c_2, x: Array<FloatValue>, xOff: Int,
        y: Array<FloatValue>, yOff: Int, w: Array<FloatValue>, wOff: Int, a: Array<FloatValue>, aOff: Int,
        b: Array<FloatValue>, bOff: Int, m: Int, n: Int, scratch: Array<FloatValue>, scrOff: Int,
    ) {
        // Base case on one coefficient: the scale is sqrt(w[wOff]) times the sigmaTable entry for
        // m. x and y are each replaced by sampler.sample applied to their current value with that
        // scale.
        if (n == 0) {
            val omega = w[wOff]
            val sigma = Math.sqrt(omega.value) * FloatMath.sigmaTable[m].value
            val scale = FloatValue(sigma)

            x[xOff] = FloatMath.of(sampler.sample(transf, x[xOff], scale))
            y[yOff] = FloatMath.of(sampler.sample(transf, y[yOff], scale))
            return
        }
        // Complex values are stored as a real half followed by an imaginary half, so with n = 3
        // flen is 8 and entry i pairs index i with index i + 4.
        val flen: Int = 1 shl n
        val hlen = flen shr 1
        val engine = secondary as FftEngine
        for (i in 0 until hlen) {
            val wIndex = wOff + i
            val u = w[wIndex]
            val v = w[wIndex + hlen]
            val aIndex = aOff + i
            val aa = a[aIndex]
            val aHighIndex = aIndex + hlen
            val ac = a[aHighIndex]
            val bIndex = bOff + i
            val ba = b[bIndex]
            val bHighIndex = bIndex + hlen
            val bc = b[bHighIndex]
            // re + i*im is 1/(u + i*v), computed as the conjugate divided by u^2 + v^2; (real,
            // imag) is then (aa + i*ac) multiplied by that inverse.
            val inverseNorm = 1.0 / FloatMath.add(FloatMath.square(u), FloatMath.square(v)).value
            val re = FloatValue(u.value * inverseNorm)
            val im = -v.value * inverseNorm
            val product = FloatMath.mul(aa, re)
            val real = FloatValue(product.value - ac.value * im)
            val imag = FloatValue(aa.value * im + FloatMath.mul(ac, re).value)
            // The product of (real, imag) with the conjugate of a goes to complexCombine with b,
            // whose result overwrites b; a is then overwritten with the conjugate of (real, imag).
            val pair = engine.complexProduct(real, imag, aa, FloatValue(-ac.value))
            val result = engine.complexCombine(ba, bc, pair.b as FloatValue, pair.c as FloatValue)
            b[bIndex] = result.b as FloatValue
            b[bHighIndex] = result.c as FloatValue
            a[aIndex] = real
            a[aHighIndex] = FloatValue(-imag.value)
        }
        // Scratch layout for one level with flen 8: scrOff to scrOff+8 saves a, mid = scrOff+8 and
        // midHigh = scrOff+12 take the split halves of y, and tail = scrOff+16 receives the first
        // merge. The first recursive call works from scrOff+16 onward.
        val scratchHigh = scrOff + hlen
        (secondary as FftEngine).splitFft(scratch, scrOff, scratch, scratchHigh, w, wOff, n)
        // w and b are split in place through scratch, so each now holds its low half followed by
        // its high half.
        System.arraycopy(scratch, scrOff, w, wOff, flen)
        (secondary as FftEngine).splitFft(scratch, scrOff, scratch, scratchHigh, b, bOff, n)
        System.arraycopy(scratch, scrOff, b, bOff, flen)
        System.arraycopy(a, aOff, scratch, scrOff, flen)
        // a is rebuilt from the low halves of w and b, after its old contents were saved in
        // scratch.
        System.arraycopy(w, wOff, a, aOff, hlen)
        val aHalf = aOff + hlen
        System.arraycopy(b, bOff, a, aHalf, hlen)
        val mid = scrOff + flen
        val midHigh = mid + hlen
        (secondary as FftEngine).splitFft(scratch, mid, scratch, midHigh, y, yOff, n)
        // The first recursion samples the split halves of y at half size, taking b's two halves
        // and the upper half of a as its w, a and b; decreasing n reaches the base case after n
        // levels.
        transformRecursive(
            sampler, transf, scratch, mid, scratch, midHigh, b, bOff, b, bOff + hlen, a, aHalf,
            m, n - 1, scratch, mid + flen
        )
        val tail = scrOff + (flen shl 1)
        (secondary as FftEngine).mergeFft(scratch, tail, scratch, mid, scratch, midHigh, n)
        System.arraycopy(y, yOff, scratch, mid, flen)
        (secondary as FftEngine).subFft(scratch, mid, scratch, tail, n)
        System.arraycopy(scratch, tail, y, yOff, flen)
        (secondary as FftEngine).mulFft(scratch, scrOff, scratch, mid, n)
        (secondary as FftEngine).addFft(x, xOff, scratch, scrOff, n)
        (secondary as FftEngine).splitFft(scratch, scrOff, scratch, scratchHigh, x, xOff, n)
        // The second recursion works on x's halves with w's two halves and the lower half of a,
        // reusing scratch from mid, which is free again by now; the final merge writes the sampled
        // x back in place.
        transformRecursive(
            sampler, transf, scratch, scrOff, scratch, scratchHigh, w, wOff, w, wOff + hlen, a, aOff,
            m, n - 1, scratch, mid
        )
        (secondary as FftEngine).mergeFft(x, xOff, scratch, scrOff, scratch, scratchHigh, n)
    }

    /**
     * Copies 2^logn signed bytes, so logn 3 reads bytes[0..7], and a byte 0xFF becomes -1 because
     * toLong keeps the sign. bytes must hold that many entries and dest must have room from
     * offset.
     */
    fun setFromBytes(dest: Array<FloatValue>, offset: Int, bytes: ByteArray, logn: Int) {
        val count = 1 shl logn
        for (i in 0 until count) {
            val value: Long = bytes[i].toLong()
            dest[offset + i] = FloatMath.of(value)
        }
    }

    /**
     * Returns the button's G when it is anything other than -1, 0 or -2. For -1 the width comes
     * from primary, and for 0 or -2 from secondary; getHeight applies the same rule to H, falling
     * back to the measured height of secondary's b.
     */
    override fun getWidth(): Int {
        val width = (this.tertiary as ExtendedFloatingActionButton).G
        if (width == -1) {
            return (this.primary as androidx.camera.video.internal.encoder.q_2).width
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (this.secondary as com.google.android.material.floatingactionbutton.e_2).width
    }

    override fun getHeight(): Int {
        val height = (this.tertiary as ExtendedFloatingActionButton).H
        if (height == -1) {
            return (this.primary as androidx.camera.video.internal.encoder.q_2).height
        }
        if (height != 0 && height != -2) {
            return height
        }
        return (this.secondary as com.google.android.material.floatingactionbutton.e_2).b.measuredHeight
    }

    /**
     * Reports the algorithm name of the builder in tertiary, the same name encrypt passes to
     * PemCrypt.
     */
    override fun getAlgorithm(): String? {
        return (tertiary as JcePEMEncryptorBuilder).algorithm
    }

    /**
     * Groups t2 into the map t1. tertiary computes the key, primary creates the collection the
     * first time a key appears, and secondary maps t2 to the value added. Two calls with equal
     * keys add to the same collection.
     */
    override fun accept(t1: Any?, t2: Any?) {
        val map = t1 as MutableMap<Any?, MutableCollection<Any?>?>
        val k = (tertiary as Function<Any?, Any?>).apply(t2)
        var collection = map[k]
        if (collection == null) {
            collection = (primary as Function<Any?, MutableCollection<Any?>>).apply(k)
            map[k] = collection
        }
        collection.add((secondary as Function<Any?, Any?>).apply(t2))
    }

    /**
     * Kind 0 only. With nativeOnly set, only a proxy whose handler is a TypeVariableHandler can
     * match, compared by name, declaration and bounds; otherwise any TypeVariable with the same
     * name and declaration matches, ignoring bounds. Other kinds fall back to identity.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                val nativeOnly = TypeVariableEquality.nativeOnly
                val declaration = primary as GenericDeclaration
                val name = secondary as String
                if (nativeOnly) {
                    if (other != null && Proxy.isProxyClass(other.javaClass) && Proxy.getInvocationHandler(other) is TypeVariableHandler) {
                        val that = (Proxy.getInvocationHandler(other) as TypeVariableHandler).variable
                        if (name == that.secondary as String && declaration == that.primary as GenericDeclaration && tertiary as ImmutableList<*> == that.tertiary as ImmutableList<*>) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }

            else -> {}
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        when (kind) {
            0 -> {
                // Uses only declaration and name, which every equal pair shares in either mode of
                // equals.
                return (primary as GenericDeclaration).hashCode() xor (secondary as String).hashCode()
            }

            else -> {}
        }
        return super.hashCode()
    }

    /**
     * Sets e of the object in tertiary to null, then unregisters every callback in primary from
     * the camera info in secondary and empties the list, so a second failure finds nothing to
     * remove.
     */
    override fun onFailure(t: Throwable) {
        (tertiary as androidx.camera.view.a_2).e = null
        val callbacks = primary as ArrayList<CameraCaptureCallback>
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                (secondary as CameraInfoInternal)
                    .removeSessionCaptureCallback(callback)
            }
            callbacks.clear()
        }
    }

    /**
     * Success only clears e; the registered callbacks stay in place.
     */
    override fun onSuccess(result: Void?) {
        (tertiary as androidx.camera.view.a_2).e = null
    }

    /**
     * Drops a layout equal to the last one recorded for that activity and forwards every other
     * layout to the wrapped callback in primary.
     */
    override fun onWindowLayoutChanged(activity: Activity, newLayout: WindowLayoutInfo) {
        val lock: Lock = secondary as ReentrantLock
        lock.lock()
        val lastLayouts = tertiary as WeakHashMap<Activity, WindowLayoutInfo>
        try {
            // Only forward layouts that differ from the last one seen for this activity.
            if (newLayout == lastLayouts[activity]) {
                // Returning inside try still runs finally, so the lock is released on this path
                // too.
                return
            }
            lastLayouts[activity] = newLayout
        } finally {
            // Unlocking before the forwarding call below means the wrapped callback runs without
            // this lock held.
            lock.unlock()
        }
        (primary as ExtensionInterfaceCompat.ExtensionCallbackInterface).onWindowLayoutChanged(activity, newLayout)
    }

    /**
     * Gets the bit value at the given position.
     *
     * @param row row position
     * @param column column position
     * @return true iff bit value at the given position is 1
     */
    fun readModule(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        // Negative coordinates wrap around. With numRows 10, row -1 becomes 9 and the column
        // shifts by 4 - (14 and 7) = -2; a negative column likewise adds numColumns and shifts the
        // row.
        var row = row
        var column = column
        // Work out row and column in DataMatrix coordinate space.
        if (row < 0) {
            row += numRows
            column += 4 - ((numRows + 4) and 0x07)
        }
        if (column < 0) {
            column += numColumns
            row += 4 - ((numColumns + 4) and 0x07)
        }
        // Mark the module as read and return its value.
        (secondary as BitMatrix).set(column, row)
        return (primary as BitMatrix).get(column, row)
    }

    /**
     * Reads the 8 constituent bits of an encoded symbol character.
     *
     * @param row row to read at
     * @param column column to read at
     * @return bits encoded in symbol character
     */
    fun readBitPattern(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Bits are read most significant first, so the last module alone gives 1 and the first
        // alone gives 128. The eight reads cover two cells of row - 2, three of row - 1 and three
        // of row, relative to column.
        var sum = 0
        sum = sum shl 1
        if (readModule(row - 2, column - 2, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row - 2, column - 1, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row - 1, column - 2, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row - 1, column - 1, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row - 1, column, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row, column - 2, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row, column - 1, numRows, numColumns)) {
            sum = sum or 0x01
        }
        sum = sum shl 1
        if (readModule(row, column, numRows, numColumns)) {
            sum = sum or 0x01
        }
        return sum
    }

    /**
     * getUri, getDescription and getFallbackUri return tertiary, secondary and primary
     * respectively; getContentInfo always returns null and both permission calls do nothing.
     */
    override fun getUri(): Uri? {
        return tertiary as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    /**
     * Reports true regardless of kind or slot contents.
     */
    override fun hasAssociatedCertificate(): Boolean = true

    /**
     * Kind 0 prints the variable name; other kinds use the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            0 -> {
                return secondary as String
            }

            else -> {}
        }
        return super.toString()
    }

    /**
     * Builds layout params from the button's G and H, replacing 0 with WRAP_CONTENT and passing
     * every other value through.
     */
    override fun e(): ViewGroup.LayoutParams {
        val button: ExtendedFloatingActionButton = this.tertiary as ExtendedFloatingActionButton
        var width = button.G
        if (width == 0) width = ViewGroup.LayoutParams.WRAP_CONTENT

        var height = button.H
        if (height == 0) height = ViewGroup.LayoutParams.WRAP_CONTENT

        return ViewGroup.LayoutParams(width, height)
    }

    /**
     * b and f return the button's B and A respectively.
     */
    override fun b(): Int {
        return (tertiary as ExtendedFloatingActionButton).B
    }

    override fun f(): Int {
        return (tertiary as ExtendedFloatingActionButton).A
    }

    override fun getFallbackUri(): Uri? {
        return primary as Uri?
    }

    override fun getContentInfo(): Any? {
        return null
    }

    override fun requestPermission() {}

    override fun releasePermission() {}

    /**
     * Builds a verifier for the certificate in secondary using the builder in tertiary. A
     * composite-algorithm identifier goes straight to the builder's a. Otherwise a Signature is
     * created and initialized with the certificate's public key; if b yields a second Signature, a
     * DualSignatureVerifier holding both is returned, else a plain SignatureVerifier.
     */
    @Throws(OperatorCreationException::class)
    override fun get(algorithm: AlgorithmIdentifier): ContentVerifier? {
        val isComposite = algorithm.algorithm == MiscObjectIdentifiers.id_alg_composite
        val builder = tertiary as JcaContentVerifierProviderBuilder
        val certificate: Certificate = this.secondary as X509Certificate
        if (isComposite) {
            return JcaContentVerifierProviderBuilder.a(builder, algorithm, certificate.publicKey)
        }
        val signature: Signature
        try {
            signature = builder.helper.createSignature(algorithm)
            signature.initVerify(certificate.publicKey)
        } catch (e: GeneralSecurityException) {
            // Creation and initialization failures share one wrapper, with the original exception
            // kept as cause.
            throw OperatorCreationException("exception on setup: $e", e)
        }
        val rawSignature: Signature? = JcaContentVerifierProviderBuilder.b(builder, algorithm, certificate.publicKey)
        if (rawSignature != null) {
            return DualSignatureVerifier(algorithm, signature, rawSignature)
        }
        return SignatureVerifier(algorithm, signature)
    }
}
