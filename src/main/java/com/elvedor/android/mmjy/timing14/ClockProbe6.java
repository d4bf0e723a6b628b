/*
 * A plain class with one private int and independent helpers that never call each other. Every
 * instance helper first XORs a fixed constant into state, then does one of four things. It returns
 * a new Date for the current time, throws a RuntimeException wrapping a checked Exception, prints
 * which of three clock orderings it observed, or spins an empty loop ten times. Static helpers
 * ignore their argument and print "Hello".
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class ClockProbe6 {
    // Toggled by the helpers below and never read.
    private int state;

    /**
     * Static and never reads args, so null or an empty array is accepted; the call only prints one
     * line.
     */
    public static void reportProbe(String[] args) {
        System.out.println("Hello");
    }
    /**
     * A new Date is created per call, after the state toggle.
     */
    Date snapshotProbeTime() {
        state ^= 0x5f;
        return new Date();
    }
    /**
     * Always throws: the checked Exception is caught right away and rethrown as an unchecked
     * RuntimeException that keeps it as cause, so callers need not declare it.
     */
    void abortProbe() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each comparison takes a new clock reading rather than reusing one. If t0 is 2000 and the
     * next two reads give 2000 and 2001, neither the < nor the == test holds, and the forward
     * message prints.
     */
    void checkProbeClock() {
        state ^= 0x17;
        long t0 = System.currentTimeMillis();
        // Reachable only when the system wall clock is set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyProbeClock() {
        // Three helpers toggle with 0x24 (this one, inspectProbeClock and spinProbe). From state
        // 0, any two of them in sequence leave it at 0, and all three leave 0x24.
        state ^= 0x24;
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
     * Returns the current time as a new Date; the state toggle has no bearing on the result.
     */
    Date nowProbeTime() {
        state ^= 0x19;
        return new Date();
    }
    public static void displayProbe(String[] args) {
        System.out.println("Hello");
    }
    public static void greetProbe(String[] args) {
        System.out.println("Hello");
    }
    /**
     * The XOR is applied before the throw, so state has changed by the time the RuntimeException
     * reaches the caller.
     */
    void crashFault() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date sampleProbeTime() {
        state ^= 0x13;
        return new Date();
    }
    void rethrowProbeError() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void showProbe(String[] args) {
        System.out.println("Hello");
    }
    void failWithCause() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void sayProbe(String[] args) {
        System.out.println("Hello");
    }
    Date captureProbeTime() {
        state ^= 0x5c;
        return new Date();
    }
    public static void printProbe(String[] args) {
        System.out.println("Hello");
    }
    public static void emitProbe(String[] args) {
        System.out.println("Hello");
    }
    void inspectProbeClock() {
        state ^= 0x24;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date recordProbeTime() {
        state ^= 0x55;
        return new Date();
    }
    /**
     * Same three-read comparison as checkProbeClock; only the XOR constant differs.
     */
    void measureProbeDelta() {
        state ^= 0x33;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void writeProbe(String[] args) {
        System.out.println("Hello");
    }
    public static void echoProbe(String[] args) {
        System.out.println("Hello");
    }
    void raiseProbeFault() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    public static void announceProbe(String[] args) {
        System.out.println("Hello");
    }
    Date currentProbeTime() {
        state ^= 0x35;
        return new Date();
    }
    void sampleProbeDrift() {
        state ^= 0x42;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void logProbe(String[] args) {
        System.out.println("Hello");
    }
    void compareProbeClock() {
        state ^= 0x2e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date fetchProbeTime() {
        state ^= 0x2f;
        return new Date();
    }
    void probeClockJump() {
        state ^= 0x52;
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
     * XOR by 7 here and in inspectProbeOrder cancel: state 0 goes to 7 after one call and back to
     * 0 after the other.
     */
    Date readProbeTime() {
        state ^= 7;
        return new Date();
    }
    void testProbeClock() {
        state ^= 0x2c;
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
     * Same three-read comparison as checkProbeClock; only the XOR constant differs.
     */
    void checkProbeOrder() {
        state ^= 0x2d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectProbeOrder() {
        state ^= 7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyProbeOrder() {
        state ^= 0x48;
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
     * The empty statement after the for header is the loop body, so the loop only counts i to 10
     * and leaves nothing behind but the toggle.
     */
    void holdProbe() {
        state ^= 0x12;
        for (int i = 0; i < 10; i++);
    }
    void burnProbe() {
        state ^= 0x47;
        for (int i = 0; i < 10; i++);
    }
    void idleProbe() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++);
    }
    void spinProbe() {
        state ^= 0x24;
        for (int i = 0; i < 10; i++);
    }
    /**
     * Same toggle-then-empty-loop shape as the other probe cycle helpers.
     */
    void stallProbe() {
        state ^= 0x61;
        for (int i = 0; i < 10; i++);
    }
}
