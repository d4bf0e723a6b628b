/*
 * Gives callers a set of independent probes of the current time and of failure paths, all sharing
 * one int field that every instance method XOR-toggles with its own constant before doing its
 * work. The instance methods return a new Date, compare a baseline millisecond reading with fresh
 * readings and print which way time moved, throw a wrapped checked Exception, or spin through an
 * empty ten-step loop. Static methods print "Hello" and keep no state. Nothing in the class calls
 * anything else in it, so methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ClockSampler2 {
    /**
     * Defaults to 0; since XOR is its own inverse, any method called an even number of times
     * leaves no trace on it.
     */
    private int samplerMask;

    void failFast() {
        // failFast, auditClock, monitorClock and dateNow all use 0x5, so e.g. failFast then
        // dateNow gives 0 ^ 0x5 ^ 0x5 = 0.
        samplerMask ^= 0x5;
        try {
            // The checked Exception is caught right away and rethrown inside a RuntimeException,
            // so the method needs no throws clause and always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        samplerMask ^= 0x4E;
        // The single baseline read; later comparisons each take a new reading, so the "<" and "=="
        // tests never see the same later value.
        long safetyNetTime = System.currentTimeMillis();

        // A wall-clock value below the baseline means the system clock was set back between reads;
        // currentTimeMillis() gives no monotonic guarantee.
        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            // Printed only when the second new reading equals the baseline, meaning no millisecond
            // boundary was crossed since it was taken.
            System.out.println("Time stood still!");
        } else {
            // The usual outcome once at least one millisecond has passed; the message goes to
            // standard output.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleDate() {
        samplerMask ^= 0x55;
        // Each call builds a new Date from the current time, so two calls can differ by the time
        // that passed between them.
        return new Date();
    }

    Date stampDate() {
        samplerMask ^= 0x8;
        return new Date();
    }

    void compareClockSteps() {
        samplerMask ^= 0x5C;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints one line to standard output; no instance or field is needed.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void auditClock() {
        samplerMask ^= 0x5;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntimeFault() {
        samplerMask ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caught Exception becomes the cause, so its "Failed" message stays visible in the
            // stack trace.
            throw new RuntimeException(e);
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    Date mintDate() {
        samplerMask ^= 0x25;
        return new Date();
    }

    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        samplerMask ^= 0x2A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceSession(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockDrift() {
        samplerMask ^= 0x41;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        samplerMask ^= 0x26;
        return new Date();
    }

    void monitorClock() {
        samplerMask ^= 0x5;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashWithFault() {
        samplerMask ^= 0x47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicFailure() {
        samplerMask ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void displayGreeting(String[] args) {
        System.out.println("Hello");
    }

    void scanClockJitter() {
        samplerMask ^= 0x2E;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        // captureDate and scanClockJitter share 0x2E, so calling both cancels their effect on the
        // field.
        samplerMask ^= 0x2E;
        return new Date();
    }

    void checkClockTicks() {
        // Same constant as forceError, 0x1D: checkClockTicks followed by forceError returns the
        // field to its earlier value before the throw.
        samplerMask ^= 0x1D;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void breakWithError() {
        samplerMask ^= 0x1F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        samplerMask ^= 0x58;
        return new Date();
    }

    void forceError() {
        samplerMask ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClock() {
        samplerMask ^= 0xD;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date generateDate() {
        samplerMask ^= 0x61;
        return new Date();
    }

    Date dateNow() {
        samplerMask ^= 0x5;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    void gaugeClock() {
        samplerMask ^= 0x2B;
        long safetyNetTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < safetyNetTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == safetyNetTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void cycleWait() {
        samplerMask ^= 0x42;
        // Ten empty iterations, i from 0 to 9; the constant 0x42 above is the only thing that
        // changes state.
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        samplerMask ^= 0x4F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        samplerMask ^= 0x1C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycle() {
        samplerMask ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        samplerMask ^= 0xA;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pulseLoop() {
        samplerMask ^= 0xB;
        for (int i = 0; i < 10; i++) {
        }
    }

    void rollLoop() {
        samplerMask ^= 0x48;
        // 0x48 and cycleWait's 0x42 differ in bits 1 and 3: applied together they give 0x48 ^ 0x42
        // = 0x0A, which restLoop's 0xA would then clear back to 0.
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitCycles() {
        samplerMask ^= 0x3F;
        for (int i = 0; i < 10; i++) {
        }
    }

    void emptyCycles() {
        samplerMask ^= 0x32;
        // From 0, one call leaves the field at 0x32, and a second call brings it back to 0.
        for (int i = 0; i < 10; i++) {
        }
    }
}
