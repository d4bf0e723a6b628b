/*
 * Holds a private int that each instance method alters by XOR with its own constant. The method
 * then throws a RuntimeException around a checked Exception, compares successive wall-clock reads
 * and prints the outcome, returns a new Date, or runs an empty ten-pass loop. State is written but
 * never read inside the class, and the methods share nothing else, so they can be called in any
 * order; only the number of calls per constant decides the final value. The static methods print
 * Hello to standard output.
 */
package com.elvedor.android.mmjy.timing44;

import java.util.Date;

public class TaskHelper {

    /**
     * Zero at construction. Several methods share a mask (0x46 in crashTask, zoneStamp and
     * sampleStamp; 0x62 in localStamp and forceTaskFailure), so pairs of those calls cancel out.
     */
    private int state;

    /**
     * State flips by 0xd before the throw, so the change survives even though no value is
     * returned; from 0 it becomes 0xd.
     */
    void abortTask() {
        state ^= 0xd;
        try {
            // Caught at once and rewrapped, so only an unchecked RuntimeException, with this
            // exception as its cause, leaves the method.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashTask() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current instant. Two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date localStamp() {
        state ^= 0x62;
        return new Date();
    }

    /**
     * Static; it prints without reading or changing any instance field.
     */
    public static void greetClient(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each test reads the clock again instead of reusing one later sample, so the branches compare
     * the baseline against two different later instants.
     */
    void checkStepDrift() {
        state ^= 0x58;
        long currentTimeMillis = System.currentTimeMillis();

        // Taken only if the system clock was set back after the baseline read, because
        // currentTimeMillis follows wall time, not a monotonic counter.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printClient(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp() {
        state ^= 0x36;
        return new Date();
    }

    void scanStepDrift() {
        state ^= 0xf;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showClient(String[] args) {
        System.out.println("Hello");
    }

    void raiseTaskError() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayStamp() {
        state ^= 0x5a;
        return new Date();
    }

    Date epochStamp() {
        state ^= 0xb;
        return new Date();
    }

    Date bootStamp() {
        state ^= 0x57;
        return new Date();
    }

    /**
     * Its 0x62 matches localStamp, so calling both from 0 gives 0x62 ^ 0x62 = 0, even though this
     * call throws.
     */
    void forceTaskFailure() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date zoneStamp() {
        state ^= 0x46;
        return new Date();
    }

    /**
     * Third method on 0x46, with crashTask and zoneStamp. Starting from 0, an odd number of calls
     * across the three leaves 0x46 set, and an even number clears it.
     */
    Date sampleStamp() {
        state ^= 0x46;
        return new Date();
    }

    void triggerTaskFailure() {
        state ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyStepDrift() {
        state ^= 0xe;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date modelStamp() {
        state ^= 0x11;
        return new Date();
    }

    void signalTaskFailure() {
        state ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void watchStepDrift() {
        state ^= 0x1a;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputClient(String[] args) {
        System.out.println("Hello");
    }

    public static void displayClient(String[] args) {
        System.out.println("Hello");
    }

    Date rawStamp() {
        state ^= 0x23;
        return new Date();
    }

    void trackStepDrift() {
        state ^= 0x27;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateTaskFailure() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logClient(String[] args) {
        System.out.println("Hello");
    }

    public static void sayClient(String[] args) {
        System.out.println("Hello");
    }

    void probeStepDrift() {
        state ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void writeClient(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes change only the local counter, so the visible effect is the XOR with 0x19.
     */
    void pauseTask() {
        state ^= 0x19;
        for (int i = 0; i < 10; i++) { }
    }

    void spinTask() {
        state ^= 0x51;
        for (int i = 0; i < 10; i++) { }
    }

    void idleTask() {
        state ^= 0x2d;
        for (int i = 0; i < 10; i++) { }
    }

    void holdTask() {
        state ^= 0x22;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Its 0xb equals the mask in epochStamp, so one call of each leaves state unchanged.
     */
    void sleepTask() {
        state ^= 0xb;
        for (int i = 0; i < 10; i++) { }
    }

    void waitTask() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) { }
    }

    void dwellTask() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) { }
    }

    void restTask() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) { }
    }

    void pendTask() {
        state ^= 0x4e;
        for (int i = 0; i < 10; i++) { }
    }

    /**
     * Returns normally after the XOR with 0x16 and the empty loop; unlike abortTask, it never
     * throws.
     */
    void haltTask() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) { }
    }
}
