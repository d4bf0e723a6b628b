/*
 * Groups small instance probes that each first XOR a fixed mask into the shared mixState field and
 * then do one fixed action. That action is one of four: compare wall-clock readings and print a
 * verdict, throw an unchecked exception wrapping a checked one, return a fresh Date, or run an
 * empty ten-step loop. No method takes input or needs a call order. The only state carried between
 * calls is mixState, which after any sequence of calls equals the XOR of every mask applied, so
 * repeating a method undoes its own change. The static printers touch no state and only write
 * "Hello".
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class DiagnosticProbe {

    /**
     * Starts at 0 like any int field, and XOR makes call order irrelevant: checkTimeDirection
     * (0x5E) then checkTimeStability (0x5D) gives 0x03, the same as the reverse order.
     */
    private int mixState;

    /**
     * Reads currentTimeMillis up to three times: once for the baseline and once more for each
     * branch test, so the "stood still" case needs a third reading equal to the baseline.
     */
    void checkTimeDirection() {
        mixState ^= 0x5E;
        long start = System.currentTimeMillis();
        // With start = 1000 and a second reading of 1000, this test fails; if the third reading is
        // 1001, the equality test fails too and the forward message prints, so the result depends
        // on where the millisecond ticks between reads.
        if (System.currentTimeMillis() < start) {
            // Reachable only if the system clock is set back between reads, since
            // currentTimeMillis follows wall-clock time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way clock comparison as checkTimeDirection; only the mask differs.
     */
    void checkTimeStability() {
        mixState ^= 0x5D;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends abruptly. The catch wraps the checked Exception in a RuntimeException, so
     * callers need no throws clause and can reach the original, message "Failed", through
     * getCause(). The mask is applied before the throw, so the field changes even though the call
     * fails.
     */
    void throwWrappedFailure() {
        mixState ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same throw path as throwWrappedFailure; its mask 0x42 equals checkTimeDrift's, so calling
     * both returns mixState to its starting value.
     */
    void rethrowAsRuntime() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no instance and leaves mixState alone; args is never read, and the JVM
     * only launches methods named main, so this is not an entry point.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeOffset() {
        mixState ^= 0x36;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every failure method here, this one never returns normally; callers that continue after
     * it must catch RuntimeException.
     */
    void chainFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeSkew() {
        mixState ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFailure() {
        mixState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeDelta() {
        mixState ^= 0x10;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so every caller owns a
     * separate mutable object. Mask 0x04 is shared with signalFailure and wrapAndThrow, and any
     * two of those three calls cancel out.
     */
    Date currentDate() {
        mixState ^= 0x04;
        return new Date();
    }

    Date snapshotDate() {
        mixState ^= 0x56;
        return new Date();
    }

    Date fetchDate() {
        mixState ^= 0x54;
        return new Date();
    }

    void propagateFailure() {
        mixState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        mixState ^= 0x5A;
        return new Date();
    }

    void signalFailure() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forwardFailure() {
        mixState ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void bubbleFailure() {
        mixState ^= 0x2B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void relayFailure() {
        mixState ^= 0x1A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock comparison identical to the others, using mask 0x42.
     */
    void checkTimeDrift() {
        mixState ^= 0x42;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void convertFailure() {
        mixState ^= 0x4F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void transformFailure() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        mixState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        mixState ^= 0x5A;
        return new Date();
    }

    void abortWithFailure() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeReversal() {
        mixState ^= 0x53;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseChainedError() {
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        mixState ^= 0x04;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The trailing semicolon is the whole loop body: i counts 0 to 9 and nothing else runs, so the
     * only lasting effect is the mask.
     */
    void spinIdle() {
        mixState ^= 0x3E;
        for (int i = 0; i < 10; i++);
    }

    /**
     * waitBriefly and spinDelay share mask 0x11 with chainFailure; calling waitBriefly twice
     * leaves mixState unchanged.
     */
    void waitBriefly() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++);
    }

    void pauseCycle() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++);
    }

    void holdCycle() {
        mixState ^= 0x3A;
        for (int i = 0; i < 10; i++);
    }

    void spinDelay() {
        mixState ^= 0x11;
        for (int i = 0; i < 10; i++);
    }

    void stallCycle() {
        mixState ^= 0x47;
        for (int i = 0; i < 10; i++);
    }

    void burnCycles() {
        mixState ^= 0x41;
        for (int i = 0; i < 10; i++);
    }

    void runDelay() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++);
    }

    /**
     * Last of the empty-loop probes; after it, mixState still reflects only the XOR of the masks
     * applied.
     */
    void idleCycle() {
        mixState ^= 0x21;
        for (int i = 0; i < 10; i++);
    }


}
