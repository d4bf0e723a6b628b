/*
 * Keeps a private int checksum that each instance method XORs with a fixed mask on entry, then
 * does one small job. Those jobs are returning a new Date for the current time, testing whether
 * the wall clock moved between successive System.currentTimeMillis() reads and printing the
 * outcome, wrapping a checked exception in a RuntimeException and throwing it, or spinning an
 * empty loop. Static greet methods only print and never touch checksum. Methods do not call one
 * another, so the only link between calls is checksum. Since XOR commutes, that value reflects
 * which masks were applied an odd number of times, not in what order.
 */
package com.elvedor.android.mmjy.timing17;

import java.util.Date;

public class ClockWatch {

    /**
     * Begins at 0 and is changed only by ^=, so applying the same mask twice undoes it: 0 ^ 0x19 ^
     * 0x13 = 0x0a, and a further ^ 0x13 brings it back to 0x19. The updates are unsynchronised
     * read-modify-writes.
     */
    private int checksum;

    /**
     * Ignores args entirely, so any array or null works; being static, it has no checksum to
     * change.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The Date captures the current time when constructed; each call returns a separate mutable
     * object.
     */
    Date readDateSecond() {
        checksum ^= 0x19;
        return new Date();
    }

    /**
     * Compares t1 with two later wall-clock reads taken at different moments; the second
     * comparison uses a new read, not the first one.
     */
    void logClockSkew() {
        checksum ^= 0x13;
        long t1 = System.currentTimeMillis();
        // True only when the wall clock was set back between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            // Also taken when the second read differs from t1 in either direction, as long as the
            // first read was not below it.
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    void logClockJitter() {
        checksum ^= 0x47;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockTrend() {
        checksum ^= 0x0f;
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
     * Same mask, 0x22, as logClockDrift, so one call of each leaves checksum unchanged overall.
     */
    Date readDateAgain() {
        checksum ^= 0x22;
        return new Date();
    }

    /**
     * Its mask 0x3e matches spinIdleD, so the two cancel each other.
     */
    Date readDateThird() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date readDateFourth() {
        checksum ^= 0x53;
        return new Date();
    }

    void logClockDrift() {
        checksum ^= 0x22;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    Date readDateFifth() {
        checksum ^= 0x27;
        return new Date();
    }

    /**
     * Shares mask 0x57 with throwWrapped; a successful readDateSixth and a failed throwWrapped
     * together cancel out.
     */
    Date readDateSixth() {
        checksum ^= 0x57;
        return new Date();
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception carrying "Failed";
     * the mask is already applied when it propagates.
     */
    void throwWrapped() {
        checksum ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockStall() {
        checksum ^= 0x46;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date readDateSeventh() {
        checksum ^= 0x40;
        return new Date();
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date readDateEighth() {
        checksum ^= 0x1a;
        return new Date();
    }

    void logClockOrder() {
        checksum ^= 0x42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDateNinth() {
        checksum ^= 0x1e;
        return new Date();
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    Date readDateTenth() {
        checksum ^= 0x48;
        return new Date();
    }

    void logClockSync() {
        checksum ^= 0x50;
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
     * Each call returns a fresh Date and flips checksum by 0x5b.
     */
    Date readDateEleventh() {
        checksum ^= 0x5b;
        return new Date();
    }

    /**
     * Like throwWrapped, it never returns normally; the catch exists only to convert the checked
     * exception into an unchecked one.
     */
    void throwWrappedAgain() {
        checksum ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void logClockPulse() {
        checksum ^= 0x44;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPing() {
        checksum ^= 0x10;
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
     * Mask 0x4a is also used by spinIdleG, so one call of each restores checksum.
     */
    Date readDateTwelfth() {
        checksum ^= 0x4a;
        return new Date();
    }

    Date readDateThirteenth() {
        checksum ^= 0x20;
        return new Date();
    }

    /**
     * Ten empty iterations with nothing observable; the XOR is the method's only effect.
     */
    void spinIdleA() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleB() {
        checksum ^= 0x3b;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleC() {
        checksum ^= 0x39;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleD() {
        checksum ^= 0x3e;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleE() {
        checksum ^= 0x58;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleF() {
        checksum ^= 0x01;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleG() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleH() {
        checksum ^= 0x08;
        for (int i = 0; i < 10; i++) {}
    }

    void spinIdleI() {
        checksum ^= 0x55;
        for (int i = 0; i < 10; i++) {}
    }

}
