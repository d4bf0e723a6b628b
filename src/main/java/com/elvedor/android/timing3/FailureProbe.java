/*
 * Gathers the same kinds of probes as the neighbouring classes. There are Date factories, methods
 * that always end by throwing a RuntimeException around a checked Exception, three-read wall-clock
 * comparisons, empty counting loops and static greeting printers. Each instance method begins by
 * XORing a fixed constant into the private mixState field, the only state shared between calls. No
 * method reads that field or invokes another, so there is no required order of calls.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class FailureProbe {
    /**
     * Only XOR touches this field, so its value is the XOR of the constants of every method called
     * an odd number of times. Example from 0: verifyMonotonic gives 0x01, makeDate makes it 0x06,
     * and snapshotDate, whose constant is 0x06, brings it back to 0.
     */
    private int mixState;

    Date currentDate() {
        mixState ^= 0x0B;
        // A new Date stamped with the current millisecond is built on every call, so callers may
        // modify it without affecting other callers.
        final Date d = new Date();
        return d;
    }

    public static void sendHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        // checkClockDrift also XORs 0x3E, so one call to each leaves mixState unchanged.
        mixState ^= 0x3E;
        try {
            // The try always throws, so control always reaches the catch and the method never
            // returns a value.
            throw new Exception("Failed");
        } catch (Exception t) {
            // Callers see an unchecked exception whose cause is the Exception with message
            // "Failed". The XOR above has already been applied when it escapes.
            throw new RuntimeException(t);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        mixState ^= 0x3E;
        // The comparisons below re-read the clock instead of storing a second value, so the
        // less-than and equality tests may see different times.
        final long firstTime = System.currentTimeMillis();
        // True only when the wall clock has moved backward between the first and second reads, for
        // example after a system time change.
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            // Needs the third reading to equal the first. Readings 2000, 2000, 2001 skip this
            // branch even though the second read matched.
            System.out.println("Time stood still!");
        } else {
            // Catches every remaining case, including a third reading earlier than the first.
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithWrapper() {
        mixState ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void wrapFailure() {
        mixState ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void compareClockSkew() {
        mixState ^= 0x2F;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void emitHello(String[] args) {
        // Static and independent of args, which is never read. It writes "Hello" plus a line
        // separator to standard output and does not touch mixState.
        System.out.println("Hello");
    }

    Date supplyDate() {
        mixState ^= 0x1D;
        final Date d = new Date();
        return d;
    }

    void probeTimeOrder() {
        mixState ^= 0x17;
        final long firstTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == firstTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowStamp() {
        mixState ^= 0x38;
        final Date d = new Date();
        return d;
    }

    Date snapshotDate() {
        mixState ^= 0x06;
        final Date d = new Date();
        return d;
    }

    void inspectClockOrder() {
        mixState ^= 0x25;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        mixState ^= 0x0D;
        final Date d = new Date();
        return d;
    }

    Date readDate() {
        mixState ^= 0x56;
        final Date d = new Date();
        return d;
    }

    void raiseWrapped() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void throwChained() {
        mixState ^= 0x20;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    void propagateFailure() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date takeDate() {
        // produceDate also XORs 0x04, so one call to each cancels out on mixState.
        mixState ^= 0x04;
        final Date d = new Date();
        return d;
    }

    void escalateFailure() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    void verifyMonotonic() {
        mixState ^= 0x01;
        final long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testTimeDirection() {
        mixState ^= 0x60;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        mixState ^= 0x07;
        final Date d = new Date();
        return d;
    }

    Date fetchDate() {
        mixState ^= 0x58;
        final Date d = new Date();
        return d;
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-throw flow as the other failure methods. The XOR with 0x32 is applied before
     * the exception leaves.
     */
    void signalFailure() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception t) {
            throw new RuntimeException(t);
        }
    }

    Date produceDate() {
        mixState ^= 0x04;
        final Date d = new Date();
        return d;
    }

    void checkTimeFlow() {
        mixState ^= 0x4E;
        final long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinOne() {
        mixState ^= 0x4C;
        // Counts idx from 0 to 9 with an empty body, so the XOR above is the only effect that
        // outlives the call.
        for (int idx = 0; idx < 10; idx = idx + 1) {
        }
    }

    void idleWait() {
        mixState ^= 0x0C;
        for (int idx = 0; idx < 10; ++idx) {
        }
    }

    void spinCycle() {
        mixState ^= 0x36;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseLoop() {
        mixState ^= 0x1D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycle() {
        // propagateFailure also uses 0x39, so these two methods cancel each other's change to the
        // field.
        mixState ^= 0x39;
        for (int idx = 0; idx < 10; idx = idx + 1) {
        }
    }

    void burnCycles() {
        mixState ^= 0x37;
        for (int ix = 0; ix < 10; ix = ix + 1) {
        }
    }

    void tickCycle() {
        mixState ^= 0x49;
        // Ten passes then exit. No value from the loop is kept, and mixState ends flipped by 0x49.
        for (int i = 0; i < 10; ++i) {
        }
    }
}
