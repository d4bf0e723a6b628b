/*
 * Keeps a single private int that every instance method XORs with a method-specific constant, then
 * performs one small independent action. The actions are: compare repeated clock reads and print
 * the outcome, hand back a new Date, spin through an empty loop, or fail with a wrapped exception.
 * Static sayHello methods print Hello and never see an instance. Since no method depends on
 * another, call order is free. XOR commutes, so the final state is fixed by how many times each
 * constant was applied, not by the order of the calls.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingTwo {
    /**
     * Zero until the first toggle. The constant 0x38 is used three times (throwFailure0,
     * throwFailure8, spinLoop13). One call to each from zero leaves 0x38 ^ 0x38 ^ 0x38 = 0x38,
     * since only an odd count of the same constant survives.
     */
    private int state;

    /**
     * Always ends by throwing: a RuntimeException whose getCause() is the checked Exception with
     * message Failed. The state change has already happened by then, so catching the failure does
     * not restore the earlier value.
     */
    void throwFailure0() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * The equality branch compares t1 with a third clock read, not the second one. So the printed
     * line shows how the first read relates to whichever read each test made, not one fixed pair
     * of reads.
     */
    void checkTime1() {
        state ^= 0x1e;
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
     * Takes a String array in the shape of a main method but never reads it, and as a static
     * method it cannot affect any instance's state.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure3() {
        state ^= 0x57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure5() {
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    /**
     * Returns a newly created Date on every call, holding the time at construction. 0x49 also
     * appears in currentDate24, so those two calls together leave state unchanged.
     */
    Date currentDate6() {
        state ^= 0x49;
        Date d1 = new Date();
        return d1;
    }

    void checkTime7() {
        state ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        state ^= 0x38;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTime10() {
        state ^= 0x15;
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
        state ^= 0x1c;
        Date d1 = new Date();
        return d1;
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate15() {
        state ^= 0x50;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure16() {
        state ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date currentDate17() {
        state ^= 0x16;
        Date d1 = new Date();
        return d1;
    }

    void checkTime18() {
        state ^= 0x4a;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate19() {
        state ^= 0x25;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate22() {
        state ^= 0x45;
        Date d1 = new Date();
        return d1;
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Pairs with currentDate6 on 0x49. Calling both from zero gives 0x49 ^ 0x49 = 0, whichever
     * order they run in.
     */
    Date currentDate24() {
        state ^= 0x49;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate25() {
        state ^= 0x3b;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure26() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate28() {
        state ^= 0x28;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure29() {
        state ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date currentDate31() {
        state ^= 0x1d;
        Date d1 = new Date();
        return d1;
    }

    /**
     * Ten empty iterations leave nothing behind except the 0x18 toggle, which matches checkTime7's
     * constant and so cancels it.
     */
    void spinLoop30() {
        state ^= 0x18;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop21() {
        state ^= 0x62;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Flips only the lowest bit. Together with checkTime36's 3, starting from zero, the result is
     * 1 ^ 3 = 2, leaving just the second-lowest bit set.
     */
    void checkTime34() {
        state ^= 1;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        state ^= 0xf;
        Date d1 = new Date();
        return d1;
    }

    /**
     * All three outcomes only print a line to standard output. No branch returns a value or
     * changes state beyond the XOR above, so callers cannot react to the comparison.
     */
    void checkTime36() {
        state ^= 3;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure38() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure39() {
        state ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void spinLoop4() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop32() {
        state ^= 0x5e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop9() {
        state ^= 0x1c;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop20() {
        state ^= 0x59;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * The third use of 0x38 in this class; see the field note for how the three toggles combine.
     */
    void spinLoop13() {
        state ^= 0x38;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop33() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
