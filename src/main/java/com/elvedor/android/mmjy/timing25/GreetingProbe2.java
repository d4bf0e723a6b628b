/*
 * Combines static greeting printers, clock-comparison printers, always-throwing methods, Date
 * factories and empty ten-step loops in one class. Every instance method first XORs its own
 * constant into a shared private int. Nothing else is shared, so the methods can be called in any
 * order. Several methods share a constant, so some pairs of calls leave the int exactly as it was.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class GreetingProbe2 {
    /**
     * Defaults to 0. For example, currentDate (71), raiseFailure (71) and probeClock (71) called
     * once each leave 71, because two of the three cancel.
     */
    private int checksum;
    /**
     * Ignores args and touches no instance state, so it can be called with null and without an
     * object.
     */
    public static void greetFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the current millisecond; nothing is cached between calls.
     */
    Date currentDate() {
        this.checksum ^= 71;
        return new Date();
    }

    Date currentTime() {
        this.checksum ^= 42;
        return new Date();
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    /**
     * start is read once, and each comparison reads the clock again. The printed line therefore
     * depends on two or three separate readings, not on one difference.
     */
    void checkClockDrift() {
        this.checksum ^= 63;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back after start was taken.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the equality read to land in the same millisecond as start, for example start
            // = 5000 and that read = 5000.
            System.out.println("Time stood still!");
        } else {
            // Also the result when the equality read falls below start, since only the first read
            // is tested with "<".
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException whose cause is a checked Exception with message "Failed".
     * The XOR with 27 has already happened by then.
     */
    void failWithCause() {
        this.checksum ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        this.checksum ^= 87;
        return new Date();
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Constant 86 is applied before the comparison. Whichever line prints, the int changes the
     * same way.
     */
    void checkClockSkew() {
        this.checksum ^= 86;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClock() {
        this.checksum ^= 25;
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
     * Constant 1 flips only the low bit. Since 5 ^ 4 = 1, one call each of scanClock and pollClock
     * has the same net effect as this one.
     */
    void wrapFailure() {
        this.checksum ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure() {
        this.checksum ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * freshDate, throwFailure and idle all use 36, so any two of them cancel out.
     */
    Date freshDate() {
        this.checksum ^= 36;
        return new Date();
    }

    /**
     * compareClock and spinOnce share 98, so one call of each restores the int.
     */
    void compareClock() {
        this.checksum ^= 98;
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
     * inspectClock and snapshotDate both use 45 and cancel in pairs.
     */
    void inspectClock() {
        this.checksum ^= 45;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        this.checksum ^= 45;
        return new Date();
    }

    void probeClock() {
        this.checksum ^= 71;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampDate() {
        this.checksum ^= 79;
        return new Date();
    }

    /**
     * Throws on every call, so any code after a call in the same block is reached only if the
     * caller catches the RuntimeException.
     */
    void signalFailure() {
        this.checksum ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * latestDate and reportFailure share 80. Despite its name, latestDate returns the current time
     * like the other Date methods.
     */
    Date latestDate() {
        this.checksum ^= 80;
        return new Date();
    }

    void scanClock() {
        this.checksum ^= 5;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLater(String[] args) {
        System.out.println("Hello");
    }

    void reportFailure() {
        this.checksum ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure() {
        this.checksum ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date oldDate() {
        this.checksum ^= 20;
        return new Date();
    }

    /**
     * Stores nothing, so every call builds a new Date; repeated calls give separate objects.
     */
    Date cachedDate() {
        this.checksum ^= 15;
        return new Date();
    }

    public static void greetBack(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the present time as well; no later moment is computed.
     */
    Date pendingDate() {
        this.checksum ^= 32;
        return new Date();
    }

    /**
     * Compares readings the same way as the other clock methods, after XOR with 4.
     */
    void pollClock() {
        this.checksum ^= 4;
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
     * Ten empty iterations with no sleep or yield, so it does not wait any set time. The lasting
     * effect is the XOR with 18.
     */
    void spinWait() {
        this.checksum ^= 18;
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinOnce() {
        this.checksum ^= 98;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * stall, delay, idle, linger and halt differ from spinWait only in their constant.
     */
    void stall() {
        this.checksum ^= 24;
        for (int i = 0; i < 10; i++) {

        }
    }

    void delay() {
        this.checksum ^= 14;
        for (int i = 0; i < 10; i++) {

        }
    }

    void idle() {
        this.checksum ^= 36;
        for (int i = 0; i < 10; i++) {

        }
    }

    void linger() {
        this.checksum ^= 21;
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Starting from 0, halt alone leaves 77, and a second call returns the int to 0.
     */
    void halt() {
        this.checksum ^= 77;
        for (int i = 0; i < 10; i++) {

        }
    }
}
