/*
 * Holds one private int field that every instance method updates by XOR with its own constant
 * before doing one fixed task. The task is one of: reporting the direction of the clock between
 * reads, returning a new Date, throwing a RuntimeException that wraps a checked one, or running an
 * empty ten-step loop. The static printHello methods print a line and leave the field alone.
 * Because XOR is commutative, any sequence of calls leaves the same final value as any reordering
 * of it.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class ClockProbe2 {
    /**
     * Starts at 0. throwFailure4 and throwFailure9 both use 79, so they cancel each other.
     * checkTime1 then checkTime2 leaves 8 ^ 89 = 81.
     */
    private int mixValue;

    /**
     * Static: it ignores args and touches no field.
     */
    public static void printHello1(String[] args) { System.out.println("Hello"); }
    void throwFailure1() {
        mixValue ^= 43;

        try {
            // The catch always runs because the try block only throws. The method therefore never
            // returns normally, but the XOR above still takes effect first.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime1() {
        mixValue ^= 8;

        // Three reads: here and once per condition.
        long startTime = System.currentTimeMillis();
        // Reached only when the wall clock is moved backwards between reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            // Reached when the third read equals startTime, for example both 5000 ms. A third read
            // of 5001 prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello2(String[] args) { System.out.println("Hello"); }
    public static void printHello3(String[] args) { System.out.println("Hello"); }
    void throwFailure2() {
        mixValue ^= 88;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure3() {
        mixValue ^= 55;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime2() {
        mixValue ^= 89;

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
     * Toggles with 12, then returns a Date for the moment of the call.
     */
    Date currentDate1() { mixValue ^= 12; return new Date(); }

    void checkTime3() {
        mixValue ^= 51;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailure4() {
        mixValue ^= 79;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure5() {
        mixValue ^= 37;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello4(String[] args) { System.out.println("Hello"); }

    public static void printHello5(String[] args) { System.out.println("Hello"); }
    Date currentDate2() { mixValue ^= 73; return new Date(); }
    Date currentDate3() { mixValue ^= 80; return new Date(); }
    Date currentDate4() { mixValue ^= 5; return new Date(); }
    void throwFailure6() {
        mixValue ^= 18;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello6(String[] args) { System.out.println("Hello"); }
    public static void printHello7(String[] args) { System.out.println("Hello"); }
    void throwFailure7() {
        mixValue ^= 92;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Uses 88, the same constant as throwFailure2, so calling both restores the field.
     */
    Date currentDate5() { mixValue ^= 88; return new Date(); }

    Date currentDate6() { mixValue ^= 96; return new Date(); }
    public static void printHello8(String[] args) { System.out.println("Hello"); }
    void checkTime4() {
        mixValue ^= 87;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello9(String[] args) { System.out.println("Hello"); }
    void throwFailure8() {
        mixValue ^= 50;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailure9() {
        mixValue ^= 79;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTime5() {
        mixValue ^= 66;

        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHello10(String[] args) { System.out.println("Hello"); }
    /**
     * Last of the throwing helpers: same wrap-and-rethrow, with constant 44.
     */
    void throwFailure10() {
        mixValue ^= 44;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin1() {
        mixValue ^= 4;

        // i runs 0 to 9 with no body, so only the XOR above changes state.
        for (int i = 0; i < 10; i++) { }
    }

    void spin2() {
        mixValue ^= 89;

        for (int i = 0; i < 10; i++) { }
    }
    void spin3() {
        mixValue ^= 94;

        for (int i = 0; i < 10; i++) { }
    }
    void spin4() {
        mixValue ^= 24;

        for (int i = 0; i < 10; i++) { }
    }
    void spin5() {
        mixValue ^= 38;

        for (int i = 0; i < 10; i++) { }
    }
    void spin6() {
        mixValue ^= 1;

        for (int i = 0; i < 10; i++) { }
    }
    void spin7() {
        // Uses 18, as throwFailure6 does, so the pair cancels.
        mixValue ^= 18;

        for (int i = 0; i < 10; i++) { }
    }
    void spin8() {
        // Uses 50, matching throwFailure8.
        mixValue ^= 50;

        for (int i = 0; i < 10; i++) { }
    }
    void spin9() {
        // Constant 73 matches currentDate2, so calling both brings the field back to its earlier
        // value.
        mixValue ^= 73;

        for (int i = 0; i < 10; i++) { }
    }
}
