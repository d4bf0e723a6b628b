/*
 * Every instance method starts by XORing the private mixSeed with a constant and then performs one
 * isolated action. It prints a verdict from comparing repeated System.currentTimeMillis readings,
 * hands back a new Date, wraps a freshly thrown checked Exception in a RuntimeException and throws
 * it, or runs a ten-step empty loop. The public static methods each print "Hello" and touch no
 * state. mixSeed is the only shared state and no method reads it back, so calls are independent
 * and can come in any sequence. The seed's final value reflects which constants were XORed in,
 * since repeated constants cancel.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockPhaseProbe {

    /**
     * Begins at 0 by default. Each method's XOR is reversible by applying the same constant again:
     * 0 ^ 0x26 = 0x26, then 0x26 ^ 0x26 = 0.
     */
    private int mixSeed;

    void failWrapped() {
        // Applied before the throw, so the seed still changes although this method always ends
        // with a RuntimeException.
        mixSeed = mixSeed ^ 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The wrapped original is available through getCause() and carries the message
            // "Failed".
            throw new RuntimeException(ex);
        }
    }

    void checkClockPhase() {
        mixSeed = mixSeed ^ 0x13;
        // Baseline time in milliseconds. Every branch test below makes its own fresh clock call.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        mixSeed = mixSeed ^ 0xF;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyClockPhase() {
        mixSeed = mixSeed ^ 0x3E;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixSeed = mixSeed ^ 0xD;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The args array is never read, so its contents or absence do not matter.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    void compareClockPhase() {
        mixSeed = mixSeed ^ 0x43;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapError() {
        mixSeed = mixSeed ^ 0xC;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void sampleClockPhase() {
        mixSeed = mixSeed ^ 0x32;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseCause() {
        mixSeed = mixSeed ^ 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void auditClockPhase() {
        mixSeed = mixSeed ^ 0x57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStampNow() {
        mixSeed = mixSeed ^ 0x11;
        // Returns a separate mutable Date for the current moment on every call. Mutating it
        // affects no other caller.
        return new Date();
    }

    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    Date fetchInstant() {
        // readInstant applies the same 0x1A, so calling both returns mixSeed to its prior value.
        mixSeed = mixSeed ^ 0x1A;
        return new Date();
    }

    Date readInstant() {
        mixSeed = mixSeed ^ 0x1A;
        return new Date();
    }

    void throwWrappedError() {
        mixSeed = mixSeed ^ 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date instantSnapshot() {
        mixSeed = mixSeed ^ 0x5B;
        return new Date();
    }

    void checkClockBias() {
        mixSeed = mixSeed ^ 0x1B;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            // Printed only if the second reading is below t1, which needs the wall clock to move
            // backwards between the two calls.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void logHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date nowInstant() {
        mixSeed = mixSeed ^ 0x3B;
        return new Date();
    }

    void probeClockBias() {
        mixSeed = mixSeed ^ 0x52;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void echoHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void testClockBias() {
        // signalWrapped also uses 0x51, so one call of each leaves the seed unchanged, even though
        // signalWrapped throws.
        mixSeed = mixSeed ^ 0x51;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateWrapped() {
        mixSeed = mixSeed ^ 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalWrapped() {
        mixSeed = mixSeed ^ 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date instantNow() {
        mixSeed = mixSeed ^ 0x28;
        return new Date();
    }

    void abortFailure() {
        mixSeed = mixSeed ^ 0x6;
        try {
            // Thrown and caught in one method, so no checked exception crosses its boundary. The
            // caller always sees an unchecked RuntimeException.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void panicFailure() {
        mixSeed = mixSeed ^ 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date snapshotInstant() {
        // Fresh Date per call, with the seed XORed first, so even discarded results change
        // mixSeed.
        mixSeed = mixSeed ^ 0x47;
        return new Date();
    }

    void raiseFailureCause() {
        mixSeed = mixSeed ^ 0x4C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void propagateWrapped() {
        mixSeed = mixSeed ^ 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateInstant() {
        mixSeed = mixSeed ^ 0x21;
        return new Date();
    }

    void compareClockBias() {
        mixSeed = mixSeed ^ 0x2C;
        // Same three-reading clock comparison as checkClockPhase, differing only in the XOR
        // constant.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    void pauseTurns() {
        mixSeed = mixSeed ^ 0x36;
        // The loop has an empty body and a local counter, so nothing besides the XOR above
        // outlasts the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycles() {
        mixSeed = mixSeed ^ 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdTurns() {
        mixSeed = mixSeed ^ 0x5A;
        // Ends the loop methods: ten empty passes with i from 0 to 9, with the seed toggled by
        // 0x5A beforehand.
        for (int i = 0; i < 10; i++) {
        }
    }
}
