/*
 * Holds the same kinds of probes as ClockProbe6 but in a separate class with its own checksum:
 * clock-order checks that print one of three messages, methods returning a new Date, methods that
 * always throw a RuntimeException wrapping a checked Exception, and bounded counting loops. Every
 * instance method XORs its constant into checksum before anything else, so even the throwing ones
 * change state. Calls are independent and can come in any order. The static printing methods share
 * nothing with instances.
 */
package com.elvedor.android.mmjy.timing42;

import java.util.Date;

public class ClockReporter {
    /**
     * Per-instance and changed only by XOR with fixed constants, so two methods with equal
     * constants cancel: raiseAlert and reviewClock both use 0x40, so calling each once from 0
     * returns checksum to 0.
     */
    private int checksum;

    /**
     * The baseline now is taken once; each test below calls System.currentTimeMillis again rather
     * than reusing a single second reading.
     */
    void checkClockRate() {
        checksum ^= 0x43;
        long now = System.currentTimeMillis();
        // Reached only if this reading is below now, meaning the wall clock was set back between
        // reads; System.currentTimeMillis follows the wall clock, so this can happen.
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current instant with no formatting applied, so the result's
     * toString uses the default format and time zone.
     */
    Date isoDate() {
        checksum ^= 0x64;
        Date isoDate = new Date();
        return isoDate;
    }

    Date localDate() {
        checksum ^= 0xa;
        Date localDate = new Date();
        return localDate;
    }

    /**
     * Always throws; the inner Exception is created and caught within this method only to become
     * the cause of the RuntimeException, whose message is then the cause's toString.
     */
    void raiseAlert() {
        checksum ^= 0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; prints the same line as the other greeting methods
     * whatever args holds, including null.
     */
    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    void signalError() {
        checksum ^= 0x8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the current time rather than the epoch origin; each call allocates a distinct Date.
     */
    Date epochDate() {
        checksum ^= 0x35;
        Date epochDate = new Date();
        return epochDate;
    }

    void forceFailure() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockPulse() {
        checksum ^= 0x41;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
        checksum ^= 0x35;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        checksum ^= 0x5c;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Toggles 0x34 then throws; a caller catching the RuntimeException sees checksum already
     * changed, since nothing undoes the XOR on the way out.
     */
    void throwBoom() {
        checksum ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        checksum ^= 0x3e;
        Date recentDate = new Date();
        return recentDate;
    }

    Date modifiedDate() {
        checksum ^= 0x2c;
        Date modifiedDate = new Date();
        return modifiedDate;
    }

    void reviewClock() {
        checksum ^= 0x40;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanClock() {
        checksum ^= 0x42;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void generateFault() {
        checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 0xa here and in localDate means one call of each from 0 leaves checksum at 0.
     */
    void assessClock() {
        checksum ^= 0xa;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void triggerCrash() {
        checksum ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void breakFlow() {
        checksum ^= 0xf;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void examineClock() {
        checksum ^= 0x59;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createdDate() {
        checksum ^= 0x48;
        Date createdDate = new Date();
        return createdDate;
    }

    public static void sayHowdy(String[] args) {
        System.out.println("Hello");
    }

    Date lastDate() {
        checksum ^= 0x36;
        Date lastDate = new Date();
        return lastDate;
    }

    /**
     * Same comparison logic using the local t; the baseline is a long, so == is an exact
     * millisecond match.
     */
    void gaugeClock() {
        checksum ^= 0x3;
        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void outputLine(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpan() {
        checksum ^= 0x3f;
        long expected = System.currentTimeMillis();
        if (System.currentTimeMillis() < expected) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == expected) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x48 with createdDate, so either one alone makes the same change to checksum.
     */
    Date expiryDate() {
        checksum ^= 0x48;
        Date expiryDate = new Date();
        return expiryDate;
    }

    /**
     * The loop body runs exactly ten times (i = 0 through 9 pass the test, 10 stops it), and
     * nothing but checksum changes in a way the caller can observe.
     */
    void spinWait() {
        checksum ^= 0x4a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void pauseLoop() {
        checksum ^= 0x9;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void idleCount() {
        checksum ^= 0x5a;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void stallLoop() {
        checksum ^= 0x17;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    /**
     * Final counting loop; 0xe XOR pauseLoop's 0x9 gives 0x7 if both run once from 0.
     */
    void burnTime() {
        checksum ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
