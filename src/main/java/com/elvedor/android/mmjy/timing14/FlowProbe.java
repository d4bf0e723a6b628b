/*
 * Uses XOR masks on a per-instance private int as a running record of which probes ran. Each probe
 * then does one fixed action: compare three wall-clock reads and print a verdict, create a Date,
 * throw a wrapped checked exception, or run an empty loop. Static greeting methods stand apart and
 * only print. Since a toggle is applied before each action, even a probe that throws has already
 * changed the int.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class FlowProbe {

    /**
     * Initially 0. All masks fit in seven bits, so the value stays between 0 and 127.
     */
    private int state;

    /**
     * Prints exactly one of three messages, chosen from three separate clock reads. It returns
     * nothing, so the printed line is the only visible result.
     */
    void checkClockOne() {
        state = state ^ 0b1001101;
        long start = System.currentTimeMillis();
        // Succeeds only when system time was adjusted backwards between the first two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        // Mask 14 equals throwWrappedTwo's, so calling both cancels out, exception or not.
        state = state ^ 0b1110;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        state = state ^ 0b1000111;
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
     * Static and independent of any instance. args may be null, because it is never read.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        state = state ^ 0b11010;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedOne() {
        // Mask 80 sets bits 4 and 6 from 0, and the change remains after the RuntimeException
        // propagates.
        state = state ^ 0b1010000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The checked Exception becomes the cause, so callers can still reach the message
            // Failed via getCause.
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFive() {
        state = state ^ 0b111001;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSix() {
        // After checkClockTwo from 0, this leaves 14 ^ 13 = 3, because only bits 0 and 1 differ
        // between the masks.
        state = state ^ 0b1101;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeven() {
        state = state ^ 0b1001011;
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

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockEight() {
        state = state ^ 0b111110;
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
        state = state ^ 0b1110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockNine() {
        state = state ^ 0b1011100;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateOne() {
        // Each call returns a distinct Date set to the current time. From 0, this and newDateFive
        // together give 35 ^ 19 = 48.
        state = state ^ 0b100011;
        return new Date();
    }

    Date newDateTwo() {
        // Mask 98 matches loopOne's, so the two calls cancel.
        state = state ^ 0b1100010;
        return new Date();
    }

    void throwWrappedThree() {
        state = state ^ 0b110100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateThree() {
        // Mask 69 matches throwWrappedSeven's.
        state = state ^ 0b1000101;
        return new Date();
    }

    void throwWrappedFour() {
        state = state ^ 0b101000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateFour() {
        state = state ^ 0b110001;
        return new Date();
    }

    void throwWrappedFive() {
        // Decimal 7 flips bits 0 to 2, the same as writing 0b111.
        state = state ^ 7;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateFive() {
        state = state ^ 0b10011;
        return new Date();
    }

    void throwWrappedSix() {
        state = state ^ 0b1010101;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTen() {
        state = state ^ 0b1010110;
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
        // Mask 51 toggles bits 0, 1, 4 and 5. A second call restores them.
        state = state ^ 0b110011;
        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSeven() {
        state = state ^ 0b1000101;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockEleven() {
        // Mask 87 is not shared with any other method in this class, so its bits stay visible
        // until this method runs again.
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

    void loopOne() {
        // The empty body means ten iterations of pure counting; the toggle is the only lasting
        // effect.
        state = state ^ 0b1100010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        state = state ^ 0b111011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        state = state ^ 0b110111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        state = state ^ 0b1001111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        state = state ^ 0b10111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        state = state ^ 0b100101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        state = state ^ 0b100010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        // Mask 2 is the smallest here and flips bit 1 only. Applied twice, it leaves the state
        // unchanged.
        state = state ^ 0b10;
        for (int i = 0; i < 10; i++) {
        }
    }
}
