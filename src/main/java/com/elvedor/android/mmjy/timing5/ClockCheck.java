/*
 * Gives each instance a private int checksum that every non-static method changes by XOR with its
 * own constant before a fixed side job. That job is returning a fresh current-time Date, reading
 * System.currentTimeMillis three times and printing one of three messages about their order,
 * spinning through ten empty loop steps, or throwing an unchecked exception. The static printHello
 * methods print Hello and touch no instance state. No call order is required: XOR with a constant
 * is reversible and commutative, so after any sequence checksum equals 0 XORed with each constant
 * used an odd number of times.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockCheck {

    /**
     * Several methods share constants and so undo each other: throwFailure1 and throwFailure4 both
     * use 20, throwFailure8 and throwFailure12 both use 6, and checkClockOrder7 and
     * checkClockOrder8 both use 3. Trace: throwFailure2 gives 0^48=48, then getCurrentDate1 gives
     * 48^16=32.
     */
    private int checksum = 0;


    void throwFailure1() {
        // Changed first; the throw below does not roll it back, so each failing call still toggles
        // it.
        checksum = checksum ^ 20;
        try {
            // Caught at once by its own catch; only the wrapping RuntimeException leaves, with
            // this Exception as its cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked, so callers need no throws clause or catch, but every call ends in this
            // exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args; output goes to standard out followed by a line separator.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure2() {
        checksum = checksum ^ 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate1() {
        checksum = checksum ^ 16;
        // Each call returns a new Date holding the current millisecond, so a caller mutating it
        // does not affect the Date from any later call.
        return new Date();
    }

    void throwFailure3() {
        checksum = checksum ^ 84;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure4() {
        checksum = checksum ^ 20;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder1() {
        checksum = checksum ^ 24;
        // Baseline reading; each check below takes a new reading rather than reusing one.
        long t1 = System.currentTimeMillis();
        // Wall-clock time can be set back, so this branch can fire, though rarely.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the third reading is past t1, including when the second reading
            // equalled t1 and the clock ticked before the third.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure5() {
        checksum = checksum ^ 50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure6() {
        checksum = checksum ^ 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure7() {
        checksum = checksum ^ 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder2() {
        checksum = checksum ^ 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder3() {
        checksum = checksum ^ 54;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate2() {
        checksum = checksum ^ 32;
        return new Date();
    }

    Date getCurrentDate3() {
        checksum = checksum ^ 58;
        return new Date();
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder4() {
        // Constant 1 flips only the lowest bit, so each call switches checksum between even and
        // odd.
        checksum = checksum ^ 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder5() {
        checksum = checksum ^ 9;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder6() {
        checksum = checksum ^ 79;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        checksum = checksum ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4() {
        checksum = checksum ^ 51;
        return new Date();
    }

    Date getCurrentDate5() {
        checksum = checksum ^ 4;
        return new Date();
    }

    void checkClockOrder7() {
        // Same constant 3 as checkClockOrder8, so running both leaves checksum as it was.
        checksum = checksum ^ 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate6() {
        checksum = checksum ^ 31;
        return new Date();
    }

    void checkClockOrder8() {
        checksum = checksum ^ 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        checksum = checksum ^ 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate7() {
        checksum = checksum ^ 88;
        return new Date();
    }

    void throwFailure10() {
        checksum = checksum ^ 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate8() {
        checksum = checksum ^ 53;
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        checksum = checksum ^ 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure12() {
        checksum = checksum ^ 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        checksum = checksum ^ 23;
        // The loop body is empty and i counts 0 to 9 and is then discarded; only the XOR above
        // changes state.
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop2() {
        checksum = checksum ^ 63;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop3() {
        checksum = checksum ^ 55;
        for (int i = 0; i < 10; i++) ;
    }

    void spinLoop4() {
        checksum = checksum ^ 56;
        for (int i = 0; i < 10; i++) ;
    }
}
