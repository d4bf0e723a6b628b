/*
 * Keeps one private int, mask, that every instance method changes by XOR with its own constant
 * before doing its work, while the static methods leave it alone. The work comes in four kinds.
 * Clock checks compare three readings of System.currentTimeMillis and print which way the clock
 * moved. Date factories return a new Date for the current instant, fail methods always end in a
 * RuntimeException, and spin loops count to ten with no other effect. Because XOR undoes itself,
 * mask depends only on which constants were applied an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 and is only ever changed by XOR with a constant. For example, checkClockFirst
     * (0x18), checkClockSecond (0x51) and newDateSixth (0x49) together bring it back to 0, because
     * 0x18 ^ 0x51 = 0x49.
     */
    private int mask = 0;

    /**
     * Takes one reading into currentTimeMillis, then compares it with fresh readings, so the
     * printed line reports how the wall clock moved during the call rather than any stored value.
     * The mask toggle comes first and stays, even though the method otherwise only prints.
     */
    void checkClockFirst() {
        mask = mask ^ 0x18;
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads; System.currentTimeMillis
        // follows the system clock, which can be adjusted.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no instance and cannot touch mask; args is never read, so a null array
     * is accepted.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-read comparison as checkClockFirst; together with checkClockFirst's 0x18, its
     * 0x51 toggle flips the bits of 0x49.
     */
    void checkClockSecond() {
        mask = mask ^ 0x51;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped.
     * Callers get an unchecked RuntimeException whose getCause() is the Exception with message
     * "Failed". The 0x1a toggle is applied before the throw and is not undone.
     */
    void failFirst() {
        mask = mask ^ 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockThird() {
        mask = mask ^ 0x4d;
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
     * Each call returns a new Date set to the current time in milliseconds, after toggling mask
     * with 0x37.
     */
    Date newDateFirst() {
        mask = mask ^ 0x37;
        return new Date();
    }

    void checkClockFourth() {
        mask = mask ^ 0x52;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date newDateSecond() {
        mask = mask ^ 0x29;
        return new Date();
    }

    void failSecond() {
        mask = mask ^ 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateThird() {
        mask = mask ^ 0x48;
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFifth() {
        mask = mask ^ 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSixth() {
        mask = mask ^ 0x13;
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
        mask = mask ^ 0x25;
        return new Date();
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    void failThird() {
        mask = mask ^ 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 0x1a like failFirst, so one call of each leaves mask as it was, even though both exit
     * by exception.
     */
    void failFourth() {
        mask = mask ^ 0x1a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateFifth() {
        mask = mask ^ 0x45;
        return new Date();
    }

    /**
     * Its toggle of 4 equals 0xd ^ 9, the combined toggles of checkClockTenth and
     * checkClockEleventh, so calling all three leaves mask unchanged.
     */
    void checkClockSeventh() {
        mask = mask ^ 4;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFifth() {
        mask = mask ^ 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockEighth() {
        mask = mask ^ 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNinth() {
        mask = mask ^ 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTenth() {
        mask = mask ^ 0xd;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEleventh() {
        mask = mask ^ 9;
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
     * Uses the same 0x18 as checkClockFirst, so after both calls those bits are back where they
     * started.
     */
    void failSixth() {
        mask = mask ^ 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date newDateSixth() {
        mask = mask ^ 0x49;
        return new Date();
    }

    /**
     * The loop counter is local and the body is empty, so the only lasting effect is the 0x21
     * toggle; with spinSecond's 0x43, the pair flips 0x62.
     */
    void spinFirst() {
        mask = mask ^ 0x21;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSecond() {
        mask = mask ^ 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    void spinThird() {
        mask = mask ^ 0x2f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFourth() {
        mask = mask ^ 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void spinFifth() {
        mask = mask ^ 0x3f;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSixth() {
        mask = mask ^ 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void spinSeventh() {
        mask = mask ^ 0x16;
        for (int i = 0; i < 10; i++) {}
    }

    void spinEighth() {
        mask = mask ^ 0x35;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Toggles 0x37, the same constant as newDateFirst, so one call of each cancels out.
     */
    void spinNinth() {
        mask = mask ^ 0x37;
        for (int i = 0; i < 10; i++) {}
    }
}
