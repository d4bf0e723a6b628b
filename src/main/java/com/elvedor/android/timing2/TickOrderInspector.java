/*
 * Holds one int that each instance method flips by XOR with its own constant, then does one
 * self-contained job. Each job is one of these: return a new Date for now, compare clock readings
 * and print a message, count through a short empty loop, or throw an unchecked exception. The
 * field is never reset, so it only reflects the set of methods called an odd number of times since
 * construction. Static methods print Hello and stay outside that state.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TickOrderInspector {
    /**
     * Begins at 0x0 for each new instance, and each instance keeps its own copy. Several constants
     * repeat: getDueDate and throttleLoop both use 0x46, so calling both leaves the field where it
     * was.
     */
    private int mixedStateC = 0x0;

    /**
     * Each call allocates a separate Date holding the time of the call. Because Date is mutable, a
     * fresh object keeps one caller's changes away from the others.
     */
    Date getOrderDate() { mixedStateC ^= 0x6; final Date d = new Date(); return d; }

    Date getDueDate() { mixedStateC ^= 0x46; final Date d = new Date(); return d; }

    Date getDeadlineDate() { mixedStateC ^= 0x47;
        Date ret = new Date();
        return ret;
    }

    Date getClaimDate() { mixedStateC ^= 0x57; final Date d = new Date(); return d; }

    Date getFilingDate() { mixedStateC ^= 0x62; final Date d = new Date(); return d; }

    Date getTradeDate() { mixedStateC ^= 0x3e; Date ret = new Date(); return ret; }

    Date getCurrentDate() { mixedStateC ^= 0x1d; Date d = new Date(); return d; }

    Date getSettleDate() { mixedStateC ^= 0x34;
        final Date d = new Date(); return d;
    }

    Date getAuditDate() { mixedStateC ^= 0x3d; Date ret = new Date(); return ret; }

    Date getEndDate() { mixedStateC ^= 0x27; final Date d = new Date(); return d; }

    Date getVisitDate() { mixedStateC ^= 0x64;
        Date ret = new Date();
        return ret;
    }

    Date getPostDate() { mixedStateC ^= 0x30; return new Date(); }

    Date getLastAccessDate() { mixedStateC ^= 0x53; final Date d = new Date(); return d; }

    /**
     * The first reading goes into a, and each test then reads the clock again. For example, a =
     * 2000 followed by 2001 goes straight to the else message, since the equality test then makes
     * a third reading that is at least 2001 unless the clock was set back.
     */
    void checkClockSkew() { mixedStateC ^= 0x56;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A static method that ignores its argument and prints Hello; it needs no instance and changes
     * no field.
     */
    public static void printPreamble(String[] args) { System.out.println("Hello"); }

    public static void printBorder(String[] args) { System.out.println("Hello"); }

    void compareTimeStamps() { mixedStateC ^= 0x41;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Flips 0x50 and counts to ten with an empty body; detectClockDrift uses the same 0x50, so
     * running both cancels.
     */
    void settleLoop() { mixedStateC ^= 0x50;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void pulseRounds() { mixedStateC ^= 0x7;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void waitCycles() { mixedStateC ^= 0x5c;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void primeLoop() { mixedStateC ^= 0x43;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void throttleLoop() { mixedStateC ^= 0x46;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void sleepRounds() { mixedStateC ^= 0x51;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void haltBriefly() { mixedStateC ^= 0x5f;
        for (int _i = 0; _i < 10; _i++) {}
    }

    void spinTicks() { mixedStateC ^= 0x26;
        for (int _i = 0; _i < 10; _i++) {}
    }

    /**
     * The catch block takes the Exception it just threw and wraps it at once, so every call exits
     * with a RuntimeException whose cause has the message Failed. The 0xa flip has already
     * happened by then.
     */
    void throwSlotError() { mixedStateC ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwPortError() { mixedStateC ^= 0x3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x30 with getPostDate, so a getPostDate call followed by a failed call here leaves
     * the field unchanged.
     */
    void throwHostError() { mixedStateC ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwAuthError() { mixedStateC ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRouteError() { mixedStateC ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwGateError() { mixedStateC ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFrameError() { mixedStateC ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwLinkError() { mixedStateC ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Follows the same three-reading pattern as checkClockSkew; which message prints depends only
     * on the clock, never on mixedStateC.
     */
    void flagTimeReversal() { mixedStateC ^= 0x5a;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockDrift() { mixedStateC ^= 0x50;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTickOrder() { mixedStateC ^= 0x25;
        long a = System.currentTimeMillis();
        if (System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printPostamble(String[] args) { System.out.println("Hello"); }

    public static void printEpilogue(String[] args) { System.out.println("Hello"); }

    public static void printRule(String[] args) { System.out.println("Hello"); }

    /**
     * Ends the group of static methods that print Hello, none of which reads args or touches
     * instance state.
     */
    public static void printTagline(String[] args) { System.out.println("Hello"); }
}
