/*
 * An RxJava Consumer whose behaviour is fixed by kind at construction. accept only casts the
 * received value: kind 3 to List, kind 14 not at all, and every other kind to Throwable. No value
 * is stored or passed on, so the only visible effect is a ClassCastException when a value of the
 * wrong type arrives.
 */
package app.rx;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ValueConsumer implements Consumer {
    public final int kind;

    public ValueConsumer() {
        // 14 is the one kind whose handler casts nothing, so this instance accepts any value, null
        // included.
        this.kind = 14;
    }

    private final void ignore(Object value) {}

    // The handlers only check the type of the received value.
    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A cast of null succeeds, so null never throws in any case; only a non-null value of the
        // wrong type does.
        switch (this.kind) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 2: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 3: {
                // Kind 3 is the only case that expects a List instead of a Throwable.
                List list = (List) obj;
                break;
            }
            case 4: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 7: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 9: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 10: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 11: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 12: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 13: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            case 14:
                break;
            case 15: {
                Throwable throwable = (Throwable) obj;
                break;
            }
            // Covers negative kinds and those above 15, which all cast to Throwable like most
            // numbered cases.
            default: {
                Throwable throwable = (Throwable) obj;
                break;
            }
        }
    }

    public ValueConsumer(int i, Function1 function1) {
        // Any int is taken as kind; values outside 0 to 15 reach the default branch of accept.
        this.kind = i;
    }
}
