/*
 * Provides instance methods that each first flip a fixed set of bits in one private int and then
 * do one small job: report on the system clock, return the current Date, run an empty ten-step
 * loop, or throw a wrapped exception. It also has static methods that print a greeting. The field
 * is the only state the instance methods share, and no method here reads it to decide anything. No
 * call order is required, and because XOR undoes itself, calling the same instance method twice
 * leaves the field as it was.
 */
package com.elvedor.android.mmjy.timing30;

import java.util.Date;

/**
 * Checks for clock discrepancies.
 *
 */
public class TimeProbeA {
    /**
     * Starts at 0 and changes only by XOR with a constant fixed per method. Its value therefore
     * depends on which methods ran an odd number of times, not on their order: 0x1b then 0x25
     * gives 0x3e, and so does 0x25 then 0x1b.
     */
    private int mixStateA;
    /**
     * Takes one clock reading, then compares later readings against it and prints one of three
     * messages. An earlier reading means the wall clock stepped back, an equal one means the call
     * still fell in the same millisecond, and anything else means time moved on.
     */
    void checkClockDrift0() {
        mixStateA ^= 0x1b;
        final long start = System.currentTimeMillis();

        // Each test calls currentTimeMillis again, so the equality test uses a third reading. With
        // start 1000, a second read of 1000 fails the first test, and a third read of 1001 then
        // fails the equality test, so the last branch prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date for the moment of the call. The bit flip comes first and takes effect
     * whatever the caller does with the result.
     */
    Date currentDate1() {
        mixStateA ^= 0x25;
        return new Date();
    }
    void checkClockDrift2() {
        mixStateA ^= 0x63;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift3() {
        mixStateA ^= 0x55;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockDrift4() {
        mixStateA ^= 3;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDate5() {
        mixStateA ^= 0x2e;
        return new Date();
    }
    /**
     * Static, so it never touches the instance field. It does not read args, so any array or null
     * gives the same output.
     */
    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message Failed, so callers need no throws clause. The XOR before the try has already
     * been applied when the exception leaves.
     */
    void throwWrapped7() {
        mixStateA ^= 0x61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the checked exception as the cause, so a caller can still reach it
            // through getCause.
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift8() {
        mixStateA ^= 0xf;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped9() {
        // Uses the same constant as currentDate20, so calling both leaves the field as it was
        // before either.
        mixStateA ^= 0x3e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs ten empty iterations and returns nothing. Its only lasting effect is the bit flip on
     * the shared field.
     */
    void idleLoop10() {
        mixStateA ^= 0x16;
        // The semicolon is the whole loop body, so i runs from 0 to 9 and nothing else happens.
        for (int i = 0; i < 10; i++) ;
    }
    Date currentDate11() {
        // Same constant as checkClockDrift8, so running the two flips the same bits twice and
        // cancels out.
        mixStateA ^= 0xf;
        return new Date();
    }
    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }
    void checkClockDrift13() {
        mixStateA ^= 0x36;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped14() {
        mixStateA ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }
    void throwWrapped19() {
        mixStateA ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate20() {
        mixStateA ^= 0x3e;
        return new Date();
    }
    void throwWrapped21() {
        mixStateA ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockDrift22() {
        // XOR with 2 flips only bit 1: a field holding 0x3e becomes 0x3c, and a second call brings
        // back 0x3e.
        mixStateA ^= 2;
        final long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwWrapped23() {
        mixStateA ^= 0x60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate24() {
        mixStateA ^= 0x5b;
        return new Date();
    }
    Date currentDate25() {
        mixStateA ^= 0x19;
        return new Date();
    }
    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop27() {
        mixStateA ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }
    Date currentDate28() {
        mixStateA ^= 0x5d;
        return new Date();
    }
    public static void sayHello29(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop30() {
        mixStateA ^= 0x53;
        for (int i = 0; i < 10; i++) ;
    }
    void throwWrapped31() {
        mixStateA ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped32() {
        mixStateA ^= 0x3f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwWrapped33() {
        mixStateA ^= 0x4e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDate34() {
        mixStateA ^= 0x3a;
        return new Date();
    }
    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }
    void idleLoop37() {
        // Uses 0x25 like currentDate1; one call to each cancels, while two calls to this method
        // alone also cancel.
        mixStateA ^= 0x25;
        for (int i = 0; i < 10; i++) ;
    }
    Date currentDate38() {
        mixStateA ^= 0x45;
        return new Date();
    }
    /**
     * Like the other throwing methods, nothing after a call to it runs unless the caller catches
     * RuntimeException.
     */
    void throwWrapped39() {
        mixStateA ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
