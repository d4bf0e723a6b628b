/*
 * Holds a private int mask that every instance method flips by XOR with a fixed constant, then
 * does one of four things. It compares successive System.currentTimeMillis readings and prints the
 * clock's direction, returns a new Date, throws a wrapped exception, or runs an empty ten-step
 * loop. Static methods print a greeting and share no state with instances. Several constants
 * repeat across methods, so particular pairs of calls restore mask exactly.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockProbe {
    /**
     * Changed only by XOR, starting from 0; since each toggle undoes itself, applying the same set
     * of methods in any order gives the same value.
     */
    private int mask = 0;

    /**
     * From a fresh instance, mask becomes 0 ^ 9 = 9 before the current-time Date is returned.
     */
    Date newDateFirst() {
        mask = mask ^ 9;
        return new Date();
    }

    /**
     * Reads the clock once, then compares against up to two further reads. The equality branch
     * reads again, so a tick between the re-reads sends control to the forward message.
     */
    void checkClockFirst() {
        mask = mask ^ 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when a later reading is smaller, which a set-back system clock can cause.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * After checkClockFirst, this leaves 0x38 ^ 0x2e = 0x16 flipped in mask.
     */
    void checkClockSecond() {
        mask = mask ^ 0x2e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of mask; args is never used, so null or empty arrays behave the same.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThird() {
        mask = mask ^ 0x32;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped in a RuntimeException, so callers need no
     * throws clause but must expect the unchecked exception. Its 0x25 toggle also appears in
     * spinFourth and spinSeventh, so three such calls leave a net 0x25.
     */
    void failFirst() {
        mask = mask ^ 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSecond() {
        mask = mask ^ 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThird() {
        mask = mask ^ 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFourth() {
        mask = mask ^ 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Combined with newDateFirst's 9, this toggle of 0xf leaves 9 ^ 0xf = 6 flipped.
     */
    Date newDateSecond() {
        mask = mask ^ 0xf;
        return new Date();
    }

    Date newDateThird() {
        mask = mask ^ 0x15;
        return new Date();
    }

    /**
     * Paired with checkClockFifth, the toggles combine to 0x54 ^ 0x22 = 0x76.
     */
    void checkClockFourth() {
        mask = mask ^ 0x54;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        mask = mask ^ 0x22;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateFourth() {
        mask = mask ^ 0x3b;
        return new Date();
    }

    Date newDateFifth() {
        mask = mask ^ 0x5b;
        return new Date();
    }

    void checkClockSixth() {
        mask = mask ^ 0x47;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateSixth() {
        mask = mask ^ 0x34;
        return new Date();
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    Date newDateSeventh() {
        mask = mask ^ 0x48;
        return new Date();
    }

    /**
     * Toggles 0x23, the same constant as newDateEighth, so calling both restores mask.
     */
    void checkClockSeventh() {
        mask = mask ^ 0x23;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEighth() {
        mask = mask ^ 0x1f;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateEighth() {
        mask = mask ^ 0x23;
        return new Date();
    }

    /**
     * The 0x2f toggle runs before the throw and persists after the exception propagates.
     */
    void failFifth() {
        mask = mask ^ 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateNinth() {
        mask = mask ^ 0x10;
        return new Date();
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNinth() {
        mask = mask ^ 7;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSixth() {
        mask = mask ^ 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockTenth() {
        mask = mask ^ 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The empty loop touches only its local counter, so the 3 toggle is the whole lasting effect.
     */
    void spinFirst() {
        mask = mask ^ 3;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        mask = mask ^ 0x34;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        mask = mask ^ 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Shares 0x25 with spinSeventh, so the two calls cancel.
     */
    void spinFourth() {
        mask = mask ^ 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifth() {
        mask = mask ^ 0x11;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixth() {
        mask = mask ^ 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventh() {
        mask = mask ^ 0x25;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighth() {
        mask = mask ^ 0x63;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Toggles 0x5c, then runs the same effect-free ten-step loop as the other spin methods.
     */
    void spinNinth() {
        mask = mask ^ 0x5c;
        for (int i = 0; i < 10; i++) {}
    }
}
