/*
 * Groups small instance methods that each flip bits of the private int field with XOR, then do one
 * more thing: compare clock readings, build a Date, throw a wrapped exception or run an empty
 * counted loop. Static methods alongside them only print Hello. The field is the only shared
 * state. Because XOR is commutative and undoes itself, the field's value depends only on which
 * methods ran an odd number of times, not on the order of calls. No method returns the field, and
 * none needs another to run first.
 */
package com.elvedor.android.mmjy.web;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Starts at 0, the int default. For example, checkTimeDirection then dateVisit gives 0x32 ^
     * 0x3d = 0x0f, and a second checkTimeDirection call then gives 0x0f ^ 0x32 = 0x3d.
     */
    private int checksum;

    /**
     * Static, so it never touches the field; args is never read, so a null or empty array prints
     * the same single line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads System.currentTimeMillis three times: once into start, then a fresh reading for each
     * comparison, so the two tests can see different instants.
     */
    void checkTimeDirection() {
        checksum ^= 0x32;
        long start = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, since currentTimeMillis
        // follows the system clock rather than a monotonic timer.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date set to the current millisecond; the XOR comes first, so the
     * field changes even if the caller discards the result.
     */
    Date dateVisit() {
        checksum ^= 0x3d;
        return new Date();
    }

    Date nowDate() {
        checksum ^= 0x63;
        return new Date();
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown wrapped, so
     * the method needs no throws clause and callers get a RuntimeException whose getCause() is the
     * Exception with message Failed.
     */
    void throwWrapped() {
        // Applied before the throw, so the toggle stays in effect after the exception propagates.
        checksum ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as checkTimeDirection, differing only in the XOR constant; the
     * result goes to standard output and nothing is returned.
     */
    void checkClockSkew() {
        checksum ^= 0x4e;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void hailWorld(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x60 toggles two bits: from 0 the field becomes 0x60, and from 0x0f it becomes 0x6f.
     */
    Date dateStamp() {
        checksum ^= 0x60;
        return new Date();
    }

    /**
     * Same effect as throwWrapped apart from the 0x16 toggle; control never returns normally.
     */
    void failAndWrap() {
        checksum ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        checksum ^= 0x2e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwSecond() {
        checksum ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        checksum ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date timestampNow() {
        checksum ^= 0x37;
        return new Date();
    }

    Date dateSnapshot() {
        checksum ^= 0x3e;
        return new Date();
    }

    Date dateAt() {
        checksum ^= 0x3a;
        return new Date();
    }

    Date dateCurrent() {
        checksum ^= 0x4b;
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Both the XOR by 0xe and the wrapped RuntimeException always happen, so a caller that catches
     * the exception and calls again restores the field's earlier value.
     */
    void crashOnPurpose() {
        checksum ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStill() {
        checksum ^= 0x63;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder() {
        checksum ^= 0x50;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwDirect() {
        checksum ^= 0x4b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello like the other static printers; it reads no arguments and no instance state.
     */
    public static void sayGoodbye(String[] args) {
        System.out.println("Hello");
    }

    Date dateLatest() {
        checksum ^= 0x29;
        return new Date();
    }

    Date dateFromPast() {
        checksum ^= 0x26;
        return new Date();
    }

    void checkTimeJump() {
        checksum ^= 0x28;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateOfRun() {
        checksum ^= 0x44;
        return new Date();
    }

    Date dateOfStart() {
        checksum ^= 0x23;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so the only lasting effect is the XOR by 0x7.
     */
    void spinOnce() {
        checksum ^= 0x7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTwice() {
        checksum ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinThrice() {
        checksum ^= 0x6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleWait() {
        checksum ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSleep() {
        checksum ^= 0x1a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyLoop() {
        checksum ^= 0x1;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tightLoop() {
        checksum ^= 0x2;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitLoop() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * 0x3 flips bits 0 and 1, so calling busyLoop (0x1) and tightLoop (0x2) has the same net
     * effect on the field as one delayLoop call.
     */
    void delayLoop() {
        checksum ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }
}
