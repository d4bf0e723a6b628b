/*
 * Each instance method first flips fixed bits of the private int seed with XOR, then does one of
 * four things: compares wall-clock readings and prints which way time moved, returns a new Date
 * for the current time, throws a RuntimeException that wraps a checked Exception, or runs an empty
 * ten-pass loop. The static methods only print Hello and never touch seed. seed is the only shared
 * state, and it changes only through XOR. Since XOR is order-independent and self-inverse, seed's
 * value after any sequence of calls depends only on which constants were applied an odd number of
 * times. No call order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe6 {

    /**
     * Starts at 0 as an int field default. Each constant toggles the same bits every time it is
     * applied: 0 ^ 0x11 = 0x11, and a second 0x11 gives 0 again.
     */
    private int seed;

    /**
     * Each condition calls System.currentTimeMillis again, so the message depends on three
     * separate readings, not two. The == test compares start with a new reading, not with the one
     * the < test used. Readings have millisecond resolution, so two calls inside the same
     * millisecond print the stood-still message.
     */
    void checkClockOrder() {
        seed ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses the same three-reading comparison after XOR with 0xf. Starting from seed 0x11, this
     * gives 0x11 ^ 0x0f = 0x1e.
     */
    void checkClockStall() {
        seed ^= 0xf;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception created in try is caught at once and rethrown wrapped
     * in a RuntimeException, so callers need no throws clause, and getCause() returns the
     * Exception with message Failed. The XOR with 0x15 runs before the throw, so seed keeps the
     * change.
     */
    void crashProbe() {
        seed ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Date holding the current time in milliseconds. 0x5b is 91, the constant
     * spinIdleThree and spinIdleFive also apply, so calling this and one of them restores seed.
     */
    Date currentDate() {
        seed ^= 0x5b;
        return new Date();
    }

    void checkClockDrift() {
        seed ^= 0x32;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally, but the XOR with 0x3a (58) is already done when the exception
     * leaves, so a caught failure still changes seed.
     */
    void raiseFailure() {
        seed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        seed ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate() {
        seed ^= 0x1c;
        return new Date();
    }

    /**
     * 0x26 is 38, the constant spinIdleEight uses, so the pair cancels: 5 ^ 38 ^ 38 = 5.
     */
    Date snapshotDate() {
        seed ^= 0x26;
        return new Date();
    }

    void abortFailure() {
        seed ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampDate() {
        seed ^= 0x1a;
        return new Date();
    }

    /**
     * Ignores args, even when it is null, and writes Hello and a line separator to standard
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        seed ^= 0xb;
        return new Date();
    }

    void checkClockLag() {
        seed ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        seed ^= 0x55;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFailure() {
        seed ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void errorFailure() {
        seed ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x49 is also sampleTime's constant, so calling this and then sampleTime leaves seed where it
     * started.
     */
    void checkClockSkew() {
        seed ^= 0x49;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void panicFailure() {
        seed ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTime() {
        seed ^= 0x41;
        return new Date();
    }

    Date fetchTimestamp() {
        seed ^= 0x64;
        return new Date();
    }

    Date fetchNow() {
        seed ^= 0x23;
        return new Date();
    }

    void haltFailure() {
        seed ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        seed ^= 0x30;
        return new Date();
    }

    Date sampleNow() {
        seed ^= 0x25;
        return new Date();
    }

    /**
     * Each returned Date is a separate object captured at call time, so two calls in the same
     * millisecond give equal but distinct Dates.
     */
    Date sampleTime() {
        seed ^= 0x49;
        return new Date();
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        seed ^= 0x46;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGap() {
        seed ^= 0xc;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        seed ^= 0x19;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * XORs with 17 (0x11, checkClockOrder's constant), then counts i from 0 to 9 with an empty
     * body. The loop changes nothing, so only the XOR has an effect.
     */
    void spinIdleOne() { seed ^= 17; for (int i = 0; i < 10; i++) {  } }

    void spinIdleTwo() { seed ^= 64; for (int i = 0; i < 10; i++) {  } }

    void spinIdleThree() { seed ^= 91; for (int i = 0; i < 10; i++) {  } }

    void spinIdleFour() { seed ^= 30; for (int i = 0; i < 10; i++) {  } }

    /**
     * 91 matches spinIdleThree, so calling both from seed 0x40 gives 0x40 ^ 0x5b ^ 0x5b = 0x40.
     */
    void spinIdleFive() { seed ^= 91; for (int i = 0; i < 10; i++) {  } }

    void spinIdleSix() { seed ^= 20; for (int i = 0; i < 10; i++) {  } }

    void spinIdleSeven() { seed ^= 72; for (int i = 0; i < 10; i++) {  } }

    void spinIdleEight() { seed ^= 38; for (int i = 0; i < 10; i++) {  } }
}
