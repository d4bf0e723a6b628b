/*
 * Keeps one int of per-instance bit state and a set of small, independent instance methods. Each
 * method XORs its own constant mask into that state and then does one fixed action: it reads the
 * wall clock and prints which way it moved, returns a new Date, or throws an unchecked exception
 * that wraps a checked one. The static greet methods print a fixed greeting, never touch the
 * state, and need no instance. No method calls another, so any call order is accepted. The final
 * state depends only on how many times each mask was applied, and methods that share a mask cancel
 * each other out.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeWatcher {
    /**
     * Starts at 0 as the int field default and changes only through ^= with a per-method constant.
     * XOR is its own inverse and order does not matter, so fail0 then clock1 gives 8 ^ 0x56 =
     * 0x5E, and so does clock1 then fail0.
     */
    private int $state;
    /**
     * Always ends by throwing, but the XOR runs first, so $state keeps the flipped bit even though
     * the caller sees an exception; from 0, one call leaves 8.
     */
    void fail0() {
        $state ^= 8;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method omit a throws
            // clause, and the original "Failed" exception stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }
    /**
     * Reads the clock once, then takes a fresh reading for each comparison, so the two tests can
     * see different times. For example, readings 1000, 1000, 1001 fail the less-than test, fail
     * the equality test, and print the forward message.
     */
    void clock1() {
        $state ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this branch
        // can actually run.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fail2() {
        $state ^= 0x46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Static and never reads args, so it prints one line without an instance and cannot change
     * $state; the other greet methods behave the same way.
     */
    public static void greet3(String[] args) {
        System.out.println("Hello");
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }
    void fail5() {
        $state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Flips mask 0x0A (bits 1 and 3) into $state; calling it twice restores the earlier value.
     */
    void loop6() {
        $state ^= 0xa;
        for (int i = 0; i < 10; i++) {
        }
    }
    void clock7() {
        $state ^= 0x36;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fail8() {
        $state ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail9() {
        $state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet10(String[] args) {
        System.out.println("Hello");
    }
    void fail11() {
        $state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet12(String[] args) {
        System.out.println("Hello");
    }
    void clock13() {
        $state ^= 0x45;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock14() {
        $state ^= 0x31;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop15() {
        $state ^= 0x55;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greet16(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns a fresh Date for the moment of the call after flipping 0x26; loop37 uses the same
     * mask, so one call to each leaves $state unchanged.
     */
    Date now17() {
        $state ^= 0x26;
        return new Date();
    }
    public static void greet18(String[] args) {
        System.out.println("Hello");
    }
    void fail19() {
        $state ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail20() {
        $state ^= 0x28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 0x21 is also used by loop31, so one call to each cancels out in $state.
     */
    void clock21() {
        $state ^= 0x21;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call allocates a new Date, so callers get independent objects; mask 9 flips bits 0 and
     * 3, for example 0x5E ^ 9 = 0x57.
     */
    Date now22() {
        $state ^= 9;
        return new Date();
    }
    public static void greet23(String[] args) {
        System.out.println("Hello");
    }
    public static void greet24(String[] args) {
        System.out.println("Hello");
    }
    void loop25() {
        $state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
        }
    }
    void fail26() {
        $state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Mask 4 overlaps clock28's 0xC in bit 2, so running both flips only bit 3 in net: 4 ^ 0xC =
     * 8.
     */
    void clock27() {
        $state ^= 4;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock28() {
        $state ^= 0xc;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock29() {
        $state ^= 0x25;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet30(String[] args) {
        System.out.println("Hello");
    }
    void loop31() {
        $state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greet32(String[] args) {
        System.out.println("Hello");
    }
    void clock33() {
        $state ^= 0x4a;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet34(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Throws on every call; the 0x23 flip happens before the throw, so a caller that catches the
     * exception still sees $state changed.
     */
    void fail35() {
        $state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop36() {
        $state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop37() {
        $state ^= 0x26;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greet38(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Uses the same mask 0x56 as clock1, so after one call to each the state is back where it
     * started, whatever other calls ran in between.
     */
    void clock39() {
        $state ^= 0x56;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
