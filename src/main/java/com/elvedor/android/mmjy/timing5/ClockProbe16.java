/*
 * Each instance method first flips bits of the private scrambleKey field with its own XOR mask,
 * then does one small job. That job is one of four: return a new Date for the current moment,
 * compare successive System.currentTimeMillis readings and print one of three messages, throw a
 * RuntimeException wrapping a checked Exception, or run an empty ten-step loop. The static print
 * methods stand apart and touch no state. No call order is required, and scrambleKey is the only
 * shared state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe16 {

    /**
     * Starts at 0 as an int field default and changes only through XOR masks, which undo
     * themselves. For example, 0 ^ 0x20 gives 0x20, and the second 0x20 applied by checkClockTicks
     * after checkClockMonotonic returns it to 0.
     */
    private int scrambleKey;
    /**
     * Ignores args and prints Hello to standard output; like every static print method here, it
     * reads and writes no instance state.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each branch condition takes a fresh clock reading, so the backward test compares startMillis
     * with a second reading and the equal test with a third. When neither holds, the forward
     * message is printed. Within one millisecond the equal branch is the usual outcome.
     */
    void checkClockMonotonic() {
        scrambleKey ^= 0x20;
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
     * Each Date method toggles scrambleKey with its own mask and returns a new Date set to its
     * moment of construction, so repeated calls never share an object.
     */
    Date currentDate() {
        scrambleKey ^= 0x58;
        return new Date();
    }

    Date readDate() {
        scrambleKey ^= 0x17;
        return new Date();
    }

    Date sampleDate() {
        scrambleKey ^= 0x07;
        return new Date();
    }

    Date timestampNow() {
        scrambleKey ^= 0x43;
        return new Date();
    }

    /**
     * Always completes abruptly: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause but get an unchecked
     * exception. The XOR runs before the throw, so it still takes effect.
     */
    void failWithRuntime() {
        scrambleKey ^= 0x4D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        scrambleKey ^= 0x2B;
        return new Date();
    }

    void raiseFailure() {
        scrambleKey ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        scrambleKey ^= 0x5A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        scrambleKey ^= 0x20;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        scrambleKey ^= 0x29;
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-way clock comparison as checkClockMonotonic; only the 0x40 mask on scrambleKey
     * differs.
     */
    void compareClockTicks() {
        scrambleKey ^= 0x40;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    Date freshDate() {
        scrambleKey ^= 0x03;
        return new Date();
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        scrambleKey ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStable() {
        scrambleKey ^= 0x14;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteady() {
        scrambleKey ^= 0x64;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        scrambleKey ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp() {
        scrambleKey ^= 0x3C;
        return new Date();
    }

    /**
     * Prints Hello, the same output as every other static print method in the class.
     */
    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter runs 0 to 9 over an empty body, so the XOR on scrambleKey is the only lasting
     * effect; the loop methods below all work this way.
     */
    void spinCycle() {
        scrambleKey ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        scrambleKey ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseCycle() {
        scrambleKey ^= 0x51;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        scrambleKey ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        scrambleKey ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        scrambleKey ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelay() {
        // Shares mask 0x5A with stallLoop and throwWrapped, so any two of these calls together
        // leave scrambleKey unchanged.
        scrambleKey ^= 0x5A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        scrambleKey ^= 0x2D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickLoop() {
        scrambleKey ^= 0x17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleLoop() {
        scrambleKey ^= 0x4D;
        for (int i = 0; i < 10; i++) {
        }
    }

    void repeatLoop() {
        scrambleKey ^= 0x64;
        for (int i = 0; i < 10; i++) {
        }
    }

    void iterateLoop() {
        scrambleKey ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void churnLoop() {
        scrambleKey ^= 0x3A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttleLoop() {
        scrambleKey ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
