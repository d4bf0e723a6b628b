/*
 * Each instance method XORs the private int clockState with its own fixed mask, then does one
 * small job. It either compares repeated System.currentTimeMillis reads and prints whether the
 * clock went back, stood still or moved on, rethrows a checked Exception wrapped in a
 * RuntimeException, returns a new java.util.Date, or runs an empty ten-step loop. The static
 * methods print "Hello" and touch no state. No call order is required: clockState is the XOR of
 * every mask applied an odd number of times, so it shows how often methods ran, not in what order.
 */
package com.elvedor.android.mmjy.timing7;

public class ClockProbe6 {

    /**
     * Starts at 0, the default for an int field, and changes only by XOR, which is its own
     * inverse. For example, checkClockDirection then raiseWrappedFailure gives 0x5F ^ 0x25 = 0x7A,
     * and a second checkClockDirection brings it back to 0x25.
     */
    private int clockState;

    void checkClockDirection() {
        // The XOR comes before the clock reads, so the state moves on every call whichever branch
        // prints; from 0 it becomes 0x5F.
        clockState = (clockState ^ 0x5F);
        // currentTimeMillis is wall-clock time, not a monotonic counter, so a later read can be
        // smaller if the system clock is set back between reads.
        long old = System.currentTimeMillis();

        // Each test reads the clock afresh instead of reusing one second value, so the less-than
        // test and the equality test below can see different readings.
        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Trace with old = 1000: the read for the less-than test returns 1000 and fails it,
            // then this read returns 1001, so the forward message prints even though the clock had
            // not ticked at the first comparison. Equal readings are common because many calls fit
            // inside one millisecond.
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Never returns normally; since the XOR runs first, clockState has already changed by the time
     * the caller sees the exception.
     */
    void raiseWrappedFailure() {
        clockState = (clockState ^ 0x25);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception leave a method with no throws clause. The
            // original stays reachable through getCause(), and the wrapper's message is the
            // cause's toString(), here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        // Same three-read check as checkClockDirection; this mask turns 0x00 into 0x4C and 0x4C
        // back into 0x00.
        clockState = (clockState ^ 0x4C);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void throwWrappedError() {
        // judgeClockFlow uses the same mask 0x1E, so one call of each leaves clockState as it was
        // before both.
        clockState = (clockState ^ 0x1E);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        clockState = (clockState ^ 0x3E);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void probeClockSkew() {
        // signalWrappedFault shares mask 0x5D, so this probe followed by that failing call
        // restores clockState.
        clockState = (clockState ^ 0x5D);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void signalWrappedFault() {
        clockState = (clockState ^ 0x5D);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseHiddenFailure() {
        clockState = (clockState ^ 0x58);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockDrift() {
        // Mask 0x02 flips only bit 1: 0x00 becomes 0x02 and 0x03 becomes 0x01.
        clockState = (clockState ^ 0x02);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    java.util.Date provideCurrentDate() {
        clockState = (clockState ^ 0x04);
        // A new Date is allocated on every call, holding the current time in milliseconds, so
        // changing one returned object never affects a later result; two results are equal only if
        // taken in the same millisecond.
        return new java.util.Date();
    }

    /**
     * Static, so it never touches clockState; the array argument is not read, so null or an empty
     * array works the same.
     */
    public static void printGreeting(String[] ss) {
        System.out.println("Hello");
    }

    void scanClockDelta() {
        clockState = (clockState ^ 0x2F);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloAgain(String[] ss) {
        System.out.println("Hello");
    }

    java.util.Date makeTimestamp() {
        clockState = (clockState ^ 0x5C);
        return new java.util.Date();
    }

    void emitWrappedFailure() {
        clockState = (clockState ^ 0x60);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloOnce(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    void triggerWrappedError() {
        clockState = (clockState ^ 0x1D);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateWrappedFault() {
        clockState = (clockState ^ 0x59);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    java.util.Date fetchNowDate() {
        clockState = (clockState ^ 0x63);
        return new java.util.Date();
    }

    java.util.Date buildDateStamp() {
        // Shares mask 0x25 with raiseWrappedFailure; because that method flips clockState before
        // throwing, a failed call followed by this one still cancels out.
        clockState = (clockState ^ 0x25);
        return new java.util.Date();
    }

    public static void writeGreeting(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    void checkWallClock() {
        clockState = (clockState ^ 0x43);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void traceClockJump() {
        clockState = (clockState ^ 0x2A);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void escalateWrappedFailure() {
        clockState = (clockState ^ 0x5B);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void propagateClockFault() {
        clockState = (clockState ^ 0x4A);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void logHelloMessage(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    public static void outputGreeting(String[] ss) {
        java.lang.System.out.println("Hello");
    }

    void scanClockOffset() {
        clockState = (clockState ^ 0x49);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void judgeClockFlow() {
        clockState = (clockState ^ 0x1E);
        long old = System.currentTimeMillis();

        if (System.currentTimeMillis() < old) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == old) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void spinIdleTen() {
        clockState = (clockState ^ 0x2F);
        // The body is empty and step lives only inside the loop, so the XOR is the only lasting
        // effect; step runs 0 through 9 and the test fails at 10.
        for (int step = 0; step < 10; step++) {
        }
    }

    void pauseCounterLoop() {
        // emitWrappedFailure uses this same mask 0x60, so one call of each cancels.
        clockState = (clockState ^ 0x60);
        for (int step = 0; step < 10; step++) {
        }
    }

    void stallLoopCount() {
        clockState = (clockState ^ 0x0B);
        for (int step = 0; step < 10; step++) {
        }
    }

    void runEmptyCount() {
        clockState = (clockState ^ 0x03);
        for (int step = 0; step < 10; step++) {
        }
    }

    void countIdleSteps() {
        clockState = (clockState ^ 0x24);
        for (int step = 0; step < 10; step++) {
        }
    }

    void churnEmptyLoop() {
        clockState = (clockState ^ 0x51);
        for (int step = 0; step < 10; step++) {
        }
    }

    void waitCounterSpin() {
        clockState = (clockState ^ 0x1B);
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinNoopCounter() {
        clockState = (clockState ^ 0x57);
        for (int step = 0; step < 10; step++) {
        }
    }

    void loopNoopPass() {
        clockState = (clockState ^ 0x2B);
        for (int step = 0; step < 10; step++) {
        }
    }

    void idleTenIterations() {
        // waitCounterSpin applies the same mask 0x1B, so calling both leaves clockState unchanged.
        clockState = (clockState ^ 0x1B);
        for (int step = 0; step < 10; step++) {
        }
    }
}
