/*
 * Keeps one int per instance that most instance methods XOR with their own constant before doing
 * their work. The work is of four kinds: reading the wall clock up to three times and printing one
 * of three messages, returning a new Date, throwing a wrapped "Failed" exception, or running an
 * empty ten-step loop. XOR does not depend on order and undoes itself, so the field's final value
 * depends only on whether each constant was applied an odd or even number of times. The static
 * hello methods only print and never touch the field, and no method depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe {

    /**
     * Starts at 0 for each new instance and changes only by XOR, so the same constant applied
     * twice cancels out: two calls to checkClock1 move it 0 → 0x35 → 0.
     */
    private int checksum;

    /**
     * Static, so it cannot reach checksum; args is never read, so null, an empty array or any
     * contents give the same single line.
     */
    public  static void sayHello0(String[] args) {
        System.out.println("Hello");
    }
    void checkClock1() {
        checksum ^= 0x35;
        // Only this first reading is stored; each comparison below calls currentTimeMillis again
        // instead of reusing one second value. With then = 1000, a second read of 1000 fails the
        // first test, and a third read of 1001 then selects the last branch, even though the clock
        // had not moved at the second read.
        long then = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set backwards between
        // reads, so this branch can run.
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeTimestamp2() {
        // makeTimestamp2 and checkClock6 both XOR 0x10, so calling each once leaves checksum where
        // it started.
        checksum ^= 0x10;
        // Each call allocates a separate Date holding the current time in milliseconds, so
        // changing a returned object has no effect on later results.
        return new Date();
    }

    Date makeTimestamp3() {
        checksum ^= 0x49;
        return new Date();
    }

    void failWrapped4() {
        // The XOR runs before the throw, so the change to checksum stays even though the method
        // never returns normally.
        checksum ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wraps the checked exception in an unchecked RuntimeException, so the method needs no
            // throws clause; the "Failed" exception is reached through getCause().
            throw new RuntimeException(e);
        }
    }
    public  static void sayHello5(String[] args) {
        System.out.println("Hello");
    }
    void checkClock6() {
        checksum ^= 0x10;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    Date makeTimestamp7() {
        checksum ^= 0x22;
        return new Date();
    }
    Date makeTimestamp8() {
        checksum ^= 0xe;
        return new Date();
    }
    void checkClock10() {
        checksum ^= 0x3;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Same three-read logic as checkClock1, written on fewer lines; it differs only in its
     * constant, 0x15.
     */
    void checkClock12(){ checksum ^= 0x15; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped13() {
        checksum ^= 0x4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp14() {
        checksum ^= 0x4c;
        return new Date();
    }

    void checkClock15(){ checksum ^= 0x2e; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped16() {
        checksum ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp17() {
        // makeTimestamp17 and makeTimestamp26 both use 0x1d, so calling both cancels their effect
        // on checksum.
        checksum ^= 0x1d;
        return new Date();
    }

    void failWrapped18() {
        checksum ^= 0xb;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    /**
     * checkClock20 and checkClock38 both apply 0x36, so one call to each restores the previous
     * value.
     */
    void checkClock20(){ checksum ^= 0x36; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock21() {
        checksum ^= 0x55;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeTimestamp22() {
        checksum ^= 0x46;
        return new Date();
    }

    void failWrapped23() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp24() {
        checksum ^= 0x3f;
        return new Date();
    }

    Date makeTimestamp26() {
        checksum ^= 0x1d;
        return new Date();
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped30() {
        checksum ^= 0x59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void checkClock34(){ checksum ^= 0x19; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock35(){ checksum ^= 0x60; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock38() {
        checksum ^= 0x36;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failWrapped39() {
        checksum ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop25() {
        // The loop body is empty and i is local, so this XOR is the method's only lasting effect;
        // failWrapped13 also uses 0x4, so the two undo each other.
        checksum ^= 0x4;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop27() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop36() {
        checksum ^= 0x9;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop33() {
        checksum ^= 0x8;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop9() {
        checksum ^= 0x61;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop37() {
        checksum ^= 0x52;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop29() {
        checksum ^= 0xd;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop32() {
        checksum ^= 0x4a;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop11() {
        // Like every idle loop here, it runs exactly ten empty passes, i from 0 to 9, after the
        // XOR.
        checksum ^= 0x48;
        for (int i = 0; i < 10; i++)
            ;
    }
}
