/*
 * Keeps one int, mixState, which each instance method XORs with its own mask. The method then
 * returns a new Date for the current moment, throws a RuntimeException wrapping a checked "Failed"
 * Exception, prints which way the wall clock moved between readings, or runs an empty ten-step
 * loop. The methods share nothing but mixState and never read it, so every call order gives the
 * same outputs, and the final value depends only on which masks ran an odd number of times. The
 * static hello methods print a fixed line and ignore both their argument and the instance.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class ClockTester {
    /**
     * Default 0 and changed only by XOR, so a repeated mask undoes itself; getEndDate and
     * getDueDate both use 0x1b, so 0 ^ 0x1b ^ 0x1b = 0.
     */
    private int mixState;

    void raiseWrappedError() {
        mixState ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is caught at once and rethrown unchecked, so no throws clause
            // is needed; getCause() returns the inner exception with message "Failed".
            throw new RuntimeException(e);
        }
    }

    Date getRecordDate() {
        mixState ^= 0x2e;
        // Each getter returns a new Date for the current millisecond, so callers never share an
        // object; only the mask differs between them.
        return new Date();
    }
    Date getEventDate() {
        mixState ^= 0x15;
        return new Date();
    }
    Date getSessionDate() {
        mixState ^= 0x35;
        return new Date();
    }
    Date getStartDate() {
        mixState ^= 0x58;
        return new Date();
    }
    Date getEndDate() {
        mixState ^= 0x1b;
        return new Date();
    }
    Date getExpiryDate() {
        mixState ^= 0x60;
        // Returns the current moment, not a later one: no offset is added, so it equals
        // getStartDate's result within the same millisecond.
        return new Date();
    }
    Date getUpdateDate() {
        mixState ^= 0x49;
        return new Date();
    }
    void throwRuntimeFailure() {
        mixState ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDueDate() {
        mixState ^= 0x1b;
        return new Date();
    }
    void verifyClockStable() {
        mixState ^= 0x22;
        // The first reading is saved; the two comparisons each take a new reading, so a backward
        // clock adjustment prints the first message, a read in the same millisecond the second,
        // and anything else the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowWrapped() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void signalWrappedError() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void spinTenTimes() {
        mixState ^= 0x32;
        for (int i = 0; i < 10; i++) {}
    }
    void idleTenTimes() {
        mixState ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }
    void pauseTenTimes() {
        mixState ^= 0x3f;
        for (int i = 0; i < 10; i++) {}
    }
    void burnTenCycles() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {}
    }
    void stallTenTimes() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) {}
    }
    void examineClockOrder() {
        mixState ^= 0x51;
        // Same three-way check as verifyClockStable with mask 0x51; its output depends only on the
        // clock.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void waitBriefly() {
        mixState ^= 0x62;
        // Empty body with a local counter, so the call's only lasting effect is the mask 0x62 on
        // mixState.
        for (int i = 0; i < 10; i++) {}
    }
    void tickWait() {
        mixState ^= 0x28;
        for (int i = 0; i < 10; i++) {}
    }
    void yieldLoop() {
        mixState ^= 0x24;
        for (int i = 0; i < 10; i++) {}
    }
    void probeTimeDrift() {
        mixState ^= 0x0d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failFast() {
        // Uses 0x08 like idleTenTimes, so one call of each cancels out even though this one ends
        // by throwing.
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopPause() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPause() {
        mixState ^= 0x30;
        for (int i = 0; i < 10; i++) {}
    }
    void raiseRuntimeFailure() {
        // Shares 0x48 with failWithRuntime; since the XOR runs before the throw, calling both
        // leaves mixState as it was.
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void abortWithFailure() {
        mixState ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void panicWithError() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeRegression() {
        mixState ^= 0x44;
        // The saved reading is compared against two separate later reads, so it can print "stood
        // still" only if the third read still matches.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void inspectTimeJump() {
        mixState ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failWithRuntime() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        // Shares 0x46 with burnTenCycles, so pairing them leaves mixState unchanged.
        mixState ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateError() {
        mixState ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static, so it cannot touch mixState; args is ignored, and a null or empty array prints the
     * same line.
     */
    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }
    public static void writeHello(String[] args) {
        System.out.println("Hello");
    }
    public static void showHelloMessage(String[] args) {
        System.out.println("Hello");
    }
    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
