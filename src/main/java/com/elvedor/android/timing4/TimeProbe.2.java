/*
 * Keeps a single private int, seed, that each instance method flips with its own XOR constant
 * before doing one fixed thing: checking that successive wall-clock readings move forward and
 * printing the outcome, returning a newly built Date, throwing a RuntimeException around a checked
 * Exception, or running an empty loop. The static greeting printers read no state. XOR is
 * commutative and undoes itself, so seed depends only on how many times each constant was applied,
 * not on call order. Nothing else links the methods.
 */
package com.elvedor.android.timing4;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0; throwWrappedOne then throwWrappedTwo gives 0x2a ^ 0x4c = 0x66, and the
     * exceptions they throw do not undo this, since each flip comes before its throw.
     */
    private int seed;

    void throwWrappedOne() {
        seed ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Every call ends here, so a caller always receives a RuntimeException whose getCause
            // is the inner Exception carrying the message "Failed".
            throw new RuntimeException(e);
        }
    }

    void reportClockCheck() {
        // 0x58 is also applied by throwWrappedFour, so one call to each returns seed to its prior
        // value.
        seed ^= 0x58;
        long start = System.currentTimeMillis();
        // True only if the system clock moved backwards between the two reads, since
        // currentTimeMillis reports adjustable wall time.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Uses a third reading, so this message means that reading fell in the same
            // millisecond as start, whatever the second one saw.
            System.out.println("Time stood still!");
        } else {
            // Printed when the third reading is later than start and the second was not earlier.
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTick() {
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

    Date getDateAlpha() {
        seed ^= 0x13;
        // 0x13 is shared with spinIdleSix and spinIdleFive; applying all three once nets 0x13,
        // while any two of them cancel.
        return new Date();
    }

    void reportClockPing() {
        // Paired with getDateIota, which also applies 0x2.
        seed ^= 0x2;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFour(String[] args) {
        // Static, and args is never read, so it runs without an instance, changes no seed and
        // accepts null.
        System.out.println("Hello");
    }

    Date getDateBeta() {
        seed ^= 0x37;
        return new Date();
    }

    void reportClockDelay() {
        seed ^= 0x45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        seed ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThree() {
        seed ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateGamma() {
        seed ^= 0x4f;
        return new Date();
    }

    public static void printHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date getDateDelta() {
        seed ^= 0x8;
        // Each call returns a distinct Date object holding the current time to the millisecond, so
        // two calls in the same millisecond give equal but separate Dates.
        return new Date();
    }

    void throwWrappedFour() {
        seed ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateEpsilon() {
        seed ^= 0x26;
        return new Date();
    }

    void throwWrappedFive() {
        seed ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockSpan() {
        seed ^= 0x57;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockWindow() {
        seed ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockRange() {
        // 0x5c also appears in reportClockLoop, so calling both leaves seed as it was.
        seed ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateZeta() {
        // The flip comes before construction, so seed changes even if the caller discards the
        // returned Date.
        seed ^= 0x4b;
        return new Date();
    }

    void reportClockHold() {
        seed ^= 0xd;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateKappa() {
        seed ^= 0x49;
        return new Date();
    }

    void throwWrappedSix() {
        seed ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockLoop() {
        seed ^= 0x5c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSeven() {
        seed ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEight() {
        seed ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockCycle() {
        seed ^= 0x9;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedNine() {
        seed ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateTheta() {
        seed ^= 0x34;
        return new Date();
    }

    public static void printHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNine(String[] args) {
        System.out.println("Hello");
    }

    Date getDateIota() {
        seed ^= 0x2;
        return new Date();
    }

    void reportClockEnd() {
        // Like every report method, it reads the clock three times in all, so a stalled or
        // adjusted clock can change which message appears from one call to the next.
        seed ^= 0x50;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdleSix() {
        seed ^= 0x13;
        // The counter is local and the body empty, so the loop changes no state; seed is the only
        // thing this call alters.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleTwo() {
        seed ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleThree() {
        seed ^= 0x62;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFour() {
        seed ^= 0x47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdleFive() {
        // Repeats the 0x13 of spinIdleSix, so calling this once after it brings seed back.
        seed ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }
}
