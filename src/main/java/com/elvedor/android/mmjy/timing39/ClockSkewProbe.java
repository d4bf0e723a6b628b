/*
 * Each instance method first XORs a fixed constant into the private mixState, then does one fixed
 * action. The actions are: return a new Date for the present moment, compare three
 * System.currentTimeMillis readings and print which way the clock moved, throw a RuntimeException
 * wrapping a checked Exception, or count a local variable up to ten. The static Hello printers
 * need no instance. No method calls another or takes input besides the static ones, so any call
 * order is allowed. mixState is the only shared state, and its value depends only on which methods
 * ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class ClockSkewProbe {
    /**
     * Starts at 0 and changes only through the XOR at the top of each instance method. XOR is
     * commutative and undoes itself, so currentDateA twice gives 0 ^ 0x64 ^ 0x64 = 0, and
     * checkClockSkewH (also 0x64) cancels one currentDateA call.
     */
    private int mixState;

    Date currentDateA() {
        mixState ^= 0x64;
        // Each call builds a new Date holding the current wall-clock milliseconds, so a caller may
        // mutate the returned object without touching any later result.
        return new Date();
    }

    /**
     * Always completes abruptly. The checked Exception is caught in the same method only so it
     * leaves as an unchecked RuntimeException, which means callers need no throws clause and can
     * reach the "Failed" Exception through getCause().
     */
    void throwWrappedA() {
        // The toggle runs before the throw, so it sticks even though no call returns normally.
        mixState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: once into startMillis and once inside each comparison, so the
     * two tests look at different readings.
     */
    void checkClockSkewA() {
        mixState ^= 0x1d;
        long startMillis = System.currentTimeMillis();
        // Only a wall clock set backwards between the first two reads makes this true, since
        // currentTimeMillis follows the system time of day.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Worked case: reads of 1000, 1000, 1000 print this line, while 1000, 1000, 1001 fall
            // through to the moving-forward line.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three outcomes as checkClockSkewA; starting from 0, running A and then B leaves
     * mixState at 0x1d ^ 0x4c = 0x51.
     */
    void checkClockSkewB() {
        mixState ^= 0x4c;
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
     * A catch for Exception around a call catches this too, because RuntimeException is a
     * subclass; the "Failed" Exception is the cause, not the thrown type.
     */
    void throwWrappedB() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call takes fresh readings, so repeated calls on a fast machine may print different
     * lines without any clock change.
     */
    void checkClockSkewC() {
        mixState ^= 7;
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
     * Uses 0x42 like throwWrappedB, so one call of each leaves mixState as it was, even though
     * both calls throw.
     */
    void throwWrappedC() {
        mixState ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and touches no mixState; its signature matches a Java entry point, yet the JVM
     * launches only a method named main.
     */
    public static void printHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedD() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Two back-to-back calls can return Dates that compare equal, because Date resolves only to
     * the millisecond.
     */
    Date currentDateB() {
        mixState ^= 0xf;
        return new Date();
    }

    void throwWrappedE() {
        mixState ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 7 with checkClockSkewC, so a throwing call here and a normal call there
     * cancel out.
     */
    void throwWrappedF() {
        mixState ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewD() {
        mixState ^= 0x33;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        mixState ^= 0x13;
        return new Date();
    }

    void throwWrappedG() {
        mixState ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedH() {
        mixState ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedI() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its 0x42 matches throwWrappedB and throwWrappedC; with each of the three run once, the net
     * toggle is 0x42 ^ 0x42 ^ 0x42 = 0x42.
     */
    void checkClockSkewE() {
        mixState ^= 0x42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mixState ^= 0x1d;
        return new Date();
    }

    void throwWrappedJ() {
        mixState ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateE() {
        mixState ^= 0x46;
        return new Date();
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedK() {
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkewF() {
        mixState ^= 0x36;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkewG() {
        mixState ^= 0xb;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateF() {
        mixState ^= 0x1f;
        return new Date();
    }

    Date currentDateG() {
        mixState ^= 0x1b;
        return new Date();
    }

    void throwWrappedL() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkewH() {
        mixState ^= 0x64;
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
     * Uses 0xe like throwWrappedA: from 0, currentDateH then throwWrappedA ends at 0, and the
     * thrown exception does not undo the first toggle.
     */
    Date currentDateH() {
        mixState ^= 0xe;
        return new Date();
    }

    void checkClockSkewI() {
        mixState ^= 0x34;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateI() {
        mixState ^= 0xa;
        return new Date();
    }

    /**
     * The loop runs ten times, i going from 0 to 10, and writes only the local i, so the XOR is
     * the only lasting effect of the call.
     */
    void spinDelayA() {
        mixState ^= 0x63;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayB() {
        mixState ^= 0x5a;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayC() {
        mixState ^= 0xd;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayD() {
        mixState ^= 0x40;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinDelayE() {
        mixState ^= 0x48;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * XOR with 4 flips a single bit: from 0 it gives 4, and a second call returns to 0.
     */
    void spinDelayF() {
        mixState ^= 4;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
