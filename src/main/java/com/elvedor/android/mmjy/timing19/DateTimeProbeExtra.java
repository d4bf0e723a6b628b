/*
 * Follows the same pattern as DateTimeProbe and DateTimeProbeAlt: one private int per instance
 * that each instance method flips with an XOR constant, paired with an empty loop, a new Date, a
 * clock-comparison printout or a thrown exception. The static printers are independent of that
 * state and print Hello. Several constants repeat, so the field returns to a prior value after an
 * even number of matching toggles; idleLoop, getDateRecent and checkClockPeriod all apply 0x1d.
 * Nothing enforces an order between calls.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class DateTimeProbeExtra {

    /**
     * Zero until the first instance call; its value reflects only the parity of calls per
     * constant, so it cannot tell how many times a method ran.
     */
    private int checksum;

    /**
     * Static, so it cannot see checksum; args is unused and may be empty or null.
     */
    public static void printBeep(String[] args) {
        System.out.println("Hello");
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printCheer(String[] args) {
        System.out.println("Hello");
    }

    public static void printCongrats(String[] args) {
        System.out.println("Hello");
    }

    public static void printEcho(String[] args) {
        System.out.println("Hello");
    }

    public static void printNod(String[] args) {
        System.out.println("Hello");
    }

    public static void printWave(String[] args) {
        System.out.println("Hello");
    }

    public static void printHail(String[] args) {
        System.out.println("Hello");
    }

    public static void printCall(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations of an empty body; the counter i is local and discarded, leaving the XOR as
     * the only visible effect.
     */
    void spinPause() {
        checksum ^= 0x37;
        for (int i = 0; i < 10; i++) {}
    }

    void pulseLoop() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Applies 0x1d; after idleLoop, getDateRecent and checkClockPeriod each run once, checksum
     * holds its prior value XOR 0x1d, since two of the three cancel.
     */
    void idleLoop() {
        checksum ^= 0x1d;
        for (int i = 0; i < 10; i++) {}
    }

    void holdWait() {
        checksum ^= 0x17;
        for (int i = 0; i < 10; i++) {}
    }

    void rotateLoop() {
        checksum ^= 0x42;
        for (int i = 0; i < 10; i++) {}
    }

    void waitBrief() {
        checksum ^= 0x22;
        for (int i = 0; i < 10; i++) {}
    }

    void driftLoop() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) {}
    }

    void throttleLoop() {
        checksum ^= 0x31;
        for (int i = 0; i < 10; i++) {}
    }

    void blockLoop() {
        checksum ^= 0xe;
        for (int i = 0; i < 10; i++) {}
    }

    void stallShort() {
        checksum ^= 0x27;
        for (int i = 0; i < 10; i++) {}
    }

    void scanLoop() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Returns a new Date stamped at call time; the instance does not keep it, so later calls never
     * return the same object.
     */
    Date getClockDate() {
        checksum ^= 0x5a;
        return new Date();
    }

    Date getStartDate() {
        checksum ^= 0x5;
        return new Date();
    }

    Date getDateLatest() {
        checksum ^= 0x3b;
        return new Date();
    }

    Date getDateRecent() {
        checksum ^= 0x1d;
        return new Date();
    }

    Date getDateSource() {
        checksum ^= 0xc;
        return new Date();
    }

    /**
     * Shares 0x14 with throwBlocker, so getDateFetch followed by a caught throwBlocker leaves
     * checksum as it was.
     */
    Date getDateFetch() {
        checksum ^= 0x14;
        return new Date();
    }

    /**
     * Stores one clock reading, then compares fresh readings against it: a smaller value prints
     * the travelling line, an equal one the stood-still line, anything larger the forward line.
     * Because the equality test takes its own reading, a clock that moves between the two tests
     * sends the call straight to the forward message.
     */
    void checkClockPulse() {
        checksum ^= 0x20;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockCycle() {
        checksum ^= 0x2;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockPeriod() {
        checksum ^= 0x1d;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockWindow() {
        checksum ^= 0x2a;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockLag() {
        checksum ^= 0x3;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockFlow() {
        checksum ^= 0x38;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * 0x40 sets only bit 6, so starting from 0 one call leaves checksum at 64 and a second returns
     * it to 0.
     */
    void checkClockLoad() {
        checksum ^= 0x40;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockShift() {
        checksum ^= 0x2b;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockStep() {
        checksum ^= 0x13;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    void checkClockEdge() {
        checksum ^= 0x39;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Applies 0xe, the same as blockLoop, so one call of each cancels in checksum.
     */
    void checkClockBand() {
        checksum ^= 0xe;
        long n = System.currentTimeMillis();
        if (System.currentTimeMillis() < n) {
            System.out.println("Time travelling, woo hoo!") ;
        } else if (System.currentTimeMillis() == n) {
            System.out.println("Time stood still!") ;
        } else {
            System.out.println("Ok, time still moving forward") ;
        }
    }

    /**
     * Throws every time after its XOR; callers must catch RuntimeException or let it propagate,
     * and the cause chain is RuntimeException, then Exception with message Failed.
     */
    void throwExit() {
        checksum ^= 0xb;
        throw new RuntimeException(new Exception("Failed"));
    }

    void throwBlocker() {
        checksum ^= 0x14;
        throw new RuntimeException(new Exception("Failed"));
    }
}
