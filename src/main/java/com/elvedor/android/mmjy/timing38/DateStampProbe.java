/*
 * Gathers instance methods that each XOR their own constant into the private int mixState and then
 * do one fixed thing. That thing is one of four: throw a RuntimeException wrapping a checked one,
 * print how three clock readings compare, hand back a new Date for now, or count an empty loop to
 * ten. The static greet methods print "Hello" and stand apart from that field. Since XOR is
 * order-free and self-cancelling, the field's value records only which methods have run an odd
 * number of times.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class DateStampProbe {
    /**
     * Default 0; each mask is under 0x80, so XOR keeps the value between 0 and 0x7f and it can
     * never overflow.
     */
    private int mixState;

    /**
     * The comparisons use later readings than start, and the equal test takes yet another one, so
     * which message prints depends on ticks between three reads. A backward step in the wall clock
     * is the only path to the first message.
     */
    void checkClock0() {
        mixState ^= 0xa;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure1() {
        // 0x2b is also used by currentStamp21 and checkClock31. XORing it three times leaves 0x2b,
        // so running all three from 0 ends at 0x2b, while any two of them cancel.
        mixState ^= 0x2b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so callers of this
            // method get an exception they are not forced to catch, with the "Failed" original as
            // its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is built on every call and reflects the time at that moment, so two results
     * compared with equals differ unless both fall in the same millisecond.
     */
    Date currentStamp2() {
        mixState ^= 0x2f;
        return new Date();
    }

    /**
     * Static, and prints regardless of args, which may be null.
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        // Shares 0x08 with checkClock17, so calling both returns mixState to its earlier value.
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        mixState ^= 0x11;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp8() {
        mixState ^= 0x17;
        return new Date();
    }

    Date currentStamp9() {
        mixState ^= 0x1b;
        return new Date();
    }

    void throwFailure10() {
        // 0x07 also belongs to currentStamp26; one call of each gives 0x07 ^ 0x07 = 0, so mixState
        // ends where it began.
        mixState ^= 0x07;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp11() {
        mixState ^= 0x24;
        return new Date();
    }

    public static void greet13(String[] args) {
        System.out.println("Hello");
    }

    void checkClock16() {
        mixState ^= 0x3c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock17() {
        mixState ^= 0x08;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure18() {
        mixState ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet19(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp20() {
        mixState ^= 0x30;
        return new Date();
    }

    Date currentStamp21() {
        mixState ^= 0x2b;
        return new Date();
    }

    Date currentStamp22() {
        mixState ^= 0x40;
        return new Date();
    }

    public static void greet23(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure24() {
        mixState ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp25() {
        mixState ^= 0x49;
        return new Date();
    }

    Date currentStamp26() {
        mixState ^= 0x07;
        return new Date();
    }

    void checkClock28() {
        mixState ^= 0x04;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet29(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure30() {
        mixState ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock31() {
        mixState ^= 0x2b;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp32() {
        mixState ^= 0x4d;
        return new Date();
    }

    void throwFailure33() {
        mixState ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure34() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp35() {
        mixState ^= 0x36;
        return new Date();
    }

    Date currentStamp37() {
        mixState ^= 0x21;
        return new Date();
    }

    Date currentStamp38() {
        mixState ^= 0x44;
        return new Date();
    }

    public static void greet39(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Nothing is read from the loop, so the method's only effect is flipping the 0x12 bits of
     * mixState; from 0 that gives 0x12.
     */
    void spin12() {
        mixState ^= 0x12;
        for (int i = 0; i < 10; i++) ;
    }

    void spin14() {
        mixState ^= 0x3e;
        for (int i = 0; i < 10; i++) ;
    }

    void spin27() {
        mixState ^= 0x50;
        for (int i = 0; i < 10; i++) ;
    }

    void spin3() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; i++) ;
    }

    void spin15() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * Uses 0x64, the largest mask in this class, which still keeps mixState below 0x80.
     */
    void spin36() {
        mixState ^= 0x64;
        for (int i = 0; i < 10; i++) ;
    }
}
