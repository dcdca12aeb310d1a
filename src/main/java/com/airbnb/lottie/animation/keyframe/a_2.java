/*
 * Provides many unrelated callback behaviours from one class, and the int tag `a` picks among
 * them. The tag selects location-client calls in accept, task continuations in then, and DSA or
 * RSA key-pair parsing in c. Other methods ignore the tag and return fixed answers. For b_2, the
 * class acts as an empty keyframe source over 0 to 1. For channel binding it reports nothing
 * available, and for Predicate it accepts everything. The executor methods build a new executor on
 * each call. No method changes any state after construction, so one instance can be shared freely.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.value.Keyframe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.base.zaq;
import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.maps.zzg;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.threads.ExecutorFactory;
import com.google.firebase.messaging.threads.ThreadPriority;

import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.net.Socket;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.pkcs.RSAPrivateKey;
import org.bouncycastle.asn1.pkcs.RSAPublicKey;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DSAParameter;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.jcajce.r_2;
import org.bouncycastle.est.jcajce.ChannelBindingProvider;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.DigestCalculatorProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import support.ErrorMessages;

public class a_2 implements b_2, Continuation, zaq, zze, RemoteCall, zzg, com.google.android.gms.internal.stats.zze, Predicate, r_2, ChannelBindingProvider, org.bouncycastle.openssl.a_2, HeartBeatConsumer, ExecutorFactory {
   /**
    * Shared instances with tags 4 through 9. Only tags 6 and 7 get their own branch in accept, and
    * no static instance uses 13 or 17, so every one of them parses RSA in c.
    */
   public static final a_2 b = new a_2(4);
   public static final a_2 c = new a_2(5);
   public static final a_2 d = new a_2(6);
   public static final a_2 e = new a_2(7);
   public static final a_2 f = new a_2(8);
   public static final a_2 g = new a_2(9);
   // selects which behaviour this instance provides
   public final int a;

   /**
    * No range check is made on kind. A tag that no switch case matches falls to that switch's
    * default branch.
    */
   public a_2(int kind) {
      this.a = kind;
   }

   @Override
   public boolean a(float progress) {
      // Throws for every tag, so a caller reaching this through b_2 gets an exception instead of a
      // cache answer.
      throw new IllegalStateException("not implemented");
   }

   @Override
   public void accept(Object o1, Object o2) {
      // o1 must be a zzdz and o2 a TaskCompletionSource, or the casts throw ClassCastException.
      // Tag 6 passes a freshly built default LastLocationRequest to zzq, and tag 7 calls zzB.
      // Every other tag, including 4, 5, 8 and 9, calls zzz.
      switch (this.a) {
         case 6:
            ((zzdz)o1).zzq(new LastLocationRequest.Builder().build(), (TaskCompletionSource)o2);
            return;
         case 7:
            ((zzdz)o1).zzB((TaskCompletionSource)o2);
            return;
         default:
            ((zzdz)o1).zzz((TaskCompletionSource)o2);
      }
   }

   @Override
   public byte[] b(AlgorithmIdentifier algorithm, int size, byte[] material) {
      // Returns the caller's own array reference, not a copy; algorithm and size play no part.
      return material;
   }

   @Override
   public PEMKeyPair c(byte[] encoding) {
      try {
         // Tag 17 parses a DSA key and any other tag parses RSA. For example, instance d (tag 6)
         // takes the RSA branch.
         switch (this.a) {
            case 17:
               // DSA key pair built from the p, q, g, y and x integers
               try {
                  ASN1Sequence seq = ASN1Sequence.getInstance(encoding);
                  // The sequence must hold exactly six elements. Element 0 is never read, p, q and
                  // g at 1 to 3 become the shared parameters, y at 4 is the public value and x at
                  // 5 the private value.
                  if (seq.size() != 6) {
                     throw new PEMException("malformed sequence in DSA private key");
                  }
                  ASN1Integer p = ASN1Integer.getInstance(seq.getObjectAt(1));
                  ASN1Integer q = ASN1Integer.getInstance(seq.getObjectAt(2));
                  ASN1Integer g = ASN1Integer.getInstance(seq.getObjectAt(3));
                  ASN1Integer y = ASN1Integer.getInstance(seq.getObjectAt(4));
                  ASN1Integer x = ASN1Integer.getInstance(seq.getObjectAt(5));
                  return new PEMKeyPair(
                        new SubjectPublicKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa,
                              new DSAParameter(p.getValue(), q.getValue(), g.getValue())), y),
                        new PrivateKeyInfo(new AlgorithmIdentifier(X9ObjectIdentifiers.id_dsa,
                              new DSAParameter(p.getValue(), q.getValue(), g.getValue())), x));
               } catch (IOException e) {
                  // PEMException extends IOException, so the size-check failure above passes
                  // through here unwrapped. Only other failures, such as a non-integer element,
                  // get the "problem creating" prefix.
                  throw e;
               } catch (Exception e) {
                  throw new PEMException(ErrorMessages.appendMessage(e, new StringBuilder("problem creating DSA private key: ")), e);
               }
            default:
               // RSA key pair, the public part taken from the private key
               try {
                  ASN1Sequence seq = ASN1Sequence.getInstance(encoding);
                  // A PKCS#1 RSAPrivateKey has nine fields: version, modulus, both exponents, two
                  // primes, two CRT exponents and the coefficient.
                  if (seq.size() != 9) {
                     throw new PEMException("malformed sequence in RSA private key");
                  }
                  RSAPrivateKey privateKey = RSAPrivateKey.getInstance(seq);
                  // The public half is rebuilt from the modulus and public exponent inside the
                  // private key, so the encoding needs no separate public part.
                  RSAPublicKey publicKey = new RSAPublicKey(privateKey.getModulus(), privateKey.getPublicExponent());
                  // One rsaEncryption identifier with NULL parameters labels both halves of the
                  // pair.
                  AlgorithmIdentifier algId = new AlgorithmIdentifier(PKCSObjectIdentifiers.rsaEncryption, DERNull.INSTANCE);
                  return new PEMKeyPair(new SubjectPublicKeyInfo(algId, publicKey), new PrivateKeyInfo(algId, privateKey));
               } catch (IOException e) {
                  throw e;
               } catch (Exception e) {
                  throw new PEMException(ErrorMessages.appendMessage(e, new StringBuilder("problem creating RSA private key: ")), e);
               }
         }
      } catch (Throwable thrown) {
         // c declares no checked exceptions, so sneakyThrow lets the IOExceptions above escape
         // unchanged. The leading throw only ends the method, because sneakyThrow itself always
         // throws.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public boolean canAccessChannelBinding(Socket socket) {
      // Channel binding is reported unavailable for every socket, matching the null from
      // getChannelBinding.
      return false;
   }

   @Override
   public Keyframe d() {
      throw new IllegalStateException("not implemented");
   }

   @Override
   public boolean e(float progress) {
      // Together with f returning 1 and g returning 0, this never reports a keyframe change across
      // the span 0 to 1.
      return false;
   }

   @Override
   public void executeOneOff(String description, String threadPrefix, ThreadPriority priority, Runnable runnable) {
      // Each call starts one new thread named exactly threadPrefix; description and priority are
      // not used.
      new Thread(runnable, threadPrefix).start();
   }

   @Override
   public float f() {
      return 1.0F;
   }

   @Override
   public float g() {
      return 0.0F;
   }

   @Override
   public byte[] getChannelBinding(Socket socket, String bindingType) {
      return null;
   }

   public ContentVerifierProvider h(PublicKey key) throws OperatorCreationException {
      // Tag 13 and every other tag run the same builder call. No provider is set on the builder,
      // and a new builder is made per call.
      switch (this.a) {
         case 13:
            return new JcaContentVerifierProviderBuilder().build(key);
         default:
            return new JcaContentVerifierProviderBuilder().build(key);
      }
   }

   public ContentVerifierProvider i(X509Certificate certificate) throws OperatorCreationException {
      switch (this.a) {
         case 13:
            return new JcaContentVerifierProviderBuilder().build(certificate);
         default:
            return new JcaContentVerifierProviderBuilder().build(certificate);
      }
   }

   public ContentVerifierProvider j(X509CertificateHolder holder) throws CertificateException, OperatorCreationException {
      switch (this.a) {
         case 13:
            return new JcaContentVerifierProviderBuilder().build(holder);
         default:
            return new JcaContentVerifierProviderBuilder().build(holder);
      }
   }

   public DigestCalculatorProvider k() throws OperatorCreationException {
      // A new digest calculator provider is built on every call.
      return new JcaDigestCalculatorProviderBuilder().build();
   }

   @Override
   public ScheduledExecutorService newScheduledThreadPool(int size, ThreadPriority priority) {
      // The unconfigurable wrapper stops callers from casting back to resize the pool; priority is
      // not used.
      return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(size));
   }

   @Override
   public ExecutorService newSingleThreadExecutor(ThreadPriority priority) {
      // This yields a fixed pool of one thread from the default factory that exits after 60 idle
      // seconds.
      return this.newThreadPool(1, priority);
   }

   @Override
   public ExecutorService newThreadPool(ThreadPriority priority) {
      // A cached pool creates threads without limit as tasks arrive and reuses idle ones.
      return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
   }

   @Override
   public Future submitOneOff(String description, String threadPrefix, ThreadPriority priority, Runnable runnable) {
      // The null result means get() returns null once the runnable finishes. An exception thrown
      // by the runnable surfaces from get() as an ExecutionException.
      FutureTask task = new FutureTask(runnable, null);
      new Thread(task, threadPrefix).start();
      return task;
   }

   @Override
   public boolean test(Object object) {
      // Accepts every object, including null.
      return true;
   }

   @Override
   public Object then(Task task) throws ApiException {
      // Tag 1 needs the task result to be Boolean true. False raises ApiException with status code
      // 13, and a null result fails on unboxing. Every other tag returns null.
      switch (this.a) {
         case 1:
            if (!(Boolean)task.getResult()) {
               throw new ApiException(new Status(13, "listener already unregistered"));
            }
            return null;
         case 4: {
            Api.ClientKey clientKey = zzbi.j;
            return null;
         }
         case 5: {
            Api.ClientKey clientKey = zzbi.j;
            return null;
         }
         default:
            return null;
      }
   }

   @Override
   public ExecutorService zaa(ThreadFactory factory, int priority) {
      // One thread from the caller's factory, with the priority argument replaced by 1.
      return this.zac(1, factory, 1);
   }

   @Override
   public ExecutorService zab(int size, int priority) {
      // Always four threads from the default factory, whatever size and priority are passed.
      return this.zac(4, Executors.defaultThreadFactory(), 2);
   }

   @Override
   public ExecutorService zac(int size, ThreadFactory factory, int priority) {
      // Core and maximum sizes are equal, so the pool never grows past size. The unbounded
      // LinkedBlockingQueue makes extra tasks wait instead of being rejected; from zab, a fifth
      // concurrent task queues behind four running ones.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
      // Without this line, core threads would never time out because core equals max. With it, an
      // idle pool drops to zero threads after 60 seconds.
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
   }

   @Override
   public ExecutorService newSingleThreadExecutor(ThreadFactory factory, ThreadPriority priority) {
      // This yields a one-thread fixed pool from the given factory, with the same 60-second idle
      // timeout.
      return this.newThreadPool(1, factory, priority);
   }

   @Override
   public ExecutorService newThreadPool(ThreadFactory factory, ThreadPriority priority) {
      // Cached pool as above, but its threads come from the caller's factory.
      return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(factory));
   }

   @Override
   public ScheduledExecutorService newScheduledThreadPool(int size, ThreadFactory factory, ThreadPriority priority) {
      return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(size, factory));
   }

   @Override
   public ExecutorService newThreadPool(int size, ThreadPriority priority) {
      return this.newThreadPool(size, Executors.defaultThreadFactory(), priority);
   }

   @Override
   public ExecutorService newThreadPool(int size, ThreadFactory factory, ThreadPriority priority) {
      // Built the same way as zac: a fixed size, an unbounded queue, and all threads allowed to
      // time out.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
      executor.allowCoreThreadTimeOut(true);
      return Executors.unconfigurableExecutorService(executor);
   }

   @Override
   public boolean isEmpty() {
      // The keyframe view of this class always reports empty.
      return true;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked exceptions pass without a
      // throws clause. The unchecked cast never fails at runtime, and the method never returns
      // normally.
      throw (T) thrown;
   }
}
