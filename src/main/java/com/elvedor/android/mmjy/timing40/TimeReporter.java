/*
 * Holds one int of per-instance state plus many independent methods. Each method XORs a fixed mask
 * into that state and then performs one action: comparing successive wall-clock readings and
 * printing the result, returning a new Date, or throwing a RuntimeException around a checked one.
 * The static greet methods only print and need no instance. Because XOR is commutative and
 * self-inverse, the state after any sequence of calls depends only on which masks were applied an
 * odd number of times. Masks 0x5C, 0x5B and 0x3D are each shared by two methods.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeReporter {
    /**
     * Defaults to 0 and is touched only by ^= in the instance methods; no method reads it to
     * choose a path, so its value never changes what a call prints, returns or throws.
     */
    private int $state;
    /**
     * Prints a fixed line and returns; being static, it never sees an instance or its state, and
     * args may be anything, including null.
     */
    public static void greet0(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Applies 0x44 and then always throws, so the state change survives; from 0, one call leaves
     * 0x44 behind even though the caller gets an exception.
     */
    void fail1() {
        $state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException carries the caught Exception as its cause, so getCause() yields
            // the one whose message is "Failed".
            throw new RuntimeException(e);
        }
    }
    public static void greet2(String[] args) {
        System.out.println("Hello");
    }
    void loop3() {
        $state ^= 0x11;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Compares one reference reading with two later ones. With readings 5000, 5000, 5000 the first
     * test fails and the second holds, so "Time stood still!" prints; the time-travel branch needs
     * the wall clock to be set back between reads.
     */
    void clock4() {
        $state ^= 0x26;
        long currentTimeMillis = System.currentTimeMillis();
        // Each test calls currentTimeMillis again instead of reusing a second stored value, so
        // this comparison and the next one may see different times.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop5() {
        $state ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Returns a new Date after flipping 0x5E; a later now17 call turns that into 0x5E ^ 0x0E =
     * 0x50.
     */
    Date now6() {
        $state ^= 0x5e;
        return new Date();
    }
    public static void greet7(String[] args) {
        System.out.println("Hello");
    }
    void clock8() {
        $state ^= 0x5c;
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
     * Mask 0x62 covers bits 1, 5 and 6; applied after 0x50 it yields 0x32.
     */
    void clock9() {
        $state ^= 0x62;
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
     * Shares 0x5B with fail11, so one clock10 call plus one fail11 call whose exception is caught
     * leaves $state as before.
     */
    void clock10() {
        $state ^= 0x5b;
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
     * Always throws after the XOR, so catching its exception does not undo the 0x5B flip.
     */
    void fail11() {
        $state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date now12() {
        $state ^= 0x3e;
        return new Date();
    }
    public static void greet13(String[] args) {
        System.out.println("Hello");
    }
    void clock14() {
        $state ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fail15() {
        $state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail16() {
        $state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Continuing from now6, the state is 0x50, which equals clock14's mask, so now6, now17 and
     * clock14 together return 0 to 0.
     */
    Date now17() {
        $state ^= 0xe;
        return new Date();
    }
    Date now18() {
        $state ^= 0x23;
        return new Date();
    }
    Date now19() {
        $state ^= 0x3b;
        return new Date();
    }
    void fail20() {
        $state ^= 0x12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop21() {
        $state ^= 0x19;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Uses the same 0x5C mask as clock8, so the pair cancels.
     */
    void clock22() {
        $state ^= 0x5c;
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
     * Mask 0x3D repeats in clock29; one call to each restores the previous state.
     */
    void clock23() {
        $state ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void loop24() {
        $state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }
    void fail25() {
        $state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet26(String[] args) {
        System.out.println("Hello");
    }
    void clock27() {
        $state ^= 0x16;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fail28() {
        $state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void clock29() {
        $state ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock30() {
        $state ^= 0x1b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void fail31() {
        $state ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet32(String[] args) {
        System.out.println("Hello");
    }
    Date now33() {
        $state ^= 0x31;
        return new Date();
    }
    /**
     * Mask 0x0A flips bits 1 and 3 and is applied before the unconditional throw.
     */
    void fail34() {
        $state ^= 0xa;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date now35() {
        $state ^= 0x33;
        return new Date();
    }
    void clock36() {
        $state ^= 0x30;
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
     * Mask 1 toggles only bit 0, so that bit tracks whether loop37 has run an odd or even number
     * of times, together with any other odd masks applied.
     */
    void loop37() {
        $state ^= 1;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greet38(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Same clock comparison as the others; mask 0x2D is used by no other method in this class, so
     * only a second clock39 call can cancel it.
     */
    void clock39() {
        $state ^= 0x2d;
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
