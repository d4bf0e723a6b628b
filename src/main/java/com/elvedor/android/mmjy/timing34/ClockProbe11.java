/*
 * Keeps one private int that every instance method XORs with its own constant before doing one
 * small, fixed action. That action is one of four things: three millisecond clock reads compared
 * and reported on standard output, a fresh Date returned, a checked Exception thrown and rethrown
 * wrapped, or an empty ten-step loop. The methods share only checksum and need no call order, so
 * each can be called alone, any number of times. The static sayHello variants print a line and
 * never touch instance state.
 */
package com.elvedor.android.mmjy.timing34;

import java.util.Date;

public class ClockProbe11 {
    /**
     * Starts at 0 and is changed only by XOR with constants below 0x80, so it stays within 0..127.
     * XOR undoes itself, so two calls with the same constant cancel: 0 ^ 0x45 = 0x45, then 0x45 ^
     * 0x45 = 0.
     */
    private int checksum;

    void checkClockMonotonic() {
        // The XOR happens before any clock read, so checksum changes on every call whichever
        // message is printed.
        checksum ^= 0x45;
        // currentTimeMillis is wall-clock time, so a change to the system clock between reads can
        // make a later reading smaller than t0.
        long t0 = System.currentTimeMillis();
        // Each branch test takes a fresh reading, so the equality test below compares a third
        // reading, not this second one.
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot reach checksum; args is never read, so any array or null gives the same
     * output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate() {
        checksum ^= 0x1F;
        // Each call builds a new Date holding the current time in milliseconds, so two calls
        // return distinct objects even when their times are equal.
        return new Date();
    }

    void checkClockJitter() {
        // Same three-read comparison as checkClockMonotonic; only the constant XORed into checksum
        // differs.
        checksum ^= 0x2E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateAlt() {
        checksum ^= 0x5C;
        return new Date();
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // The XOR runs before the throw, so checksum keeps the change although this method never
        // returns normally.
        checksum ^= 0x18;
        try {
            // The checked Exception is caught at once and rethrown inside a RuntimeException, so
            // callers need no throws clause and can still reach the original through getCause().
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockDrift() {
        // 0x0A only flips bits 1 and 3, so from 0 this gives 10, and a second call returns it to
        // 0.
        checksum ^= 0x0A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        checksum ^= 0x3A;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSync() {
        checksum ^= 0x2B;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRate() {
        checksum ^= 0x2F;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFlow() {
        checksum ^= 0x1C;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNowDate() {
        // Like getCurrentDate, it returns a new Date; only the constant, 0x21, differs.
        checksum ^= 0x21;
        return new Date();
    }

    public static void sayHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockPace() {
        checksum ^= 0x60;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRegress() {
        checksum ^= 0x0E;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedOne() {
        checksum ^= 0x2F;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedTwo() {
        checksum ^= 0x1D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkClockStall() {
        // checkClockStall and getDateValue both XOR 0x37, so calling the pair in either order
        // leaves checksum as it was.
        checksum ^= 0x37;
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t0) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateValue() {
        // Same constant as checkClockStall: starting from 5, one call gives 5 ^ 0x37 = 0x32, and a
        // checkClockStall call then brings it back to 5.
        checksum ^= 0x37;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        checksum ^= 0x0B;
        return new Date();
    }

    void throwWrappedCause() {
        // Throws on every call, but only after the XOR, so a caller that catches the
        // RuntimeException still sees checksum changed.
        checksum ^= 0x2D;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailure() {
        checksum ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedChain() {
        checksum ^= 0x5B;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date getDateStamp() {
        checksum ^= 0x3E;
        return new Date();
    }

    Date getDateCopy() {
        checksum ^= 0x06;
        return new Date();
    }

    Date getDateNow() {
        checksum ^= 0x63;
        return new Date();
    }

    void runIdleLoopA() {
        // The loop body is empty and i is local, so the only lasting effect is the XOR above.
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopB() {
        checksum ^= 0x24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopC() {
        checksum ^= 0x49;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopD() {
        checksum ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopE() {
        checksum ^= 0x3E;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopF() {
        checksum ^= 0x4A;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopG() {
        checksum ^= 0x2C;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopH() {
        checksum ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopI() {
        checksum ^= 0x0B;
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleLoopJ() {
        // runIdleLoopA to runIdleLoopJ differ only in their constant, and XOR order does not
        // matter, so any sequence of them yields the same checksum as the same calls in another
        // order.
        checksum ^= 0x1B;
        for (int i = 0; i < 10; i++) {
        }
    }
}
