/*
 * Probes the wall clock, java.util.Date creation and checked-to-unchecked exception wrapping
 * through many near-identical instance methods, alongside static methods that only print a
 * greeting. Every instance method first XORs its own constant into the shared mixState field and
 * then does one of four things: it compares System.currentTimeMillis() readings and prints a
 * verdict, returns a fresh Date, throws a RuntimeException wrapping a checked Exception, or counts
 * an empty loop to ten. No method calls another, so there is no required call order. Since XOR is
 * order-independent, the final mixState depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing36;

import java.util.Date;

public class ClockSkewChecker {

    /**
     * Starts at 0 for each new instance and changes only through XOR with a per-method constant.
     * Repeating a method cancels its effect (0 ^ 0x5f ^ 0x5f = 0), and raiseWrappedError then
     * propagateFailure gives 0x5f ^ 7 = 0x58 in either order. raiseWrappedError and
     * checkClockTicks share 0x5f, so one call of each also returns mixState to its prior value.
     */
    private int mixState;

    /**
     * Ignores its argument array and prints Hello with a line separator to standard output;
     * because it is not named main, the JVM will not use it as a launch entry point.
     */
    public static void printGreeting(String[] ar) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so no throws clause is needed and callers see a RuntimeException whose
     * getCause() has the message Failed. The XOR runs before the throw, so mixState keeps the
     * change even though the call fails.
     */
    void raiseWrappedError() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void propagateFailure() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void rethrowWrappedFault() {
        mixState ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Takes one baseline reading, but each branch test makes its own fresh call, so the < and ==
     * tests compare against two different later samples. Trace: baseline 1000, first later read
     * 1000 fails <, second read 1001 fails ==, so the moving-forward line prints. The first branch
     * can fire only if the wall clock is set back between reads, since currentTimeMillis follows
     * adjustable system time.
     */
    void checkClockTicks() {
        mixState ^= 0x5f;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        mixState ^= 0x5a;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a newly allocated Date set to the current wall-clock time in milliseconds, so two
     * calls yield distinct objects and changing one never affects another.
     */
    Date snapshotDate() {
        mixState ^= 0x27;
        return new Date();
    }

    Date currentDateStamp() {
        mixState ^= 0xf;
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] args) {
        System.out.println("Hello");
    }

    void abortWithRuntimeError() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsUnchecked() {
        mixState ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    /**
     * Same two-read comparison as checkClockTicks; only its XOR constant differs, so the printed
     * verdict never depends on mixState.
     */
    void checkTimeDirection() {
        mixState ^= 0xe;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailureInRuntime() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date newDateInstance() {
        mixState ^= 0x11;
        return new Date();
    }

    Date createTimestamp() {
        mixState ^= 5;
        return new Date();
    }

    /**
     * Like raiseWrappedError, always exits with a RuntimeException wrapping an Exception whose
     * message is Failed, after the XOR has been applied.
     */
    void signalWrappedFault() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void forwardRuntimeFault() {
        mixState ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void probeClockOrder() {
        mixState ^= 0xc;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockDirection() {
        mixState ^= 0x33;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlarm() {
        mixState ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date dateSnapshotNow() {
        mixState ^= 0x52;
        return new Date();
    }

    void raiseWrappedFault() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    void checkTimeProgress() {
        mixState ^= 0x5e;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh current Date; it shares the constant 0x50 with idleCycles, so one call of
     * each leaves mixState where it began.
     */
    Date obtainCurrentDate() {
        mixState ^= 0x50;
        return new Date();
    }

    void escalateWrappedFault() {
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception err) {
            throw new RuntimeException(err);
        }
    }

    Date fetchDateValue() {
        mixState ^= 0x34;
        return new Date();
    }

    void inspectClockFlow() {
        mixState ^= 0x62;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDateObject() {
        mixState ^= 0x28;
        return new Date();
    }

    public static void printHelloLine(String[] args) {
        System.out.println("Hello");
    }

    public static void writeHelloMessage(String[] args) {
        System.out.println("Hello");
    }

    void compareTimeSamples() {
        mixState ^= 0x56;
        final long systemStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < systemStartTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == systemStartTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so apart from the XOR the method has no effect: idx counts 0 to 9,
     * the loop exits when it reaches 10, and nothing is printed or returned.
     */
    void spinLoopTen() {
        mixState ^= 0x36;
        int idx;
        for (idx = 0; idx < 10; ++idx) {
        }
    }

    void idleCycles() {
        mixState ^= 0x50;
        int idx;
        for (idx = 0; idx < 10; ++idx) {
        }
    }

    void busyWaitTen() {
        mixState ^= 0x1b;
        int pos;
        for (pos = 0; pos < 10; ++pos) {
        }
    }

    void pauseTenIterations() {
        mixState ^= 0x20;
        int m;
        for (m = 0; m < 10; ++m) {
        }
    }

    void idleLoopAlt() {
        mixState ^= 0x54;
        int ii;
        for (ii = 0; ii < 10; ++ii) {
        }
    }

    void stallLoop() {
        mixState ^= 0x60;
        int i;
        for (i = 0; i < 10; ++i) {
        }
    }
}
