/*
 * Provides instance probes that each flip bits of one private int with XOR and then do one fixed
 * action. The actions are: read the wall clock three times and print how the reads compared,
 * return a fresh Date, throw a wrapped exception, or run an empty ten-step loop. A few static
 * methods only print a greeting. No probe calls another, so calls may come in any order. XOR is
 * commutative and undoes itself, so the field's final value depends only on which masks were
 * applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeProbe {

    /**
     * Starts at 0 as the Java default for an int field. Every mask used here fits in seven bits,
     * so from that start the value always stays in 0..127.
     */
    private int state;

    /**
     * Takes one timestamp, then checks it against two further reads of System.currentTimeMillis,
     * so each branch test sees its own fresh clock value. Starting from 0, this call leaves state
     * at 96.
     */
    void checkClockOne() {
        state = state ^ 0b1100000;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the first two reads, because
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 20 shares two bits with checkClockFive's mask 28, so calling both from 0 leaves 20 ^ 28
     * = 8.
     */
    void checkClockTwo() {
        state = state ^ 0b10100;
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
     * Static, so it cannot reach the instance field. args is ignored.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles only bit 6 (value 64) and returns a new Date holding the time at construction.
     */
    Date newDateOne() {
        state = state ^ 0b1000000;
        return new Date();
    }

    Date newDateTwo() {
        state = state ^ 0b111011;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date newDateThree() {
        // After newDateOne from 0 this gives 64 ^ 2 = 66. A second call clears bit 1 again.
        state = state ^ 0b10;
        return new Date();
    }


    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 63 inverts all six low bits at once; for example, 20 becomes 43.
     */
    void checkClockFour() {
        state = state ^ 0b111111;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFive() {
        state = state ^ 0b11100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The toggle runs before the throw, so it persists even though this method never returns
     * normally. Callers always receive a RuntimeException whose cause is a checked Exception with
     * message Failed.
     */
    void throwWrappedOne() {
        state = state ^ 0b110101;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping is needed because the method declares no throws clause, and Java then lets
            // only unchecked exceptions leave it.
            throw new RuntimeException(ex);
        }
    }

    Date newDateFour() {
        state = state ^ 0b1000101;
        return new Date();
    }

    Date newDateFive() {
        state = state ^ 0b1011001;
        return new Date();
    }

    void checkClockSix() {
        state = state ^ 0b1010111;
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
     * Uses the same mask, 96, as checkClockOne, so calling the two back to back restores the
     * previous state.
     */
    void checkClockSeven() {
        state = state ^ 0b1100000;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedTwo() {
        state = state ^ 0b1101;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedThree() {
        // Shares mask 96 with checkClockOne and checkClockSeven. Calling all three from 0 leaves
        // 96, because one pair cancels.
        state = state ^ 0b1100000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        state = state ^ 0b1001000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        state = state ^ 0b110011;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEight() {
        state = state ^ 0b111000;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        state = state ^ 0b11100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateSix() {
        state = state ^ 0b100001;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSix() {
        state = state ^ 0b100110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTen() {
        state = state ^ 0b111010;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date newDateSeven() {
        state = state ^ 0b101001;
        return new Date();
    }

    void checkClockEleven() {
        state = state ^ 0b1000001;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateEight() {
        state = state ^ 0b1001101;
        return new Date();
    }

    /**
     * The loop body is empty, so apart from the toggle this method has no effect. The counter i
     * runs from 0 to 9 and is discarded.
     */
    void loopOne() {
        state = state ^ 0b10000;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        // After loopOne from 0, this gives 16 ^ 17 = 1, leaving only bit 0 set.
        state = state ^ 0b10001;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        state = state ^ 0b1011011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        state = state ^ 0b1100011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        state = state ^ 0b111101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        state = state ^ 0b111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        state = state ^ 0b1110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        // Mask 65 equals checkClockEleven's, so each undoes the other.
        state = state ^ 0b1000001;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNine() {
        // Mask 87 equals checkClockSix's, so calling both leaves state unchanged.
        state = state ^ 0b1010111;
        for (int i = 0; i < 10; i++) {
        }
    }
}
