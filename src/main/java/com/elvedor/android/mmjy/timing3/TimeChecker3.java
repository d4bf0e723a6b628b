/*
 * Plain class, free of Android types, holding the same routine families as the other classes here.
 * Each routine XORs a fixed constant into the private state field, then reads the clock into a new
 * Date, compares successive currentTimeMillis readings and prints the result, throws a wrapped
 * exception, or spins through an empty ten-step loop. Static greeting printers sit alongside.
 * state is the only thing the instance methods share, and no call order is required. Because XOR
 * undoes itself, calls with equal constants cancel, such as readDate09, readDate10 and spinWait3,
 * which all use 8.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

/**
 * Without a declared constructor, a new instance starts with state 0. Every constant is under 128,
 * so state stays within 0 to 127 when it starts there.
 */
public class TimeChecker3 {
    /**
     * Takes one baseline reading and compares it with two further readings, one per branch test,
     * printing which case applied. A wall clock set back between reads is what makes the first
     * branch reachable. From 0, this call sets state to 74, and checkClockOrder2 afterwards gives
     * 74 ^ 46 = 100.
     */
    void checkClockOrder1() {
        int toggled = this.state ^ 74;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            // Printed when the third reading equals the baseline, as when every read falls within
            // one millisecond.
            System.out.println("Time stood still!");
        } else {
            // Printed when neither earlier test matched.
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockOrder2() {
        int toggled = this.state ^ 46;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Builds a new Date from the current time on each call, so callers never share the returned
     * object. The XOR with 26 is applied first and has no bearing on the value returned.
     */
    Date readDate01() {
        int toggled = this.state ^ 26;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    /**
     * Never returns normally: after flipping state with 77 it throws a RuntimeException whose
     * cause is a checked Exception carrying the message Failed, and the flip stays in place.
     */
    void throwFailure01() {
        int toggled = this.state ^ 77;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping avoids a throws clause here and at every caller.
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder3() {
        int toggled = this.state ^ 68;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Uses 46, the same constant as checkClockOrder2, so one call of each leaves state unchanged.
     */
    Date readDate02() {
        int toggled = this.state ^ 46;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void throwFailure02() {
        int toggled = this.state ^ 33;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure03() {
        int toggled = this.state ^ 56;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure04() {
        int toggled = this.state ^ 37;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static; argv is never read, so any array or null works, and each call prints Hello followed
     * by a line separator to System.out.
     */
    public static void sayHelloOne(String[] argv) {
        System.out.println("Hello");
    }

    void throwFailure05() {
        int toggled = this.state ^ 17;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate03() {
        int toggled = this.state ^ 44;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    Date readDate04() {
        int toggled = this.state ^ 48;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void throwFailure06() {
        int toggled = this.state ^ 57;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readDate05() {
        int toggled = this.state ^ 19;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    Date readDate06() {
        int toggled = this.state ^ 12;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void checkClockOrder4() {
        int toggled = this.state ^ 40;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloTwo(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate07() {
        int toggled = this.state ^ 18;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    /**
     * Same comparison as checkClockOrder1 with constant 69; starting from 0 it leaves state at 69.
     */
    void checkClockOrder5() {
        int toggled = this.state ^ 69;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * Shares 67 with throwFailure09, so the pair cancels on state even though throwFailure09
     * always throws.
     */
    Date readDate08() {
        int toggled = this.state ^ 67;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void throwFailure07() {
        int toggled = this.state ^ 99;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses 8, so from 0 state becomes 8 and a following readDate10 call returns it to 0.
     */
    Date readDate09() {
        int toggled = this.state ^ 8;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    void checkClockOrder6() {
        int toggled = this.state ^ 73;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    public static void sayHelloThree(String[] argv) {
        System.out.println("Hello");
    }

    Date readDate10() {
        int toggled = this.state ^ 8;
        this.state = toggled;
        Date now = new Date();
        return now;
    }

    public static void sayHelloFour(String[] argv) {
        System.out.println("Hello");
    }

    void throwFailure08() {
        int toggled = this.state ^ 70;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure09() {
        int toggled = this.state ^ 67;
        this.state = toggled;

        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockOrder7() {
        int toggled = this.state ^ 28;
        this.state = toggled;
        long startMillis = System.currentTimeMillis();
        if(System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * The empty loop changes nothing outside the method, so the XOR of 90 into state is the only
     * lasting effect.
     */
    @SuppressWarnings("all")
    void spinWait1() {
        int toggled = this.state ^ 90;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait2() {
        int toggled = this.state ^ 3;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * XOR with 8 toggles a single bit, the same one that readDate09 and readDate10 toggle.
     */
    @SuppressWarnings("all")
    void spinWait3() {
        int toggled = this.state ^ 8;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait4() {
        int toggled = this.state ^ 60;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Uses 63 like spinWait9, so back-to-back calls of the two restore state.
     */
    @SuppressWarnings("all")
    void spinWait5() {
        int toggled = this.state ^ 63;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait6() {
        int toggled = this.state ^ 14;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait7() {
        int toggled = this.state ^ 98;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait8() {
        int toggled = this.state ^ 84;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    @SuppressWarnings("all")
    void spinWait9() {
        int toggled = this.state ^ 63;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    /**
     * Shares 12 with readDate06, so those two calls cancel on state.
     */
    @SuppressWarnings("all")
    void spinWait10() {
        int toggled = this.state ^ 12;
        this.state = toggled;

        for(int i = 0; i < 10; ++i) {
            ;
        }

    }

    // Flipped by every method, never read otherwise.
    private int state;
}
