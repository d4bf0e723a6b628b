/*
 * Keeps one per-instance int that each instance method flips with its own XOR constant before
 * doing one small clock or control-flow action: returning a new Date, comparing successive
 * System.currentTimeMillis readings and printing which way time moved, throwing a wrapped
 * exception, or running an empty counted loop. The static methods touch no shared state and only
 * print Hello. Calls may come in any order. XOR is commutative and self-inverse, so the final int
 * depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class ClockProbe4 {
    /**
     * Begins at 0, the int field default, and changes only through XOR. Every constant here is
     * below 0x80, so the value stays within 0 to 0x7f. Example: readDate0 makes it 0 ^ 0x51 =
     * 0x51, and throwFailure37, also 0x51, returns it to 0.
     */
    private int mixedState;
    /**
     * Flips the field first, then returns a new Date holding the current wall-clock time in
     * milliseconds. Each call yields a separate instance, so a caller changing one does not affect
     * later results.
     */
    Date readDate0() {
        mixedState ^= 0x51;
        return new Date();
    }

    /**
     * Static, and ignores its argument. It has the main-style parameter but not the name main, so
     * the JVM will not start a program here.
     */
    public static void sayHello1(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing. The checked Exception is caught at once and rethrown as a
     * RuntimeException whose cause is that Exception, so callers need no throws clause. The XOR
     * above has already taken effect and is not undone by the throw.
     */
    void throwFailure4() {
        mixedState ^= 0x9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock6() {
        mixedState ^= 0x49;
        long initialTime = System.currentTimeMillis();
        // The first clock reading is kept in initialTime and this test takes a second one. It
        // holds only when the system clock was set back between the reads, because
        // currentTimeMillis follows wall time rather than a monotonic counter.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure8() {
        mixedState ^= 0x52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure9() {
        mixedState ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello10(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello11(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * Repeats checkClock6's three-reading test with constant 0x61. Running both methods leaves
     * 0x49 ^ 0x61 = 0x28 in the field.
     */
    void checkClock12() {
        mixedState ^= 0x61;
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
        mixedState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure15() {
        mixedState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure16() {
        mixedState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate18() {
        mixedState ^= 0x17;
        return new Date();
    }

    Date readDate19() {
        mixedState ^= 0x9;
        return new Date();
    }

    public static void sayHello22(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock23() {
        mixedState ^= 0x21;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure24() {
        mixedState ^= 0x2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello25(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello26(String[] _args) {
        System.out.println("Hello");
    }

    Date readDate27() {
        mixedState ^= 0x4e;
        return new Date();
    }

    void checkClock29() {
        mixedState ^= 0x45;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure30() {
        mixedState ^= 0x4c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello31(String[] _args) {
        System.out.println("Hello");
    }

    void checkClock32() {
        mixedState ^= 0x2;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello33(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello34(String[] _args) {
        System.out.println("Hello");
    }

    public static void sayHello36(String[] _args) {
        System.out.println("Hello");
    }

    void throwFailure37() {
        mixedState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello38(String[] _args) {
        System.out.println("Hello");
    }

    /**
     * Shares 0x21 with checkClock23, so calling the pair in either order restores the field's
     * earlier value.
     */
    void checkClock39() {
        mixedState ^= 0x21;
        long initialTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The semicolon is the loop's whole body, so i simply counts from 0 to 10 and the loop exits.
     * i is scoped to the for statement, which leaves the XOR as the method's only lasting effect.
     */
    void loop7() {
        mixedState ^= 0x60;
        for (int i = 0; i < 10; i += 1);
    }

    void loop21() {
        mixedState ^= 0x2c;
        for (int i = 0; i < 10; i += 1);
    }

    void loop20() {
        mixedState ^= 0x26;
        for (int i = 0; i < 10; i += 1);
    }

    void loop35() {
        mixedState ^= 0x14;
        for (int i = 0; i < 10; i += 1);
    }

    void loop28() {
        mixedState ^= 0x49;
        for (int i = 0; i < 10; i += 1);
    }

    void loop13() {
        mixedState ^= 0x4;
        for (int i = 0; i < 10; i += 1);
    }

    /**
     * Uses 0x49 like loop28, checkClock6 and throwFailure9. Any two of these four cancel each
     * other, and three of them net 0x49.
     */
    void loop2() {
        mixedState ^= 0x49;
        for (int i = 0; i < 10; i += 1);
    }

    void loop17() {
        mixedState ^= 0x23;
        for (int i = 0; i < 10; i += 1);
    }
}
