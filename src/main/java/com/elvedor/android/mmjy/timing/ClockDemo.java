/*
 * Groups small, independent methods that do four kinds of work. Static methods only print a
 * greeting. Each instance method first XORs its own fixed constant into the private checksum
 * field, then does one of four things: returns a fresh Date, compares clock readings and prints
 * one of three messages, throws a RuntimeException wrapping a checked Exception, or runs an empty
 * ten-pass loop. No method calls another, and checksum is the only shared state, so no call order
 * is required. Because XOR is its own inverse, calling the same method twice restores the field's
 * earlier value.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

/**
 * Each instance holds its own checksum, starting at the int default of 0. Separate instances and
 * the sibling classes never affect one another.
 */
public class ClockDemo {
    // Toggled by every instance method; never read.
    private int checksum;

    /**
     * Prints the same line whatever params holds. params is never dereferenced, so a null or empty
     * array is accepted, and being static the method cannot touch checksum.
     */
    public static void greet(String[] params) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        // Starting from 0, this makes checksum 0x1e. throwAndWrap uses the same constant, so one
        // call to each leaves the field back at 0.
        checksum ^= 0x1e;
        // Each comparison below takes its own fresh reading instead of reusing one, so the two
        // tests can see different instants.
        long a = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set backwards, so a later reading
        // can be smaller than a.
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            // Reached only when a third reading still equals a. For example, with a = 1000,
            // readings of 1000 then 1000 print this, but 1000 then 1001 fall through to the last
            // branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] params) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so every caller gets
     * its own mutable object and changing one never alters another.
     */
    Date currentDate() {
        checksum ^= 0x43;
        return new Date();
    }

    void checkClockLag() {
        checksum ^= 0x51;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] params) {
        System.out.println("Hello");
    }

    public static void hail(String[] params) {
        System.out.println("Hello");
    }

    Date timestampNow() {
        checksum ^= 0x14;
        return new Date();
    }

    Date dateNow() {
        checksum ^= 0x1f;
        return new Date();
    }

    public static void salute(String[] params) {
        System.out.println("Hello");
    }

    void failAndWrap() {
        checksum ^= 0x34;
        // The checked Exception is caught at once and passed on as the cause, so the method needs
        // no throws clause and never returns normally. The toggle above has already happened when
        // it throws, and getCause() gives back the original Exception with message "Failed".
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void checkClockJump() {
        checksum ^= 0x21;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date makeDate() {
        checksum ^= 0x44;
        return new Date();
    }

    Date issueDate() {
        checksum ^= 0x4e;
        return new Date();
    }

    void failWrapped() {
        checksum ^= 0x25;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    Date readDate() {
        checksum ^= 0xd;
        return new Date();
    }

    Date snapshotDate() {
        checksum ^= 0x3e;
        return new Date();
    }

    void throwWrapped() {
        checksum ^= 0x26;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    public static void welcome(String[] params) {
        System.out.println("Hello");
    }

    public static void printHello(String[] params) {
        System.out.println("Hello");
    }

    Date nowDate() {
        checksum ^= 0x12;
        return new Date();
    }

    public static void greetAll(String[] params) {
        System.out.println("Hello");
    }

    public static void hello(String[] params) {
        System.out.println("Hello");
    }

    void checkClockTick() {
        checksum ^= 0x48;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        // 0x26 is also throwWrapped's constant, so one call to each cancels their effect on
        // checksum.
        checksum ^= 0x26;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With constant 2 only bit 1 of checksum flips; for example, 0x1e becomes 0x1c.
     */
    void rethrowWrapped() {
        checksum ^= 2;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void checkClockRewind() {
        checksum ^= 0x39;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date clockDate() {
        checksum ^= 7;
        return new Date();
    }

    void checkClockReset() {
        checksum ^= 0x32;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void wrapFailure() {
        checksum ^= 0xa;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    void throwAndWrap() {
        checksum ^= 0x1e;
        try { throw new Exception("Failed"); } catch(Exception exception) { throw new RuntimeException(exception); }
    }

    Date generateDate() {
        checksum ^= 5;
        return new Date();
    }

    Date dateForNow() {
        checksum ^= 0x33;
        return new Date();
    }

    void checkClockGap() {
        checksum ^= 0x35;
        long a = System.currentTimeMillis();
        if(System.currentTimeMillis() < a) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == a) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date todayDate() {
        checksum ^= 0x10;
        return new Date();
    }

    void spinDelay() {
        checksum ^= 0x52;
        // The loop variable is local and the body is empty, so apart from the toggle nothing
        // observable changes. The bound of 10 only sets how many passes run.
        for(int i = 0; i < 10; i++) {}
    }

    void idleLoop() {
        checksum ^= 0x31;
        for(int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        checksum ^= 4;
        for(int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        checksum ^= 0x1b;
        for(int i = 0; i < 10; i++) {}
    }

    void countLoop() {
        // For example, after a single checkClockSkew the field holds 0x1e, and this call turns it
        // into 0x1e ^ 0x13 = 0x0d.
        checksum ^= 0x13;
        for(int i = 0; i < 10; i++) {}
    }
}
