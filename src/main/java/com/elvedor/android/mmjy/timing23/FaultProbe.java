/*
 * Offers the same kinds of operations as ClockChecker and TickTimer, but with its own private
 * checksum and its own XOR constants. There are clock-reading methods that print how two readings
 * compare, methods returning a new Date, empty ten-step loops, and methods that always throw an
 * unchecked exception wrapping a checked one. Every instance method applies its XOR first, so even
 * a throwing call leaves the checksum changed. The static print methods use no instance state.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class FaultProbe {
    /**
     * The message depends on readings taken while the branch conditions are tested, one per test
     * reached, not on a single second sample.
     */
    void inspectClock() {
        this.checksum ^= 0x42;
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
     * Static and ignores args; prints the fixed word whatever the method name suggests.
     */
    public static void printSalutation(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Folds in 0x23, the same constant as compareClock, so one call of each leaves the checksum
     * where it began.
     */
    Date snapshotDate() {
        this.checksum ^= 0x23;
        return new Date();
    }

    public static void printSignal(String[] args)
{
    System.out.println("Hello");
}

    void tickClock() {
        this.checksum ^= 0x1e;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock() {
        this.checksum ^= 0x23;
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
     * Folds in 9, matching spinWait. Wrapping in RuntimeException lets the method throw without
     * declaring a checked exception.
     */
    void raiseError() {
        this.checksum ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x2f with throwFailure. Starting from 0, one call of each gives 0x2f ^ 0x2f = 0,
     * though each call still throws.
     */
    void triggerFailure() {
        this.checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations with no body; the XOR of 0x4e is the only effect.
     */
    void spinCycle() {
        this.checksum ^= 0x4e;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwWarning() {
        this.checksum ^= 0xc;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinWait() {
        this.checksum ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void printSalute(String[] args)
{
    System.out.println("Hello");
}

    void raiseWarning() {
        this.checksum ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinPause() {
        this.checksum ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        this.checksum ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Returns a new Date on every call, so a caller that changes the returned object does not
     * affect later results.
     */
    Date dateSnapshot() {
        this.checksum ^= 0x4a;
        return new Date();
    }

    void throwFailure() {
        this.checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printIntro(String[] args)
{
    System.out.println("Hello");
}

    void spinTurn() {
        this.checksum ^= 0x2d;
        for (int i = 0; i < 10; i++) {
        }
    }

    Date sampleDate() {
        this.checksum ^= 0x3e;
        return new Date();
    }

    void throwError() {
        this.checksum ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args)
{
    System.out.println("Hello");
}

    void probeClock() {
        this.checksum ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void tockClock() {
        this.checksum ^= 0x41;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        this.checksum ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The catch block always rethrows, so the method never returns normally.
     */
    void raiseFault() {
        this.checksum ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleTime() {
        this.checksum ^= 0x43;
        return new Date();
    }

    public static void printMessage(String[] args)
{
    System.out.println("Hello");
}

    public static void printNotice(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Equality is tested in whole milliseconds, so two reads within the same millisecond print the
     * still-time line.
     */
    void verifyClock() {
        this.checksum ^= 0x14;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        this.checksum ^= 0xd;
        return new Date();
    }

    public static void printWelcome(String[] args)
{
    System.out.println("Hello");
}

    void spinRound() {
        this.checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFault() {
        this.checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello(String[] args)
{
    System.out.println("Hello");
}

    /**
     * Folds in 0x35 and then throws; a caller catching the RuntimeException still sees the changed
     * checksum.
     */
    void failAttempt() {
        this.checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date peekDate() {
        this.checksum ^= 0x42;
        return new Date();
    }

    Date nowStamp() {
        this.checksum ^= 0x52;
        return new Date();
    }

    public static void printFarewell(String[] args)
{
    System.out.println("Hello");
}

    /**
     * The first comparison can only be true if the system clock was set back between the two
     * reads.
     */
    void checkClockDrift() {
        this.checksum ^= 0x40;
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
     * Declared after the methods, which Java allows, and defaults to 0. Running sampleDate (0x3e)
     * and then currentDate (0xd) from 0 yields 0x33.
     */
    private int checksum;
}
