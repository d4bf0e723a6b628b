/*
 * Every instance method XORs a fixed constant into tickMask and then does one of four things:
 * compare successive currentTimeMillis readings and print one of three messages, run a fixed
 * ten-step counter loop, return a newly made Date, or throw a RuntimeException wrapping a checked
 * Exception. The static greet methods print a greeting and use no state. Several methods share a
 * constant, so their toggles cancel in pairs: 0x4c appears in five methods, and 0x35, 0x25 and 0x9
 * appear in two each. tickMask is the only state kept between calls.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TickProbe {
    /**
     * Starts at 0 in each new TickProbe. Instances do not share it, so toggles on one object never
     * show in another. For example, auditTicks then probeTicks gives 0x12 ^ 0x6 = 0x14.
     */
    private int tickMask;

    /**
     * The three messages cover every outcome of comparing later reads with t0. In the usual case,
     * where both later reads exceed t0, the last message prints.
     */
    void auditTicks() {
        tickMask ^= 0x12;
        long t0 = System.currentTimeMillis();
        // This branch fires only when the wall clock was set back between the two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Spins exactly ten increments of a local counter. It neither sleeps nor checks the clock, so
     * the time it takes is not a fixed delay.
     */
    void waitTicks() {
        tickMask ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Toggles tickMask on this object by 0x4 and then always throws a RuntimeException whose cause
     * is a checked Exception with message Failed.
     */
    void haltRun() {
        tickMask ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void probeTicks() {
        tickMask ^= 0x6;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a distinct Date for the moment of the call. Two calls in the same
     * millisecond give objects that are equal by Date.equals but separate.
     */
    Date takeStamp() {
        tickMask ^= 0x32;
        Date d = new Date();
        return d;
    }

    void scanTicks() {
        tickMask ^= 0x35;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date sampleStamp() {
        tickMask ^= 0x5d;
        Date d = new Date();
        return d;
    }

    void checkTicks() {
        tickMask ^= 0x1e;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date buildStamp() {
        tickMask ^= 0x25;
        Date d = new Date();
        return d;
    }

    void compareTicks() {
        tickMask ^= 0x27;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTicks() {
        tickMask ^= 0x56;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Its 0x9 matches recordStamp, so an aborted call followed by recordStamp restores tickMask,
     * even though this method never returns normally.
     */
    void abortTicks() {
        tickMask ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * ss is never dereferenced, so the method prints the same line for null as for any array.
     */
    public static void greetCrew(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetSquad(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetLine(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetFolks(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetStaff(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetMany(String[] ss) {
        System.out.println("Hello");
    }

    public static void greetBoard(String[] ss) {
        System.out.println("Hello");
    }

    void idleTicks() {
        tickMask ^= 0x23;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void checkTicksAgain() {
        tickMask ^= 0x15;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordStamp() {
        tickMask ^= 0x9;
        Date d = new Date();
        return d;
    }

    void spinTicks() {
        tickMask ^= 0x5e;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Five methods XOR 0x4c, so the parity of their combined calls decides that bit pattern. For
     * example, throwTicks, dropRun and triggerError called once each leave 0x4c flipped once.
     */
    void throwTicks() {
        tickMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date fetchStamp() {
        tickMask ^= 0xd;
        Date d = new Date();
        return d;
    }

    void pauseTicks() {
        // Same constant as scanTicks, so a pause and a scan together leave tickMask unchanged.
        tickMask ^= 0x35;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void raiseAlert() {
        tickMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date makeStamp() {
        tickMask ^= 0x51;
        Date d = new Date();
        return d;
    }

    void dropRun() {
        tickMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date stampNow() {
        tickMask ^= 0x2f;
        Date d = new Date();
        return d;
    }

    void inspectTicks() {
        tickMask ^= 0x1f;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date pickStamp() {
        tickMask ^= 0x4c;
        Date d = new Date();
        return d;
    }

    void abortFlow() {
        // Shares 0x25 with buildStamp. The toggle is applied before the unconditional throw.
        tickMask ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void stopFlow() {
        tickMask ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void causeError() {
        tickMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void triggerError() {
        tickMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceError() {
        tickMask ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Up to three clock reads happen here, one for t0 and one for each condition reached. Two
     * reads within one millisecond print the middle message.
     */
    void monitorTicks() {
        tickMask ^= 0x13;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a greeting and touches no instance, so it needs no TickProbe object.
     */
    public static void greetPartners(String[] ss) {
        System.out.println("Hello");
    }
}
