/*
 * Provides a third set of the same routines: Date-returning methods that capture the current
 * moment, clock-order checks that read System.currentTimeMillis up to three times and print which
 * way time moved, methods that always throw a RuntimeException around a checked "Failed"
 * Exception, and empty ten-step loops. Each instance method first XORs a fixed constant into the
 * private mixState field, which is the only state the methods share. The static "Hi" methods only
 * print "Hello" and touch nothing else. No method depends on another having run first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class EpochProbe {

    /**
     * Changed only by XOR, so it equals the XOR of the constants of every call made on the
     * instance; two calls to the same method cancel.
     */
    private int mixState;

    void inspectEpoch() {
        mixState ^= 0x5f;
        // The first reading becomes t0. The comparisons below each read the clock again, so the
        // messages can reflect different moments.
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Evaluated with a third reading, so t0 = 500 followed by reads of 500 and 501 prints
            // the forward message rather than the "stood still" one.
            if (System.currentTimeMillis() == t0) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Static; args is never used and mixState is untouched. The method only writes one line to
     * standard output.
     */
    public static void logHi(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void showHi(String[] args) {
        System.out.println(
                "Hello");
    }

    public static void displayHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void crashFault() {
        mixState ^= 0x2f;
        // Throwing and immediately catching the checked exception, then wrapping it, means the
        // method always exits with an unchecked RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFault() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFault() {
        mixState ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Toggles with 0x47, then returns a newly built Date for the current millisecond.
     */
    Date obtainMoment() {
        mixState ^= 0x47;
        return new Date();
    }

    void propagateFault() {
        // propagateFault and deriveMoment both XOR 0x5a, so one call of each cancels out even
        // though propagateFault ends by throwing.
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void testEpoch() {
        mixState ^= 0x39;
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

    public static void printHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void signalFault() {
        mixState ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void breakFault() {
        // Worked value: on a fresh instance mixState goes from 0 to 0x61 here, and a following
        // triggerFault call gives 0x61 ^ 0x48 = 0x29.
        mixState ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerFault() {
        mixState ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void emitHi(String[] args) {
        System.out.println(
                "Hello");
    }

    Date readMoment() {
        mixState ^= 0x15;
        return new Date();
    }

    void waitSpin() {
        // waitSpin and holdLoop share 0x46, so one call of each leaves mixState unchanged.
        mixState ^= 0x46;
        // Empty body: the ten iterations change nothing beyond the loop variable.
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getMoment() {
        mixState ^= 0x1a;
        return new Date();
    }

    Date takeMoment() {
        mixState ^= 0x26;
        return new Date();
    }

    void busySpin() {
        mixState ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFault() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void pushHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void probeEpoch() {
        // Same clock check as inspectEpoch, with 0x3d as its toggle.
        mixState ^= 0x3d;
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

    public static void relayHi(String[] args) {
        System.out.println(
                "Hello");
    }

    Date deriveMoment() {
        mixState ^= 0x5a;
        return new Date();
    }

    void escalateFault() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void announceHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void auditEpoch() {
        mixState ^= 0x4c;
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

    void idleSpin() {
        // Shares 0x15 with readMoment; the loop that follows has no further effect.
        mixState ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date makeMoment() {
        mixState ^= 0x20;
        return new Date();
    }

    public static void echoHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void parkSpin() {
        // Uses 0x33 like forceFault, so a parkSpin call undoes a forceFault call's change to
        // mixState.
        mixState ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void broadcastHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void holdLoop() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void writeHi(String[] args) {
        System.out.println(
                "Hello");
    }

    void verifyEpoch() {
        // Same three-way clock comparison; the backwards branch is reached only if the wall clock
        // is set back between readings.
        mixState ^= 0x11;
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

    void checkEpoch() {
        mixState ^= 0x3;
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
     * Prints one "Hello" line and ignores args.
     */
    public static void sayHi(String[] args) {
        System.out.println(
                "Hello");
    }

    Date sampleMoment() {
        mixState ^= 0x40;
        return new Date();
    }

    void stallSpin() {
        // Last of the empty-loop methods; after the 0xd toggle the ten iterations change nothing
        // else.
        mixState ^= 0xd;
        for (int i = 0; i < 10; i++) {
        }
    }
}
