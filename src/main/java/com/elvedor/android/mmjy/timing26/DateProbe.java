/*
 * Each instance method XORs a private int with a fixed mask before its action. The action is one
 * of four: print how successive clock readings compare, return a new Date for the current moment,
 * throw an unchecked wrapper around a checked exception, or spin a counter to ten. Static greeting
 * methods only print and cannot reach the int. Because XOR is commutative and its own inverse, the
 * int's value depends only on which methods ran an odd number of times, never on call order.
 */
package com.elvedor.android.mmjy.timing26;

import java.util.Date;

public class DateProbe {
    /**
     * Begins at 0. The largest mask is 100 (0x64), and all masks fit in seven bits, so the value
     * always stays within 0 to 127 and cannot overflow.
     */
    private int checksum;

    void checkClockOrder1() {
        // Written in decimal, unlike the other masks: 100 is 0x64. Starting from 0 this call
        // leaves 0x64, and currentDate1 afterwards gives 0x64 ^ 0x1a = 0x7e.
        checksum ^= 100;

        long pastNow = System.currentTimeMillis();
        // Compares a fresh second reading against the stored first one. The equality branch below
        // reads the clock a third time, so the three branches do not test the same pair of values.
        if (System.currentTimeMillis() < pastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate1() {
        // checkClockOrder4 and raiseFailure2 use this same 0x1a mask, so any two of the three
        // together restore the int.
        checksum ^= 0x1a;

        return new Date();
    }

    void checkClockOrder2() {
        checksum ^= 0x5a;

        long pastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args and prints the same line on every call. Being static, it has no checksum to
     * update.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        checksum ^= 0x42;

        return new Date();
    }

    Date currentDate3() {
        checksum ^= 0x16;

        return new Date();
    }

    void raiseFailure1() {
        // The toggle happens before the throw, so it persists even though this method never
        // returns normally.
        checksum ^= 0x2c;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception becomes the cause of an unchecked RuntimeException, so callers
            // need no throws clause and can still reach the "Failed" message through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        checksum ^= 0x1e;

        long pastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder4() {
        checksum ^= 0x1a;

        long pastNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < pastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        checksum ^= 0x5f;

        return new Date();
    }

    void raiseFailure2() {
        checksum ^= 0x1a;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        checksum ^= 0x1;

        return new Date();
    }

    Date currentDate6() {
        checksum ^= 0x56;

        return new Date();
    }

    Date currentDate7() {
        checksum ^= 0xb;

        return new Date();
    }

    void raiseFailure3() {
        checksum ^= 0x3d;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate8() {
        // raiseFailure4 and spinLoop12 also use 0x2e, so an even number of calls across these
        // three leaves the int unchanged.
        checksum ^= 0x2e;

        return new Date();
    }

    void raiseFailure4() {
        checksum ^= 0x2e;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder5() {
        checksum ^= 0x51;

        long pastNow = System.currentTimeMillis();
        // The first reading taken can never be later than this one unless the system clock was set
        // back between the two calls.
        if (System.currentTimeMillis() < pastNow) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pastNow) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        checksum ^= 0x60;

        return new Date();
    }

    Date currentDate10() {
        checksum ^= 0x14;

        return new Date();
    }

    void raiseFailure5() {
        checksum ^= 0x3b;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void spinLoop1() {
        checksum ^= 0x31;

        int i = 0;
        // Always exactly ten passes, with i ending at 10. Nothing else changes, so the method's
        // only lasting effect is the XOR above.
        while (i < 10) {
            i++;
        }
    }

    void spinLoop2() {
        checksum ^= 0x5e;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop3() {
        checksum ^= 0x36;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop4() {
        checksum ^= 0x2;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop5() {
        checksum ^= 0x25;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop6() {
        checksum ^= 0x14;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop7() {
        checksum ^= 0x11;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop8() {
        checksum ^= 0x46;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop9() {
        checksum ^= 0x3c;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop10() {
        // Same 0x46 as spinLoop8, so running both cancels. Likewise spinLoop7 and spinLoop11 share
        // 0x11, and spinLoop13 and spinLoop15 share 0x62.
        checksum ^= 0x46;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop11() {
        checksum ^= 0x11;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop12() {
        checksum ^= 0x2e;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop13() {
        checksum ^= 0x62;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop14() {
        checksum ^= 0x4d;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinLoop15() {
        // Last mask in the class. Applied twice it restores the int: 0x62 ^ 0x62 = 0.
        checksum ^= 0x62;

        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
