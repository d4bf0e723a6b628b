/*
 * Holds a private int checksum that every instance method flips with a fixed XOR constant before
 * its main step. Those steps are printing the result of comparing wall-clock readings, always
 * throwing a RuntimeException around a checked Exception, returning a new Date, or looping a local
 * counter ten times. Static printHello methods only print and do not touch instance state. Methods
 * never call each other, and XOR's order independence means the final checksum reflects only which
 * methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

public class ProbeBatch {

    /**
     * Begins at 0 and, with constants no larger than 100, stays within 0..127. For example,
     * throwFailure13 gives 0 ^ 59 = 59, and a second call gives 0 again.
     */
    private int checksum;


    void throwFailure13() {
        // Toggled before the throw, so the change is kept although the method always exits by
        // exception.
        checksum ^= 59;

        try {
            // The immediate catch turns the checked Exception into an unchecked one, so no throws
            // clause is needed. Callers see a RuntimeException whose cause has the message
            // "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock() {
        checksum ^= 18;

        // Wall-clock baseline; the tests below each call currentTimeMillis again.
        long startTime = System.currentTimeMillis();

        // Only a system clock moved backward can make this true. Because the equality test takes
        // yet another reading, a second read equal to startTime can still end in the
        // moving-forward message if the clock ticks before the third read.
        if (System.currentTimeMillis() < startTime) {
            System.out
                    .println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure2() {
        checksum ^= 52;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure3() {
        checksum ^= 40;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock2() {
        // checkClock2 and throwFailure12 both use 27, so one call of each leaves checksum
        // unchanged.
        checksum ^= 27;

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

    void throwFailure4() {
        // Flips with 76 and then always throws.
        checksum ^= 76;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        // Toggling with 4 flips only bit 2.
        checksum ^= 4;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        checksum ^= 36;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        // Same three-reading comparison, with 38 as its constant.
        checksum ^= 38;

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

    void throwFailure7() {
        checksum ^= 17;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Returns a new Date for the current time; toggling with 64 flips only bit 6.
        checksum ^= 64;

        return new Date();
    }

    /**
     * Static, so it cannot reach checksum; args is ignored and may be null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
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

    Date currentDate8() {
        // currentDate8 and currentDate9 flip checksum by 12 ^ 16 = 28 when both are called.
        checksum ^= 12;

        return new Date();
    }

    Date currentDate9() {
        checksum ^= 16;

        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure8() {
        // throwFailure8 and spinLoop share 72, so those two cancel.
        checksum ^= 72;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        // Toggling with 1 flips the lowest bit, switching checksum between even and odd.
        checksum ^= 1;

        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        // throwFailure9 and spinLoop4 both XOR 7 and undo each other.
        checksum ^= 7;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
        // Flips with 31, then always throws the wrapped exception.
        checksum ^= 31;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        checksum ^= 55;

        return new Date();
    }

    Date currentDate6() {
        checksum ^= 62;

        return new Date();
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure12() {
        checksum ^= 27;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        checksum ^= 69;

        return new Date();
    }

    void throwFailure11() {
        checksum ^= 93;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        // Clock comparison toggling with 96.
        checksum ^= 96;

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

    void checkClock6() {
        // Uses 100, the largest constant here, which is still below 128.
        checksum ^= 100;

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

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello10(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop() {
        // The loop variable is local, so the checksum toggle is all that lasts.
        checksum ^= 72;

        int i = 0;

        // i climbs from 0 to 10: ten passes.
        while (i < 10) {
            i = i + 1;
        }
    }

    void spinLoop2() {
        checksum ^= 66;

        int start = 10;

        // start counts down from 10 to 0, which is also ten passes.
        while (start > 0) {
            start = start - 1;
        }
    }

    void spinLoop3() {
        checksum ^= 87;

        int b = 0;

        while (b < 10) {
            b = b + 1;
        }
    }

    void spinLoop4() {
        checksum ^= 7;

        int m = 10;

        while (m > 0) {
            m = m - 1;
        }
    }

    void spinLoop5() {
        // Counts t from 0 to 10; the toggle with 53 is not shared by any other method here.
        checksum ^= 53;

        int t = 0;

        while (t < 10) {
            t = t + 1;
        }
    }

}
