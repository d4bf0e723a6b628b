/*
 * Samples the wall clock through System.currentTimeMillis() and prints whether time appeared to
 * run backward, stand still or move on. The rest of the class creates Date objects for the current
 * moment, raises a checked Exception converted to RuntimeException, or loops ten times doing
 * nothing. All instance methods share the private flagBits field, and each flips a fixed bit
 * pattern in it with XOR before doing anything else. The field therefore equals the XOR of the
 * masks of the methods that have run an odd number of times. Static methods print a greeting and
 * ignore both the field and their arguments.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class ClockDriftMonitor {
    /**
     * Begins as 0; for example checkClockSkew then probeClockSkew gives 0x43 ^ 0x08 = 0x4b, and
     * calling checkClockSkew once more leaves 0x08.
     */
    private int flagBits;
    public ClockDriftMonitor() {
    }

    /**
     * Prints the same single line on every call regardless of args, which it never reads.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Prints exactly one message per call, decided by comparing t1 with two later readings taken
     * in the conditions.
     */
    void checkClockSkew() {
        flagBits ^= 0x43;
        long t1 = System.currentTimeMillis();
        // On a clock that only runs forward this test is false; it becomes true only when the
        // system time is set back after t1 is read.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every path ends in a throw: the Exception built in the try is caught immediately and
     * wrapped, so the checked type never reaches the caller.
     */
    void throwWrappedFailure() {
        // Toggled first, so the change to flagBits is kept even though the method exits by
        // exception.
        flagBits ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        flagBits ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new Date holding the time of the call in milliseconds since the epoch.
     */
    Date currentDate() {
        flagBits ^= 0xa;
        return new Date();
    }

    void probeClockSkew() {
        flagBits ^= 0x8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same comparison and messages as checkClockSkew; only the mask 0x20 differs.
     */
    void auditClockDelta() {
        flagBits ^= 0x20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockOrder() {
        flagBits ^= 0x4e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        flagBits ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }
    void propagateFailure() {
        flagBits ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void wrapAndThrow() {
        flagBits ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showBanner(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedError() {
        flagBits ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailureChain() {
        flagBits ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints a greeting.
     */
    public static void announceStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws a RuntimeException whose getCause() is the checked Exception created here, with
     * message "Failed".
     */
    void unwrapFailure() {
        flagBits ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockState() {
        flagBits ^= 0x29;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayWelcome(String[] args) {
        System.out.println("Hello");
    }
    void sampleTimeOrder() {
        flagBits ^= 0x1b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date per call, so the caller may change it without affecting later calls.
     */
    Date captureDate() {
        flagBits ^= 0x63;
        return new Date();
    }
    void escalateError() {
        // Mask 0x4 is shared with signalFailure and spinWait, so any two of those calls cancel
        // each other's effect on flagBits.
        flagBits ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Same behaviour as escalateError apart from its mask.
     */
    void rethrowChecked() {
        flagBits ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportFailure() {
        flagBits ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, like sayHello, so it can be called without an instance; its output is the same fixed
     * line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void logTimeDirection() {
        flagBits ^= 0xa;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void signalFailure() {
        flagBits ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test as checkClockSkew, toggling 0x1e.
     */
    void checkTimeFlow() {
        flagBits ^= 0x1e;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        flagBits ^= 0x3f;
        return new Date();
    }
    void compareWallClock() {
        flagBits ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; nothing is returned or stored apart from the flagBits
     * change.
     */
    void spinCycles() {
        flagBits ^= 0xc;
        for(int i=0;i<10;i++){

        }
    }

    void pauseBriefly() {
        flagBits ^= 0x18;
        for(int i=0;i<10;i++){

        }
    }

    void waitTicks() {
        flagBits ^= 0x33;
        for(int i=0;i<10;i++){

        }
    }
    void burnCycles() {
        flagBits ^= 0x61;
        for(int i=0;i<10;i++){

        }
    }

    void spinWait() {
        flagBits ^= 0x4;
        for(int i=0;i<10;i++){

        }
    }

    void idleTicks() {
        flagBits ^= 0x44;
        for(int i=0;i<10;i++){

        }
    }
    void padDelay() {
        flagBits ^= 0x4e;
        for(int i=0;i<10;i++){

        }
    }
    void holdCycles() {
        flagBits ^= 0x2b;
        for(int i=0;i<10;i++){

        }
    }
    /**
     * Mask 0x47 here; like the other loop methods it returns normally after ten empty passes.
     */
    void delayLoop() {
        flagBits ^= 0x47;
        for(int i=0;i<10;i++){

        }
    }
}
