/*
 * Flips a per-object int with a method-specific XOR mask at the start of every instance method,
 * then performs one fixed action. That action is one of four: returning a new Date, throwing a
 * RuntimeException around a checked one, printing which way the clock moved between readings, or
 * spinning through an empty loop. The static methods only print "Hello" and never see an instance.
 * Callers that run a sequence of these methods must catch RuntimeException around the throwWrapped
 * variants to carry on, and the state change from the failed call remains.
 */
package com.elvedor.android.mmjy.timing37;

import java.util.Date;

public class DateProbe {

    /**
     * Defaults to 0 and stays within 0 to 0x7F, because every mask is below 0x80; for example
     * throwWrapped then checkClockDrift leave 0x5E ^ 0x11 = 0x4F. Each object has its own copy.
     */
    private int state;

    /**
     * The caught Exception becomes the cause, so getCause on the thrown RuntimeException yields an
     * Exception with message "Failed".
     */
    void throwWrapped() {
        state ^= 0x5E;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock two or three times: the second condition is evaluated only when the first is
     * false. Example: start 5000, first recheck 4999 after the clock was set back, so "Time
     * travelling" prints and no third reading is taken.
     */
    void checkClockDrift() {
        state ^= 0x11;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * No instance is needed and state is untouched; args may be null because it is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date each call with the current time; repeated calls give separate objects and
     * toggle 0x05 in and out of state.
     */
    Date getDate() {
        state ^= 0x05;
        return new Date();
    }

    void checkClockDrift2() {
        state ^= 0x54;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingAlt(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 0x43;
        return new Date();
    }

    void checkClockDrift3() {
        state ^= 0x22;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift4() {
        state ^= 0x5C;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getNow() {
        state ^= 0x3F;
        return new Date();
    }

    public static void printGreetingB(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        state ^= 0x49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingC(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingK(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped3() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingE(String[] args) {
        System.out.println("Hello");
    }

    Date getDateB() {
        state ^= 0x1D;
        return new Date();
    }

    void throwWrapped4() {
        state ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingF(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses the same mask as throwWrapped, 0x5E: if throwWrapped runs from 0 and its exception is
     * caught, this call brings state back to 0.
     */
    void checkClockDrift5() {
        state ^= 0x5E;
        long millisStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < millisStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == millisStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        state ^= 0x26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The empty loop counts i from 0 to 10 and changes nothing; only the 0x09 XOR has an effect.
     */
    void spinLoop() {
        state ^= 0x09;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopB() {
        state ^= 0x0B;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopC() {
        state ^= 0x20;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopD() {
        state ^= 0x2E;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopE() {
        state ^= 0x57;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopF() {
        // Mask 0x26 is also used by throwWrapped5, so one call of each leaves state unchanged.
        state ^= 0x26;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopG() {
        state ^= 0x08;
        for (int i=0; i<10; i++) {
        }
    }

    void spinLoopH() {
        state ^= 0x4B;
        for (int i=0; i<10; i++) {
        }
    }

    public static void printGreetingG(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped6() {
        state ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateC() {
        state ^= 0x17;
        return new Date();
    }

    void throwWrapped7() {
        state ^= 0x0C;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateD() {
        state ^= 0x28;
        return new Date();
    }

    public static void printGreetingH(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingI(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped8() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped9() {
        state ^= 0x02;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingJ(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other throwWrapped variants it always throws after toggling its mask, here 0x23;
     * two calls that are both caught leave state as it began.
     */
    void throwWrapped10() {
        state ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
