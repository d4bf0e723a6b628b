/*
 * Each instance method XORs its own constant into a private int and then does one fixed thing: it
 * throws a wrapped exception, prints how later wall-clock readings compare with a first one,
 * returns a new Date, or runs an empty ten-step loop. The static hello printers print one line and
 * cannot reach the field. The methods never call one another, and the field is their only shared
 * state. XOR is order-independent, and it is applied before each action, so calls that throw still
 * count. The field after any series of calls is the XOR of the constants applied an odd number of
 * times.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ProbeA {
    /**
     * Starts at 0 in each new instance and only ever changes by XOR, so repeating a method undoes
     * it: from 0, raiseFailure0 gives 0x23 and a second call gives 0 again.
     */
    private int state;

    /**
     * The toggle runs before the throw, so the field keeps the change although the caller only
     * gets an exception; no path here returns normally.
     */
    void raiseFailure0() {
        state ^= 0x23;
        try {
            // The checked exception is caught in the same method, which is why no throws clause is
            // needed.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers get an unchecked RuntimeException whose getCause() is the Exception with
            // message "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so any array, including null, yields the same single Hello line on
     * standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void compareClock2() {
        state ^= 0x3a;
        final long before = System.currentTimeMillis();
        // A fresh reading, smaller than before only if the wall clock was set back between reads,
        // since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date, kept nowhere else, holding the allocation time to the
     * millisecond.
     */
    Date currentDate3() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * 0x22 differs from raiseFailure0's 0x23 only in bit 0, so calling both from 0 leaves 0x01.
     */
    void raiseFailure4() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock5() {
        // Together with currentDate6's 0x16 this leaves 0x1a ^ 0x16 = 0x0c, whichever runs first.
        state ^= 0x1a;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6() {
        state ^= 0x16;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate8() {
        state ^= 0x54;
        return new Date();
    }

    Date currentDate9() {
        // 0x14 is also used by compareClock14 and compareClock31, so any two of these three calls
        // cancel.
        state ^= 0x14;
        return new Date();
    }

    void raiseFailure10() {
        state ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure12() {
        state ^= 0x3c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    void compareClock14() {
        state ^= 0x14;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate15() {
        state ^= 0x24;
        return new Date();
    }

    void raiseFailure16() {
        state ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }

    void compareClock20() {
        state ^= 0x2c;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure21() {
        state ^= 0x0d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello23(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure24() {
        state ^= 0x29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock25() {
        state ^= 0x2b;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock26() {
        state ^= 0x17;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock27() {
        state ^= 0x63;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello28(String[] args) {
        System.out.println("Hello");
    }

    void compareClock29() {
        state ^= 0x39;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure30() {
        // Shares 0x3a with compareClock2, so this failed call followed by compareClock2 restores
        // the field.
        state ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock31() {
        state ^= 0x14;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock32() {
        state ^= 0x4f;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    void compareClock34() {
        state ^= 0x04;
        final long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate35() {
        state ^= 0x28;
        return new Date();
    }

    void raiseFailure36() {
        state ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate38() {
        state ^= 0x0e;
        return new Date();
    }

    Date currentDate39() {
        // Applies 0x16 like currentDate6, so both together leave the field unchanged while still
        // returning two Dates.
        state ^= 0x16;
        return new Date();
    }

    /**
     * Only the toggle has a lasting effect; the loop touches nothing but its own counter.
     */
    void spinLoop37() {
        state ^= 0x12;
        // Exactly ten passes, i from 0 to 9, with an empty body.
        for (int i = 0; i < 0x0a; i++) {
        }
    }
}
