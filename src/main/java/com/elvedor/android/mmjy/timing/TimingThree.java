/*
 * Each instance method first mixes a fixed constant into the private state field by XOR, then does
 * one isolated task. The task is one of: compare successive System.currentTimeMillis readings and
 * print which relation held, return a newly built Date, run an empty counted loop, or throw a
 * RuntimeException wrapping a checked one. The static sayHello methods only print Hello and share
 * nothing with instances. Methods are independent and may run in any order. state ends as the XOR
 * of every constant applied, so repeated constants cancel.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingThree {
    /**
     * Defaults to zero. It is changed only by XOR inside instance methods, with no
     * synchronization, so concurrent calls on one instance can interleave and lose toggles.
     */
    private int state;

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Three separate clock reads feed the two tests. With reads 500, 501, 501, the less-than test
     * fails (501 is not below 500) and the equality test fails (501 is not 500), so the
     * moving-forward line prints.
     */
    void checkTime2() {
        state ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is allocated on every call, so two calls in the same millisecond still return
     * distinct objects that compare equal by value.
     */
    Date currentDate4() {
        state ^= 0x16;
        Date d1 = new Date();
        return d1;
    }

    void checkTime5() {
        state ^= 0x33;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Uses 0x2b, the same constant as checkTime9, so one call to each restores the earlier state.
     */
    void spinLoop6() {
        state ^= 0x2b;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate7() {
        state ^= 0x10;
        Date d1 = new Date();
        return d1;
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkTime9() {
        state ^= 0x2b;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 0x12;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate12() {
        state ^= 0x39;
        Date d1 = new Date();
        return d1;
    }

    void checkTime13() {
        state ^= 0xa;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate14() {
        state ^= 0x5c;
        Date d1 = new Date();
        return d1;
    }

    void spinLoop21() {
        state ^= 0x36;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate15() {
        state ^= 0x4e;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate16() {
        state ^= 0x63;
        Date d1 = new Date();
        return d1;
    }

    /**
     * Shares 0x10 with currentDate7. Starting from zero, currentDate7 sets bit 4 and this loop
     * clears it again.
     */
    void spinLoop17() {
        state ^= 0x10;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    Date currentDate18() {
        state ^= 0x35;
        Date d1 = new Date();
        return d1;
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello20(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 0x30 also belongs to throwFailure32. Both methods throw after toggling, so two failed calls
     * together leave state where it began.
     */
    void throwFailure22() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void spinLoop23() {
        state ^= 0x25;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure26() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * 0xe is 1110 in binary. Combined with currentDate29's 9 (1001), the state from zero becomes
     * 0111, which is 7.
     */
    Date currentDate28() {
        state ^= 0xe;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate29() {
        state ^= 9;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure30() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure31() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Rethrows as unchecked, so callers can leave it undeclared. Any try-catch around it will
     * still see the 0x30 toggle applied.
     */
    void throwFailure32() {
        state ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Together with spinLoop27's 3, starting from zero, this gives 2 ^ 3 = 1.
     */
    void checkTime33() {
        state ^= 2;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure35() {
        state ^= 0x58;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop37() {
        state ^= 0x3a;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void throwFailure38() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello39(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop0() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop27() {
        state ^= 3;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Runs its counter from 0 to 9 and does nothing with it, so apart from the 0x3d toggle the
     * call has no effect.
     */
    void spinLoop10() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
