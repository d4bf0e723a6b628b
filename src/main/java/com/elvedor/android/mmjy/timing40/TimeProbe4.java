/*
 * Keeps one int that every instance method toggles by XOR with its own constant, and then does one
 * small fixed action. The actions are returning the current time as a Date, comparing successive
 * wall-clock readings and printing the result, throwing a wrapped exception, or running an empty
 * loop. The static methods print a fixed line and never touch that int. No method reads the int
 * back or calls another, so calls may come in any order. Because XOR is commutative and undoes
 * itself, the int's value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeProbe4 {
    /**
     * Starts at 0, the int field default. Each update is a read-modify-write and is not atomic, so
     * concurrent calls from several threads can lose a toggle. Example: throwWrappedFailure1 and
     * throwWrappedFailure13 both apply 97, so calling both from 0 gives 0 ^ 97 ^ 97 = 0.
     */
    private int xorKey;

    /**
     * Always ends by throwing a RuntimeException whose cause is an Exception with message
     * "Failed". The toggle on the next line has already run by then, so the state changes even
     * though the call fails.
     */
    void throwWrappedFailure1() {
        xorKey ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception lets the method leave out a throws clause; callers
            // get the inner exception back through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date that holds the millisecond time at construction, so two results
     * are always distinct objects even when their times are equal.
     */
    Date currentDate1() {
        xorKey ^= 22;
        return new Date();
    }

    void throwWrappedFailure2() {
        xorKey ^= 43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock up to three times, and each test compares a fresh reading with start, not
     * one shared reading. Example: start is 1000 and the second read is 1000, so the less-than
     * test fails; the third read is 1001, so the equality test fails and the last message prints.
     */
    void checkClockDirection1() {
        xorKey ^= 50;
        long start = System.currentTimeMillis();
        // A reading below start can occur when the system clock is set back between reads, because
        // currentTimeMillis follows wall time and is not monotonic.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDirection2() {
        xorKey ^= 89;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        xorKey ^= 40;
        return new Date();
    }

    /**
     * Static, so it cannot reach the instance field, and args is ignored. Since it is not named
     * main, the Java launcher will not use it as an entry point.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        xorKey ^= 58;
        return new Date();
    }

    void checkClockDirection3() {
        xorKey ^= 12;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure3() {
        xorKey ^= 15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure4() {
        xorKey ^= 31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate4() {
        xorKey ^= 93;
        return new Date();
    }

    Date currentDate5() {
        xorKey ^= 57;
        return new Date();
    }

    void checkClockDirection4() {
        xorKey ^= 76;
        long start = System.currentTimeMillis();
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

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure5() {
        xorKey ^= 69;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure6() {
        xorKey ^= 44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure7() {
        xorKey ^= 33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure8() {
        xorKey ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure9() {
        xorKey ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure10() {
        xorKey ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        xorKey ^= 17;
        return new Date();
    }

    void throwWrappedFailure11() {
        xorKey ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        xorKey ^= 76;
        return new Date();
    }

    void checkClockDirection5() {
        xorKey ^= 73;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDirection6() {
        xorKey ^= 1;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure12() {
        xorKey ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure13() {
        xorKey ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        xorKey ^= 16;
        return new Date();
    }

    /**
     * The loop body is empty, so the toggle is the only lasting effect; the runtime may compile
     * the loop away altogether.
     */
    void busyWait1() {
        xorKey ^= 24;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait2() {
        xorKey ^= 44;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait3() {
        xorKey ^= 61;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait4() {
        xorKey ^= 16;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait5() {
        xorKey ^= 66;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait6() {
        xorKey ^= 51;
        for (int i = 0; i < 10; i++) ;
    }

    void busyWait7() {
        xorKey ^= 20;
        for (int i = 0; i < 10; i++) ;
    }

}
