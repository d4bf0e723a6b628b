/*
 * Collects small instance probes that share one private int, state, and static sayHello methods
 * that only print. Each instance method first toggles state with its own XOR mask, then does one
 * fixed thing: return a fresh Date, compare successive System.currentTimeMillis readings and print
 * which way time moved, run an empty counted loop, or throw a wrapped exception. No method calls
 * another or needs a particular call order. The only effect that carries between calls is the
 * accumulated value of state.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class ClockDriftProbe {
    /**
     * Starts at zero and changes only by XOR, so a mask applied twice cancels itself. For example,
     * getDate3 and getDate8 both use 0x40: calling them in turn takes state from 0 to 64 and back
     * to 0.
     */
    private int state = 0;

    Date getDate3() {
        state ^= 0x40;
        // Each call constructs a new Date holding the time at construction, so a caller may modify
        // the returned object without affecting later calls.
        return new Date();
    }

    void checkClockDrift1() {
        state ^= 0x18;
        long s1;
        // Baseline reading. Each condition below calls currentTimeMillis again, so the less-than
        // test and the equality test compare s1 with two different later readings.
        s1 = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, so a later reading is smaller only if
        // that clock was set back between the two calls.
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            // The third reading decides this branch. With s1 = 1000, a second reading of 1000 and
            // a third of 1001, both tests fail and the method reports forward movement.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello10(String argv[]) {
        System.out.println("Hello");
        return;
    }

    public static void sayHello5(String argv[]) {
        System.out.println("Hello");
    }

    Date getDate4() {
        state ^= 0x60;
        return new Date();
    }

    public static void sayHello1(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello2(String argv[]) {
        System.out.println("Hello");
    }

    void failWithException7() {
        state ^= 6;
        try {
            // The checked Exception is caught at once and rethrown as the cause of an unchecked
            // RuntimeException, so no throws clause is needed and the method never returns
            // normally. The XOR above has already been applied when it leaves.
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes cause.toString() as its message. Callers see
            // "java.lang.Exception: Failed" on the wrapper and "Failed" through
            // getCause().getMessage().
            throw new RuntimeException(e);

        }
    }

    Date getDate7() {
        state ^= 0x51;
        return new Date();
    }

    void failWithException6() {
        state ^= 0x1e;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDate5() {
        state ^= 7;
        return new Date();
    }

    Date getDate8() {
        state ^= 0x40;
        return new Date();
    }

    Date getDate9() {
        state ^= 0x5e;
        return new Date();
    }

    public static void sayHello4(String argv[]) {
        System.out.println("Hello");
    }

    public static void sayHello3(String argv[]) {
        System.out.println("Hello");
    }

    void failWithException4() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void checkClockDrift3() {
        state ^= 0x52;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException3() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException1() {
        state ^= 0x35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException2() {
        state ^= 0x14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    void failWithException9() {
        state ^= 0x1f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello8(String argv[]) {
        System.out.println("Hello");
        return;
    }

    void checkClockDrift2() {
        state ^= 0x28;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate2() {
        state ^= 0x4b;
        return new Date();
    }

    void spinDelay1() {
        state ^= 0x1e;
        // x is local to the loop and the body is empty, so the ten iterations leave nothing
        // behind. The following semicolon is an empty statement, and the only lasting effect of
        // the call is the XOR on state.
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay6() {
        state ^= 0x4e;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay5() {
        state ^= 0x52;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay4() {
        state ^= 0x2c;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay3() {
        state ^= 0x4e;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void spinDelay2() {
        state ^= 0x21;
        for (int x = 0; x < 10; x++) {
        }
        ;
    }

    void failWithException8() {
        state ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello9(String argv[]) {
        System.out.println("Hello");
        return;
    }

    Date getDate1() {
        state ^= 0xd;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 0x54;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDate6() {
        // Uses the same 0x40 mask as getDate3 and getDate8, so any two calls among these three
        // leave state as it was.
        state ^= 0x40;
        return new Date();
    }

    void checkClockDrift5() {
        state ^= 0x1d;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6() {
        state ^= 0x3b;
        long s1;
        s1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < s1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == s1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWithException5() {
        state ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);

        }
    }

    public static void sayHello6(String argv[]) {
        // Static, so it needs no instance and never touches state. argv is never read, so null is
        // accepted, and an explicit return, as in sayHello10, changes nothing.
        System.out.println("Hello");
    }

    public static void sayHello7(String argv[]) {
        System.out.println("Hello");
    }
}
