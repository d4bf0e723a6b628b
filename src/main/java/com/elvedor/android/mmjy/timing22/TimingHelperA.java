/*
 * Keeps one private int that each instance method changes by XOR with its own fixed constant and
 * then does a small fixed job: throwing a wrapped exception, returning a new Date, printing which
 * way the clock moved across several readings, or running an empty ten-step loop. The static
 * greeting methods never touch the int. Because the int only ever changes by XOR, the order of
 * calls does not matter to its value. What counts is which methods ran, and whether each ran an
 * odd or even number of times.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimingHelperA {
    /**
     * Starts at the int default of zero. Its value is always the XOR of the constants from every
     * instance call so far, and a constant applied twice drops out.
     */
    private int state;

    /**
     * Never returns normally; the caller always receives a RuntimeException.
     */
    void raiseFailure1() {
        // The toggle runs before the throw, so it sticks even though the call fails. From 0 this
        // gives 0x50, and raiseFailure13 or checkClockOrder35, which use the same constant, turn
        // it back to 0.
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // A checked Exception cannot leave a method with no throws clause, so it becomes the
            // cause of an unchecked RuntimeException, whose message is then the cause's toString,
            // java.lang.Exception: Failed.
            throw new RuntimeException(e);
        }
    }

    /**
     * args is never read, so null, an empty array or any other input prints the same line.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date fixed to the millisecond at construction, so a caller may change
     * the returned object without affecting later results.
     */
    Date currentDate8() {
        state ^= 0x63;
        return new Date();
    }

    Date currentDate9() {
        state ^= 0x4f;
        return new Date();
    }

    void raiseFailure10() {
        state ^= 7;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure11() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure12() {
        state ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop body is empty and its counter is local, so the only lasting effect is the toggle
     * above.
     */
    void idleLoop0() {
        state ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    void raiseFailure13() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure14() {
        state ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello15(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines by comparing later clock readings with a first one. The
     * wall clock can be set back, so the first branch is reachable.
     */
    void checkClockOrder16() {
        state ^= 0x53;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello17(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure18() {
        state ^= 0x27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate19() {
        state ^= 0x20;
        return new Date();
    }

    void checkClockOrder20() {
        state ^= 0x5d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure21() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate22() {
        state ^= 5;
        return new Date();
    }

    void raiseFailure23() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure24() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop26() {
        state ^= 0x32;
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder28() {
        state ^= 0x3d;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockOrder29() {
        state ^= 0x36;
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
     * From zero, one call leaves 0x56 and a second call brings the field back to zero.
     */
    Date currentDate30() {
        state ^= 0x56;
        return new Date();
    }

    void checkClockOrder31() {
        state ^= 6;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate32() {
        state ^= 0x4e;
        return new Date();
    }

    public static void sayHello33(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x50 with raiseFailure1 and raiseFailure13, so any two of these calls cancel each
     * other's effect on the field.
     */
    void checkClockOrder35() {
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

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate37() {
        state ^= 0x40;
        return new Date();
    }

    void idleLoop38() {
        state ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockOrder39() {
        state ^= 0x20;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleLoop4() {
        state ^= 0x34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        state ^= 0x39;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Its constant, 0x14, is all that sets it apart from the other loop methods; calling it twice
     * restores the field.
     */
    void idleLoop7() {
        state ^= 0x14;
        for (int i = 0; i < 10; i++) {
        }
    }
}
