/*
 * Keeps one private int, mixState, that every instance method flips with its own fixed XOR mask
 * before doing one small fixed action. The action is one of four: throwing a wrapped exception,
 * printing how three wall-clock readings compare, returning the current time as a Date, or running
 * an empty ten-step loop. The static greet methods only print a line and never touch that field.
 * Because XOR is commutative and undoes itself, mixState after any run of calls depends only on
 * which methods ran an odd number of times, never on their order.
 */
package com.elvedor.android.mmjy.timing38;

import java.util.Date;

public class TimingFaultProbe {
    /**
     * Starts at 0, the default for an int field. XOR never overflows, and every mask here is below
     * 0x80, so the value always stays between 0 and 0x7f.
     */
    private int mixState;

    /**
     * The XOR happens before the throw, so it sticks even though the call always fails: from 0,
     * one call leaves 0xa and a second call brings it back to 0.
     */
    void throwFailure0() {
        mixState ^= 0xa;
        try {
            // The checked Exception is caught at once and rethrown inside an unchecked
            // RuntimeException, so the method needs no throws clause and a caller finds the
            // message "Failed" on getCause().
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure1() {
        mixState ^= 0x55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        mixState ^= 0x36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Takes start first, then a second reading for the backward test and, only when that test
     * fails, a third reading for the equal test. System.currentTimeMillis follows the wall clock,
     * which can be set back, and that is the only way the first branch runs.
     */
    void checkClock3() {
        mixState ^= 0x43;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs the third reading, not the second, to equal start: with start 1000, a second
            // read of 1000 and a third of 1001, this line is skipped and the forward message
            // prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ignores args, so null or an empty array both just print the line; being static, it leaves
     * every instance's mixState alone.
     */
    public static void greet4(String[] args) {
        System.out.println("Hello");
    }

    void checkClock5() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet7(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        mixState ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet10(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        mixState ^= 0x08;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a new Date from the current time on every call, so each caller gets its own object
     * and changing it affects no later result.
     */
    Date currentStamp13() {
        // Same mask as currentStamp22, so calling both once each leaves mixState where it was:
        // 0x2a ^ 0x2a = 0.
        mixState ^= 0x2a;
        return new Date();
    }

    public static void greet16(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp17() {
        mixState ^= 0x22;
        return new Date();
    }

    void throwFailure18() {
        mixState ^= 0x15;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure19() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentStamp20() {
        mixState ^= 0x46;
        return new Date();
    }

    public static void greet21(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp22() {
        mixState ^= 0x2a;
        return new Date();
    }

    void checkClock23() {
        mixState ^= 0x21;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentStamp24() {
        mixState ^= 0x3a;
        return new Date();
    }

    public static void greet25(String[] args) {
        System.out.println("Hello");
    }

    public static void greet26(String[] args) {
        System.out.println("Hello");
    }

    void checkClock28() {
        mixState ^= 0x24;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet29(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp30() {
        mixState ^= 0x2e;
        return new Date();
    }

    void throwFailure31() {
        // Shares 0x3a with currentStamp24; from 0, this call gives 0x3a and a later currentStamp24
        // returns it to 0.
        mixState ^= 0x3a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greet32(String[] args) {
        System.out.println("Hello");
    }

    Date currentStamp33() {
        mixState ^= 0x05;
        return new Date();
    }

    void checkClock34() {
        mixState ^= 0x52;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet35(String[] args) {
        System.out.println("Hello");
    }

    void checkClock36() {
        mixState ^= 0x3f;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClock37() {
        mixState ^= 0x03;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet38(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure39() {
        mixState ^= 0x5c;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop has an empty body and i goes out of scope with it, so the XOR is the only lasting
     * effect; from 0, one call gives 0x31.
     */
    void spin6() {
        mixState ^= 0x31;
        for (int i = 0; i < 10; i++) ;
    }

    void spin8() {
        mixState ^= 0x62;
        for (int i = 0; i < 10; i++) ;
    }

    void spin14() {
        mixState ^= 0x27;
        for (int i = 0; i < 10; i++) ;
    }

    void spin12() {
        mixState ^= 0x0b;
        for (int i = 0; i < 10; i++) ;
    }

    /**
     * 0x46 is also the mask of currentStamp20, so one call of each cancels out.
     */
    void spin27() {
        mixState ^= 0x46;
        for (int i = 0; i < 10; i++) ;
    }

    void spin15() {
        mixState ^= 0x59;
        for (int i = 0; i < 10; i++) ;
    }
}
