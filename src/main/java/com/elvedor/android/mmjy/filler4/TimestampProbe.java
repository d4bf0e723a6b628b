/*
 * Each instance method first XOR-toggles the private diagCode field, then either returns a fresh
 * Date, prints which way three successive wall-clock readings moved, throws a RuntimeException
 * around a checked Exception, or runs an empty ten-step loop; the static methods only print Hello.
 * Because XOR is commutative and self-inverse, diagCode after any set of calls depends only on
 * which methods ran an odd number of times. Several methods share a mask, so their toggles cancel
 * in pairs.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class TimestampProbe {

    /**
     * Per-instance and zero at construction; every mask is under 128, so the value stays in
     * 0..127. The static methods cannot reach it.
     */
    private int diagCode;

    Date currentDate1() {
        // From 0 this gives 42; a later currentDate3 (mask 88) makes 42 ^ 88 = 114, and calling
        // currentDate1 again brings it to 88.
        diagCode ^= 42;
        // Each call allocates a new Date holding the current time in milliseconds, so no two
        // callers share the returned object.
        return new Date();
    }

    Date currentDate3() {
        diagCode ^= 88;
        return new Date();
    }

    void failWithError1() {
        diagCode ^= 8;
        try {
            // The catch directly below always takes this exception, so the method always ends with
            // the RuntimeException thrown there, after diagCode has already changed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        // Shares mask 61 with checkClock2, so one call of each cancels.
        diagCode ^= 61;
        return new Date();
    }

    void failWithError2() {
        diagCode ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithError3() {
        diagCode ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock1() {
        diagCode ^= 25;
        long startTime = System.currentTimeMillis();
        // Three separate clock reads happen: the start, one for this less-than test, and one more
        // for the equality test, which runs only when this read was not earlier.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        diagCode ^= 98;
        return new Date();
    }

    Date currentDate8() {
        diagCode ^= 67;
        return new Date();
    }

    /**
     * Static and ignores args; printHello1 through printHello8 here all print the same single
     * line.
     */
    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate9() {
        diagCode ^= 39;
        return new Date();
    }

    void failWithError4() {
        diagCode ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void checkClock2() {
        diagCode ^= 61;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        diagCode ^= 62;
        return new Date();
    }

    Date currentDate4() {
        diagCode ^= 2;
        return new Date();
    }

    void checkClock5() {
        diagCode ^= 46;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop6() {
        int i = 0;
        // Mask 11 is also spinLoop5's, so calling both restores diagCode; the loop counter is
        // local and ends at 10.
        diagCode ^= 11;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock8() {
        // checkClock3 uses the same mask 5, so these two cancel; 5 ^ 4 from spinLoop4 is 1, the
        // same net change as one spinLoop7 call.
        diagCode ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop5() {
        int i = 0;
        diagCode ^= 11;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        int i = 0;
        diagCode ^= 4;
        for (i = 0; i < 10; i++) ;
    }

    void failWithError5() {
        diagCode ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        diagCode ^= 36;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop3() {
        int i = 0;
        diagCode ^= 85;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        int i = 0;
        diagCode ^= 70;
        for (i = 0; i < 10; i++) ;
    }

    void spinLoop1() {
        int i = 0;
        diagCode ^= 15;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock7() {
        diagCode ^= 35;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock3() {
        diagCode ^= 5;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        int i = 0;
        diagCode ^= 97;
        for (i = 0; i < 10; i++) ;
    }

    Date currentDate2() {
        // 22 ^ 99 from currentDate10 is 117, so calling those two has the same net effect as a
        // single mask of 117.
        diagCode ^= 22;
        return new Date();
    }

    Date currentDate10() {
        diagCode ^= 99;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop8() {
        int i = 0;
        diagCode ^= 13;
        for (i = 0; i < 10; i++) ;
    }

    void checkClock6() {
        diagCode ^= 73;
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop7() {
        int i = 0;
        // The smallest mask here flips only the lowest bit, so each call switches diagCode between
        // even and odd.
        diagCode ^= 1;
        for (i = 0; i < 10; i++) ;
    }
}
