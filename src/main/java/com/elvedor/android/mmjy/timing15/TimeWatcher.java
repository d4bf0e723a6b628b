/*
 * Keeps a private int that every instance method XORs with a fixed constant before one action. The
 * action is to return a new Date, throw a RuntimeException around a checked Exception, print a
 * verdict on three System.currentTimeMillis readings, or run an empty ten-step loop. The static
 * printers write Hello and share nothing with instances. Because each update is an XOR, the field
 * depends only on how many times each method ran, not on the order of calls.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class TimeWatcher {
    /**
     * Zero on construction, and every call toggles it. For example, getStamp (0x3A) then
     * captureDate (0x3E) gives 0x3A ^ 0x3E = 0x04.
     */
    private int accumulator;

    void checkClockSpan() {
        this.accumulator ^= 0x63;
        // First of up to three readings, and the branch chosen depends on the second and third,
        // each read fresh. A backwards clock step, or a millisecond tick between the tests,
        // changes which line prints.
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printLogo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * currentDateValue and throwAlarmError share 0x14, so running both leaves the field unchanged
     * while this method still yields a new Date.
     */
    Date currentDateValue() {
        this.accumulator ^= 0x14;
        return new Date();
    }

    Date provideDate() {
        this.accumulator ^= 0x3D;
        return new Date();
    }

    void throwFatal() {
        this.accumulator ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is created and caught within this method, so it only ever
            // leaves wrapped. Its message Failed stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date getStamp() {
        this.accumulator ^= 0x3A;
        return new Date();
    }

    Date makeTimestamp() {
        this.accumulator ^= 0x36;
        return new Date();
    }

    void confirmClockFlow() {
        this.accumulator ^= 0x5A;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void monitorClockShift() {
        this.accumulator ^= 0x2E;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date makeDateValue() {
        this.accumulator ^= 0x4E;
        return new Date();
    }

    void rethrowAsRuntime() {
        // Uses the same constant as monitorClockShift (0x2E), so one call of each restores the
        // field, even though this one ends by throwing.
        this.accumulator ^= 0x2E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortOnFault() {
        this.accumulator ^= 0x3F;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date buildDate() {
        this.accumulator ^= 0x24;
        return new Date();
    }

    Date captureDate() {
        this.accumulator ^= 0x3E;
        return new Date();
    }

    /**
     * Ignores args and instance state, and writes to standard out.
     */
    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    void throwCaughtFailure() {
        this.accumulator ^= 0x4A;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLead(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockStep() {
        this.accumulator ^= 0x05;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void wrapAndThrow() {
        this.accumulator ^= 0x4E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printCredits(String[] args) {
        System.out.println("Hello");
    }

    void verifyClockTrend() {
        this.accumulator ^= 0x2A;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date retrieveDate() {
        this.accumulator ^= 0x2A;
        return new Date();
    }

    void breakFlow() {
        this.accumulator ^= 0x5D;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHeadline(String[] args) {
        System.out.println("Hello");
    }

    void throwAlarmError() {
        this.accumulator ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        this.accumulator ^= 0x64;
        return new Date();
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    Date sampleDate() {
        this.accumulator ^= 0x56;
        return new Date();
    }

    public static void printTagline(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJitter() {
        this.accumulator ^= 0x31;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // Reached only when the second reading was not earlier than t. Equality here also
            // needs the third reading to land in the same millisecond as t.
            if (System.currentTimeMillis() == t) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void idleTicks() {
        this.accumulator ^= 0x18;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        this.accumulator ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        this.accumulator ^= 0x5B;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The ten-step loop leaves nothing behind. holdTicks shares 0x24 with buildDate, so calling
     * both cancels out.
     */
    void holdTicks() {
        this.accumulator ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepTicks() {
        this.accumulator ^= 0x25;
        for (int i = 0; i < 10; i++) {
        }
    }

    void napTicks() {
        this.accumulator ^= 0x27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyTicks() {
        this.accumulator ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttleTicks() {
        this.accumulator ^= 0x30;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * From a zero field this leaves 0x50, and a second call clears it again.
     */
    void stallTicks() {
        this.accumulator ^= 0x50;
        for (int i = 0; i < 10; i++) {
        }
    }
}
