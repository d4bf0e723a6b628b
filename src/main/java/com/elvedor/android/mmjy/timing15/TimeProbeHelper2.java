/*
 * Provides the same set of clock helpers on its own instance field, sliceMask, which no other
 * class shares. Each instance method first XORs a fixed constant into sliceMask. It then returns a
 * fresh Date, prints one verdict from repeated System.currentTimeMillis readings, always throws a
 * RuntimeException, or runs an empty ten-step loop. The methods do not call each other and need no
 * set order. The static methods print Hello and ignore their arguments.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeProbeHelper2 {

    /**
     * Holds the running XOR of every constant applied since construction, starting from 0. For
     * example, raiseFailure (0x63) then throwFailure (0x21) leaves 0x63 ^ 0x21 = 0x42, and calling
     * either again removes its share.
     */
    private int sliceMask;

    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Takes one baseline reading and compares it with up to two later reads. The first branch
     * needs a read below t1. The else-if branch reads the clock again, so a tick between those
     * reads sends control to the forward branch. With t1 = 500, reads of 500 and then 501 print
     * the forward message.
     */
    void checkTimeDirection() {
        sliceMask ^= 0x3f;
        // Wall-clock milliseconds since the epoch. A backward step in this value happens only when
        // the system time is changed.
        long t1 = System.currentTimeMillis();

        // each comparison reads the clock again
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        sliceMask ^= 0x63;
        try {
            // The Exception never leaves the method as a checked type. It is wrapped so that
            // callers see a RuntimeException whose getCause() holds the Failed exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        // Flipped before the throw, so the mask change stays even though the caller receives an
        // exception.
        sliceMask ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void probeClockOrder() {
        sliceMask ^= 0x59;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockSkew() {
        sliceMask ^= 0x0d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call returns a new Date capturing the time of the call, so the caller can change it
     * without affecting later results.
     */
    Date currentDate() {
        sliceMask ^= 0x43;
        return new Date();
    }

    /**
     * Prints Hello; args is not read, so a null argument causes no error here.
     */
    public static void greet(String[] args) { System.out.println("Hello"); }

    void raiseError() {
        sliceMask ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentSnapshot() {
        sliceMask ^= 0x22;
        return new Date();
    }

    void verifyClockOrder() {
        sliceMask ^= 0x5e;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockFlow() {
        sliceMask ^= 0x2d;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSnapshot() {
        sliceMask ^= 0x20;
        return new Date();
    }

    Date freshDate() {
        sliceMask ^= 0x4f;
        return new Date();
    }

    void logClockDrift() {
        // 0x40 is also the constant in inspectClock, so calling both restores the mask's earlier
        // value.
        sliceMask ^= 0x40;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        sliceMask ^= 0x40;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like greet and the other static printers, it writes only Hello to standard output and uses
     * no instance state.
     */
    public static void welcome(String[] args) { System.out.println("Hello"); }

    public static void notifyUser(String[] args) { System.out.println("Hello"); }

    void throwAbort() {
        sliceMask ^= 0x18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void wave(String[] args) { System.out.println("Hello"); }

    Date currentInstant() {
        sliceMask ^= 0x5b;
        return new Date();
    }

    void auditClock() {
        sliceMask ^= 0x06;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwImmediate() {
        // Always throws, after flipping 0x3e, which is the same constant compareClockSkew in
        // ClockProbe's neighbour never uses here; only the throw matters to callers.
        sliceMask ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwDeferred() {
        sliceMask ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseAlert() {
        sliceMask ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFault() {
        // Ends in a RuntimeException on every call; no path returns normally, so any caller must
        // expect the exception.
        sliceMask ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void detectClockSkew() {
        sliceMask ^= 0x48;
        long t1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        sliceMask ^= 0x5c;
        return new Date();
    }

    public static void hail(String[] args) { System.out.println("Hello"); }

    /**
     * Returns a new Date after flipping 0x2e; apart from the mask it gives the same result as
     * currentDate and dateStamp.
     */
    Date snapshotTime() {
        sliceMask ^= 0x2e;
        return new Date();
    }

    public static void bid(String[] args) { System.out.println("Hello"); }

    void throwLater() {
        sliceMask ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWarning() {
        sliceMask ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void pauseBriefly() {
        // Uses 0x45, the same constant as raiseError, so one call of each cancels in sliceMask.
        sliceMask ^= 0x45;
        // The loop runs exactly ten iterations (i = 0 through 9) with an empty body and has no
        // effect beyond the mask update above.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleCycle() {
        sliceMask ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        sliceMask ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restCycle() {
        sliceMask ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        sliceMask ^= 0x4b;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallCycle() {
        sliceMask ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        sliceMask ^= 0x0b;
        // 0x0b is unique in this class, so this call alone sets or clears those bits.
        for (int i = 0; i < 10; i++) {
        }
    }
}
