/*
 * Keeps its own private int, separate from the other probe classes. Each instance method toggles
 * that int with an XOR mask before doing one fixed action: a three-read clock comparison with a
 * printed verdict, a new Date, a thrown RuntimeException, or an empty counted loop. The static
 * greeting methods print Hello and touch no state. Several masks repeat, so some pairs of calls
 * cancel each other.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class DateProbe {

    /**
     * Defaults to 0. Every mask is below 128, so the value stays within 0..127 in whatever order
     * the methods are called.
     */
    private int state;

    /**
     * Mask 79 is applied and kept before the exception. The exception always leaves as an
     * unchecked RuntimeException wrapping an Exception with message Failed.
     */
    void throwWrappedOne() {
        state = state ^ 0b1001111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateOne() {
        state = state ^ 0b110110;
        return new Date();
    }

    /**
     * start is read once. The less-than test and the equality test each take their own later
     * reading, so a millisecond tick between them sends control to the last branch.
     */
    void checkClockOne() {
        state = state ^ 0b110010;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateTwo() {
        // Mask 40 matches throwWrappedTwo's. After both calls the state is back where it started,
        // even though the second call threw.
        state = state ^ 0b101000;
        return new Date();
    }

    Date newDateThree() {
        state = state ^ 0b1010101;
        return new Date();
    }

    /**
     * From 0, calling newDateThree and then this method leaves 85 ^ 23 = 66.
     */
    Date newDateFour() {
        state = state ^ 0b10111;
        return new Date();
    }

    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwo() {
        state = state ^ 0b101000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockTwo() {
        state = state ^ 0b1001110;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateFive() {
        state = state ^ 0b100101;
        return new Date();
    }

    void checkClockThree() {
        // Mask 36 equals newDateEleven's, so those two calls cancel.
        state = state ^ 0b100100;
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
        state = state ^ 0b110011;
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    Date newDateSeven() {
        state = state ^ 0b111011;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date newDateEight() {
        state = state ^ 0b110001;
        return new Date();
    }

    Date newDateNine() {
        state = state ^ 0b100010;
        return new Date();
    }

    /**
     * Mask 97 is also used by checkClockFive and loopNine. Calling all three from 0 leaves 97,
     * because one pair cancels.
     */
    void checkClockFour() {
        state = state ^ 0b1100001;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThree() {
        // Mask 3 is the smallest here and flips only bits 0 and 1.
        state = state ^ 0b11;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Static and ignores args. It never changes any instance's state.
     */
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFour() {
        state = state ^ 0b11011;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedFive() {
        state = state ^ 0b101010;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockFive() {
        state = state ^ 0b1100001;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    Date newDateTen() {
        state = state ^ 0b1011101;
        return new Date();
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    Date newDateEleven() {
        state = state ^ 0b100100;
        return new Date();
    }

    void throwWrappedSix() {
        state = state ^ 0b1001000;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date newDateTwelve() {
        state = state ^ 0b111110;
        return new Date();
    }

    void checkClockSix() {
        // The decimal literal 7 equals 0b111, so this flips the three lowest bits.
        state = state ^ 7;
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
     * Runs ten empty iterations, so the toggle of 18 is the only lasting change.
     */
    void loopOne() {
        state = state ^ 0b10010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        // Mask 93 matches newDateTen's, so these two calls cancel.
        state = state ^ 0b1011101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        state = state ^ 0b1011011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        state = state ^ 0b111101;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        state = state ^ 0b1010011;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        state = state ^ 0b11100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        // Mask 78 matches checkClockTwo's.
        state = state ^ 0b1001110;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        state = state ^ 0b1100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNine() {
        state = state ^ 0b1100001;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        // Mask 37 matches newDateFive's, so this loop undoes that Date call's toggle.
        state = state ^ 0b100101;
        for (int i = 0; i < 10; i++) {
        }
    }
}
