/*
 * Groups small clock and exception helpers around one private int that every instance method
 * changes with XOR before doing anything else. The check methods take a wall-clock reading and
 * compare later readings against it, then print one of three messages. The date methods return a
 * fresh Date, and the throw methods always end by raising an unchecked exception that wraps a
 * checked one. The loop methods only do the toggle, and the static greet methods print a fixed
 * word and never touch the field. No call order is needed, because XOR gives the same result in
 * any order and each method stands alone.
 */
package com.elvedor.android.mmjy.timing5;

import java.util.Date;

public class ClockProbe6 {

    /**
     * Starts at 0 and changes only by XOR with fixed constants, so its value depends on which
     * methods ran an odd number of times, not on their order. For example, checkTimeDirection (88)
     * followed by pauseMedium (88) brings it back to 0. By contrast, throwWrapped (56) followed by
     * throwGlitch (16) leaves 56 ^ 16 = 40.
     */
    private int mask;
    void checkTimeDirection() {
        mask ^= 88;
        // This single reading is the baseline. System.currentTimeMillis follows the system wall
        // clock, so a later read can be smaller if the clock is set back, which is the case the
        // first branch reports.
        long reference = System.currentTimeMillis();

        // Each condition reads the clock again, so the equality test compares a different reading
        // than the less-than test did. With millisecond resolution, two reads taken this close
        // together often return the same value, which prints the middle message.
        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped() {
        mask ^= 56;
        try{
            // The checked Exception is caught at once and rethrown wrapped in a RuntimeException,
            // so the method needs no throws clause and always ends abruptly. Callers can reach the
            // original exception, with message "Failed", through getCause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeStability() {
        mask ^= 44;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        // The XOR with 17 runs before the throw, so catching the resulting RuntimeException does
        // not undo the change to mask.
        mask ^= 17;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date currentDate() {
        mask ^= 100;
        // Each call builds a new mutable Date holding the current time to the millisecond, so two
        // calls never return the same instance.
        return new Date();
    }
    void checkTimeJitter() {
        mask ^= 35;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeDelta() {
        mask ^= 46;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFault() {
        mask ^= 79;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        mask ^= 43;
        return new Date();
    }
    Date dateNow() {
        mask ^= 47;
        return new Date();
    }

    void throwFailure() {
        mask ^= 42;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwIssue() {
        mask ^= 47;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeRate() {
        mask ^= 7;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeSkew() {
        mask ^= 78;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }



    void throwProblem() {
        mask ^= 49;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        mask ^= 70;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSnapshot() {
        mask ^= 26;
        return new Date();
    }

    void throwMishap() {
        mask ^= 13;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkTimeFlow() {
        mask ^= 3;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeOrder() {
        // Uses the same constant as throwWrapped, so running each of them once leaves mask as it
        // was.
        mask ^= 56;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwGlitch() {
        mask ^= 16;
        try{
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateSample() {
        mask ^= 44;
        return new Date();
    }

    Date dateReading() {
        mask ^= 21;
        return new Date();
    }


    void checkTimeSync() {
        mask ^= 73;
        long reference = System.currentTimeMillis();

        if( System.currentTimeMillis() < reference ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == reference ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void idleWait() {
        mask ^= 33;
        // The loop body is empty and i is local, so the only lasting effect of the call is the XOR
        // above.
        for (int i = 0; i < 10; i++){}
    }

    void busyWait() {
        mask ^= 64;
        for (int i = 0; i < 10; i++){}
    }

    void idleHold() {
        mask ^= 93;
        for (int i = 0; i < 10; i++){}
    }

    void stallLong() {
        mask ^= 5;
        for (int i = 0; i < 10; i++){}
    }

    void pauseBriefly() {
        mask ^= 85;
        for (int i = 0; i < 10; i++){}
    }

    void pauseMedium() {
        // The constant 88 matches checkTimeDirection, so one call to each cancels the other's
        // toggle.
        mask ^= 88;
        for (int i = 0; i < 10; i++){}
    }

    void pauseLong() {
        mask ^= 57;
        for (int i = 0; i < 10; i++){}
    }

    void idleSpin() {
        mask ^= 59;
        for (int i = 0; i < 10; i++){}
    }

    void idleLoop() {
        mask ^= 32;
        for (int i = 0; i < 10; i++){}
    }

    public static void greetFirst(String[] args) {
        // Static, so it neither reads nor changes mask. The args parameter is ignored, so a null
        // array is accepted.
        System.out.println("Hello");
    }

    public static void greetSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixth(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSeventh(String[] args) {
        // Behaves the same as the other greet methods. None of them is named main, so the JVM
        // cannot start the class through any of them.
        System.out.println("Hello");
    }


}
