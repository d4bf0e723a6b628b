/*
 * Keeps one private int, checksum, which every instance method toggles by XOR with its own small
 * constant before it does a fixed task. The tasks are printing which way the wall clock moved
 * between readings, throwing a wrapped exception, returning the current Date, or stepping a local
 * counter through ten passes. The static print methods touch no state and ignore their argument,
 * so they can be called with or without an instance. XOR is commutative and undoes itself, so the
 * final checksum depends only on which methods ran an odd number of times, never on the order of
 * calls.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class TimeProbe3 {

    /**
     * Starts at 0, the int field default. Every constant XORed in here is below 128, so starting
     * from 0 the value stays within 0..127. For example, throwFailure gives 0 ^ 35 = 35, and
     * checkClock then gives 35 ^ 54 = 21. Calling the same method again restores the earlier
     * value.
     */
    private int checksum;


    void throwFailure() {
        // The toggle happens before the throw, so the change to checksum stays even though this
        // method always ends in an exception.
        checksum ^= 35;

        try {
            // The checked Exception is caught at once and rethrown wrapped, so the method needs no
            // throws clause. Callers receive a RuntimeException whose cause is an Exception with
            // the message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        checksum ^= 54;

        // currentTimeMillis reads the wall clock, not a monotonic timer. A system clock change
        // between readings can make a later reading smaller, and that is the only way the first
        // branch below runs.
        long startTime = System.currentTimeMillis();

        // Each test reads the clock again, so the equality test compares a third reading, not the
        // one just checked. With startTime 1000, a second read of 1000 fails this test, and a
        // third read of 1001 then falls through to the moving-forward message.
        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock2() {
        // Same three-reading comparison as checkClock; only the constant toggled into checksum
        // differs.
        checksum ^= 24;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so checksum is out of reach; args is never read, so a null array is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate() {
        // Each call toggles checksum with 99 and returns a new Date holding the time at
        // construction, so two calls give two separate objects.
        checksum ^= 99;

        return new Date();
    }

    void checkClock3() {
        checksum ^= 63;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        // Like currentDate but toggles with 44. Calling both leaves checksum changed by 99 ^ 44 =
        // 79.
        checksum ^= 44;

        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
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

    void throwFailure2() {
        // Same wrap-and-rethrow as throwFailure; only the XOR constant differs.
        checksum ^= 43;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        checksum ^= 34;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure3() {
        checksum ^= 82;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum ^= 59;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        checksum ^= 26;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        checksum ^= 70;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        // checkClock6, checkClock7 and spinLoop4 all XOR 36, so any two of them together cancel
        // and leave checksum as it was.
        checksum ^= 36;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure6() {
        checksum ^= 64;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        checksum ^= 97;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        // Toggling with 8 flips only bit 3, so a second call of currentDate3 restores that bit.
        checksum ^= 8;

        return new Date();
    }

    void checkClock7() {
        checksum ^= 36;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 85;

        return new Date();
    }

    void throwFailure8() {
        checksum ^= 17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        checksum ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello11(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello13(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 6;

        return new Date();
    }

    void checkClock8() {
        checksum ^= 30;

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        // The counter is local, so after return the only lasting change is the checksum toggle.
        checksum ^= 69;

        int i = 10;

        // i goes 10, 9, ..., 0: ten passes, ending when i reaches 0.
        while (i > 0) {
            i = i - 1;
        }
    }

    void spinLoop2() {
        checksum ^= 38;

        int start = 0;

        while (start < 10) {
            start = start + 1;
        }
    }

    void spinLoop3() {
        checksum ^= 65;

        int b = 5;

        // b runs from 5 up to 15, which is still ten passes because the bound moves with the
        // start.
        while (b < 15) {
            b = b + 1;
        }
    }

    void spinLoop4() {
        checksum ^= 36;

        int m = 0;

        while (m < 10) {
            m = m + 1;
        }
    }

    void spinLoop5() {
        // Counts t down from 10 to 0 like spinLoop; spinLoop and spinLoop5 together flip checksum
        // by 69 ^ 92 = 25.
        checksum ^= 92;

        int t = 10;

        while (t > 0) {
            t = t - 1;
        }
    }

}
