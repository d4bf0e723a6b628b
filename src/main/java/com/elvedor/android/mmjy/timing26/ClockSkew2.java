/*
 * Keeps a per-instance int that each instance method XORs with a fixed constant as its first step.
 * Each method then does one of four things: return a fresh Date; take wall-clock readings and
 * print which of three cases happened; throw an unchecked wrapper around a checked Exception; or
 * loop ten times doing nothing. No method calls another or reads the field, so calls may come in
 * any order and only the parity of each method's calls shapes the field. The static print methods
 * are independent of the instance and all print the same line.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class ClockSkew2 {
    /**
     * Each toggle flips the bits of its constant, so calling the same method twice restores the
     * earlier value. For example, 0 ^ 0x55 = 0x55 after readDate, and a second readDate brings it
     * back to 0.
     */
    private int checksum;
    /**
     * Returns a newly allocated Date set to the current time; no state other than the field is
     * kept.
     */
    Date readDate() {
        checksum ^= 0x55;
        return new Date();
    }

    /**
     * Never returns normally: it builds a checked Exception, catches it at once and rethrows it
     * wrapped.
     */
    void throwFailure() {
        // The toggle comes before the throw, so a caller that catches the RuntimeException still
        // sees the field changed.
        checksum ^= 0x05;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper keeps the original as its cause, so the message "Failed" is reached
            // through getCause().
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and stateless; the args array is never read, so null is accepted.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares two back-to-back wall-clock readings and prints a verdict without returning it.
     */
    void verifyClockOrder() {
        checksum ^= 0x61;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads leads here.
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            // The check is against t1. If the first and third readings share a millisecond, the
            // method reports that time stood still even though t2 was read in between.
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void raiseError() {
        checksum ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift() {
        checksum ^= 0x33;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readStamp() {
        checksum ^= 0x57;
        return new Date();
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    Date readMoment() {
        checksum ^= 0x4c;
        return new Date();
    }

    public static void printHowdy(String[] args) {
        System.out.println("Hello");
    }

    void abortWithError() {
        checksum ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void crashNow() {
        // crashNow, checkClockRun and readInstant all use 0x12. After one call of each the field
        // holds 0x12, because two of the toggles cancel: 0x12 ^ 0x12 ^ 0x12 = 0x12.
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-way clock test as verifyClockOrder; only the constant differs.
     */
    void checkClockRun() {
        checksum ^= 0x12;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void triggerError() {
        checksum ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHola(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRate() {
        checksum ^= 0x60;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readInstant() {
        checksum ^= 0x12;
        return new Date();
    }

    void breakWithError() {
        // Shares 0x0d with checkClockTrend, so one call of each leaves the field unchanged.
        checksum ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSpan() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockTrend() {
        checksum ^= 0x0d;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void printGreetings(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        // Shares 0x31 with readCalendar, so one clock check plus one Date read cancel out.
        checksum ^= 0x31;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date readEpoch() {
        checksum ^= 0x08;
        return new Date();
    }

    void causeFailure() {
        checksum ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readCalendar() {
        checksum ^= 0x31;
        return new Date();
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPhase() {
        checksum ^= 0x50;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockOffset() {
        checksum ^= 0x10;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Performs the same comparison of three readings as the other clock checks; the printed
     * outcome depends only on the clock, not on the field.
     */
    void checkClockSkewLevel() {
        checksum ^= 0x32;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockWobble() {
        checksum ^= 0x5d;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void checkClockLag() {
        checksum ^= 0x2b;
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else {
            if (System.currentTimeMillis() == t1) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    /**
     * Prints the same greeting as every other static print method here, whatever its name.
     */
    public static void printGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date readTimeValue() {
        checksum ^= 0x18;
        return new Date();
    }

    /**
     * The empty loop writes nothing, so the toggle by 0x3b is the only effect a caller can
     * observe.
     */
    void busyWaitA() {
        checksum ^= 0x3b;
        for (int i = 0;i < 10;i++) { }
    }

    void busyWaitB() {
        checksum ^= 0x48;
        for (int i = 0;i < 10;i++) { }
    }

    void busyWaitC() {
        checksum ^= 0x4e;
        for (int i = 0;i < 10;i++) { }
    }

    void busyWaitD() {
        checksum ^= 0x0c;
        for (int i = 0;i < 10;i++) { }
    }

    void busyWaitE() {
        checksum ^= 0x0f;
        for (int i = 0;i < 10;i++) { }
    }

    void busyWaitF() {
        checksum ^= 0x58;
        for (int i = 0;i < 10;i++) { }
    }

    /**
     * Last of the busy-wait methods; like the others it makes no use of the time the loop takes.
     */
    void busyWaitG() {
        checksum ^= 0x1b;
        for (int i = 0;i < 10;i++) { }
    }

}
