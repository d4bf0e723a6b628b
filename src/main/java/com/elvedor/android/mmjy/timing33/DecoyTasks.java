/*
 * Keeps one int field that each instance method changes by XOR with its own constant before doing
 * one small, independent action. The actions are reading the wall clock and printing which way it
 * moved, throwing an unchecked exception that wraps a checked one, returning the current Date, or
 * running an empty ten-step loop. No method reads the field or calls another, so calls can come in
 * any order and the field is the only state they share. The static methods ignore their arguments,
 * print a fixed greeting and need no instance.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class DecoyTasks {

    /**
     * Starts at 0 and changes only by XOR, so the same constant applied twice restores the old
     * value: 0 ^ 0x57 = 0x57, then 0x57 ^ 0x57 = 0. Methods with equal constants cancel each
     * other; throwWrappedError and throwRuntimeError both use 0x5A.
     */
    private int state;

    void checkClockJump() {
        // The XOR comes before any clock reading, so every call applies it, whichever branch
        // prints.
        state ^= 0x57;
        // Baseline reading; each comparison below calls currentTimeMillis again, so one call takes
        // up to three separate wall-clock readings.
        long time = System.currentTimeMillis();

        // True only if the system clock was set back between the baseline and this second reading,
        // since currentTimeMillis follows wall-clock adjustments.
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            // Reached when a third reading equals the baseline, which is common because readings
            // taken within the same millisecond compare equal.
            System.out.println("Time stood still!");
        } else {
            // Every other outcome lands here, including a third reading later than the baseline.
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedFailure() {
        state ^= 0x56;
        try {
            // Throwing and catching a checked Exception inside the method lets it be rethrown
            // unchecked, so the method needs no throws clause.
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Always reached: the caller gets a RuntimeException whose getCause() is the Exception
            // with message "Failed", and the XOR above has already been applied.
            throw new RuntimeException(ex);
        }
    }
    void checkClockDrift() {
        state ^= 0xD;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedError() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSkew() {
        state ^= 0x4F;
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedCrash() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedBreak() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDate() {
        // Returns a new Date holding the current time in milliseconds; each call gives a separate
        // mutable object, so callers may change it without affecting later results.
        state ^= 0x45;
        return new Date();
    }
    void throwWrappedAbort() {
        // 0x38 is also getDateStamp's constant, so one call of each leaves the field unchanged
        // even though this call throws.
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getTimestamp() {
        state ^= 0x10;
        return new Date();
    }
    void wrapFailureException() {
        // Shares 0x11 with monitorClockTime; one call of each cancels out.
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getDateStamp() {
        state ^= 0x38;
        return new Date();
    }
    void throwRuntimeError() {
        state ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    Date getCurrentTimestamp() {
        state ^= 0x2E;
        return new Date();
    }
    void throwWrappedGlitch() {
        // Shares 0x27 with probeClockTime, so the pair restores the field.
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getCurrentDateValue() {
        // 0x5B matches throwWrappedTrouble; calling both gives 0x5B ^ 0x5B = 0, no net change.
        state ^= 0x5B;
        return new Date();
    }
    void throwRuntimeFailure() {
        state ^= 0x2C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void throwWrappedTrouble() {
        state ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedIssue() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorClockTime() {
        state ^= 0x11;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClockTime() {
        state ^= 0x27;
        long now = System.currentTimeMillis();

        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 0x58;
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedException() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    void rethrowAsRuntime() {
        state ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void compareSystemTime() {
        // 0x34 matches throwWrappedCrash, so those two calls cancel.
        state ^= 0x34;
        long curr = System.currentTimeMillis();

        if (System.currentTimeMillis() < curr) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == curr) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrappedProblem() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void verifyTimeDirection() {
        state ^= 0x3B;
        long ts = System.currentTimeMillis();

        if (System.currentTimeMillis() < ts) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == ts) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinBusyLoop() {
        // The loop body is empty and nothing outside it changes, so the XOR is the only lasting
        // effect of the call.
        state ^= 0x2B;
        for (int i = 0; i < 10; i++) {}
    }
    void spinIdleLoop() {
        state ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinWaitLoop() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {}
    }
    void spinPauseLoop() {
        state ^= 0x4A;
        for (int i = 0; i < 10; i++) {}
    }

    void spinDelayLoop() {
        state ^= 0x1C;
        for (int i = 0; i < 10; i++) {}
    }

    public static void printHello(String[] args) {
        // Static, so it cannot reach the field; args is never read, and every print method in this
        // class writes the same line to standard output.
        System.out.println("Hello");
    }
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWave(String[] args) {
        System.out.println("Hello");
    }
    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }
}
