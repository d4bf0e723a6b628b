/*
 * Holds an int tally that each instance method flips by XOR with its own constant, then does one
 * fixed job. The job is returning a new Date for now, comparing fresh wall-clock readings and
 * printing the result, looping ten times doing nothing, or throwing an unchecked exception around
 * a checked one. No method depends on another, so any call order is allowed. The tally ends up
 * reflecting only how many times each method ran, because XOR is order-independent. The static
 * print methods share nothing with the instance and only write one line.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class DateProbe {

    /**
     * Starts at 0. Example: dateAtStart (0x5) then dateOfSetup (0x25) leaves 0x20. Pairs that
     * share a constant undo each other: checkClockSkewed and throwSpilledError (0x1), dateNow and
     * dateOfPing (0x63), lingerAwhile and holdAwhile (0x50).
     */
    private int tally;

    void throwWrappedError() {
        // The tally changes first, and then the method always exits by exception, so a caller that
        // catches RuntimeException still sees the change.
        tally ^= 0x39;
        try {
            // Catching the checked Exception inside the method keeps it free of a throws clause.
            // The caller gets a RuntimeException whose cause carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSkewed() {
        tally ^= 0x1;
        // Each branch test reads the clock again rather than reusing a single value. If before =
        // 100, the first test reads 100 and the second reads 101, neither equal-or-less branch
        // matches and the forward message prints.
        long before = System.currentTimeMillis();
        // The wall clock can be moved backward by a system time change, so this branch can run. A
        // reading of 99 after 100 lands here.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date stampDate() {
        tally ^= 0x11;
        return new Date();
    }
    /**
     * args is ignored and the output is always the same line, however many times it is called.
     */
    public static void printNote(String[] args) {
    	System.out.println("Hello");
    }
    public static void printTicket(String[] args) {
    	System.out.println("Hello");
    }
    void checkClockTrend() {
        tally ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwChainedError() {
        tally ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateNow() {
        // Shares 0x63 with dateOfPing, so calling both returns the tally to its earlier value
        // while still handing back two separate Date objects.
        tally ^= 0x63;
        return new Date();
    }
    void throwNestedError() {
        tally ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwRethrownError() {
        // Ends in a RuntimeException like throwWrappedError; only the constant 0x4b differs.
        tally ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwTrappedError() {
        tally ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwCaughtError() {
        // Uses 0xe, the same as restAwhile, so one call of each cancels even though this call ends
        // by exception.
        tally ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockShift() {
        tally ^= 0x54;
        long before = System.currentTimeMillis();
        // The printed result depends only on the three clock readings; the tally change above has
        // no effect on the branch.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwSpilledError() {
        tally ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOfCheck() {
        tally ^= 0x2a;
        return new Date();
    }
    public static void printReady(String[] args) {
    	System.out.println("Hello");
    }
    void checkClockSwing() {
        tally ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateAtStart() {
        tally ^= 0x5;
        return new Date();
    }
    Date dateOfRun() {
        // Returns a new Date each time, with millisecond precision. Two calls in the same
        // millisecond give equal but distinct objects.
        tally ^= 0x5a;
        return new Date();
    }
    Date dateOfPing() {
        tally ^= 0x63;
        return new Date();
    }
    void checkClockStep() {
        tally ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwPackedError() {
        tally ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOfSetup() {
        tally ^= 0x25;
        return new Date();
    }
    Date dateOfSample() {
        tally ^= 0x59;
        return new Date();
    }
    void checkClockFlow() {
        tally ^= 0x2c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateOfSync() {
        tally ^= 0x1d;
        return new Date();
    }
    Date dateOfTick() {
        tally ^= 0x3a;
        return new Date();
    }
    /**
     * Shares 0x2e with pauseAwhile, so the two calls cancel on the tally.
     */
    void throwRelayedError() {
        tally ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateOfProbe() {
        tally ^= 0x39;
        return new Date();
    }
    void checkClockRun() {
        tally ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ten empty iterations that neither sleep nor yield the thread.
     */
    void spinAround() {
        tally ^= 0x30;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    public static void printOpen(String[] args) {
    	System.out.println("Hello");
    }
    void pauseAwhile() {
        tally ^= 0x2e;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void waitAwhile() {
        tally ^= 0x4f;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void lingerAwhile() {
        // Same constant as holdAwhile, so lingerAwhile followed by holdAwhile leaves the tally
        // unchanged.
        tally ^= 0x50;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void coastAwhile() {
        tally ^= 0x53;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void restAwhile() {
        tally ^= 0xe;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void holdAwhile() {
        tally ^= 0x50;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void breatheAwhile() {
        tally ^= 0x3f;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
    void stallAwhile() {
        // 0x55 applied to a tally of 0x55 gives 0, as with any constant applied twice.
        tally ^= 0x55;
        for (int i = 0; i < 10; i++) { /* spin wheels */ }
    }
}
