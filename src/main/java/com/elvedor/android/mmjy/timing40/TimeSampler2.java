/*
 * Holds a single int that each instance method flips by XOR with a fixed constant before doing its
 * fixed task. The tasks are handing back a new Date, printing which way the clock appeared to move
 * between reads, failing with a wrapped exception, or counting through an empty loop. The static
 * printing methods stand apart and have no access to that int. The methods share nothing except
 * the int and do not call each other, so no call order is required. The int's final value is the
 * same for any ordering of the same set of calls.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeSampler2 {
    /**
     * Defaults to 0. Applying the same constant twice restores the old value: currentDate3 and
     * currentDate8 both use 17, so 0 ^ 17 = 17 and 17 ^ 17 = 0. Concurrent toggles are not atomic
     * and can overwrite each other.
     */
    private int xorKey;

    /**
     * Returns a fresh Date stamped with the current millisecond time; no instance is cached or
     * reused between calls.
     */
    Date currentDate1() {
        xorKey ^= 5;
        return new Date();
    }

    /**
     * Takes start, then compares up to two more separate readings against it, and prints exactly
     * one message. Example: start is 500 and the clock is set back so that the next read is 499,
     * which takes the first branch.
     */
    void checkClockDirection1() {
        xorKey ^= 63;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second read is not below start and a third, separate read
            // equals start.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the inner Exception is caught at once and rethrown as an unchecked
     * RuntimeException, so the method needs no throws clause.
     */
    void throwWrappedFailure1() {
        xorKey ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The message "Failed" stays on the cause, so callers must look at getCause() to read
            // it.
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        xorKey ^= 94;
        return new Date();
    }

    void throwWrappedFailure2() {
        xorKey ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure3() {
        xorKey ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        xorKey ^= 17;
        return new Date();
    }

    Date currentDate4() {
        xorKey ^= 64;
        return new Date();
    }

    /**
     * Static and stateless: it only writes one line to standard output and ignores args, so it may
     * be called with null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        xorKey ^= 23;
        return new Date();
    }

    void checkClockDirection2() {
        xorKey ^= 28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure4() {
        xorKey ^= 99;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        xorKey ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        xorKey ^= 84;
        return new Date();
    }

    void throwWrappedFailure6() {
        xorKey ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        xorKey ^= 59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        xorKey ^= 2;
        return new Date();
    }

    void checkClockDirection4() {
        xorKey ^= 94;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        xorKey ^= 17;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        xorKey ^= 94;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        xorKey ^= 56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        xorKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure10() {
        xorKey ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure11() {
        xorKey ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure12() {
        xorKey ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty iterations leave no trace, so after the toggle the method has no observable
     * effect.
     */
    void busyWait1() {
        xorKey ^= 29;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait2() {
        xorKey ^= 91;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait3() {
        xorKey ^= 16;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait4() {
        xorKey ^= 85;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait5() {
        xorKey ^= 87;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait6() {
        xorKey ^= 100;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait7() {
        xorKey ^= 3;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait8() {
        xorKey ^= 58;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait9() {
        xorKey ^= 91;
        for (int i = 0; i < 10; i++) ;
    }

}
