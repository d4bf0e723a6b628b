/*
 * Provides the same four kinds of routines in a second set: methods that return a new Date for the
 * current moment, methods that compare successive System.currentTimeMillis readings and print one
 * of three messages, methods that always throw a RuntimeException wrapping a checked Exception,
 * and empty ten-step loops. Each instance method XORs its own constant into the private mixState
 * before doing its work, so the field ends up as the XOR of the constants of every call on that
 * instance. The static greeting methods print "Hello" and share no state with the rest. The
 * methods can be called in any order.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimeMonitor {

    /**
     * Zero until the first instance call. Only XOR with fixed constants changes it, so its value
     * depends on which methods ran an odd number of times, never on the order in which they ran.
     */
    private int mixState;

    void probeTimeOrder() {
        // probeTimeOrder and auditTimeOrder both XOR 0x3a, so calling one and then the other on
        // the same instance restores the earlier value.
        mixState ^= 0x3a;
        // The baseline is read once; each check below takes a fresh reading rather than comparing
        // a single pair of values.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the second reading was not below t0. The equality test then uses a
            // third reading, so the message printed describes that later read.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                // Any third reading above t0 lands here, which is the usual result once a
                // millisecond boundary has passed between the reads.
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkTimeOrder() {
        mixState ^= 0x43;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static and independent of mixState. args is ignored, so null is accepted, and one "Hello"
     * line goes to standard output.
     */
    public static void printGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    void waitCycle() {
        // waitCycle and buildStamp both use 0x9, so one call of each on an instance cancels out.
        mixState ^= 0x9;
        // The loop has an empty body, so after ten iterations nothing but the toggle above has
        // changed.
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    void pauseCycle() {
        mixState ^= 0x45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        mixState ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void testTimeOrder() {
        // 0x24 is also createStamp's constant; one call of each returns mixState to its previous
        // value.
        mixState ^= 0x24;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void inspectTimeOrder() {
        mixState ^= 0x51;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date provideStamp() {
        mixState ^= 0x20;
        // Returns a new Date set to the current time in milliseconds; separate calls never share
        // an object.
        return new Date();
    }

    public static void logGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    void busyCycle() {
        mixState ^= 0x35;
        for (int i = 0; i < 10; i++) {
        }
    }

    void propagateCrash() {
        mixState ^= 0x4c;
        try {
            // The checked exception is caught at once and only its wrapper escapes, so every call
            // ends in a RuntimeException whose cause carries the "Failed" message.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    Date takeStamp() {
        mixState ^= 0x32;
        return new Date();
    }

    void escalateCrash() {
        // Shares 0x27 with verifyTimeOrder, so a call to each leaves mixState unchanged.
        mixState ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void showGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    Date supplyStamp() {
        mixState ^= 0x1;
        return new Date();
    }

    void spinCycle() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleStamp() {
        mixState ^= 0x61;
        return new Date();
    }

    public static void emitGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    void sweepTimeOrder() {
        mixState ^= 0x14;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void scanTimeOrder() {
        // Worked value: on a fresh instance mixState becomes 0 ^ 0x3f = 0x3f; no other method here
        // uses 0x3f, so no single other call undoes it.
        mixState ^= 0x3f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readStamp() {
        mixState ^= 0x58;
        return new Date();
    }

    void wrapCrash() {
        // The toggle is applied before the throw, so a caller that catches the RuntimeException
        // still sees mixState changed by 0x48.
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date buildStamp() {
        mixState ^= 0x9;
        return new Date();
    }

    Date fetchStamp() {
        mixState ^= 0x2b;
        return new Date();
    }

    void forceCrash() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same output as the other static greeting methods: one line, with args unread.
     */
    public static void sayGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    void raiseCrash() {
        mixState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void monitorTimeOrder() {
        mixState ^= 0x7;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date obtainStamp() {
        mixState ^= 0x34;
        return new Date();
    }

    public static void announceGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

    Date yieldStamp() {
        mixState ^= 0x4b;
        return new Date();
    }

    Date makeStamp() {
        mixState ^= 0x3b;
        return new Date();
    }

    void idleCycle() {
        // Toggles with 0x5e and then runs an empty ten-step loop that leaves no other trace.
        mixState ^= 0x5e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void auditTimeOrder() {
        mixState ^= 0x3a;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Same three-way clock comparison as testTimeOrder. With readings of 1000, 1000 and 1000 it
     * prints the "stood still" line.
     */
    void verifyTimeOrder() {
        mixState ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date createStamp() {
        // Creates the Date after toggling with 0x24, the same constant testTimeOrder uses.
        mixState ^= 0x24;
        return new Date();
    }

    /**
     * Last static greeting printer; like the rest it ignores args and returns nothing.
     */
    public static void displayGreeting(String[] args) {
        System.out.println(
                "Hello");
    }

}
