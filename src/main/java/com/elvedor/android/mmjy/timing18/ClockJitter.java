/*
 * Another set of independent helpers, sharing one int field, mixValue, that every instance method
 * XORs with its own constant before acting. The actions are: return a new current-time Date; throw
 * an unchecked RuntimeException wrapping a checked Exception; read System.currentTimeMillis up to
 * three times and print which way time appeared to move; or run an empty ten-step loop. Static
 * greeters print Hello and touch no fields. No method reads another's result, so callers may
 * invoke them in any order.
 */
package com.elvedor.android.mmjy.timing18;

import java.util.Date;

public class ClockJitter {
    // Toggled by every instance method; never read.
    private int mixValue;

    /**
     * Returns a newly allocated Date for the current millisecond; callers own it and may change it
     * freely.
     */
    Date getFirstDate() {
        this.mixValue ^= 16;
        return new Date();
    }

    /**
     * One line goes to standard output per call. Which one depends on up to three separate clock
     * reads, not on one stored difference.
     */
    void checkClockPulse() {
        this.mixValue ^= 4;
        long start = System.currentTimeMillis();
        // The else-if reads the clock again. With start 200, a read of 200 here and then 201 skips
        // the equal branch and prints the forward message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints Hello and a newline; the array parameter is never touched, so null or empty input
     * behaves the same.
     */
    public static void greetEditor(String[] args) {
        System.out.println("Hello");
    }

    Date getSecondDate() {
        this.mixValue ^= 25;
        return new Date();
    }

    Date getThirdDate() {
        this.mixValue ^= 70;
        return new Date();
    }

    public static void greetReviewer(String[] args) {
        System.out.println("Hello");
    }

    Date getFourthDate() {
        this.mixValue ^= 9;
        return new Date();
    }

    /**
     * Always throws. The checked Exception is created, caught and wrapped, so it reaches callers
     * only as getCause() of a RuntimeException whose message reads "java.lang.Exception: Failed".
     */
    void failCoded() {
        this.mixValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The cause is preserved, so its trace appears under Caused by when the wrapper is
            // printed.
            throw new RuntimeException(e);
        }
    }

    public static void greetAuthor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockDelta() {
        this.mixValue ^= 70;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSilent() {
        this.mixValue ^= 30;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCurator(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Not cached: each call captures the clock anew, so results from successive calls are equal or
     * later unless the system clock is moved back.
     */
    Date getSeventhDate() {
        this.mixValue ^= 47;
        return new Date();
    }

    void failStacked() {
        this.mixValue ^= 3;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failTraced() {
        this.mixValue ^= 79;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCoder(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMaintainer(String[] args) {
        System.out.println("Hello");
    }

    Date getFifthDate() {
        this.mixValue ^= 30;
        return new Date();
    }

    Date getSixthDate() {
        this.mixValue ^= 88;
        return new Date();
    }

    public static void greetWriter(String[] args) {
        System.out.println("Hello");
    }

    Date getEighthDate() {
        this.mixValue ^= 77;
        return new Date();
    }

    Date getNinthDate() {
        this.mixValue ^= 86;
        return new Date();
    }

    void failReported() {
        this.mixValue ^= 52;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetDesigner(String[] args) {
        System.out.println("Hello");
    }

    void checkClockRing() {
        this.mixValue ^= 83;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Like the other clock checks, the backward branch runs only after a wall-clock adjustment
     * between reads.
     */
    void checkClockBeat() {
        this.mixValue ^= 99;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSwing() {
        this.mixValue ^= 97;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTempo() {
        this.mixValue ^= 29;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failAnnotated() {
        this.mixValue ^= 48;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPlanner(String[] args) {
        System.out.println("Hello");
    }

    void failRecorded() {
        this.mixValue ^= 7;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetBuilder(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRunner(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDrafter(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTutor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * After the XOR, ten empty iterations run; the method returns nothing and leaves no other
     * state.
     */
    void spinRound() {
        this.mixValue ^= 17;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPulse() {
        this.mixValue ^= 42;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCoast() {
        this.mixValue ^= 23;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinIdle() {
        this.mixValue ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * The last spin helper, identical to its siblings apart from the constant applied to mixValue.
     */
    void spinHold() {
        this.mixValue ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }
}
