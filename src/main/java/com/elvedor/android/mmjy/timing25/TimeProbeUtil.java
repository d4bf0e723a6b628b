/*
 * A standalone class holding helpers that read the clock, compare successive clock readings,
 * throw, or run an empty loop. Each instance method XORs a fixed mask into its private state
 * first. State belongs to each instance and changes only through these calls. Because XOR undoes
 * itself, a method called twice leaves state as it found it. The eleven static sayHello methods
 * each print the same line and share nothing with instances.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimeProbeUtil {

    /**
     * Holds the running XOR of every mask applied to this instance. For example, currentDate3 and
     * currentDate5 both use 33, so calling both leaves state at its starting value.
     */
    private int state;

    /**
     * Has no normal return path: the local Exception is always caught and rethrown unchecked. The
     * RuntimeException takes its message from the cause's toString, java.lang.Exception: Failed.
     */
    void failWithException() {
        state^=79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the clock three times: a baseline, then once per comparison. Trace: before = 1999, the
     * first test reads 1999 (not less), and the second reads 2000 (not equal). The else branch
     * prints even though the first comparison saw no change.
     */
    void checkClockDrift() {
        state^=52;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call builds a new Date from the current wall-clock millisecond. Mask 16 appears only
     * here in this class, so its effect on state is never cancelled by another method.
     */
    Date currentDate() {
        state^=16;
        return new Date();
    }

    void failWithException2() {
        state^=96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state^=15;
        return new Date();
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        state^=33;
        return new Date();
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state^=78;
        return new Date();
    }

    void failWithException3() {
        state^=82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        state^=33;
        return new Date();
    }

    void failWithException4() {
        state^=22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        state^=21;
        return new Date();
    }

    void failWithException5() {
        state^=28;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state^=77;
        return new Date();
    }

    void failWithException6() {
        state^=93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift2() {
        state^=76;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        state^=69;
        return new Date();
    }

    /**
     * Mask 41 is shared with idleLoop11, so calling both once leaves state unchanged.
     */
    void checkClockDrift3() {
        state^=41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        int i;
        state^=6;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        int i;
        state^=98;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        int i;
        state^=89;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        int i;
        state^=30;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        int i;
        state^=31;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        int i;
        state^=91;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        int i;
        state^=61;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        int i;
        state^=47;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop9() {
        int i;
        state^=75;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop10() {
        int i;
        state^=20;
        for (i = 0; i < 10; i++) {
        }
    }

    void idleLoop11() {
        int i;
        state^=41;
        for (i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop runs ten empty steps, and the XOR with 58 is its only lasting change. From 0, state
     * becomes 58, and a second call returns it to 0.
     */
    void idleLoop12() {
        int i;
        state^=58;
        for (i = 0; i < 10; i++) {
        }
    }
}
