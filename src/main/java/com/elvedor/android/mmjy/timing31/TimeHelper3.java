/*
 * Holds no Android dependencies and repeats the helper shapes of the activity: methods returning a
 * new Date for the current time, clock checks that read System.currentTimeMillis up to three times
 * and print one of three messages, empty ten-step loops, methods that always throw a
 * RuntimeException wrapping a checked Exception, and static methods printing "Hello". The only
 * state is checksum, which every instance method XORs with its own constant before doing anything
 * else; the methods do not call one another, so any order of calls is accepted. Static methods
 * leave checksum alone.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeHelper3 {

    // Toggled by each method; never read.
    private int checksum;

    /**
     * Ten empty passes of the loop leave no trace; the net effect is toggling 0x34 in checksum.
     */
    void idleBeat() {
        this.checksum ^= 0x34;
        for (int i = 0; i < 10; ++i) {
        }
    }

    /**
     * Returns the current time, not a fixed base; two calls a millisecond apart give different
     * values.
     */
    Date dateEpoch() {
        this.checksum ^= 0x57;
        return new Date();
    }

    /**
     * Always ends in a RuntimeException whose cause is an Exception with message "Failed"; the XOR
     * is applied before the throw, so it sticks.
     */
    void throwFault() {
        this.checksum ^= 0x2f;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date dateBase() {
        this.checksum ^= 0xb;
        return new Date();
    }

    /**
     * The first reading is stored, then the later comparisons each take a fresh reading. If the
     * clock is set back between reads, the first test prints the time-travel message; if two reads
     * fall in the same millisecond, the equality test prints the standing-still message.
     */
    void checkClockSkew() {
        this.checksum ^= 0x32;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkDrift() {
        this.checksum ^= 0x22;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timeNow() {
        // dateLatest uses the same 0x36, so calling both from checksum 0 returns it to 0.
        this.checksum ^= 0x36;
        return new Date();
    }

    void checkFlow() {
        this.checksum ^= 0x23;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readClock() {
        this.checksum ^= 0x62;
        return new Date();
    }

    /**
     * Static: it ignores args, which may be null, and does not toggle checksum.
     */
    public static void printTone(String[] args) {
        System.out.println("Hello");
    }

    public static void printFarewell(String[] args) {
        System.out.println("Hello");
    }

    public static void printChime(String[] args) {
        System.out.println("Hello");
    }

    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    void checkTicks() {
        this.checksum ^= 0x58;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkElapsed() {
        this.checksum ^= 0x43;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printRing(String[] args) {
        System.out.println("Hello");
    }

    void checkPhase() {
        this.checksum ^= 0xf;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleDrone() {
        this.checksum ^= 0x21;
        for (int i = 0; i < 10; ++i) {
        }
    }

    Date dateStamp() {
        this.checksum ^= 0x1f;
        return new Date();
    }

    Date dateLatest() {
        this.checksum ^= 0x36;
        return new Date();
    }

    void idleNap() {
        this.checksum ^= 0x1f;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleRest() {
        this.checksum ^= 0x62;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void idleStep() {
        this.checksum ^= 0x4d;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void checkOrder() {
        this.checksum ^= 0x55;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Despite doing no checking, every call throws; callers must expect an unchecked exception.
     */
    void checkFault() {
        this.checksum ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    Date readTime() {
        this.checksum ^= 0x10;
        return new Date();
    }

    Date dateRecent() {
        this.checksum ^= 0x3c;
        return new Date();
    }

    Date dateFresh() {
        this.checksum ^= 0x5d;
        return new Date();
    }

    Date dateCurrent() {
        // readTime shares 0x10 with this method, so a call to each cancels out in checksum.
        this.checksum ^= 0x10;
        return new Date();
    }

    void idleSleep() {
        this.checksum ^= 0x63;
        for (int i = 0; i < 10; ++i) {
        }
    }

    public static void printRelay(String[] args) {
        System.out.println("Hello");
    }

    Date dateAnchor() {
        this.checksum ^= 0x11;
        return new Date();
    }

    void checkJump() {
        this.checksum ^= 0x54;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A separate static method from the one of the same name in the activity; each prints only
     * from its own class.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void raiseError() {
        this.checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    void checkSkew() {
        this.checksum ^= 0x44;
        long _t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < _t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == _t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleHum() {
        this.checksum ^= 0x50;
        for (int i = 0; i < 10; ++i) {
        }
    }

    void emitFailure() {
        this.checksum ^= 0x5;
        try {
            throw new Exception("Failed");
        } catch (Exception _ex) {
            throw new RuntimeException(_ex);
        }
    }

    /**
     * Each call allocates a new Date, so changes a caller makes to it do not reach other callers.
     */
    Date dateNow() {
        this.checksum ^= 0x48;
        return new Date();
    }
}
