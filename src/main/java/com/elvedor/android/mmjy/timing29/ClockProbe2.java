/*
 * Creates current-time Date objects, compares repeated wall-clock readings, prints fixed lines and
 * throws wrapped exceptions. Each instance method first XORs its own constant into the private int
 * state. The static print methods share nothing with the instance methods and can be called
 * without an object. Because XOR is its own inverse, state reflects which methods ran an odd
 * number of times, and calling them in any order gives the same value.
 */
package com.elvedor.android.mmjy.timing29;

import java.util.Date;

public class ClockProbe2 {

    /**
     * Begins at 0. Example: currentDate1 then currentDate2 gives 0x38 ^ 0x49 = 0x71, and calling
     * currentDate1 again leaves 0x49.
     */
    private int state;

    /**
     * Each call allocates a separate Date for the moment of construction, so no caller sees
     * another's mutations.
     */
    Date currentDate1() {
        state ^= 0x38;
        return new Date();
    }

    Date currentDate2() {
        state ^= 0x49;
        return new Date();
    }

    Date currentDate3() {
        state ^= 0x3e;
        return new Date();
    }

    /**
     * Takes a baseline millisecond reading and then up to two further readings, printing exactly
     * one of three messages.
     */
    void checkClockDrift1() {
        state ^= 0x10;
        long first = System.currentTimeMillis();
        // Because wall-clock time can be adjusted backwards, a later reading below first can
        // occur, which leads here.
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        state ^= 0x59;
        return new Date();
    }

    Date currentDate5() {
        state ^= 0x03;
        return new Date();
    }

    Date currentDate6() {
        state ^= 0x4c;
        return new Date();
    }

    /**
     * Always throws, so callers must handle an unchecked exception. The XOR with 0x1c happens
     * first, and currentDate11 uses the same constant, so the two calls undo each other.
     */
    void raiseFailure1() {
        state ^= 0x1c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Converts the checked Exception into a RuntimeException, keeping it reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    Date currentDate7() {
        state ^= 0x22;
        return new Date();
    }

    /**
     * args is ignored, so any array or null is accepted, and the only effect is one line on
     * standard output.
     */
    public static void printGreeting1(String[] args) {
            System.out.println("Hello");
    }

    Date currentDate8() {
        // Shares 0x43 with idleLoop7, so running both leaves state unchanged.
        state ^= 0x43;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 0x15;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate9() {
        state ^= 0x55;
        return new Date();
    }

    public static void printGreeting2(String[] args) {
            System.out.println("Hello");
    }

    Date currentDate10() {
        state ^= 0x2f;
        return new Date();
    }

    public static void printGreeting3(String[] args) {
            System.out.println("Hello");
    }

    void raiseFailure2() {
        state ^= 0x44;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure3() {
        state ^= 0x17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3() {
        state ^= 0x46;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate11() {
        state ^= 0x1c;
        return new Date();
    }

    void checkClockDrift4() {
        state ^= 0x45;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure4() {
        state ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate12() {
        state ^= 0x41;
        return new Date();
    }

    void raiseFailure5() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args) {
            System.out.println("Hello");
    }

    public static void printGreeting5(String[] args) {
            System.out.println("Hello");
    }

    void checkClockDrift5() {
        state ^= 0x4e;
        long first = System.currentTimeMillis();
        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure6() {
        // idleLoop8 XORs the same 0x53. This throwing method and that loop together produce no net
        // change.
        state ^= 0x53;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure7() {
        state ^= 0x06;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseFailure8() {
        state ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs ten empty iterations, so apart from the XOR above the method has no effect.
     */
    void idleLoop1() {
        state ^= 0x3d;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop2() {
        state ^= 0x5f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop3() {
        state ^= 0x0a;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop4() {
        // idleLoop10 also XORs 0x01. Example: state 0x10 becomes 0x11 here and returns to 0x10
        // after idleLoop10.
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop5() {
        state ^= 0x13;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop6() {
        state ^= 0x0c;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop7() {
        state ^= 0x43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop8() {
        state ^= 0x53;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The loop bound is fixed at ten, with no input, and the body is empty.
     */
    void idleLoop9() {
        state ^= 0x29;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ends the group of idle loops with the same ten-step empty loop.
     */
    void idleLoop10() {
        state ^= 0x01;
        for (int i = 0; i < 10; i++) {
        }
    }

}
