/*
 * Groups small routines that each do one fixed action: read the wall clock and print how three
 * readings compare, return a new Date, throw a checked exception wrapped in an unchecked one,
 * print a greeting, or run an empty ten-step loop. Every instance method first XORs its own
 * constant into the private state field. As a result, state holds the XOR of the masks of every
 * instance method that has run an odd number of times on that object. The static greeting methods
 * never touch state and ignore their argument array. No method depends on another having run
 * first.
 */
package com.elvedor.android.mmjy.timing27;

import java.util.Date;

public class FirstProbe {
    /**
     * Starts at 0, the int field default. XOR is commutative and self-inverse, so the value
     * depends on which methods ran, not on their order. For example, checkClock0 then
     * throwWrapped4 gives 30 ^ 45 = 51, and a second checkClock0 brings it back to 45.
     */
    private int state;

    void checkClock0() {
        state ^= 30;
        long now = System.currentTimeMillis();
        // Each currentTimeMillis call in the tests is a fresh read, and this first test is true
        // only if the wall clock was set back after now was taken. With now at 1000, a second read
        // of 1000 passes to the equality test, which reads again. A third read of 1000 prints the
        // standstill line, while 1001 falls through to the forward message.
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and independent of any instance, it prints one line whatever args holds, including
     * null or an empty array.
     */
    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped4() {
        // The toggle runs before the throw, so the change to state stays even though the method
        // never returns normally.
        state ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked Exception is thrown and caught inside this method so that it travels out
            // as the cause of an unchecked RuntimeException, and callers need no throws clause.
            // getCause().getMessage() gives "Failed", and the wrapper's own message is the cause's
            // toString, "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped9() {
        state ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped10() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock11() {
        state ^= 86;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello12(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClock15() {
        state ^= 27;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }

    void checkClock17() {
        state ^= 42;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClock18() {
        state ^= 33;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped19() {
        state ^= 61;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date now20() {
        state ^= 57;
        // Each call builds a separate Date set to the current time in milliseconds. A caller can
        // change the object it receives without affecting any later result.
        return new Date();
    }

    Date now21() {
        state ^= 52;
        return new Date();
    }

    void throwWrapped22() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock23() {
        state ^= 28;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello24(String[] args) {
        System.out.println("Hello");
    }

    void checkClock25() {
        state ^= 75;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwWrapped27() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped28() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock31() {
        state ^= 56;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello32(String[] args) {
        System.out.println("Hello");
    }

    Date now33() {
        state ^= 47;
        return new Date();
    }

    Date now34() {
        state ^= 66;
        return new Date();
    }

    void checkClock35() {
        state ^= 75;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void sayHello36(String[] args) {
        System.out.println("Hello");
    }

    Date now37() {
        state ^= 71;
        return new Date();
    }

    void throwWrapped39() {
        state ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spin38() {
        state ^= 9;
        // The body is empty: i counts 0 through 9 and the loop stops at 10, so the method's
        // lasting effect is the XOR with 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin1() {
        state ^= 69;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin26() {
        state ^= 24;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin30() {
        state ^= 5;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin6() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin29() {
        state ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin8() {
        state ^= 55;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spin13() {
        // Uses 67, the same mask as throwWrapped39, so running both once each leaves state as if
        // neither had run.
        state ^= 67;
        for (int i = 0; i < 10; i++) {
        }
    }
}
