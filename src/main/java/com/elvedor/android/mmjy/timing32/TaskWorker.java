/*
 * Helper routines sharing one private int, state, which each instance method toggles with its own
 * XOR mask before doing its main work. The routines are static printers that write "Hello" and
 * ignore their arguments, Date getters returning the current time, empty ten-step loops, methods
 * that always throw a RuntimeException wrapping an Exception with message "Failed", and clock
 * checks that compare fresh System.currentTimeMillis readings. Nothing calls anything else inside
 * the class, so there is no required call order. Since XOR undoes itself, the final state depends
 * only on which masks were applied an odd number of times.
 */
package com.elvedor.android.mmjy.timing32;

import java.util.Date;

public class TaskWorker {
    /**
     * Only changed through XOR; several methods share a mask (readDateNow and takeDate use 0x4d),
     * so one call of each returns it to its prior value.
     */
    private int state;

    /**
     * args is not read, so null, empty and populated arrays all print the same single line.
     */
    public static void printSummary(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printDetails(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] arguments) {
        System.out.println("Hello");
    }

    public static void showSummary(String[] arguments) {
        System.out.println("Hello");
    }

    public static void showDetails(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] arguments) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] arguments) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x4d, shared with takeDate; the returned Date reflects the clock at the moment of the
     * call.
     */
    Date readDateNow() {
        state ^= 0x4d;
        return new Date();
    }

    /**
     * The XOR with 0x3c lands before the throw; watchClockRate uses the same mask and would undo
     * it.
     */
    void throwError() {
        state ^= 0x3c;
        try {
            // Wrapping the checked Exception lets the method compile without a throws clause;
            // callers catch RuntimeException and can read the original from getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date snapshotDate() {
        state ^= 0x1e;
        return new Date();
    }

    /**
     * Mask 0x60 is also used by checkClockFlow, so calling both, in either order, leaves state
     * unchanged.
     */
    void raiseError() {
        state ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        state ^= 0x60;
        long currentTimeMillis = System.currentTimeMillis();
        // The first reading is stored, then each branch condition samples the clock again;
        // reaching this branch needs a later reading smaller than the stored one.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorClockFlow() {
        state ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date object; with mask 0x51, from 0 state becomes 0x51.
     */
    Date currentDate() {
        state ^= 0x51;
        return new Date();
    }

    void throwBreak() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRun() {
        state ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date lookupDate() {
        state ^= 0xf;
        return new Date();
    }

    Date probeClockTick() {
        state ^= 0x23;
        return new Date();
    }

    /**
     * Mask 0x64 flips bits 2, 5 and 6; the throw that follows always takes place, so control never
     * returns normally.
     */
    void failRun() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void sampleClockTick() {
        state ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x3d, shared with throwRun, so these two cancel each other on state.
     */
    void checkClockState() {
        state ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date takeDate() {
        state ^= 0x4d;
        return new Date();
    }

    void raiseRuntimeFault() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty loop with mask 0x58, the same as compareClockSkew.
     */
    void waitRounds() {
        state ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void watchClockRate() {
        state ^= 0x3c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {}
    }

    void compareClockSkew() {
        state ^= 0x58;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Mask 0x18 is shared with abortRun; after catching both throws, state is back where it
     * started.
     */
    void throwCrash() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Mask 0xf matches lookupDate; from 0, forceFault gives 0x0F and lookupDate restores 0.
     */
    void forceFault() {
        state ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak2() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 0x38;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortRun() {
        state ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Smallest loop mask here: from 0, one call gives 4 and a second gives 0.
     */
    void idleRounds() {
        state ^= 4;
        for (int i = 0; i < 10; i++) {}
    }

    void spinRounds() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * From 0, loopRounds gives 0x56, and spinRounds (0x43) afterwards gives 0x15.
     */
    void loopRounds() {
        state ^= 0x56;
        for (int i = 0; i < 10; i++) {}
    }

    Date captureNow() {
        state ^= 0x16;
        return new Date();
    }

    /**
     * Final clock check, mask 0x46; like the others it prints exactly one of the three messages
     * per call.
     */
    void observeClockFlow() {
        state ^= 0x46;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same single "Hello" output as the other static printers; its argument is ignored.
     */
    public static void printLegend(String[] arguments) {
        System.out.println("Hello");
    }
}
