/*
 * Keeps one private int that each instance method flips by XOR with its own fixed constant, then
 * does one small self-contained action. The actions are: read the clock and print how three
 * successive readings compare, return a fresh Date, run an empty ten-step loop, or throw a wrapped
 * exception. The static sayHello methods touch no instance state and only print Hello. No method
 * calls another, so any call order is allowed. Because XOR is order-independent and undoes itself,
 * the final state depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingOne {
    /**
     * Starts at zero, the int field default. Each toggle is a plain read-modify-write with no
     * locking, so the value is predictable only when one thread calls at a time. Some constants
     * repeat and cancel: currentDate17 and checkTime39 both use 0x28, so one call to each,
     * starting from zero, leaves 0x28 ^ 0x28 = 0.
     */
    private int state;

    /**
     * The clock is read three times: t1 first, a second read only for the less-than test, and a
     * third for the equality test. With reads 1000, 1000, 1001, the first test fails because 1000
     * is not below 1000. The second test then compares 1001 with 1000 and also fails. So the
     * moving-forward message prints even though the first two reads matched.
     */
    void checkTime0() {
        state ^= 0x51;
        long t1 = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this branch can only be taken if the system
        // clock is set back between the two reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime1() {
        state ^= 0x5f;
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
     * Static and ignores args, so it needs no instance, leaves state alone and accepts null or an
     * empty array.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally. The checked Exception is caught at once and rethrown inside an
     * unchecked RuntimeException, so callers need no throws clause. The XOR runs before the throw,
     * so the toggle stays even though the call fails.
     */
    void throwFailure4() {
        state ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The cause constructor keeps the inner stack trace, and it sets the outer message to
            // the cause's toString: the Exception class name followed by Failed.
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure6() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTime7() {
        state ^= 0x36;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void checkTime10() {
        state ^= 8;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTime11() {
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

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date stamped with the current millisecond time, so a caller may
     * change the returned object without affecting any other call's result.
     */
    Date currentDate15() {
        state ^= 0x4f;
        Date d1 = new Date();
        return d1;
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate17() {
        state ^= 0x28;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate18() {
        state ^= 0x13;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate19() {
        state ^= 0xb;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate21() {
        state ^= 0x55;
        Date d1 = new Date();
        return d1;
    }

    Date currentDate23() {
        state ^= 0x19;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure24() {
        state ^= 5;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure26() {
        state ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure27() {
        // 0x54 is also spinLoop12's constant, so one call to each cancels out, and the exception
        // thrown here does not undo the toggle.
        state ^= 0x54;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure28() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    Date currentDate29() {
        state ^= 0x56;
        Date d1 = new Date();
        return d1;
    }

    void throwFailure30() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure32() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void checkTime34() {
        state ^= 0x38;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure35() {
        state ^= 0x2c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    void throwFailure36() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            RuntimeException re = new RuntimeException(e);
            throw re;
        }
    }

    public static void sayHello37(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate38() {
        state ^= 0x5c;
        Date d1 = new Date();
        return d1;
    }

    void checkTime39() {
        state ^= 0x28;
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
     * The loop body is empty, so flipping state with 0x40 is the only lasting effect, and i
     * disappears when the method returns.
     */
    void spinLoop14() {
        state ^= 0x40;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop22() {
        state ^= 0xc;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Shares 0x37 with throwFailure26. Starting from zero, a failed throwFailure26 followed by
     * spinLoop33 gives 0x37 ^ 0x37 = 0.
     */
    void spinLoop33() {
        state ^= 0x37;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop5() {
        state ^= 0x27;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop12() {
        state ^= 0x54;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop20() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }

    void spinLoop3() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) {
            // spin
        }
    }
}
