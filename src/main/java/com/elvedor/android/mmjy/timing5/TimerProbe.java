/*
 * Keeps an int per instance that each instance method XORs with its own constant before its work.
 * The work is to compare wall-clock readings and print a message, return a new Date, throw a
 * wrapped exception, or spin an empty ten-step loop. Because XOR does not depend on order and
 * undoes itself, methods that share a constant cancel each other, and the final value depends only
 * on how many times each constant was applied, odd or even. The static hello methods print a fixed
 * line and stay outside this state.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class TimerProbe {

    /**
     * Several constants repeat: makeTimestamp6, checkClock38 and idleLoop33 all use 0x4f, so
     * calling all three leaves 0x4f applied once, since three is odd.
     */
    private int checksum;
    void failWrapped1() {
        // failWrapped1 and failWrapped25 both use 0x64, so calling each once restores the previous
        // value, even though both end by throwing.
        checksum ^= 0x64;
        try {
            // Always thrown, so the catch below always runs and the method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception is wrapped rather than declared, so callers need no try block;
            // the original is kept as the cause.
            throw new RuntimeException(e);
        }
    }

    void failWrapped3() {
        checksum ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp5() {
        checksum ^= 0x4d;
        return new Date();
    }

    Date makeTimestamp6() {
        checksum ^= 0x4f;
        return new Date();
    }

    /**
     * "Time stood still!" needs both later reads to equal then. With then = 500 and reads of 500
     * and 500 it prints that; if the third read is 501, the last message prints instead.
     */
    void checkClock8(){ checksum ^= 0xe; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }


    void checkClock9(){ checksum ^= 0x18; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void failWrapped10() {
        checksum ^= 0x39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 0xa is shared with makeTimestamp34 and idleLoop11, so any two of the three cancel, e.g. 0 →
     * 0xa → 0.
     */
    void checkClock12(){ checksum ^= 0xa; long then = System.currentTimeMillis(); if (System.currentTimeMillis() < then) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date makeTimestamp13() {
        // makeTimestamp13 and makeTimestamp36 both use 0x57, so calling both leaves checksum
        // unchanged.
        checksum ^= 0x57;
        return new Date();
    }

    /**
     * Static and independent of checksum; args is never read, so null is accepted.
     */
    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    Date makeTimestamp16() {
        checksum ^= 0x3a;
        return new Date();
    }

    void failWrapped17() {
        checksum ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock18() {
        checksum ^= 0x5f;
        // Only the first reading is stored; if the wall clock is set back before the second read,
        // control takes the first branch.
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date makeTimestamp20() {
        checksum ^= 0x5e;
        return new Date();
    }

    void failWrapped21() {
        checksum ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void failWrapped24() {
        checksum ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped25() {
        checksum ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrapped26() {
        checksum ^= 0x21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp27() {
        checksum ^= 0x53;
        return new Date();
    }

    Date makeTimestamp28() {
        checksum ^= 0x13;
        return new Date();
    }

    void failWrapped29() {
        checksum ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp30() {
        checksum ^= 0x1;
        return new Date();
    }

    void failWrapped31() {
        checksum ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date makeTimestamp32() {
        checksum ^= 0x37;
        return new Date();
    }

    Date makeTimestamp34() {
        checksum ^= 0xa;
        return new Date();
    }

    Date makeTimestamp35() {
        checksum ^= 0x20;
        return new Date();
    }

    Date makeTimestamp36() {
        checksum ^= 0x57;
        return new Date();
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void checkClock38() {
        checksum ^= 0x4f;
        long then = System.currentTimeMillis();
        if (System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop4() {
        // The loop has an empty body and a local counter, so the XOR with 0x51 is all that remains
        // after the call.
        checksum ^= 0x51;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop11() {
        checksum ^= 0xa;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop7() {
        checksum ^= 0x5d;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop0() {
        checksum ^= 0x2f;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop2() {
        checksum ^= 0x41;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop19() {
        checksum ^= 0x14;
        for (int i = 0; i < 10; i++)
            ;
    }

    void idleLoop33() {
        // Third user of 0x4f, after makeTimestamp6 and checkClock38.
        checksum ^= 0x4f;
        for (int i = 0; i < 10; i++)
            ;
    }
}
