/*
 * Keeps one int that every instance method changes by XOR with a fixed constant of its own, then
 * does one small job. That job is to return a new Date for the current time, always throw a
 * RuntimeException wrapping a checked Exception, compare readings of System.currentTimeMillis and
 * print which way the clock went, or run an empty ten-step loop. The methods share nothing but
 * that int and need no call order. The two static methods only print a greeting and cannot touch
 * the instance state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class TimeSampler4 {
    /**
     * Starts at 0 and changes only by XOR, so calling any one method twice restores it: from 0,
     * getTimestamp gives 81 and a second call gives 0. Constants can repeat, as with getToday and
     * throwProblem at 30, so one call of each also cancels out.
     */
    private int state;

    void throwFailure() {
        // The XOR runs before the throw, so the change to state stays even though this method
        // never returns normally.
        state ^= 48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping lets a checked Exception leave a method with no throws clause; callers get
            // a RuntimeException whose cause is that Exception, carrying the message Failed.
            throw new RuntimeException(e);
        }
    }

    void throwWrapped() {
        state ^= 97;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        state ^= 81;
        // Every call builds a new Date holding the time of the call to the millisecond, so two
        // results are never the same object.
        return new Date();
    }

    Date getNowDate() {
        state ^= 79;
        return new Date();
    }

    Date getToday() {
        state ^= 30;
        return new Date();
    }

    void throwError() {
        state ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        state ^= 20;
        return new Date();
    }

    Date getInstant() {
        state ^= 56;
        return new Date();
    }

    void checkClockDrift() {
        state ^= 93;
        // t1 is read once, but each condition below calls currentTimeMillis again, so the two
        // tests compare t1 with two different readings.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, which can be set back between reads, so this
        // branch can be taken.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Printed only when a third reading equals t1, not the second one tested above: with
            // t1 = 1000, a second reading of 1000 and a third of 1001 fail both tests and the last
            // branch prints instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMoment() {
        state ^= 94;
        return new Date();
    }

    void checkClockJump() {
        state ^= 7;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        state ^= 6;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot read or change state; args is ignored and the same line prints on every
     * call.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    Date getStamp() {
        state ^= 41;
        return new Date();
    }

    void throwFault() {
        state ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockStall() {
        state ^= 26;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 25;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwIssue() {
        state ^= 77;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state ^= 59;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getWallClock() {
        state ^= 64;
        return new Date();
    }

    void throwProblem() {
        state ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwBreak() {
        state ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwCrash() {
        state ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwMishap() {
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateValue() {
        state ^= 19;
        return new Date();
    }

    public static void sayHi(String[] args) {
        // Prints the same text as sayHello; args is ignored here too.
        System.out.println("Hello");
    }

    void checkClockOrder() {
        state ^= 35;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop() {
        state ^= 56;
        // The body is empty and i is local, so the XOR above is the only effect that outlives the
        // call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDelay() {
        state ^= 7;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinHop() {
        state ^= 9;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinJump() {
        state ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRound() {
        state ^= 81;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBurn() {
        state ^= 43;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCycle() {
        state ^= 28;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWhirl() {
        state ^= 31;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        state ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRun() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinStep() {
        // Shares the constant 79 with getNowDate, so a call to each leaves state as it was.
        state ^= 79;
        for (int i = 0; i < 10; i++) {
        }
    }
}
