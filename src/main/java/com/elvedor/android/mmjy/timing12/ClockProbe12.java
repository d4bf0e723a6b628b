/*
 * Every instance method first XORs its own constant into the one private int field, then does one
 * fixed action. The action is one of four: compare wall-clock readings and print one of three
 * messages, return a new java.util.Date, throw a wrapped exception, or run an empty ten-step loop.
 * XOR undoes itself, so the field's value depends only on which constants were applied an odd
 * number of times, not on call order. The XOR always runs before any throw, so the field changes
 * even when a call fails. The static greeting methods never touch the field.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockProbe12 {
    /**
     * Starts at 0 because it has no initializer. Each instance method updates it with a
     * read-modify-write XOR.
     */
    private int state;

    /**
     * Never returns normally. The checked Exception "Failed" is caught at once and rethrown inside
     * an unchecked RuntimeException, so no throws clause is needed. Callers see the original
     * exception through getCause(). The XOR with 0x56 is already applied by then, and
     * checkClockRate applies the same constant, so one call of each leaves the field as it was.
     */
    void raiseFailure() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three messages. The result depends on how the first clock reading
     * compares with later ones.
     */
    void checkClockDrift() {
        state ^= 0x35;
        // Each condition below calls currentTimeMillis again, so each test compares this value
        // with a different, later reading.
        long before = System.currentTimeMillis();
        // This branch is taken only if the system clock was set backwards between the readings,
        // because currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way check as checkClockDrift. Its constant 0x3e is also used by failWithError, so
     * calling both restores the field.
     */
    void checkClockSkew() {
        state ^= 0x3e;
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
     * Returns a new mutable Date holding the current time in milliseconds. Each caller gets its
     * own object.
     */
    Date currentTimestamp() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * Throws like raiseFailure. It shares the constant 8 with raiseGlitch: field 0, then
     * raiseError gives 8, then raiseGlitch gives 0 again, even though both calls throw.
     */
    void raiseError() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockJitter() {
        state ^= 0x4f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapDate() {
        state ^= 0x17;
        return new Date();
    }

    Date readDate() {
        state ^= 0x38;
        return new Date();
    }

    /**
     * Shares the constant 0x5f with stampDate, so one call of each cancels out.
     */
    void checkClockDelta() {
        state ^= 0x5f;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is ignored. The method is not named main, so the JVM will not launch it as an
     * entry point.
     */
    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x42 with spinTurn. Field 0 becomes 0x42 after one and 0 after the other.
     */
    Date fetchDate() {
        state ^= 0x42;
        return new Date();
    }

    void failWithError() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeDate() {
        state ^= 1;
        return new Date();
    }

    void checkClockOrder() {
        state ^= 0x4a;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseGlitch() {
        state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTrend() {
        state ^= 0x36;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        state ^= 0x56;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        state ^= 0x32;
        return new Date();
    }

    Date captureDate() {
        state ^= 7;
        return new Date();
    }

    Date peekDate() {
        state ^= 0x52;
        return new Date();
    }

    void throwRuntimeFailure() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStability() {
        state ^= 9;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        state ^= 0x5f;
        return new Date();
    }

    Date sampleDate() {
        state ^= 0x20;
        return new Date();
    }

    /**
     * Uses 0x35 like checkClockDrift. Calling both leaves the field as it was.
     */
    void checkClockRegression() {
        state ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        state ^= 0x10;
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockShift() {
        state ^= 0x23;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state ^= 0x64;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOffset() {
        state ^= 0x45;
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
     * The loop has an empty body and a local counter, so after return only the XOR with 0x46 is
     * visible to other code.
     */
    void spinIdle() {
        state ^= 0x46;
        for (int i = 0; i < 10; i++) ;
    }

    void spinDelay() {
        state ^= 0xa;
        for (int i = 0; i < 10; i++) ;
    }

    void spinPause() {
        state ^= 0x48;
        for (int i = 0; i < 10; i++) ;
    }

    void spinRound() {
        state ^= 4;
        for (int i = 0; i < 10; i++) ;
    }

    void spinCount() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) ;
    }

    void spinTurn() {
        state ^= 0x42;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Same empty loop as the other spin methods. Only the XOR with 0x3d differs.
     */
    void spinBurn() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) ;
    }
}
