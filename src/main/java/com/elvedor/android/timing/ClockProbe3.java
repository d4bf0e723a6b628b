/*
 * Holds small instance methods that each toggle bits of one private int with XOR and then do one
 * fixed job. The jobs are comparing successive wall-clock readings and printing a message, raising
 * a checked exception and rethrowing it unchecked, returning a fresh Date, or running an empty
 * counting loop. The static greeting methods never touch the int. No method reads the int or calls
 * another method, so calls can come in any order. Because XOR is order-independent, the int's
 * final value depends only on which constants were applied an odd number of times.
 */
package com.elvedor.android.timing;

import java.util.Date;

public class ClockProbe3 {
    /**
     * Starts at 0 and changes only by XOR with each method's own constant. Applying one constant
     * twice cancels it: 0 ^ 0x25 = 0x25, and a second checkClockDrift1 call brings the value back
     * to 0.
     */
    private int mixState;

    /**
     * Takes one baseline reading, and each branch test then calls currentTimeMillis again. The
     * messages therefore compare the baseline with up to two later readings, not one. "Time stood
     * still" prints only when the second reading is not below the baseline and the third equals
     * it. Every other outcome reaches the last message.
     */
    void checkClockDrift1() {
        mixState ^= 0x25;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally. The checked Exception is caught at once and wrapped, so callers get
     * a RuntimeException and need no throws clause. The XOR runs before the throw, so the toggle
     * persists even though the call fails.
     */
    void throwFailure2() {
        mixState ^= 0x4a;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            // The original exception becomes the cause, so its "Failed" message and stack trace
            // stay reachable through getCause.
            throw new RuntimeException(ex);
        }
    }

    void throwFailure3() {
        mixState ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure4() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date holding the current time in milliseconds, so every caller gets a
     * separate object.
     */
    Date currentDate5() {
        mixState ^= 0x1a;
        return new Date();
    }

    void checkClockDrift8() {
        mixState ^= 0x53;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it has no instance and cannot change mixState. The args array is never read, so
     * null, empty or full arrays all print the same line.
     */
    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift12() {
        mixState ^= 0x24;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift16() {
        mixState ^= 0x1c;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift17() {
        mixState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello18(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate20() {
        // 0x25 is also the constant of checkClockDrift1 and throwFailure39. Any two of these three
        // calls cancel each other, because 0x25 ^ 0x25 = 0.
        mixState ^= 0x25;
        return new Date();
    }

    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift23() {
        mixState ^= 0x20;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure24() {
        mixState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Uses the same constant as checkClockDrift17 (0x35), so calling both leaves mixState as it
     * was before.
     */
    void checkClockDrift25() {
        mixState ^= 0x35;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure27() {
        mixState ^= 0x41;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailure28() {
        mixState ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date currentDate29() {
        mixState ^= 0x34;
        return new Date();
    }

    Date currentDate30() {
        mixState ^= 0x22;
        return new Date();
    }

    void throwFailure31() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect. The loop runs
     * exactly ten passes whatever the state.
     */
    void spinLoop32() { mixState ^= 0x1d;
        for (int i=0; i<10; i++) {}
    }

    public static void sayHello34(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate35() {
        mixState ^= 0x5a;
        return new Date();
    }

    void checkClockDrift36() {
        mixState ^= 0x10;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x1a with currentDate5, so a call to each cancels out.
     */
    Date currentDate37() {
        mixState ^= 0x1a;
        return new Date();
    }

    void checkClockDrift38() {
        mixState ^= 0x37;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure39() {
        mixState ^= 0x25;
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void spinLoop0() { mixState ^= 0x5b;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop7() { mixState ^= 0x1c;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop15() { mixState ^= 0x08;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop26() { mixState ^= 0x56;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop6() { mixState ^= 0x33;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop11() { mixState ^= 0x5f;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop33() { mixState ^= 0x58;
        for (int i=0; i<10; i++) {}
    }

    void spinLoop21() { mixState ^= 0x45;
        for (int i=0; i<10; i++) {}
    }

    /**
     * Combines with earlier toggles like any other method. After only spinLoop15 (0x08) and this
     * call, the int holds 0x08 ^ 0x14 = 0x1c, the same value checkClockDrift16 alone would leave.
     */
    void spinLoop19() { mixState ^= 0x14;
        for (int i=0; i<10; i++) {}
    }

}
