/*
 * Holds one int that each instance method changes by XOR with a fixed constant, then does a small
 * fixed job. The job is handing back a fresh Date, throwing a RuntimeException around a checked
 * one, reading the clock and printing how the readings compare, or running an empty ten-step loop.
 * The static greetings print a line and leave the field alone. Calls can come in any order; only
 * the parity of each constant's uses decides the field's value.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class ClockProbeThree {
    /**
     * Starts at 0. raiseFailure2, currentDate1, checkClockDrift7, currentDate8 and spinLoop5 all
     * use 74, an odd number of methods, so calling each of them once leaves 74.
     */
    private int mixStateC;

    /**
     * Takes now1 from System.currentTimeMillis, then reads the clock again in each comparison, so
     * the two tests compare different later readings against now1.
     */
    void checkClockDrift1() {
        // Worked example: on a new instance, checkClockDrift1 then raiseFailure1 gives 69 ^ 64 =
        // 5, and a following currentDate6, which also uses 69, leaves 64.
        mixStateC ^= 69;
        long now1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now1) {
            // Reachable only if the wall clock was set back between the first and second reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now1) {
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the third read differs from now1, even when it is lower.
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure1() {
        mixStateC ^= 64;
        // The field is updated before the throw, so it changes even though this call never returns
        // normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeps the checked Exception with message "Failed" as the cause of the unchecked one,
            // so callers can read it through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseFailure2() {
        mixStateC ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate1() {
        mixStateC ^= 74;
        return new Date();
    }

    void raiseFailure3() {
        mixStateC ^= 46;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure4() {
        mixStateC ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure5() {
        mixStateC ^= 80;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure6() {
        mixStateC ^= 86;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        mixStateC ^= 82;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and free of instance state. args is never read, so null is accepted.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDrift2() {
        // Shares 17 with spinLoop8, so calling both restores the field.
        mixStateC ^= 17;
        long now2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now2) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now2) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2() {
        mixStateC ^= 79;
        return new Date();
    }

    void checkClockDrift3() {
        mixStateC ^= 3;
        long now3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now3) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now3) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void raiseFailure8() {
        mixStateC ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        mixStateC ^= 5;
        return new Date();
    }

    Date currentDate4() {
        mixStateC ^= 20;
        return new Date();
    }

    void checkClockDrift4() {
        mixStateC ^= 91;
        long now4 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now4) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now4) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure9() {
        mixStateC ^= 23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift5() {
        // Shares 82 with raiseFailure7. That method throws, so a caller must catch its exception
        // before this call can undo it.
        mixStateC ^= 82;
        long now5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now5) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now5) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate5() {
        mixStateC ^= 94;
        return new Date();
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate6() {
        mixStateC ^= 69;
        return new Date();
    }

    void checkClockDrift6() {
        mixStateC ^= 43;
        long now6 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now6) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now6) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7() {
        mixStateC ^= 26;
        return new Date();
    }

    void raiseFailure10() {
        mixStateC ^= 75;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift7() {
        mixStateC ^= 74;
        long now7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < now7) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now7) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate8() {
        mixStateC ^= 74;
        return new Date();
    }

    /**
     * The loop body is empty and only local variables change, so the lasting effect is the XOR
     * with 57. spinLoop11 uses the same value and cancels it.
     */
    void spinLoop1() {
        mixStateC ^= 57;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop2() {
        mixStateC ^= 72;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop3() {
        // Shares 86 with raiseFailure6, so the pair cancels.
        mixStateC ^= 86;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop4() {
        mixStateC ^= 62;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop5() {
        mixStateC ^= 74;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop6() {
        mixStateC ^= 79;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop7() {
        mixStateC ^= 67;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop8() {
        mixStateC ^= 17;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop9() {
        mixStateC ^= 66;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop10() {
        mixStateC ^= 52;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }

    void spinLoop11() {
        // Applying 57 here after spinLoop1 returns the field to the value it had before spinLoop1
        // ran.
        mixStateC ^= 57;
        for (int i = 0, n = 10; i < n; i++) {
        }
    }
}
