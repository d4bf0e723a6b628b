/*
 * A plain class with no Android dependencies. Each instance method XORs one private int field with
 * its own constant, then does one fixed task: compares clock readings and prints the result,
 * returns the current Date, throws a wrapped exception, or loops ten times with an empty body. The
 * static printHello methods print a line and touch no state. There is no constructor, so the field
 * starts at 0 and changes only through these methods. Because XOR is its own inverse, two calls
 * with the same constant cancel, as throwFailure1 and throwFailure2 do with 24.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class TimeProbe2 {
    /**
     * For example, checkTime1 then checkTime2 gives 0 ^ 28 = 28, then 28 ^ 29 = 1, because 28 and
     * 29 differ only in the lowest bit.
     */
    private int mixValue;

    void checkTime1() {
        mixValue ^= 28;

        // startTime is the first of three clock reads. Each comparison makes its own call, so the
        // equality test sees a later reading than the less-than test.
        long startTime = System.currentTimeMillis();
        // True only if the wall clock is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third read equals startTime, that is, all within one millisecond.
            // Otherwise the else branch reports forward motion.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime2() {
        mixValue ^= 29;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure1() {
        mixValue ^= 24;

        try {
            // The block throws a checked Exception, catches it right away and rethrows it wrapped.
            // Callers always receive a RuntimeException with the "Failed" exception as its cause,
            // after the field has been toggled.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Toggles the field with 1 first. The Date is created at call time, so two calls return
     * separate objects.
     */
    Date currentDate1() { mixValue ^= 1; return new Date(); }
    void throwFailure2() {
        mixValue ^= 24;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTime3() {
        mixValue ^= 50;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static: it uses no instance state and ignores args.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    public static void printHello2(String[] args) { System.out.println("Hello"); }
    void throwFailure3() {
        mixValue ^= 91;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate2() { mixValue ^= 33; return new Date(); }

    void checkTime4() {
        // Toggles with 2; the clock comparison below is identical to checkTime1's.
        mixValue ^= 2;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTime5() {
        mixValue ^= 84;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    Date currentDate3() { mixValue ^= 5; return new Date(); }
    void throwFailure4() {
        mixValue ^= 66;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate4() { mixValue ^= 56; return new Date(); }

    void checkTime6() {
        // Uses 63, the same constant as currentDate7, so calling both restores the field.
        mixValue ^= 63;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        mixValue ^= 99;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        mixValue ^= 20;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello4(String[] args) { System.out.println("Hello"); }
    public static void printHello5(String[] args) { System.out.println("Hello"); }
    /**
     * Same pattern as the other currentDate methods; only the XOR constant, 89, differs.
     */
    Date currentDate5() { mixValue ^= 89; return new Date(); }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    Date currentDate6() { mixValue ^= 35; return new Date(); }

    void checkTime7() {
        mixValue ^= 15;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate7() { mixValue ^= 63; return new Date(); }
    Date currentDate8() { mixValue ^= 45; return new Date(); }

    void checkTime8() {
        mixValue ^= 90;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime9() {
        mixValue ^= 37;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello7(String[] args) { System.out.println("Hello"); }

    public static void printHello8(String[] args) { System.out.println("Hello"); }
    void throwFailure7() {
        mixValue ^= 57;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate9() { mixValue ^= 73; return new Date(); }
    /**
     * Uses 45, as currentDate8 does, so calling both leaves the field as it was. For example, 5 ^
     * 45 = 40 and 40 ^ 45 = 5.
     */
    Date currentDate10() { mixValue ^= 45; return new Date(); }
    void spin1() {
        mixValue ^= 23;

        // Ten empty iterations, i from 0 to 9; the field toggle above is the only lasting effect.
        for (int i = 0; i < 10; i++) { }
    }

    void spin2() {
        // Uses 73, as currentDate9 does, so the two calls cancel.
        mixValue ^= 73;

        for (int i = 0; i < 10; i++) { }
    }
    void spin3() {
        mixValue ^= 10;

        for (int i = 0; i < 10; i++) { }
    }
    void spin4() {
        mixValue ^= 16;

        for (int i = 0; i < 10; i++) { }
    }
    void spin5() {
        mixValue ^= 61;

        for (int i = 0; i < 10; i++) { }
    }
    void spin6() {
        // Last of the loop helpers: toggles with 25, then runs the same empty ten-step loop.
        mixValue ^= 25;

        for (int i = 0; i < 10; i++) { }
    }
}
