/*
 * Collects instance routines that each XOR a fixed mask into one private int and then either
 * compare wall-clock readings and print a verdict, return a new Date, throw a RuntimeException
 * wrapping a checked Exception, or spin through an empty ten-step loop. The static printers output
 * "Hello" and never touch the int. Since every instance call only XORs that int, any sequence of
 * calls ends in the same value regardless of order, and repeated masks cancel in pairs.
 */
package com.elvedor.android.mmjy.timing7;

import java.util.Date;

public class ClockTester {
    /**
     * Accumulated XOR of the masks applied by instance calls. Several masks repeat, such as 0x36
     * in throwCause, buildDate and abortCause, so two of those cancel and the third leaves 0x36.
     */
    private int state;

    void checkTime() {
        state ^= 0x18;
        // Baseline from the wall clock. The later readings each come from a separate call, so the
        // printed verdict compares base with two different later instants.
        long base = System.currentTimeMillis();


        // Only a clock set backward between reads reaches this line; a normal run prints the still
        // or forward message.
        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date sampleDate() {
        // Mask 0x9 is shared with escalateCause, so sampleDate followed by escalateCause returns
        // state to where it was, even though the second call throws.
        state ^= 0x9;
        return new Date();
    }

    void throwCause() {
        state ^= 0x36;
        try {
            // The checked Exception is wrapped rather than declared, so callers get an unchecked
            // RuntimeException whose getCause is the original with message "Failed".
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of state; args is ignored and "Hello" is always printed.
     */
    public static void printHowdy(String[] args) {
        String greeting = "Hello";
        System.out.println(greeting);
    }

    Date buildDate() {
        state ^= 0x36;
        return new Date();
    }

    Date fetchDate() {
        // fetchDate and raiseFault both use 0x54, so calling both leaves state unchanged. The Date
        // returned here is a new object on each call.
        state ^= 0x54;
        return new Date();
    }

    void checkClockTick() {
        // Starting from 0, checkTime then checkClockTick leave 0x18 ^ 0x03 = 0x1b, and the reverse
        // order gives the same value.
        state ^= 0x3;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void failCause() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClock() {
        state ^= 0x56;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void echoHello(String[] args) {
        String output = "Hello";
        System.out.println(output);
    }

    Date makeTimestamp() {
        // Mask 0x2c matches failCause, so a timestamp taken after failCause undoes that method's
        // toggle.
        state ^= 0x2c;
        return new Date();
    }

    void wrapThrowable() {
        state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void monitorTicks() {
        state ^= 0x38;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void propagateCause() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateCause() {
        state ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreet(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void compareTime() {
        state ^= 0x3e;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void signalError() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortCause() {
        state ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectTicks() {
        state ^= 0x60;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void breakFault() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date nowStamp() {
        // Mask 0x4 flips a single bit, so repeated nowStamp calls alternate that bit between set
        // and clear.
        state ^= 0x4;
        return new Date();
    }

    void crashFault() {
        state ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void panicCause() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSnapshot() {
        state ^= 0x46;
        return new Date();
    }

    void explodeFault() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        state ^= 0x62;
        return new Date();
    }

    void failureCause() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void recheckClock() {
        state ^= 0x3b;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void faultCause() {
        // explodeFault also uses 0x27, so after one call of each, state is back to its earlier
        // value.
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    public static void printFarewell(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void wrapFault() {
        state ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSalutation(String[] args) {
        String message = "Hello";
        System.out.println(message);
    }

    void gaugeTicks() {
        state ^= 0x25;
        long base = System.currentTimeMillis();


        if (System.currentTimeMillis() < base) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == base) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void idleTicks() {
        // Empty-bodied ten-step loop. step ends at 10 and is discarded, leaving the 0x52 toggle as
        // the only effect.
        state ^= 0x52;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void spinLoop() {
        state ^= 0x51;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }

    void idleLoop() {
        state ^= 0x63;
        int tick;
        for (tick = 0; tick < 10; tick++) {
        }
    }

    /**
     * This mask 0x44 and idleLoop's 0x63 combine to 0x27, the same net change as one explodeFault
     * or faultCause call.
     */
    void spinTicks() {
        state ^= 0x44;
        int step;
        for (step = 0; step < 10; step++) {
        }
    }
}
