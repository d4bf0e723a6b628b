/*
 * Keeps a private int, marker, that each instance method flips by XOR with its own constant before
 * it returns the current Date, prints a clock comparison, throws a wrapped exception, or spins an
 * empty ten-step loop. The many static print methods only write "Hello" and touch no state. Since
 * XOR undoes itself, after any sequence of calls marker equals the XOR of the constants of the
 * methods called an odd number of times, whatever the order.
 */
package com.elvedor.android.timing5;

import java.util.Date;

public class Greeter {
    /**
     * Defaults to 0 and is only ever changed by XOR, never assigned outright.
     */
    private int marker;

    /**
     * Ignores args entirely, so any array, empty or null, prints the same line.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFirst() {
        marker ^= 0x26;
        return new Date();
    }

    Date getDateSecond() {
        // 0xb ^ 0xf folds to 4, flipping only bit 2 of marker.
        marker ^= 0xb ^ 0xf;
        return new Date();
    }

    Date getDateThird() {
        // 0xf8 - 0xbf is 0x39.
        marker ^= 0xf8 - 0xbf;
        return new Date();
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedFirst() {
        // 0x65 - 0x3e is 0x27.
        marker ^= 0x65 - 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping turns the checked Exception into an unchecked one. Callers see a
            // RuntimeException whose cause carries the "Failed" message.
            throw new RuntimeException(ex);
        }
    }

    void failWithWrappedSecond() {
        // 0x1d ^ 0x3f is 0x22, the same value getDateFourth gets from 0x13 + 0xf, so those two
        // calls cancel.
        marker ^= 0x1d ^ 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void failWithWrappedThird() {
        marker ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * final on the parameter only stops reassignment inside the body and changes nothing for
     * callers.
     */
    public static void printHelloTwelfth(final String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteenth(final String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a message and returns nothing. The three outcomes depend on up to three separate
     * clock reads.
     */
    void checkClockSkewFirst() {
        marker ^= 0x54;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateFourth() {
        marker ^= 0x13 + 0xf;
        return new Date();
    }

    void failWithWrappedFourth() {
        // Flips only bit 1. Calling this twice in a row leaves marker unchanged.
        marker ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHelloFifteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixteenth(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFifth() {
        // 0x44 + 0x3 is 0x47.
        marker ^= 0x44 + 0x3;
        return new Date();
    }

    void checkClockSkewSecond() {
        // 7 flips the low three bits. From 0 this gives 7, and a second call restores 0.
        marker ^= 7;
        long time1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < time1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == time1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSeventeenth(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSixth() {
        // 0xb ^ 0x4 is 0xf.
        marker ^= 0xb ^ 0x4;
        return new Date();
    }

    Date getDateSeventh() {
        marker ^= 0xe;
        return new Date();
    }

    void failWithWrappedFifth() {
        marker ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void idleWaitFirst() {
        marker ^= 0x16;
        // Ten empty iterations, idx 0 to 9. Only the XOR above has any lasting effect.
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSecond() {
        marker ^= 0x1f;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitThird() {
        // 0xac - 0x6a is 0x42.
        marker ^= 0xac - 0x6a;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFourth() {
        // 0xf ^ 0x47 is 0x48.
        marker ^= 0xf ^ 0x47;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitFifth() {
        marker ^= 0x4e;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSixth() {
        marker ^= 0x24;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitSeventh() {
        // 0x32 + 0x14 is 0x46.
        marker ^= 0x32 + 0x14;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitEighth() {
        // 0x21 + 0x22 is 0x43.
        marker ^= 0x21 + 0x22;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }

    void idleWaitNinth() {
        // 0x57 is applied as written.
        marker ^= 0x57;
        for (int idx = 0; idx < 10; idx = idx + 0x1) {
        }
    }
}
