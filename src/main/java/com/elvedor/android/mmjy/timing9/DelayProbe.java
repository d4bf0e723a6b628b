/*
 * Holds the same kinds of helpers as the other probe classes. Each instance method XORs a private
 * int with its own constant and then does one of four things: print how successive wall-clock
 * readings compare, return a new Date, throw an unchecked exception, or spin an empty loop. Static
 * greeting methods only print. Because XOR is commutative, the final value of that int depends
 * only on which methods ran and how many times each ran, never on their order.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

public class DelayProbe {
    /**
     * Begins at 0. Any constant applied an even number of times cancels under XOR, so only methods
     * called an odd number of times show in the value.
     */
    private int seed;

    /**
     * Uses 35, as currentDateThree does, so one call to each returns seed to where it was.
     */
    void checkClock() {
        seed ^= 35;
        long start = System.currentTimeMillis();
        // The less-than and equality tests each take their own reading. A clock tick between them
        // sends control to the forward message even when the first later reading matched start.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date of the current time on every call. It shares 20 with spinIdleFour: seed
     * 0 becomes 20 here and 0 again after spinIdleFour.
     */
    Date currentDate() {
        seed ^= 20;
        return new Date();
    }

    /**
     * Ignores args and reads no fields, so it runs without an instance and with null args.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTwo() {
        seed ^= 36;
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

    void checkClockThree() {
        seed ^= 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTwo() {
        seed ^= 98;
        return new Date();
    }

    Date currentDateThree() {
        seed ^= 35;
        return new Date();
    }

    Date currentDateFour() {
        seed ^= 95;
        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException whose cause is the checked Exception Failed.
     * Callers that need to continue must catch RuntimeException, and the XOR has already been
     * applied when they do.
     */
    void throwFailure() {
        seed ^= 54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureTwo() {
        seed ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureThree() {
        seed ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        seed ^= 53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateFive() {
        seed ^= 7;
        return new Date();
    }

    void checkClockFour() {
        seed ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureFive() {
        seed ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSix() {
        seed ^= 43;
        return new Date();
    }

    /**
     * 98 matches currentDateTwo, so one call of each cancels on seed, since 98 ^ 98 = 0.
     */
    void checkClockFive() {
        seed ^= 98;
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
        seed ^= 77;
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
        seed ^= 65;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 100 is binary 1100100, which flips bits 2, 5 and 6: seed 0 becomes 100, and seed 4 becomes
     * 96.
     */
    void checkClockEight() {
        seed ^= 100;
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
        seed ^= 81;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloTen(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeven() {
        seed ^= 17;
        return new Date();
    }

    /**
     * Ten empty iterations; nothing but seed changes.
     */
    void spinIdle() {
        seed ^= 49;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleTwo() {
        seed ^= 56;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleThree() {
        seed ^= 41;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleFour() {
        seed ^= 20;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleFive() {
        seed ^= 28;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    /**
     * 54 is also used by spinIdleSeven and throwFailure. Calling all three gives 54 ^ 54 ^ 54 =
     * 54, the same as a single call, because one pair cancels.
     */
    void spinIdleSix() {
        seed ^= 54;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleSeven() {
        seed ^= 54;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    void spinIdleEight() {
        seed ^= 30;
        for (int ix = 0; ix < 10; ix++) {
        }
    }

    /**
     * 24 flips only bits 3 and 4: seed 8 becomes 16, and seed 24 becomes 0.
     */
    void spinIdleNine() {
        seed ^= 24;
        for (int ix = 0; ix < 10; ix++) {
        }
    }
}
