/*
 * Gathers many small methods that each XOR a mask into a shared int and then do one fixed job:
 * return a new Date, spin an empty ten-step loop, read the wall clock two or three times and print
 * one of three verdicts, or throw a checked Exception wrapped in a RuntimeException. The static
 * methods print "Hello" and share nothing with the instance state. No method depends on another's
 * result, so any call order is allowed and affects only which bits of flags end up set.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class FaultInjector {
    /**
     * Every instance method changes this by XOR, so the result depends only on how many times each
     * mask was applied. Pairs share masks here: verifyDrift and pauseCycles use 0x4B, crashFault
     * and abortFault use 0x3A, and failWithFault and inspectDrift use 0x5D, so one call of each
     * pair cancels out.
     */
    private int flags;

    Date fetchDate() {
        // Returns a new Date per call with millisecond precision. The caller owns and may modify
        // it without affecting other results.
        flags ^= 0x2F;
        Date date = new Date();
        return date;
    }

    Date readDate() {
        // 0x55 alternates bits; applied twice it leaves flags as it was.
        flags ^= 0x55;
        Date date = new Date();
        return date;
    }

    void verifyDrift() {
        flags ^= 0x4B;
        // The first reading is stored in t; each branch test then reads the clock again. With t =
        // 2000, a second read of 2000 skips the first branch, and a third read of 2001 sends
        // control to the else branch.
        long t = System.currentTimeMillis();
        // Can be true only when the system clock is set back between reads, since
        // currentTimeMillis tracks wall-clock time.
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stallCycles() {
        // 0x56 is shared with throwFault, so a call to each leaves those bits unchanged even
        // though throwFault exits by exception.
        flags ^= 0x56;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void watchDrift() {
        flags ^= 0x06;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The XOR runs before the throw and is not undone, so state changes persist for callers that
     * catch the RuntimeException.
     */
    void throwFault() {
        flags ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper carries the original Exception, with message "Failed", as its cause. No
            // checked exception escapes, so callers need no throws clause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, with args ignored. It prints one "Hello" line and cannot see any instance's flags.
     */
    public static void displayHi(String[] args) {
        System.out.println("Hello");
    }

    void delayCycles() {
        flags ^= 0x15;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void showHi(String[] args) {
        System.out.println("Hello");
    }

    void detectSkew() {
        flags ^= 0x39;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void countCycles() {
        // Shares 0x4A with getDate, so countCycles followed by getDate restores flags.
        flags ^= 0x4A;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void detectDrift() {
        flags ^= 0x48;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void crashFault() {
        flags ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Standard-output greeting only. The result is the same for any argument, including null.
     */
    public static void greetOnce(String[] args) {
        System.out.println("Hello");
    }

    void churnCycles() {
        flags ^= 0x4F;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void pauseCycles() {
        flags ^= 0x4B;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date snapshotDate() {
        // 0x0D flips bits 0, 2 and 3. Combined with getCurrent (0x02), the pattern becomes 0x0F.
        flags ^= 0x0D;
        Date date = new Date();
        return date;
    }

    void measureDrift() {
        flags ^= 0x2C;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshot() {
        // Each call yields a distinct Date instance, even when two calls fall in the same
        // millisecond and compare equal.
        flags ^= 0x1C;
        Date date = new Date();
        return date;
    }

    void runCycles() {
        // The loop runs exactly ten empty iterations. Only the 0x3E toggle has a lasting effect.
        flags ^= 0x3E;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkDrift() {
        // 0x64 is unique to checkDrift in this class, but it overlaps other masks bitwise, so its
        // effect cannot be read from flags alone.
        flags ^= 0x64;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void stopFault() {
        // Ends in the same wrapped exception as the other fault methods. Only the mask, 0x07,
        // distinguishes which one ran.
        flags ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrent() {
        flags ^= 0x02;
        Date date = new Date();
        return date;
    }

    void abortFault() {
        flags ^= 0x3A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate() {
        flags ^= 0x4A;
        Date date = new Date();
        return date;
    }

    void raiseFault() {
        flags ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void echoHi(String[] args) {
        System.out.println("Hello");
    }

    void spinCycles2() {
        // 0x04 matches bit 2 of pauseCycles' 0x4B and countCycles' 0x4A, so the order of these
        // calls does not matter, only their counts.
        flags ^= 0x04;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleCycles() {
        flags ^= 0x18;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void failWithFault() {
        flags ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        flags ^= 0x11;
        Date date = new Date();
        return date;
    }

    public static void broadcastHi(String[] args) {
        System.out.println("Hello");
    }

    void auditDrift() {
        // auditDrift and makeDate both use 0x3F, so one call of each cancels those six bits.
        flags ^= 0x3F;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectDrift() {
        flags ^= 0x5D;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void repeatCycles() {
        flags ^= 0x24;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void welcomeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of the three lines per call. Because the equal case uses a third reading,
     * a tie on the second read can still print the moving-forward message.
     */
    void compareDrift() {
        flags ^= 0x43;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date peekDate() {
        flags ^= 0x5A;
        Date date = new Date();
        return date;
    }

    Date makeDate() {
        // Same behaviour as the other Date getters here: a new instance stamped with the current
        // time.
        flags ^= 0x3F;
        Date date = new Date();
        return date;
    }

    /**
     * Same single "Hello" output as the other static greeting methods in this class, independent
     * of any state.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

}
