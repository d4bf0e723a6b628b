/*
 * Keeps one XOR-updated int of per-instance state and a set of independent instance methods. Each
 * method flips its own constant mask and then either returns a new Date, compares clock readings
 * and prints the result, or throws a wrapped exception. Static greet methods print a greeting and
 * leave the state alone. Several masks repeat across methods (3, 0x11, 0x1E, 0x59), so pairs of
 * those calls cancel; beyond that, call order has no effect on the final value.
 */
package com.elvedor.android.mmjy.timing40;

import java.util.Date;

public class TimeTracker {
    /**
     * Starts at 0 and is changed only by XOR. The three methods sharing mask 3 (fail5, loop21,
     * now31) leave 3 after an odd total number of their calls and 0 after an even number.
     */
    private int $state;
    /**
     * The first reading is the reference, and each comparison takes a new reading, so the outcome
     * describes how the clock moved between separate reads. For example, 2000 then 1999 prints the
     * time-travel line if the wall clock was set back in between.
     */
    void clock0() {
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
    /**
     * Mask 0x40 is bit 6 alone; after the flip the method returns a new Date for the moment of the
     * call.
     */
    Date now1() {
        $state ^= 0x40;
        return new Date();
    }
    void loop2() {
        $state ^= 0x12;
        for (int i = 0; i < 10; i++) {
        }
    }
    Date now3() {
        $state ^= 0x51;
        return new Date();
    }
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so no throws clause is needed and the mask-3 flip
     * still sticks.
     */
    void fail5() {
        $state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail6() {
        $state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date now7() {
        $state ^= 0x54;
        return new Date();
    }
    /**
     * Shares mask 0x11 with fail6 and fail38, so a caller that catches one of their exceptions
     * still cancels clock8's flip.
     */
    void clock8() {
        $state ^= 0x11;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date now9() {
        $state ^= 2;
        return new Date();
    }
    /**
     * Static, so it has no instance and cannot reach $state; args is never read and may be null.
     */
    public static void greet10(String[] args) {
        System.out.println("Hello");
    }
    public static void greet11(String[] args) {
        System.out.println("Hello");
    }
    void fail12() {
        $state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet13(String[] args) {
        System.out.println("Hello");
    }
    public static void greet14(String[] args) {
        System.out.println("Hello");
    }
    void fail15() {
        $state ^= 0x5b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail16() {
        $state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date now17() {
        $state ^= 0x59;
        return new Date();
    }
    /**
     * Mask 0x52 covers bits 1, 4 and 6; from 0, one call leaves 0x52 and a second call leaves 0.
     */
    void loop19() {
        $state ^= 0x52;
        for (int i = 0; i < 10; i++) {
        }
    }
    void fail18() {
        $state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void fail20() {
        $state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop21() {
        $state ^= 3;
        for (int i = 0; i < 10; i++) {
        }
    }
    public static void greet22(String[] args) {
        System.out.println("Hello");
    }
    Date now23() {
        $state ^= 0x5e;
        return new Date();
    }
    /**
     * Uses 0x1E like fail12, so one clock24 call plus one fail12 call whose exception is caught
     * cancel in $state.
     */
    void clock24() {
        $state ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock25() {
        $state ^= 0x4c;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void greet26(String[] args) {
        System.out.println("Hello");
    }
    public static void greet27(String[] args) {
        System.out.println("Hello");
    }
    public static void greet28(String[] args) {
        System.out.println("Hello");
    }
    void loop29() {
        $state ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }
    void loop30() {
        $state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Third user of mask 3; calling fail5, loop21 and now31 once each gives 3 ^ 3 ^ 3 = 3.
     */
    Date now31() {
        $state ^= 3;
        return new Date();
    }
    /**
     * Mask 0x59 also appears in now17 and loop39, so clock32 followed by loop39 restores the
     * previous value.
     */
    void clock32() {
        $state ^= 0x59;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void clock33() {
        $state ^= 1;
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
    public static void greet35(String[] args) {
        System.out.println("Hello");
    }
    Date now36() {
        $state ^= 0x5f;
        return new Date();
    }
    void loop37() {
        $state ^= 0x58;
        for (int i = 0; i < 10; i++) {
        }
    }
    /**
     * Throws every time; as in the other fail methods, the update runs before the throw, so the
     * exception does not roll it back.
     */
    void fail38() {
        $state ^= 0x11;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void loop39() {
        $state ^= 0x59;
        for (int i = 0; i < 10; i++) {
        }
    }
}
