/*
 * Keeps a single int per instance that every instance method toggles by XOR with its own constant
 * before doing one fixed step. Those steps are returning a new Date, comparing repeated
 * System.currentTimeMillis readings and printing the result, throwing a RuntimeException that
 * wraps a checked Exception, or running an empty counted loop. The static methods only print
 * Hello. Since XOR is commutative and self-inverse, call order never affects the int; only the
 * parity of calls per constant does.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class LoopProbe {
    /**
     * Default 0, changed only by XOR with constants below 0x80, so it stays within 0 to 0x7f.
     * Example: loop3 then loop5 give 0x03 ^ 0x3f = 0x3c.
     */
    private int mixedState;
    /**
     * Toggles first, then returns a freshly built Date at the current millisecond. Callers get
     * their own instance each time.
     */
    Date readDate0() {
        mixedState ^= 0x5f;
        return new Date();
    }

    /**
     * Ignores its argument, so a null array works. It prints Hello followed by a line separator.
     */
    public static void sayHello1(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * The caught Exception becomes the cause of the RuntimeException, so getCause on what the
     * caller receives returns it with message Failed. The toggle is not reverted by the throw.
     */
    void throwFailure2() {
        mixedState ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello4(String[] _args) {
        System.out.println("Hello");
    }

    Date readDate6() {
        mixedState ^= 0x3e;
        return new Date();
    }

    public static void sayHello7(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * Uses 0x1c, the same as throwFailure14 and loop9. Running all three leaves a net 0x1c, while
     * any two cancel.
     */
    void checkClock10() {
        mixedState ^= 0x1c;
        long initialTime = System.currentTimeMillis();
        // True only after a backward step of the system clock, since these readings come from
        // wall-clock time.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello12(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock13() {
        mixedState ^= 0xc;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure14() {
        mixedState ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello15(String[] _args) {
        System.out.println("Hello");
    }

    Date readDate16() {
        mixedState ^= 0x42;
        return new Date();
    }

    public static void sayHello18(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock20() {
        mixedState ^= 0x41;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure21() {
        mixedState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure23() {
        mixedState ^= 0x1b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure25() {
        mixedState ^= 0x3b;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure26() {
        mixedState ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock27() {
        mixedState ^= 0x7;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readDate28() {
        mixedState ^= 0x15;
        return new Date();
    }

    void throwFailure30() {
        mixedState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate31() {
        mixedState ^= 0x52;
        return new Date();
    }

    public static void sayHello32(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock33() {
        mixedState ^= 0x64;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure34() {
        mixedState ^= 0x5d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate35() {
        mixedState ^= 0x41;
        return new Date();
    }

    public static void sayHello37(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello38(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * The empty statement after the for header is the body. i counts 0 to 10 and is discarded, so
     * the toggle is the sole effect.
     */
    void loop8() {
        mixedState ^= 0x1e;
        for (int i = 0; i < 10; i += 1);
    }

    void loop11() {
        mixedState ^= 0x5e;
        for (int i = 0; i < 10; i += 1);
    }

    void loop39() {
        mixedState ^= 0x5d;
        for (int i = 0; i < 10; i += 1);
    }

    void loop9() {
        mixedState ^= 0x1c;
        for (int i = 0; i < 10; i += 1);
    }

    void loop17() {
        mixedState ^= 0x30;
        for (int i = 0; i < 10; i += 1);
    }

    /**
     * Applies 0x42 like readDate16, so calling both restores the previous value; loop39 pairs the
     * same way with throwFailure34 on 0x5d.
     */
    void loop22() {
        mixedState ^= 0x42;
        for (int i = 0; i < 10; i += 1);
    }

    void loop24() {
        mixedState ^= 0x61;
        for (int i = 0; i < 10; i += 1);
    }

    void loop29() {
        mixedState ^= 0xb;
        for (int i = 0; i < 10; i += 1);
    }

    void loop19() {
        mixedState ^= 0x27;
        for (int i = 0; i < 10; i += 1);
    }

    void loop3() {
        mixedState ^= 0x3;
        for (int i = 0; i < 10; i += 1);
    }

    void loop36() {
        mixedState ^= 0x1f;
        for (int i = 0; i < 10; i += 1);
    }

    void loop5() {
        mixedState ^= 0x3f;
        for (int i = 0; i < 10; i += 1);
    }
}
