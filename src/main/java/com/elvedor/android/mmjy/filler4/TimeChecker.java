/*
 * Keeps a private int, mixState, that every instance method flips with its own XOR constant before
 * returning a Date, printing how the clock moved, throwing a wrapped exception, or running an
 * empty loop. The static greeting methods do not touch it. Because XOR undoes itself and the order
 * of calls does not matter, two methods that share a constant cancel each other out. Several here
 * do, such as checkClockMonotonic2 and checkClockMonotonic7, which both use 61.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimeChecker {
    /**
     * Begins at 0. Example: getTimestamp1 (7) then checkClockMonotonic3 (7) gives 0 ^ 7 ^ 7 = 0,
     * and adding spinLoop1 (72) gives 72.
     */
    private int mixState;

    /**
     * Static, so no instance is needed; args is not read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic1() {
        // Uses 75, the same constant as throwWrapped4, so one call of each restores mixState, as
        // long as the exception from throwWrapped4 is caught.
        this.mixState ^= 75;
        long before = System.currentTimeMillis();
        // Only a backward wall-clock step, such as a manual clock change, can make the second
        // reading fall below before.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Compares a third reading, so with before = 500, a second reading of 500 and a third
            // of 501 fall through to the forward message.
            System.out.println("Time stood still!");
        } else {
            // Covers every third reading that differs from before, higher or lower, once the
            // second reading was not lower.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp1() {
        this.mixState ^= 7;
        // Shares 7 with checkClockMonotonic3, so calling each once leaves mixState unchanged.
        return new Date();
    }

    void checkClockMonotonic2() {
        this.mixState ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp2() {
        this.mixState ^= 78;
        return new Date();
    }

    Date getTimestamp3() {
        this.mixState ^= 11;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic3() {
        this.mixState ^= 7;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4() {
        this.mixState ^= 45;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped1() {
        // The flip persists even though this method never returns normally.
        this.mixState ^= 30;
        try {
            // The checked exception is caught immediately, so nothing checked leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException keeps the original as its cause, and its message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic5() {
        this.mixState ^= 24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp4() {
        this.mixState ^= 76;
        return new Date();
    }

    Date getTimestamp5() {
        this.mixState ^= 3;
        return new Date();
    }

    void throwWrapped2() {
        this.mixState ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        this.mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic6() {
        this.mixState ^= 31;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp6() {
        this.mixState ^= 51;
        return new Date();
    }

    Date getTimestamp7() {
        // Uses 65, the same as throwWrapped5, so one call of each cancels out.
        this.mixState ^= 65;
        return new Date();
    }

    void checkClockMonotonic7() {
        this.mixState ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4() {
        this.mixState ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic8() {
        // Same three-reading comparison as checkClockMonotonic1, flipping mixState by 98.
        this.mixState ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        this.mixState ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped6() {
        this.mixState ^= 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic9() {
        this.mixState ^= 68;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp8() {
        // Returns a fresh Date each time, so callers may change it without affecting later calls.
        this.mixState ^= 29;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        // Flips by 72; the empty loop below then counts i from 0 to 9 and changes nothing else.
        this.mixState ^= 72;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        // Shares 14 with throwWrapped3, so one call of each restores mixState.
        this.mixState ^= 14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        this.mixState ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        this.mixState ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        this.mixState ^= 88;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        this.mixState ^= 10;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        this.mixState ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        this.mixState ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // Shares 78 with getTimestamp2, so calling both leaves mixState as before; the loop below
        // has no other effect.
        this.mixState ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }
}
