/*
 * Keeps a per-instance hashState that every instance method XORs with its own constant before it
 * acts. The actions are reading the wall clock twice or three times and printing how the readings
 * compare, returning a newly built Date, throwing a RuntimeException around a checked Exception,
 * or spinning through an empty ten-step loop. Static greeting methods print Hello and need no
 * instance. No method depends on another having run first, and hashState is the only state they
 * share.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TimeSampler {

    /**
     * Updated only by XOR, so its final value depends on how many times each method ran, modulo
     * two, and not on the order. spinCycles, monitorTimeShift, testClockFlow and pauseSpin all use
     * 0x1a, so any even number of their calls cancels out.
     */
    private int hashState;

    void checkClockSkew() {
        hashState ^= 0x41;
        // currentTimeMillis follows the wall clock, which can be set back, so the first branch is
        // reachable; it is not a monotonic timer like System.nanoTime.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void raiseProblem() {
        hashState ^= 0x11;
        try {
            // The checked Exception is created and caught in the same method, so the try block
            // serves only to build a cause for the RuntimeException thrown from the catch block.
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date recordDate() {
        hashState ^= 0x0a;
        // d is local and returned, so the caller holds the only reference, and changing it with
        // setTime affects no later result.
        Date d = new Date();
        return d;
    }

    Date acquireDate() {
        hashState ^= 0x06;
        Date d = new Date();
        return d;
    }

    Date gatherDate() {
        hashState ^= 0x10;
        Date d = new Date();
        return d;
    }

    void escalateIssue() {
        hashState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTimeTick() {
        hashState ^= 0x03;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printWelcome(String[] args) {
        // Output does not depend on args, and no instance is needed.
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        hashState ^= 0x0d;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void sampleTimeOrder() {
        hashState ^= 0x0e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampNow() {
        hashState ^= 0x16;
        Date d = new Date();
        return d;
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    Date collectDate() {
        hashState ^= 0x0c;
        Date d = new Date();
        return d;
    }

    void compareTicks() {
        hashState ^= 0x52;
        long t0 = System.currentTimeMillis();
        // Example: if t0 is 500 and the next read returns 499, the first check prints the
        // backwards message and the else branches are skipped, so exactly one line is printed per
        // call.
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date obtainTimestamp() {
        // 0x52 is also used by compareTicks, so one call of each cancels out in hashState.
        hashState ^= 0x52;
        Date d = new Date();
        return d;
    }

    void testClockFlow() {
        hashState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    void wrapError() {
        hashState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void outputHi(String[] args) {
        System.out.println("Hello");
    }

    void traceClockDrift() {
        hashState ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void recordTimeState() {
        hashState ^= 0x0f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void forceFailure() {
        hashState ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            // hashState keeps the XOR with 0x5e after the exception leaves, since the assignment
            // completed before the throw.
            throw new RuntimeException(ex);
        }
    }

    Date snapNow() {
        hashState ^= 0x38;
        Date d = new Date();
        return d;
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    void propagateFault() {
        hashState ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchClock() {
        hashState ^= 0x06;
        Date d = new Date();
        return d;
    }

    void signalProblem() {
        hashState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void escalateError() {
        // Uses the same constant as signalProblem, 0x1e, so calling both leaves hashState
        // unchanged; both still throw.
        hashState ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorTimeShift() {
        hashState ^= 0x1a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date deriveDate() {
        hashState ^= 0x16;
        // 0x16 matches timestampNow, so these two calls cancel in pairs, just as compareTicks and
        // obtainTimestamp do.
        Date d = new Date();
        return d;
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    void idleCycles() {
        hashState ^= 0x48;
        // Busy loop of ten empty steps whose result is not kept, so only the XOR remains.
        for (int i = 0; i < 10; i++) {}
    }

    void loopPause() {
        hashState ^= 0x57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinCycles() {
        hashState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }

    void waitLoop() {
        hashState ^= 0x29;
        for (int i = 0; i < 10; i++) {}
    }

    void stallLoop() {
        hashState ^= 0x4d;
        for (int i = 0; i < 10; i++) {}
    }

    void holdTicks() {
        hashState ^= 0x62;
        for (int i = 0; i < 10; i++) {}
    }

    void pauseSpin() {
        // From a new instance, spinCycles then pauseSpin gives 0x1a and then 0, since both use
        // 0x1a.
        hashState ^= 0x1a;
        for (int i = 0; i < 10; i++) {}
    }
}
