/*
 * Tracks one int that each instance method XORs with a fixed constant, then performs one small
 * fixed task. The tasks are creating a Date for the current moment, comparing repeated clock reads
 * and printing which way time moved, throwing an unchecked wrapper around a checked exception, or
 * spinning through an empty loop. Static methods only print a fixed line. The methods do not call
 * each other and share only that int. Because XOR is order-independent, any ordering of the same
 * calls leaves the int with the same value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class ClockChecker {
    /**
     * Begins at 0. Pairs of equal constants cancel: currentDate1 and throwWrappedFailure3 both
     * apply 96, and busyWait5 and busyWait11 both apply 85. Updates from several threads at once
     * can be lost.
     */
    private int xorKey;

    /**
     * Static, so it prints without reading or changing the instance field; the args array is never
     * read.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date for the current millisecond on every call; callers each get their own
     * object.
     */
    Date currentDate1() {
        xorKey ^= 96;
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes up to three separate clock reads. Example: start is 2000, the second read is 2000 so
     * it is not below start, and the third read is also 2000, so "Time stood still!" prints.
     */
    void checkClockDirection1() {
        xorKey ^= 32;
        long start = System.currentTimeMillis();
        // Wall-clock time can move backward when the system time is adjusted, which is the only
        // way this first branch is taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The caught Exception becomes the cause of the RuntimeException, and the
     * toggle above has already taken effect.
     */
    void throwWrappedFailure1() {
        xorKey ^= 28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure2() {
        xorKey ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        xorKey ^= 82;
        return new Date();
    }

    void throwWrappedFailure3() {
        xorKey ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        xorKey ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure5() {
        xorKey ^= 92;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        xorKey ^= 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        xorKey ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        xorKey ^= 80;
        return new Date();
    }

    Date currentDate4() {
        xorKey ^= 55;
        return new Date();
    }

    void throwWrappedFailure8() {
        xorKey ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection2() {
        xorKey ^= 74;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure9() {
        xorKey ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDirection3() {
        xorKey ^= 43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection4() {
        xorKey ^= 62;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5() {
        xorKey ^= 18;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        xorKey ^= 83;
        return new Date();
    }

    Date currentDate7() {
        xorKey ^= 76;
        return new Date();
    }

    /**
     * After the toggle, the ten-step loop does no work; the runtime is free to drop it entirely.
     */
    void busyWait1() {
        xorKey ^= 17;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait2() {
        xorKey ^= 19;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait3() {
        xorKey ^= 64;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait4() {
        xorKey ^= 80;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait5() {
        xorKey ^= 85;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait6() {
        xorKey ^= 20;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait7() {
        xorKey ^= 11;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait8() {
        xorKey ^= 86;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait9() {
        xorKey ^= 88;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait10() {
        xorKey ^= 56;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait11() {
        xorKey ^= 85;
        for (int i = 0; i < 10; i++) ;
    }

}
