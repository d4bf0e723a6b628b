/*
 * Every instance method first XORs a constant into one private counter, mixState. It then returns
 * a new Date for the present moment, compares three System.currentTimeMillis reads and prints
 * whether the clock went back, held still or advanced, throws a RuntimeException around a checked
 * "Failed" Exception, or runs a ten-step local loop. Static Hello printers stand apart from that
 * state. No method calls another in the class, so callers may invoke them in any order. mixState
 * ends up as the XOR of the constants of methods called an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockStressProbe {
    /**
     * Several methods share a constant (checkClockSkewC and currentDateA both 0x1c, throwWrappedB
     * and currentDateE both 0x58), so such pairs cancel.
     */
    private int mixState;

    /**
     * Uses 0x45 like spinDelayB, so this throwing call and a spinDelayB call leave mixState as it
     * started.
     */
    void throwWrappedA() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into an unchecked one so the method compiles without
            // a throws clause; the original stays available via getCause().
            throw new RuntimeException(e);
        }
    }

    void throwWrappedB() {
        mixState ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From 0 this leaves 5, and a following spinDelayE (4) brings that to 1.
     */
    void checkClockSkewF() {
        mixState ^= 5;
        // startMillis is read once; each comparison below reads the clock again.
        long startMillis = System.currentTimeMillis();
        // Only a backward reset of the system clock between reads makes the later value smaller.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Equality requires the third read to match the first, e.g. 2000 and 2000; 2000 then
            // 2001 falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewB() {
        mixState ^= 0x12;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0, throwWrappedC (0x32) then throwWrappedD (0x2a) gives 0x18, the constant of
     * checkClockSkewK.
     */
    void throwWrappedC() {
        mixState ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0x2a is shared with spinDelayC, so the two calls cancel regardless of the exception.
     */
    void throwWrappedD() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewC() {
        mixState ^= 0x1c;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of mixState; printHelloA through printHelloI all print the same line.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewD() {
        mixState ^= 0x46;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewE() {
        mixState ^= 0x3a;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same constant as checkClockSkewC, so after one call of each mixState is back where it began.
     */
    Date currentDateA() {
        mixState ^= 0x1c;
        return new Date();
    }

    void checkClockSkewA() {
        mixState ^= 0x55;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateB() {
        mixState ^= 0x17;
        return new Date();
    }

    /**
     * Each returned Date is a separate object, so changing one with setTime leaves the others and
     * mixState untouched.
     */
    Date currentDateC() {
        mixState ^= 0x43;
        return new Date();
    }

    void checkClockSkewG() {
        mixState ^= 0x29;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewH() {
        mixState ^= 0x52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloG(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        mixState ^= 0xd;
        return new Date();
    }

    /**
     * Callers that catch RuntimeException here keep the 0x5b toggle, because it happened before
     * the throw.
     */
    void throwWrappedE() {
        mixState ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedF() {
        mixState ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloH(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloI(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x19 ^ 0x18 = 1, so this method followed by checkClockSkewK flips only the lowest bit of
     * mixState.
     */
    void checkClockSkewI() {
        mixState ^= 0x19;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedH() {
        mixState ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Cancels one throwWrappedB call, since both use 0x58.
     */
    Date currentDateE() {
        mixState ^= 0x58;
        return new Date();
    }

    void checkClockSkewJ() {
        mixState ^= 0x22;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewK() {
        mixState ^= 0x18;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * From 0 this yields 0x1d; the Date itself carries no trace of mixState.
     */
    Date currentDateF() {
        mixState ^= 0x1d;
        return new Date();
    }

    /**
     * Counts a local from 0 to 10; the loop writes nothing else, leaving the XOR as the call's
     * only effect.
     */
    void spinDelayA() {
        mixState ^= 0x42;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayB() {
        mixState ^= 0x45;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayC() {
        mixState ^= 0x2a;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayD() {
        mixState ^= 0x57;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayE() {
        mixState ^= 4;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * From 0, spinDelayA through spinDelayF each run once give 0x42 ^ 0x45 ^ 0x2a ^ 0x57 ^ 4 ^
     * 0x15 = 0x6b.
     */
    void spinDelayF() {
        mixState ^= 0x15;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
