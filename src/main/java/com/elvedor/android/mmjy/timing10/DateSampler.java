/*
 * Gathers unrelated instance methods that return new Date objects, compare repeated wall-clock
 * readings and print the result, count a loop to ten, or always throw a RuntimeException wrapping
 * a checked Exception. It also has static methods that print a greeting. The only shared data is
 * the private int state, which every instance method changes by exclusive-or with its own constant
 * before doing anything else. The methods do not call one another, so they can run in any order.
 * Only the count of calls per constant decides what state ends up holding.
 */
package com.elvedor.android.mmjy.timing10;

import java.util.Date;

public class DateSampler {

    /**
     * Begins at 0. Repeating a toggle undoes it, for example 0 ^ 0x2d = 0x2d and 0x2d ^ 0x2d = 0.
     * Since compareClockPhase and wrapFault both use 0x2d, one call of each restores the value
     * even though wrapFault throws.
     */
    private int state;

    /**
     * Builds a new Date holding the time at construction in milliseconds. Each call gives a
     * distinct object that the caller may change freely.
     */
    Date getSampleDateOne() {
        state ^= 0x1b;
        Date result = new Date();
        return result;
    }

    /**
     * Records a baseline with currentTimeMillis, then tests a second reading for less-than and a
     * third reading for equality. The message chosen depends on those readings, not on state.
     */
    void checkClockDirection() {
        state ^= 0x2f;
        long local = System.currentTimeMillis();

        // A smaller later reading is possible only if system time moves back between calls,
        // because currentTimeMillis follows the adjustable wall clock.
        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws. The checked Exception made inside the try is caught right away and passed as
     * the cause of a RuntimeException, so no throws clause is needed and the message Failed is
     * still reachable.
     */
    void raiseFailure() {
        // Toggled before the throw, so a failed call still changes state.
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getReferenceDate() {
        state ^= 0x4e;
        Date result = new Date();
        return result;
    }

    /**
     * Ignores args entirely, so any array or null gives the same single line of output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStability() {
        state ^= 0x14;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same baseline-then-compare steps as checkClockDirection, with toggle constant 0x4f.
     */
    void verifyClockOrder() {
        state ^= 0x4f;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAsRuntime() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    void recheckClockOffset() {
        state ^= 0x5d;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSkew() {
        state ^= 0x1e;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x11, the same constant as spinWait, so calling both once leaves state as it was.
     */
    void signalFailure() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockDrift() {
        state ^= 0x2c;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void escalateFault() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the three-reading clock comparison. Its toggle 0x2d is shared with wrapFault.
     */
    void compareClockPhase() {
        state ^= 0x2d;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        state ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call reads the clock again through new Date(), so a start date taken earlier can be
     * before an end date taken later, and never after unless system time moves back.
     */
    Date getStartDate() {
        state ^= 0x1a;
        Date result = new Date();
        return result;
    }

    Date getEndDate() {
        state ^= 0x19;
        Date result = new Date();
        return result;
    }

    /**
     * Wraps the checked Exception in a RuntimeException like the other failure methods. Its 0x2d
     * toggle cancels one from compareClockPhase.
     */
    void wrapFault() {
        state ^= 0x2d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void assessClockFlow() {
        state ^= 5;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its constant 0x40 is shared with pauseBriefly. Together they cancel, while either alone sets
     * that bit.
     */
    void abortWithFailure() {
        state ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void validateClockTrend() {
        state ^= 0x24;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashOnFailure() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes a baseline and compares further readings in the same way as recheckClockOffset. Only
     * the toggle constant 0x5a differs.
     */
    void recheckClockPhase() {
        state ^= 0x5a;
        long local = System.currentTimeMillis();

        if (System.currentTimeMillis() < local) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == local) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCreatedDate() {
        state ^= 0x20;
        Date result = new Date();
        return result;
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void logHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date and keeps no copy of it in the object.
     */
    Date getUpdatedDate() {
        state ^= 0x56;
        Date result = new Date();
        return result;
    }

    /**
     * Uses 0x4b, which busyWait also uses. state = 0x4b after one call here, and back to 0 after
     * busyWait.
     */
    void forceFailure() {
        state ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts idx up to 10 in ten increments and returns nothing. No sleep or clock read happens,
     * so the time it takes is not fixed.
     */
    void spinWait() {
        state ^= 0x11;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void busyWait() {
        state ^= 0x4b;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void pauseBriefly() {
        state ^= 0x40;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void stallCycles() {
        state ^= 0x32;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Same ten-step loop. Only the toggle 0x23 tells it apart from the other loop methods.
     */
    void idleTicks() {
        state ^= 0x23;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void yieldCycles() {
        state ^= 0x1f;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    void waitCycles() {
        state ^= 0x54;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }

    /**
     * Last loop method. Its 0x47 is not used by any other method here, so its effect on state can
     * be undone only by calling it again.
     */
    void spinCycles() {
        state ^= 0x47;
        int idx = 0;
        while (idx < 10) {
            idx++;
        }
    }
}
