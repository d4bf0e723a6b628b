/*
 * Holds one private int that every instance method toggles with its own constant before doing a
 * fixed job: failing with a wrapped exception, handing back a new Date, printing which way the
 * clock moved across repeated reads, or spinning an empty loop. The static greeting methods print
 * the same line whatever they are given. The field only changes by XOR, so its final value does
 * not depend on call order, only on how many times each method ran, counted modulo two.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimingHelperB {
    /**
     * Some methods share a constant and cancel each other: raiseFailure5 and raiseFailure34 use
     * 0x56, currentDate6 and currentDate27 use 0x1c, and raiseFailure30 and raiseFailure32 use
     * 0x4e.
     */
    private int state;

    /**
     * Never returns normally; the caller always receives a RuntimeException.
     */
    void raiseFailure0() {
        // Applied before the throw, so a failed call still flips bits: 0 becomes 0x23.
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets the checked Exception escape without a throws clause, and the original
            // stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure1() {
        state ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        state ^= 0x26;
        return new Date();
    }

    /**
     * args is ignored, so the call prints Hello for null, an empty array or any input.
     */
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0xc;
        return new Date();
    }

    void raiseFailure5() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * From zero this gives 0x1c, and a later currentDate27 call brings the field back to zero
     * because it uses the same constant.
     */
    Date currentDate6() {
        state ^= 0x1c;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure9() {
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure10() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Behaves like the other loop methods: it toggles 0x1f, then counts 0 to 9 with no other
     * effect.
     */
    void idleLoop31() {
        state ^= 0x1f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure11() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three outputs come from up to three separate clock reads, so the message depends on the
     * reading taken when each test runs, not on one sample.
     */
    void checkClockOrder12() {
        state ^= 3;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop15() {
        state ^= 0x4c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop16() {
        state ^= 0x2c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop17() {
        state ^= 0x4d;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop19() {
        state ^= 0xf;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder20() {
        state ^= 0x1e;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello21(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Applied to 0 this gives 0x63, and a second call gives 0 again.
     */
    void idleLoop22() {
        state ^= 0x63;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop23() {
        state ^= 6;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure24() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder26() {
        state ^= 0x2b;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate27() {
        state ^= 0x1c;
        return new Date();
    }

    void checkClockOrder28() {
        state ^= 0x34;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate29() {
        state ^= 0x2d;
        return new Date();
    }

    /**
     * Uses the same constant as raiseFailure32, so one call of each leaves the field unchanged
     * overall, even though both throw.
     */
    void raiseFailure30() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure32() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleLoop33() {
        state ^= 0x5c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure34() {
        state ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure35() {
        state ^= 0x4d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate36() {
        state ^= 0x45;
        return new Date();
    }

    /**
     * 0x50 is used by no other method in this class, so only repeated calls to this one undo its
     * toggle.
     */
    void checkClockOrder37() {
        state ^= 0x50;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello38(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like every raiseFailure method, its toggle survives the exception, so a caller that catches
     * it still finds the field changed by 0x5e.
     */
    void raiseFailure39() {
        state ^= 0x5e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
