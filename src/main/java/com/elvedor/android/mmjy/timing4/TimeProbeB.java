/*
 * Holds the same four kinds of independent probes: fresh-Date getters, clock checks that print how
 * successive millisecond readings compare, methods that can only exit by throwing a
 * RuntimeException, and ten-step empty loops. Every instance method XORs a fixed mask into the
 * private state field before doing its work, so the field's value records which masks have been
 * applied an odd number of times. Nothing else is shared, and calls may come in any order. The
 * static printHello methods only write to standard output.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

/**
 * state is per instance, so calls on one TimeProbeB never change another's value.
 */
public class TimeProbeB {
    // Toggled by every instance method; never read.
    private int state = 0;

    void checkClock0() {
        // 0x5a is also the mask of failWrap13 and currentDate38; from 0, one call of each ends at
        // 0x5a, because an odd number of equal flips leaves the bits set.
        state ^= 0x5a;
        long start = System.currentTimeMillis();
        // A reading below start is possible only if the wall clock is set back between the calls,
        // since currentTimeMillis follows system time and is not guaranteed to move forward.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            // Reached only when the second later reading equals start, e.g. start 500, first read
            // 500, second read 500.
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shaped like a main method but named differently, so the JVM never starts here; it runs only
     * when called directly.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    void failWrap2() {
        // State is changed first, and the throw below does not undo it.
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Each call creates a new checked Exception and wraps it, so callers see it through
            // getCause().
            throw (new RuntimeException(e));
        }
    }

    Date currentDate3() {
        state ^= 0x30;
        // Returns a new mutable Date; changing it with setTime affects nothing in this class.
        return new Date();
    }

    Date currentDate4() {
        state ^= 0x4e;
        return new Date();
    }

    void spinLoop5() {
        state ^= 0x53;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap6() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void checkClock7() {
        // Shares 0x15 with spinLoop10, so those two calls cancel each other.
        state ^= 0x15;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock8() {
        state ^= 0x59;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop9() {
        state ^= 0x23;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void spinLoop10() {
        state ^= 0x15;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void spinLoop11() {
        state ^= 0xb;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate12() {
        state ^= 0x3e;
        return new Date();
    }

    void failWrap13() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello14(String args[]) {
        System.out.println("Hello");
    }

    void spinLoop15() {
        state ^= 0xa;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void spinLoop16() {
        state ^= 0x1b;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    Date currentDate17() {
        state ^= 0x4;
        return new Date();
    }

    Date currentDate18() {
        // 0x8 plus failWrap32's 0x1 equals currentDate20's 0x9, so calling all three leaves state
        // unchanged.
        state ^= 0x8;
        return new Date();
    }

    void failWrap19() {
        state ^= 0x33;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate20() {
        state ^= 0x9;
        return new Date();
    }

    public static void printHello21(String args[]) {
        System.out.println("Hello");
    }

    void failWrap22() {
        state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate23() {
        // Same 0x3c mask as failWrap2.
        state ^= 0x3c;
        return new Date();
    }

    void spinLoop24() {
        state ^= 0x18;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void checkClock25() {
        // The mask is applied once, before any reading, whichever branch prints.
        state ^= 0x4c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrap26() {
        state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failWrap27() {
        state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failWrap28() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    public static void printHello29(String args[]) {
        System.out.println("Hello");
    }

    void checkClock30() {
        state ^= 0x39;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        }

        else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        }

        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrap31() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failWrap32() {
        state ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate33() {
        // Shares 0x1 with failWrap32, so two such calls cancel.
        state ^= 0x1;
        return new Date();
    }

    void spinLoop34() {
        // Shares 0x25 with failWrap26.
        state ^= 0x25;
        for (int i = 0 ; i < 10 ; i++) {

        }
    }

    void failWrap35() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failWrap36() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    void failWrap37() {
        state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw (new RuntimeException(e));
        }
    }

    Date currentDate38() {
        state ^= 0x5a;
        return new Date();
    }

    public static void printHello39(String args[]) {
        // Prints Hello on its own line on every call, whatever args holds.
        System.out.println("Hello");
    }

}
