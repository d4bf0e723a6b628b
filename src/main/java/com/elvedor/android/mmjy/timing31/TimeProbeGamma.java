/*
 * Pairs static Hello printers with instance methods that XOR a per-method constant into a shared
 * int. Each instance method then returns the current Date, throws a wrapped exception, compares
 * three clock readings, or loops ten times without work. Only the instance methods touch flags,
 * and since XOR is self-inverse, getCurrentDate1 and checkClockMonotonic33, which both use 98,
 * cancel each other. The Date methods are the only ones that return a value to the caller.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeProbeGamma {
    /**
     * Holds the running XOR of every constant applied to this instance; it is 0 until the first
     * instance call.
     */
    private int flags;

    /**
     * Prints Hello and a line separator to System.out; the array argument is not consulted.
     */
    public static void printHello0(String[] concepts) {
        System.out.println("Hello");
    }

    Date getCurrentDate1() {
        this.flags ^= 98;
        return new Date();
    }

    public static void printHello2(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * 29 is shared with getCurrentDate23, so calling both restores flags.
     */
    void throwWrappedFailure3() {
        this.flags ^= 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate4() {
        this.flags ^= 42;
        return new Date();
    }

    void throwWrappedFailure5() {
        this.flags ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello6(String[] concepts) {
        System.out.println("Hello");
    }

    void throwWrappedFailure7() {
        this.flags ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] concepts) {
        System.out.println("Hello");
    }

    Date getCurrentDate9() {
        this.flags ^= 18;
        return new Date();
    }

    void throwWrappedFailure10() {
        this.flags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate11() {
        this.flags ^= 77;
        return new Date();
    }

    public static void printHello12(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * 32 sets or clears bit 5 only; the clock checks that follow do not depend on flags.
     */
    void checkClockMonotonic13() {
        this.flags ^= 32;
        long start = System.currentTimeMillis();
        // The three readings are taken in order: start, this test, then the equality test, each a
        // fresh call to the clock.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop14() {
        this.flags ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 73 like throwWrappedFailure10, so one call of each leaves flags as before, though both
     * calls throw.
     */
    void throwWrappedFailure15() {
        this.flags ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailure16() {
        this.flags ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic17() {
        this.flags ^= 39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentDate18() {
        this.flags ^= 92;
        return new Date();
    }

    void checkClockMonotonic19() {
        this.flags ^= 64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic20() {
        this.flags ^= 44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello21(String[] concepts) {
        System.out.println("Hello");
    }

    public static void printHello22(String[] concepts) {
        System.out.println("Hello");
    }

    Date getCurrentDate23() {
        this.flags ^= 29;
        return new Date();
    }

    /**
     * Calling all six spinLoop methods once on a fresh object leaves flags at 52 (61 ^ 34 ^ 2 ^ 13
     * ^ 1 ^ 37).
     */
    void spinLoop27() {
        this.flags ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getCurrentDate24() {
        this.flags ^= 79;
        return new Date();
    }

    /**
     * 7 flips the three lowest bits, e.g. 8 becomes 15.
     */
    Date getCurrentDate25() {
        this.flags ^= 7;
        return new Date();
    }

    public static void printHello26(String[] concepts) {
        System.out.println("Hello");
    }

    void checkClockMonotonic28() {
        this.flags ^= 95;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFailure29() {
        this.flags ^= 38;
        try {
            // The RuntimeException built from e takes its message from e.toString(), which reads
            // java.lang.Exception: Failed.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop30() {
        this.flags ^= 2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWrappedFailure31() {
        this.flags ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop32() {
        this.flags ^= 13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockMonotonic33() {
        this.flags ^= 98;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop34() {
        this.flags ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 78, 45 and 85 in the last three Date getters XOR to 54, so calling all three once changes
     * flags by 54.
     */
    Date getCurrentDate35() {
        this.flags ^= 78;
        return new Date();
    }

    Date getCurrentDate36() {
        this.flags ^= 45;
        return new Date();
    }

    Date getCurrentDate37() {
        this.flags ^= 85;
        return new Date();
    }

    /**
     * Static, so TimeProbeGamma.printHello38(null) still prints Hello.
     */
    public static void printHello38(String[] concepts) {
        System.out.println("Hello");
    }

    /**
     * Toggles bits 0, 2 and 5 of flags (37 = 32 + 4 + 1) before ten empty iterations.
     */
    void spinLoop39() {
        this.flags ^= 37;
        for (int i = 0; i < 10; i++) {
        }
    }
}
