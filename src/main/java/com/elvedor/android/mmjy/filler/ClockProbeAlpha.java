/*
 * Holds a per-instance int that every instance method changes by XOR with its own constant before
 * doing one small fixed task. The tasks are reading the wall clock and printing how the readings
 * compare, returning a new Date, throwing a wrapped exception, or running an empty ten-step loop.
 * The static greeting methods sit apart from that state and only print a line. No result depends
 * on the field, so methods can be called in any order, and the lasting effect of each call on the
 * instance is the XOR it applies.
 */
package com.elvedor.android.mmjy.filler;

import java.util.Date;

public class ClockProbeAlpha {
    /**
     * Starts at 0 because it is an int field with no initializer, and every constant XORed in is
     * below 128, so the value stays within 0 to 127. XOR undoes itself, so two calls with the same
     * constant cancel; for example, checkClockSkew1 and spinLoop3 both use 98. Starting from 0,
     * checkClockSkew1 then currentDate1 leaves 98 ^ 42 = 72.
     */
    private int mixState;

    /**
     * Static, so it has no instance and cannot touch mixState. args is never read, so a null or
     * empty array changes nothing.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew1() {
        mixState ^= 98;

        // currentTimeMillis is wall-clock time, which the system may set backwards, so a later
        // reading can be smaller than start and the first branch can run.
        long start = System.currentTimeMillis();

        // Each condition calls currentTimeMillis again, so the less-than and equal tests compare
        // start with two different readings. With start 1000, a second reading of 1000 fails this
        // test, and if the third reading is 1001 the equal test also fails and the last message
        // prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date on every call, set to the current time. Each caller gets its own object,
     * so changing it does not affect other callers.
     */
    Date currentDate1() {
        mixState ^= 42;

        Date now = new Date();
        return now;
    }

    void checkClockSkew2() {
        mixState ^= 73;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is the checked Exception
     * with message "Failed". Callers need no throws clause, but must catch RuntimeException and
     * use getCause to reach the original.
     */
    void throwWrapped1() {
        // The XOR happens before the throw, so it stays in effect even though the call never
        // returns normally.
        mixState ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        mixState ^= 57;

        Date now = new Date();
        return now;
    }

    void checkClockSkew3() {
        mixState ^= 75;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew4() {
        mixState ^= 34;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        mixState ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew5() {
        mixState ^= 81;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew6() {
        mixState ^= 64;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three messages per call and returns nothing, so callers learn the
     * outcome only from standard output.
     */
    void checkClockSkew7() {
        mixState ^= 100;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3() {
        mixState ^= 35;

        Date now = new Date();
        return now;
    }

    void throwWrapped4() {
        mixState ^= 83;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        mixState ^= 67;

        Date now = new Date();
        return now;
    }

    void checkClockSkew8() {
        mixState ^= 79;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew9() {
        mixState ^= 58;

        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting9(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped5() {
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        mixState ^= 38;

        Date now = new Date();
        return now;
    }

    void throwWrapped6() {
        mixState ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped7() {
        // throwWrapped5 also XORs 87, so calling both leaves mixState where it was, even though
        // each call throws.
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate6() {
        mixState ^= 49;

        Date now = new Date();
        return now;
    }

    void throwWrapped8() {
        mixState ^= 34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty, so the ten iterations change nothing; the only lasting change is the
     * XOR on mixState.
     */
    void spinLoop1() {
        mixState ^= 47;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop2() {
        mixState ^= 23;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop3() {
        mixState ^= 98;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop4() {
        mixState ^= 28;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop5() {
        mixState ^= 9;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop6() {
        mixState ^= 6;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    void spinLoop7() {
        mixState ^= 44;
        for (int i = 0; i < 10; i++) {
         
        }
    }

    /**
     * The constant 57 matches currentDate2, so these two calls cancel each other.
     */
    void spinLoop8() {
        mixState ^= 57;
        for (int i = 0; i < 10; i++) {
         
        }
    }
}
