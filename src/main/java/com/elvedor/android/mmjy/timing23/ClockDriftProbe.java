/*
 * Holds instance routines that share one private int field. The clock checks read
 * System.currentTimeMillis and print one of three lines, the Date methods return the current time,
 * and the failure methods always throw a RuntimeException that wraps a checked Exception. Other
 * methods run ten empty loop passes, and several static methods print "Hello". Every instance
 * method first XORs its own fixed constant into state. XOR is commutative, so call order never
 * matters: the field depends only on whether each constant has been applied an odd or even number
 * of times. No method needs another to run first.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at 0 and is changed only by XOR, so applying the same constant twice undoes it. For
     * example, captureTimestamp and propagateFailure both use 0x2B: from 0, one call gives 0x2B
     * and the other brings it back to 0.
     */
    private int state;

    /**
     * Reads the clock once into start, then reads it again inside each condition it evaluates. So
     * the equality test compares start with a later reading than the less-than test used. Exactly
     * one of the three messages is printed per call.
     */
    void checkClockDirection() {
        // The toggle comes before any clock read, so it is applied whichever branch prints.
        state ^= 0x0000000B;
        final long start = System.currentTimeMillis();
        // A reading below start needs the wall clock to be set back between the two calls, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Taken when the third read lands in the same millisecond as start, which millisecond
            // resolution allows.
            System.out.println("Time stood still!");
        } else {
            // Taken when the third read is later than start; it also covers a clock that moved
            // back and then forward again between reads.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so a caller may change
     * the returned object without affecting any other result.
     */
    Date captureTimestamp() {
        state ^= 0x0000002B;
        return new Date();
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown as the cause of
     * a RuntimeException, so callers need no throws clause and can reach the message "Failed"
     * through getCause().
     */
    void throwWrappedFailure() {
        // This runs before the throw, so the toggle stays applied even though the call ends in an
        // exception.
        state ^= 0x0000001F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTimestamp() {
        state ^= 0x0000000E;
        return new Date();
    }

    /**
     * Static, so it cannot reach state. The args array is never read, so null or empty input
     * changes nothing.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock test as checkClockDirection; only the constant XORed into state
     * differs.
     */
    void watchClockDirection() {
        state ^= 0x00000020;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockMonotonic() {
        state ^= 0x00000013;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Behaves like throwWrappedFailure; callers see a RuntimeException and this method's toggle of
     * 0x0A stays in state.
     */
    void failAndRethrow() {
        state ^= 0x0000000A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date at the moment of the call; two calls in the same millisecond yield equal
     * but distinct objects.
     */
    Date fetchTimestamp() {
        state ^= 0x0000001C;
        return new Date();
    }

    void checkClockStability() {
        state ^= 0x00000014;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLoggedFailure() {
        state ^= 0x0000004A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        state ^= 0x00000044;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOffset() {
        state ^= 0x0000003D;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x0000002B;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwAsRuntime() {
        state ^= 0x00000016;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        state ^= 0x00000023;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        state ^= 0x00000042;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        state ^= 0x0000000D;
        return new Date();
    }

    /**
     * Uses 0x18, the same constant as escalateFailure, so one call of each leaves state where it
     * started.
     */
    void timeElapsedCheck() {
        state ^= 0x00000018;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readCurrentDate() {
        state ^= 0x00000060;
        return new Date();
    }

    void probeClockOffset() {
        state ^= 0x00000032;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Wraps and rethrows like the other failure methods; any try/catch around it must catch
     * RuntimeException, not Exception alone, to see only this failure.
     */
    void throwCaughtFailure() {
        state ^= 0x00000049;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockFlow() {
        state ^= 0x00000003;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildSnapshotDate() {
        state ^= 0x0000003F;
        return new Date();
    }

    Date makeCurrentDate() {
        state ^= 0x00000055;
        return new Date();
    }

    void watchClockProgress() {
        state ^= 0x00000025;
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeClockTrend() {
        state ^= 0x0000002C;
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

    Date makeDate() {
        state ^= 0x0000001B;
        return new Date();
    }

    void signalFailure() {
        state ^= 0x00000028;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        // Shares 0x18 with timeElapsedCheck, so the two cancel each other in state.
        state ^= 0x00000018;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        state ^= 0x0000001E;
        return new Date();
    }

    void forwardFailure() {
        state ^= 0x00000036;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty passes, idle from 0 to 9. Its only lasting effect is the XOR on state.
     */
    void spinIdle() {
        state ^= 0x00000063;
        for (int idle = 0; idle < 10; idle++) {
            // no-op
        }
    }

    void spinIdleTwo() {
        state ^= 0x00000030;
        for (int idle = 0; idle < 10; idle++) {
            // no-op
        }
    }

    /**
     * Toggles 0x0B, the same as checkClockDirection, so one call of each returns state to its
     * prior value.
     */
    void idleWait() {
        state ^= 0x0000000B;
        for (int idle = 0; idle < 10; idle++) {
            // no-op
        }
    }
}
