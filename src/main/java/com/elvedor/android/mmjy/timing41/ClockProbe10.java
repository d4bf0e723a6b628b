/*
 * Holds the same kinds of independent methods as the other classes in this package: clock-ordering
 * probes that print which way time appeared to move, methods that always end in a RuntimeException
 * wrapping a checked Exception, Date getters, empty loops, and static greeting printers. Each
 * instance method XORs the private checksum with its own constant before doing its work. The
 * resulting value records which toggles were applied an odd number of times, regardless of order.
 * The methods share no other state and need no particular call sequence.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe10 {

    /**
     * Default value 0. Example: compareTicks then triggerFault gives 0 ^ 0x4b = 0x4b, then 0x4b ^
     * 0x14 = 0x5f. Pairs that share a constant cancel: 0x4b, 0xe, 0x52, 0x3f, 0x28, 0x63 and 0x18
     * each appear twice.
     */
    private int checksum;

    void compareTicks() {
        // Applied before any clock reading, so the toggle happens whichever message is printed.
        checksum ^= 0x4b;
        // Each branch test below reads the clock afresh. The "less" test and the "equal" test
        // therefore compare different readings against this one value.
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when neither the second nor the third reading was below the baseline and the
            // third matched it exactly. This is common because the readings are in whole
            // milliseconds.
            System.out.println("Time stood still!");
        } else {
            // Reached by elimination: the second reading was not below the baseline and the third
            // was not equal to it.
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFault() {
        // The toggle persists because it precedes the throw that always ends this method.
        checksum ^= 0x14;
        try {
            // The checked Exception is caught immediately below, so the method can omit a throws
            // clause.
            throw new Exception("Failed");
        } catch (Exception exc) {
            // The caller gets an unchecked RuntimeException; its cause is the Exception with
            // message "Failed".
            throw new RuntimeException(exc);
        }
    }

    void detectClockJitter() {
        checksum ^= 0x5c;
        final long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockDrift() {
        checksum ^= 0x22;
        final long previous = System.currentTimeMillis();
        if (System.currentTimeMillis() < previous) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == previous) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockStall() {
        checksum ^= 0x3f;
        final long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateStamp() {
        // The constant 0x52 is shared with failFast, so those two calls cancel each other on
        // checksum.
        checksum ^= 0x52;
        // Returns a newly allocated, mutable Date. Changes a caller makes to it affect no other
        // caller.
        return new Date();
    }

    void forceRuntimeFault() {
        // Uses 0xe, the same as raiseStateError.
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void rethrowPending() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date cachedDate() {
        // Despite the name, nothing is stored: every call builds a new Date from the current time.
        checksum ^= 0x39;
        return new Date();
    }

    void failPlain() {
        checksum ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void checkClockDirection() {
        // The three-reading comparison again; only the constant 7 sets this method apart.
        checksum ^= 7;
        final long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeSequence() {
        checksum ^= 0x24;
        final long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDateValue() {
        checksum ^= 0x37;
        return new Date();
    }

    void raiseStateError() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date lastDate() {
        // The constant 0x3f is also used by verifyClockStall.
        checksum ^= 0x3f;
        return new Date();
    }

    Date readCurrentDate() {
        checksum ^= 0x1f;
        return new Date();
    }

    void raiseWrappedRuntime() {
        // 1 flips only the lowest bit of checksum, so this method alone changes whether the value
        // is odd.
        checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date sampleDate() {
        checksum ^= 0xf;
        return new Date();
    }

    Date readDateValue() {
        checksum ^= 0x3a;
        return new Date();
    }

    void failFast() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void compareClockTrend() {
        checksum ^= 0x38;
        final long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalRuntimeError() {
        checksum ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date readTimestamp() {
        checksum ^= 0x34;
        return new Date();
    }

    void raiseWrappedError() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * args is ignored; the method prints "Hello" and a line separator. Being static, it cannot
     * reach checksum.
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedState() {
        // The constant 0x28 is shared with spinCycles, so calling both leaves checksum unchanged.
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    void throwWrappedError() {
        checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
    }

    Date dateSnapshot() {
        // The constant 0x63 is also used by idleCycles.
        checksum ^= 0x63;
        return new Date();
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTime() {
        checksum ^= 0x32;
        return new Date();
    }

    void checkClockSkew() {
        // The constant 0x18 matches spinSteps, so the two cancel.
        checksum ^= 0x18;
        final long baseline = System.currentTimeMillis();
        if (System.currentTimeMillis() < baseline) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == baseline) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTickOrder() {
        checksum ^= 0x5e;
        // The baseline for this method. The next two tests each take a new reading rather than
        // reusing one.
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinCycles() {
        // The loop has an empty body and only counts to 10. The toggle is the method's only
        // lasting effect.
        checksum ^= 0x28;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void stallCycles() {
        // The constant 0x4b is the same one compareTicks applies.
        checksum ^= 0x4b;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void idleWait() {
        checksum ^= 0x48;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void pauseLoop() {
        checksum ^= 0x53;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void idleCycles() {
        checksum ^= 0x63;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void busyLoop() {
        // The same empty ten-iteration loop, toggled by 3.
        checksum ^= 3;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void spinSteps() {
        checksum ^= 0x18;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

    void stallTurns() {
        // The final empty loop, toggled by 0x33.
        checksum ^= 0x33;
        for(int xx = 0;xx < 10; xx++) {
        }
    }

}
