/*
 * Folds a fixed constant into one private int with XOR at the start of every instance method, then
 * does that method's own work: comparing wall-clock readings and printing one of three lines,
 * returning a new Date, throwing a wrapped exception, or running an empty ten-step loop. The
 * static printHello methods print one line and cannot reach the field. Since XOR is its own
 * inverse and ignores order, the field only records which constants were applied an odd number of
 * times, so two methods sharing a constant cancel out. No method here reads the field back.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0; for example checkTime1 then currentDate1 gives 0 ^ 94 = 94, then 94 ^ 5 = 91.
     * Each update is an unlocked read-modify-write, so calls on one instance from several threads
     * can interleave and drop a step.
     */
    private int checksum;

    /**
     * Uses 94, as failWithError5 does, so calling both on one instance leaves the field as it was.
     */
    void checkTime1() {
        checksum = checksum ^ 94;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this second reading can fall below start
        // only when the system clock is set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // The equality test takes a third reading instead of reusing the second, so this line
            // prints when that new reading still lands in the same millisecond as start.
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The args array is never read, so null or empty input makes no difference.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate1() {
        checksum = checksum ^ 5;
        return new Date();
    }

    /**
     * The XOR runs before the throw, so its effect stays even though every call ends in an
     * exception.
     */
    void failWithError1() {
        checksum = checksum ^ 90;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // Wrapping the checked exception lets it leave a method with no throws clause; callers
            // see a RuntimeException whose cause is the Exception with message Failed.
            throw new RuntimeException(ex);
        }
    }

    Date currentDate2() {
        checksum = checksum ^ 53;
        return new Date();
    }

    /**
     * Shares 75 with checkTime3 and currentDate7: from 91, checkTime2 gives 91 ^ 75 = 16, and
     * checkTime3 afterwards restores 91.
     */
    void checkTime2() {
        checksum = checksum ^ 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3() {
        checksum = checksum ^ 12;
        return new Date();
    }

    Date currentDate4() {
        checksum = checksum ^ 97;
        return new Date();
    }

    void failWithError2() {
        checksum = checksum ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime3() {
        checksum = checksum ^ 75;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate5() {
        checksum = checksum ^ 99;
        return new Date();
    }

    Date currentDate6() {
        checksum = checksum ^ 100;
        return new Date();
    }

    void checkTime4() {
        checksum = checksum ^ 13;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Any two of the three methods using 75 cancel, while all three leave a net change of 75.
     */
    Date currentDate7() {
        checksum = checksum ^ 75;
        return new Date();
    }

    Date currentDate8() {
        checksum = checksum ^ 46;
        return new Date();
    }

    Date currentDate9() {
        checksum = checksum ^ 49;
        return new Date();
    }

    void failWithError3() {
        checksum = checksum ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate10() {
        checksum = checksum ^ 100;
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate11() {
        checksum = checksum ^ 38;
        return new Date();
    }

    void checkTime5() {
        checksum = checksum ^ 93;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithError4() {
        checksum = checksum ^ 34;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failWithError5() {
        checksum = checksum ^ 94;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTime6() {
        checksum = checksum ^ 77;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkTime7() {
        checksum = checksum ^ 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate12() {
        checksum = checksum ^ 53;
        return new Date();
    }

    /**
     * The loop body is empty and i is local, so the XOR with 39 is the only lasting effect;
     * exactly ten iterations run on every call.
     */
    void spinLoop1() {
        checksum = checksum ^ 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop2() {
        checksum = checksum ^ 29;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop3() {
        checksum = checksum ^ 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop4() {
        checksum = checksum ^ 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop5() {
        checksum = checksum ^ 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop6() {
        checksum = checksum ^ 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop7() {
        checksum = checksum ^ 79;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop8() {
        checksum = checksum ^ 50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop9() {
        // Applies 97 like spinLoop5 and currentDate4, so any pair of them cancels.
        checksum = checksum ^ 97;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop10() {
        checksum = checksum ^ 48;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop11() {
        checksum = checksum ^ 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop12() {
        checksum = checksum ^ 81;
        for (int i = 0; i < 10; i++) {
        }
    }

}
