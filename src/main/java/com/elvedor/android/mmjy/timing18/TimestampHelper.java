/*
 * Gathers clock-related routines around one private int that each instance method flips with XOR.
 * Some compare successive System.currentTimeMillis readings and report the direction on standard
 * output, and others return a new Date. Some throw a RuntimeException wrapping a checked
 * Exception, and the rest only run an empty loop. Static methods print Hello regardless of input.
 * The methods do not call one another, so they can be used in any order; only state carries
 * anything from one call to the next.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class TimestampHelper {
    /**
     * Begins at 0 and is altered only by XOR. Pairs with equal constants cancel out: snapshotNow
     * and stampNow (86), abortCycle and auditTicks (100), nowDate and forwardFault (73), idleCycle
     * and sleepCycle (67), pauseCycle and countCycle (19).
     */
    private int state;

    /**
     * Reads the clock once into t0 and again in each comparison. A later reading can only be
     * smaller than t0 if the wall clock was set back.
     */
    void verifyTickOrder() {
        state ^= 66;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR with 100 is applied, then the method always exits by throwing RuntimeException. Its
     * cause is an Exception whose message is Failed.
     */
    void abortCycle() {
        state ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapFault() {
        state ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Builds a fresh Date on every call, so two calls never return the same object even within one
     * millisecond.
     */
    Date nowDate() {
        state ^= 73;
        return new Date();
    }

    void escalateFault() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStep() {
        state ^= 91;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchStamp() {
        state ^= 10;
        return new Date();
    }

    void propagateFault() {
        state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void signalFault() {
        state ^= 84;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Does not read args, so null is accepted. It prints Hello followed by a line separator to
     * standard output.
     */
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date currentTime() {
        state ^= 13;
        return new Date();
    }

    Date readTimestamp() {
        state ^= 22;
        return new Date();
    }

    Date snapshotNow() {
        state ^= 86;
        return new Date();
    }

    /**
     * Same constant as snapshotNow. Calling both leaves state unchanged, while each returns a
     * separate Date.
     */
    Date stampNow() {
        state ^= 86;
        return new Date();
    }

    void inspectTicks() {
        state ^= 47;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void abortFault() {
        state ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date generateDate() {
        state ^= 17;
        return new Date();
    }

    void trackClock() {
        state ^= 33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void measureTicks() {
        state ^= 98;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 100 matches abortCycle. If abortCycle's exception is caught and this method is then
     * called, state is back to its earlier value.
     */
    void auditTicks() {
        state ^= 100;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectDrift() {
        state ^= 85;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void examineClockStep() {
        state ^= 74;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordStamp() {
        state ^= 1;
        return new Date();
    }

    Date createTimestamp() {
        state ^= 46;
        return new Date();
    }

    public static void outputGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 73, the same constant as nowDate, before throwing. Catching the exception does not
     * undo the XOR.
     */
    void forwardFault() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void validateClockStep() {
        state ^= 92;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop has no body and leaves nothing behind, so the XOR with 67 is its whole effect. The
     * same holds for the other loop methods below.
     */
    void idleCycle() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void pauseCycle() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void stallCycle() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void spinCycle() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void busyCycle() {
        state ^= 41;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void holdCycle() {
        state ^= 72;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void sleepCycle() {
        state ^= 67;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void countCycle() {
        state ^= 19;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void waitCycle() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    void yieldCycle() {
        state ^= 11;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }

    /**
     * The last of the empty loops. Its constant 70 is used by no other method in this class, so
     * only a second call undoes it.
     */
    void tickCycle() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
            /* no-op */
        }
    }
}
