/*
 * Holds the same kinds of probes as TimeProbeA, but with its own private accumulator. Each
 * instance probe XORs its own constant into that field, then prints how three wall-clock readings
 * compare, returns a new Date, runs an empty ten-step loop, or throws an unchecked wrapper
 * exception. The static greeting methods print a fixed word and leave instance state alone.
 * Nothing is shared between the two classes, and calls may come in any order because XOR is
 * commutative; only how many times each constant is applied, odd or even, decides the field's
 * value.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class TimeProbeB2 {

    /**
     * Starts at 0 per instance; for example currentDateOne then checkClockThree gives 0x2D ^ 0x01
     * = 0x2C, and calling checkClockThree again returns it to 0x2D.
     */
    private int accumulator;

    /**
     * Makes three separate clock reads: the start, one for the less-than test and one for the
     * equality test. With start 500 and later reads 501 and 502, neither test holds and the
     * forward message prints.
     */
    void checkClockFour() {
        accumulator ^= 0x5A;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally; the XOR with 0x08 stays in place despite the throw, so a caller that
     * catches the RuntimeException still sees the changed accumulator.
     */
    void throwFailureTwo() {
        accumulator ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockSeven() {
        accumulator ^= 0x1E;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a distinct Date on each call; Date equality compares milliseconds, so two calls in
     * the same millisecond compare equal.
     */
    Date currentDateEight() {
        accumulator ^= 0x51;
        return new Date();
    }

    void throwFailureFour() {
        accumulator ^= 0x0B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateOne() {
        accumulator ^= 0x2D;
        return new Date();
    }

    void checkClockThree() {
        accumulator ^= 0x01;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOne() {
        accumulator ^= 0x42;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        accumulator ^= 0x05;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x2A applies to this class's own field and does not interact with any constant in
     * TimeProbeA.
     */
    void spinEight() {
        accumulator ^= 0x2A;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    /**
     * Shares 0x59 with checkClockSix, so calling both leaves the accumulator unchanged.
     */
    void checkClockEight() {
        accumulator ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores params entirely; as a static method it runs without an instance.
     */
    public static void sayHelloFour(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] params) {
        System.out.println("Hello");
    }

    void throwFailureFive() {
        accumulator ^= 0x1E;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDateTwo() {
        accumulator ^= 0x13;
        return new Date();
    }

    void spinTwo() {
        accumulator ^= 0x40;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void spinSix() {
        accumulator ^= 0x07;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void checkClockSix() {
        accumulator ^= 0x59;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinFour() {
        accumulator ^= 0x35;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void checkClockFive() {
        accumulator ^= 0x41;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateFour() {
        accumulator ^= 0x3A;
        return new Date();
    }

    Date currentDateTen() {
        accumulator ^= 0x0C;
        return new Date();
    }

    Date currentDateNine() {
        accumulator ^= 0x0E;
        return new Date();
    }

    /**
     * XOR with 0x40 flips only bit 6 before the wrapped exception is thrown.
     */
    void throwFailureOne() {
        accumulator ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloOne(String[] params) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] params) {
        System.out.println("Hello");
    }

    void spinFive() {
        accumulator ^= 0x24;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    public static void sayHelloEight(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x12 with currentDateFive, so one call of each cancels out in the accumulator.
     */
    Date currentDateSeven() {
        accumulator ^= 0x12;
        return new Date();
    }

    void spinSeven() {
        accumulator ^= 0x29;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    void throwFailureThree() {
        accumulator ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The equality test calls the clock again rather than reusing the value from the less-than
     * test, so the two tests may see different times.
     */
    void checkClockNine() {
        accumulator ^= 0x53;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSix(String[] params) {
        System.out.println("Hello");
    }

    void spinThree() {
        accumulator ^= 0x2B;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    Date currentDateSix() {
        accumulator ^= 0x3F;
        return new Date();
    }

    public static void sayHelloSeven(String[] params) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        accumulator ^= 0x12;
        return new Date();
    }

    /**
     * The bound of 10 is fixed and the body is empty, so changing it alters only running time, not
     * any state.
     */
    void spinOne() {
        accumulator ^= 0x2F;
        for (int index = 0; index < 10; index++) {
            /* Intended blank */
        }
    }

    public static void sayHelloTwo(String[] params) {
        System.out.println("Hello");
    }

    /**
     * 0x38 ^ 0x38 = 0, so two calls leave the field as it was, while each call still returns a new
     * current Date.
     */
    Date currentDateThree() {
        accumulator ^= 0x38;
        return new Date();
    }
}
