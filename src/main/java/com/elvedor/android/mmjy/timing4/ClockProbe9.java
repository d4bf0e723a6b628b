/*
 * Groups instance methods that each first XOR a fixed constant into the private state field and
 * then do one small, self-contained job: compare wall-clock readings and print a verdict, return a
 * fresh Date, throw a wrapped exception, or run an empty ten-step loop. Static methods that print
 * Hello and ignore their argument sit alongside them. No method calls another, so no call order is
 * required. The only shared data is state, and because XOR is commutative and undoes itself, its
 * value depends only on which methods have run an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing4;

import java.util.Date;

public class ClockProbe9 {

    /**
     * Takes two millisecond wall-clock readings and prints one of three verdicts. The wall clock
     * can be set back, so now can be smaller than start. The second test takes a third reading
     * rather than reusing now. With start 1000, now 1000 and a third read of 1001 it prints the
     * moving-forward line, while a third read of 1000 prints the stood-still line.
     */
    void logClockProbe() {
        // XOR with the same constant twice cancels out: from state 0 one call gives 58, and a
        // second call returns it to 0.
        this.state ^= 58;
        long start = System.currentTimeMillis();

        long now = System.currentTimeMillis();
        // Only a backward step of the system clock between the two reads reaches this branch, for
        // example start 1000 and now 999.
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-way clock check as logClockProbe; only the XOR constant differs.
     */
    void logClockProbe9() {
        this.state ^= 12;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe8() {
        // Uses the same constant 94 as logClockProbe6, so one call of each leaves state where it
        // was.
        this.state ^= 94;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe7() {
        this.state ^= 85;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe6() {
        // Shares 94 with logClockProbe8; see there for the cancelling effect.
        this.state ^= 94;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe5() {
        this.state ^= 72;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe4() {
        this.state ^= 79;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe3() {
        this.state ^= 67;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe2() {
        this.state ^= 20;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe1() {
        this.state ^= 6;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void logClockProbe0() {
        this.state ^= 33;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Same clock check as the other probes, with its own constant 76.
     */
    void logClockWatch() {
        this.state ^= 76;
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        if (now < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * Starts at 0 and is changed only by the XOR steps in this class. Every constant used is below
     * 128, so state always stays between 0 and 127.
     */
    private int state;

    /**
     * Prints Hello on one line to standard output. args is not read, so null and an empty array
     * behave the same. The six printers below do exactly the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSoft(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloLoud(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloBrief(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloQuiet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the moment of the call, to millisecond precision. Each call builds
     * its own object, so a caller changing one with setTime does not affect any other result.
     */
    Date currentDate() {
        // Shares constant 13 with currentDateStamp, so calling both once leaves state unchanged.
        this.state ^= 13;
        return new Date();
    }

    Date currentDateCopy() {
        this.state ^= 87;
        return new Date();
    }

    Date currentDateStamp() {
        this.state ^= 13;
        return new Date();
    }

    Date currentDateShifted() {
        this.state ^= 3;
        return new Date();
    }

    Date currentDateNow() {
        this.state ^= 82;
        return new Date();
    }

    /**
     * Never returns normally. It always throws a RuntimeException whose cause is a checked
     * Exception with the message Failed. The state flip happens before the throw, so it still
     * takes effect.
     */
    void failWrapped() {
        this.state ^= 71;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping turns the checked exception into an unchecked one, so the method needs no
            // throws clause. Callers reach the original exception through getCause().
            throw new RuntimeException(e);
        }
    }

    void failWrappedEight() {
        this.state ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedTwice() {
        // The constant 6 is also used by logClockProbe1, so one call of each cancels out in state.
        this.state ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedThrice() {
        this.state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedQuad() {
        this.state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedFive() {
        this.state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWrappedSix() {
        this.state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same always-throwing pattern as failWrapped, with constant 41.
     */
    void failWrappedSeven() {
        this.state ^= 41;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Counts index from 0 to 9 with an empty body. The XOR on state is therefore the method's only
     * lasting change.
     */
    void spinWait() {
        this.state ^= 75;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitShort() {
        // Same empty loop. Its constant 59 appears nowhere else in this class, so no single other
        // call undoes it.
        this.state ^= 59;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitLong() {
        this.state ^= 16;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitMid() {
        this.state ^= 66;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitBrief() {
        this.state ^= 56;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitTen() {
        // Constant 77 matches failWrappedThrice, so one call of each leaves state as it was.
        this.state ^= 77;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitFast() {
        this.state ^= 15;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

    void spinWaitLast() {
        // Last of the identical loop methods; only the constant 74 differs.
        this.state ^= 74;
        for (int index = 0; index < 10; index += 1) {
            // No-op spin
        }
    }

}
