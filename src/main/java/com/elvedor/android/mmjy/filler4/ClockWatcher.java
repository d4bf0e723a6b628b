/*
 * Holds one private int that every instance method XORs with its own constant before doing a fixed
 * piece of work. The work is one of four kinds: judge whether the wall clock moved by comparing
 * repeated System.currentTimeMillis reads and print a line, hand back a fresh Date, spin through
 * ten empty loop steps, or throw a RuntimeException built around a checked Exception. The static
 * greet methods only print "Hello". Nothing here reads the int or links the methods, so no call
 * order is required.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockWatcher {

    /**
     * Changed only by XOR in the methods below, so its value is the XOR of every mask applied an
     * odd number of times, whatever the order. For example, currentDate and reportClockOrder both
     * use 0b00000101, so calling each once gives 5 and then 0. tickCounter and countdownLoop share
     * 0b00101000 (40) the same way.
     */
    private int checksumKey;

    /**
     * Takes a baseline reading, then compares fresh readings against it rather than a stored
     * second value. Example: baseline 500 and second read 501 is not less, so the clock is read
     * again, and 501 != 500 prints the forward message.
     */
    void checkTimeDrift() {
        checksumKey ^= 0b00101100;
        long timeBeforeFreeze = System.currentTimeMillis();
        // Only possible when the wall clock is adjusted backward between the two reads, because
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical comparison with mask 0b00001111 (15); the printed line depends only on the clock,
     * never on the field.
     */
    void compareWallClock() {
        checksumKey ^= 0b00001111;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClockSync() {
        checksumKey ^= 0b01000111;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTimeOrder() {
        checksumKey ^= 0b01000000;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void assertClockForward() {
        checksumKey ^= 0b01001000;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checksumKey ^= 0b00001001;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void watchClockTick() {
        checksumKey ^= 0b00111001;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares mask 0b00000101 with currentDate, so these two cancel each other's effect on the
     * field.
     */
    void reportClockOrder() {
        checksumKey ^= 0b00000101;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void monitorClockSkew() {
        checksumKey ^= 0b01100001;
        long timeBeforeFreeze = System.currentTimeMillis();
        if (System.currentTimeMillis() < timeBeforeFreeze) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timeBeforeFreeze) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current millisecond on every call; no instance is cached, so
     * callers may change the returned Date without affecting later calls.
     */
    Date captureDate() {
        checksumKey ^= 0b00000001;
        return new Date();
    }

    Date currentDate() {
        checksumKey ^= 0b00000101;
        return new Date();
    }

    Date sampleNowTime() {
        checksumKey ^= 0b01011111;
        return new Date();
    }

    Date currentDateStamp() {
        checksumKey ^= 0b01010001;
        return new Date();
    }

    Date timestampValue() {
        checksumKey ^= 0b01010110;
        return new Date();
    }

    Date peekDate() {
        checksumKey ^= 0b00110100;
        return new Date();
    }

    /**
     * Runs exactly ten empty iterations and has no effect beyond the XOR; the loop bound is fixed,
     * so the time spent does not depend on any input.
     */
    void sleepLoop() {
        checksumKey ^= 0b00001100;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        checksumKey ^= 0b00000111;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        checksumKey ^= 0b01001010;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickCounter() {
        checksumKey ^= 0b00101000;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same mask as tickCounter, so calling both once restores the field.
     */
    void countdownLoop() {
        checksumKey ^= 0b00101000;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Static and ignores args; calling it with null, an empty array or any strings prints the same
     * "Hello".
     */
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOrganizer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBuyer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTraveller(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTenant(String[] args) {
        System.out.println("Hello");
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeller(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSailor(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRelative(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always exits by throwing. The caught Exception with message "Failed" becomes the cause of
     * the RuntimeException, so callers can recover it with getCause(). The XOR before the try
     * block is already applied when the exception leaves.
     */
    void wrapAndThrow() {
        checksumKey ^= 0b00001011;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCaughtError() {
        checksumKey ^= 0b01001100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void rethrowCaught() {
        checksumKey ^= 0b00001110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Mask 0b00110100 (52) is also used by peekDate, so one call of each cancels. This still holds
     * although this method exits by throwing, because the XOR runs first.
     */
    void rethrowHandled() {
        checksumKey ^= 0b00110100;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseAndWrap() {
        checksumKey ^= 0b00100001;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failAndWrap() {
        checksumKey ^= 0b00011110;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other throwing methods, it has no path that returns, so any code placed after the
     * try statement would be unreachable.
     */
    void wrapCheckedFailure() {
        checksumKey ^= 0b00110111;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

}
