/*
 * Holds instance methods that each XOR the private scrambleState with a fixed constant. Each then
 * either checks whether successive wall-clock readings go backward, stay equal or advance, returns
 * a new Date, throws a RuntimeException wrapping a checked Exception, or counts through an empty
 * loop. Static printHello routines print Hello and touch no state. No method depends on another,
 * so any call order works; repeating a method, or pairing two that share a constant, restores the
 * earlier state.
 */
package com.elvedor.android.mmjy.timing20;

import java.util.Date;

public class ExceptionWrapperProbe {
    /**
     * Starts at 0 per instance and changes only by XOR, so it records the parity of each constant
     * applied, not the number of calls.
     */
    private int scrambleState;

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown wrapped in an
     * unchecked RuntimeException.
     */
    void throwWrapped0() {
        // Uses 0x16, as throwWrapped16 does, so the two calls together leave the state unchanged
        // even though both throw.
        scrambleState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the caught Exception as the cause keeps its message Failed reachable through
            // getCause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no access to scrambleState; args is ignored and may be null.
     */
    public static void printHello1(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        // Starting from 0x16 this gives 0x16 ^ 0x6 = 0x10, and the method then throws.
        scrambleState ^= 0x6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped3() {
        // Shares 0x5f with checkClockOrder4, so calling both cancels their effect on the state.
        scrambleState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Makes up to three separate clock reads, and each branch test uses a new one, so time can
     * pass between tests.
     */
    void checkClockOrder4() {
        scrambleState ^= 0x5f;
        long lastTime = System.currentTimeMillis();
        // Earlier only if the system wall clock was set back between the two reads.
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            // Needs a third read equal to the first, as when the reads fall within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            // Taken for any third read that differs from lastTime, which could be earlier if the
            // clock stepped back after the second read.
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        scrambleState ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new Date set to the current time, so callers get separate mutable
     * objects.
     */
    Date currentDate7() {
        scrambleState ^= 0x18;
        return new Date();
    }

    public static void printHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder9() {
        scrambleState ^= 0x1;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate10() {
        scrambleState ^= 0x48;
        return new Date();
    }

    Date currentDate11() {
        scrambleState ^= 0x2f;
        return new Date();
    }

    Date currentDate13() {
        scrambleState ^= 0x5d;
        return new Date();
    }

    void throwWrapped14() {
        scrambleState ^= 0x3d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped15() {
        scrambleState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped16() {
        scrambleState ^= 0x16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello18(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder19() {
        scrambleState ^= 0x44;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate20() {
        scrambleState ^= 0xb;
        return new Date();
    }

    void throwWrapped21() {
        scrambleState ^= 0xe;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate22() {
        scrambleState ^= 0x5a;
        return new Date();
    }

    void checkClockOrder23() {
        scrambleState ^= 0x17;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello24(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate25() {
        // Uses the same 0x1c as currentDate26, so calling both returns the state to what it was
        // before.
        scrambleState ^= 0x1c;
        return new Date();
    }

    Date currentDate26() {
        scrambleState ^= 0x1c;
        return new Date();
    }

    void checkClockOrder27() {
        scrambleState ^= 0x2c;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello29(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello30(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder32() {
        scrambleState ^= 0x4f;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped33() {
        scrambleState ^= 0x62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHello34(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate35() {
        scrambleState ^= 0x26;
        return new Date();
    }

    void checkClockOrder36() {
        scrambleState ^= 0x53;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped37() {
        // Shares 0x1 with checkClockOrder9, so the pair flips only the lowest bit and then flips
        // it back.
        scrambleState ^= 0x1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder38() {
        scrambleState ^= 0x57;
        long lastTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < lastTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == lastTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped39() {
        // Shares 0x13 with spinIdle12, so calling both cancels, even though this one throws after
        // its XOR.
        scrambleState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs i from 0 to 9 with an empty body; the discarded local counter leaves the XOR as the
     * only effect.
     */
    void spinIdle31() {
        scrambleState ^= 0xa;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle17() {
        scrambleState ^= 0x32;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle28() {
        scrambleState ^= 0x8;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle12() {
        scrambleState ^= 0x13;
        for (int i = 0; i < 10; i++);
    }

    void spinIdle6() {
        // For example, from 0 this gives 0x60, and a following spinIdle28 gives 0x60 ^ 0x8 = 0x68.
        scrambleState ^= 0x60;
        for (int i = 0; i < 10; i++);
    }
}
