/*
 * Reads the wall clock and hands out timestamps through many small instance methods. Each one
 * first XORs its own constant into the shared toggleMask and then does one thing: return a new
 * Date, compare successive System.currentTimeMillis readings and print one verdict, throw an
 * unchecked exception, or run an empty ten-step loop. No method calls another, so they can be
 * called in any order, and toggleMask is the only state they share. The static methods print Hello
 * and touch no fields.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 in each new instance. Because XOR undoes itself, only how many times each
     * constant is applied matters, not the order. For example, throwFailure gives 0x19, then
     * currentDate gives 0x19 ^ 0x21 = 0x38, and a second throwFailure brings it to 0x21.
     */
    private int toggleMask;

    void throwFailure() {
        // The flip comes before the throw, so it stays even though this method never returns
        // normally.
        toggleMask ^= 0x19;
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException.
            // Callers get an unchecked exception whose cause carries the message Failed, and they
            // need no throws clause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every call creates a new Date set to the current wall-clock time in milliseconds, so two
     * results are separate objects even when they hold the same time.
     */
    Date currentDate() {
        toggleMask ^= 0x21;
        return new Date();
    }

    /**
     * Prints exactly one of three lines. The second and third branches read the clock separately,
     * so with t1 = 1000, an if read of 1000 and an else-if read of 1001, the forward message
     * prints even though the first comparison saw no change. The backward message needs the wall
     * clock to be set back between reads.
     */
    void checkTimeDirection() {
        toggleMask ^= 0x39;
        // Baseline reading; each later read is compared with it, not with the other later read.
        long t1 = System.currentTimeMillis();

        // each comparison reads the clock again
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The same three-way comparison as checkTimeDirection. The result depends only on the clock
     * readings, never on toggleMask.
     */
    void checkClockMonotonic() {
        toggleMask ^= 0x1f;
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
     * Prints Hello on its own line; args is never read, so null or an empty array behaves the
     * same.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Like throwFailure, it always ends by throwing a RuntimeException that wraps a checked
     * Exception with the message Failed, after flipping 0x31.
     */
    void throwUnexpected() {
        toggleMask ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        toggleMask ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIllegal() {
        toggleMask ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet(String[] args) { System.out.println("Hello"); }

    /**
     * If all three reads fall within the same millisecond, this prints the stood-still message.
     */
    void compareClockSkew() {
        toggleMask ^= 0xb;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwLater() {
        toggleMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchClockJump() {
        toggleMask ^= 0x38;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        toggleMask ^= 0x1a;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwAbort() {
        toggleMask ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Gives the same kind of result as currentDate; only the constant 0x4c differs.
     */
    Date timestampNow() {
        toggleMask ^= 0x4c;
        return new Date();
    }

    public static void announce(String[] args) { System.out.println("Hello"); }

    Date dateSnapshot() {
        // Uses 0x5d, the same constant as throwAbort, so one call of each leaves the mask where it
        // started.
        toggleMask ^= 0x5d;
        return new Date();
    }

    public static void salute(String[] args) { System.out.println("Hello"); }

    public static void wave(String[] args) { System.out.println("Hello"); }

    public static void bid(String[] args) { System.out.println("Hello"); }

    void throwDeferred() {
        toggleMask ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRetry() {
        toggleMask ^= 0x01;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date freshDate() {
        toggleMask ^= 0x31;
        return new Date();
    }

    /**
     * 0x29 matches throwLater, so a call to each cancels out in the mask.
     */
    void logClockDrift() {
        toggleMask ^= 0x29;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        toggleMask ^= 0x0d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void auditClock() {
        toggleMask ^= 0x55;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void hail(String[] args) { System.out.println("Hello"); }

    Date currentInstant() {
        toggleMask ^= 0x14;
        return new Date();
    }

    /**
     * Flips 0x05, then counts i from 0 to 9 with an empty body and returns; the mask is its only
     * lasting effect.
     */
    void pauseBriefly() {
        toggleMask ^= 0x05;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        toggleMask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        toggleMask ^= 0x10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        toggleMask ^= 0x2a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        toggleMask ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        // dwellCycle also uses 0x08, so calling both leaves the mask unchanged. idleShort and
        // spinShort pair up the same way with 0x36.
        toggleMask ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        toggleMask ^= 0x40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleShort() {
        toggleMask ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCycle() {
        toggleMask ^= 0x3a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void lingerCycle() {
        toggleMask ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinShort() {
        toggleMask ^= 0x36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void dwellCycle() {
        toggleMask ^= 0x08;
        for (int i = 0; i < 10; i++) {
        }
    }
}
