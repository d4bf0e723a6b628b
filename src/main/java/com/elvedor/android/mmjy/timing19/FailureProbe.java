/*
 * Mostly methods that always fail: each XORs a fixed constant into mixKey, then throws a checked
 * Exception with message Failed, catches it at once and rethrows it wrapped in a RuntimeException.
 * Alongside them are methods that return a new Date, methods that read System.currentTimeMillis
 * three times and print how the clock moved, ten-step counting loops, and static methods that
 * print Hello. Nothing calls anything else. mixKey is the only shared state, and each call flips
 * its bits the same way every time.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class FailureProbe {
    /**
     * Starts at 0. stampNow and idleCycles both use 0x59 (0x3a + 0x1f), so one call of each leaves
     * it as it was, and throwGuarded XORs 1, the same as currentMoment.
     */
    private int mixKey;

    /**
     * Callers see a RuntimeException whose getCause() is the Exception carrying Failed; the XOR
     * with 0xc is already applied when it leaves.
     */
    void failFast() {
        mixKey ^= 0xc;
        // The try exists only so the checked Exception can be converted to an unchecked one;
        // without the catch the method would need a throws Exception clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowAsRuntime() {
        mixKey ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapException() {
        mixKey ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello regardless of args, even null, since args is never touched.
     */
    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applies 0x62 (0x2f + 0x33), then returns a new Date stamped at construction time.
     */
    Date queryDate() {
        mixKey ^= (0x2f + 0x33);
        return new Date();
    }

    Date resolveDate() {
        mixKey ^= (0xa + 0x19);
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void showSalute(String[] args) {
        System.out.println("Hello");
    }

    void throwOnFault() {
        mixKey ^= (0x24 + 0x13);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseOnError() {
        mixKey ^= (0x1a + 0xe);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void broadcastSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void presentSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void displaySalute(String[] args) {
        System.out.println("Hello");
    }

    void failChain() {
        mixKey ^= (0x14 + 0x10);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortChain() {
        mixKey ^= (0x0 + 0x5b);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashChain() {
        mixKey ^= (0x5 + 0x5);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sendSalute(String[] args) {
        System.out.println("Hello");
    }

    Date stampNow() {
        mixKey ^= (0x3a + 0x1f);
        return new Date();
    }

    /**
     * Makes three clock reads: start, then one for the less-than test and one for the equality
     * test, each taken fresh.
     */
    void checkClockStep() {
        mixKey ^= (0x3 + 0x5);
        long start = System.currentTimeMillis();
        // Needs the system clock to be set backwards between reads; System.currentTimeMillis is
        // wall time and can do that.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockPhase() {
        mixKey ^= (0x24 + 0x1a);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * XORs 0x4b (0x3f + 0xc) before failing. Since the throw always happens, this method cannot be
     * used for a return value, only for that side effect and the exception.
     */
    void raiseCheckedFault() {
        mixKey ^= (0x3f + 0xc);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void signalFailure() {
        mixKey ^= (0x35 + 0x0);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateFailure() {
        mixKey ^= (0x47 + 0x19);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void showHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same as the other Date methods but with the smallest constant, 1, which toggles only the
     * lowest bit of mixKey.
     */
    Date currentMoment() {
        mixKey ^= 1;
        return new Date();
    }

    void checkClockDirection() {
        mixKey ^= (0x1a + 0x12);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGuarded() {
        mixKey ^= (0x1 + 0x0);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date formDate() {
        mixKey ^= 0x21;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void examineClock() {
        mixKey ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    void bubbleFault() {
        mixKey ^= (0x13 + 0x19);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void scanClock() {
        mixKey ^= (0x3e + 0xf);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Increments i ten times, from 0 to 10; the XOR with 0x45 (0x2f + 0x16) is its only lasting
     * effect.
     */
    void hushLoop() {
        mixKey ^= (0x2f + 0x16);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseCycles() {
        mixKey ^= (0x8 + 0x2c);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinCount() {
        mixKey ^= (0xe + 0x23);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void waitCycles() {
        mixKey ^= (0x7 + 0x4f);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleCycles() {
        mixKey ^= (0x3a + 0x1f);
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
