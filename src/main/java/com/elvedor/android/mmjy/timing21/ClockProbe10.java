/*
 * Every instance method XORs its own fixed constant into the private state field and then does one
 * small, separate job. The jobs are: compare fresh System.currentTimeMillis() readings and print
 * which way time moved, return a new Date, throw a wrapped exception, or loop ten times with an
 * empty body. No method uses another's result, so they can be called in any order. Their only
 * shared effect is the running XOR in state. The static sayHello methods use no instance data and
 * only print a fixed line.
 */
package com.elvedor.android.mmjy.timing21;

import java.util.Date;

public class ClockProbe10 {
    /**
     * Starts at 0 for each new instance and changes only by XOR. Applying a constant twice
     * restores it (0 ^ 88 = 88, then 88 ^ 88 = 0), and the order of calls never changes the final
     * value.
     */
    private int state;

    void checkClockDrift() {
        // The XOR runs before any clock read, so state changes on every call, whichever message is
        // printed.
        state ^= 88;
        // This is the baseline reading. Each test below calls currentTimeMillis() again instead of
        // sharing one second reading, so the two branches compare two different later instants
        // against this one.
        long tokenTimestamp = System.currentTimeMillis();
        // This can be true only if the wall clock was set back between the two reads, because
        // currentTimeMillis() follows system time and is not monotonic.
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and tied to no instance. args is never read, so null, an empty array or any contents
     * all just print Hello.
     */
    public static void sayHelloA(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedA() {
        // state is updated before the throw, so a caller that catches the RuntimeException still
        // has the XOR applied.
        state ^= 80;
        // A checked Exception cannot leave this method because it declares no throws clause, so
        // the catch rethrows it unchecked. Every call ends in a RuntimeException whose getCause()
        // is the Exception with message Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSkew() {
        state ^= 6;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTick() {
        state ^= 50;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time to the millisecond. A caller that
     * changes the returned object affects no other caller's result.
     */
    Date getCurrentDate() {
        state ^= 29;
        return new Date();
    }

    public static void sayHelloB(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp() {
        state ^= 48;
        return new Date();
    }

    void checkClockWarp() {
        state ^= 71;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedB() {
        state ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedC() {
        state ^= 91;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedD() {
        state ^= 89;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockShift() {
        state ^= 69;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedE() {
        state ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFlow() {
        // Uses 90, the same constant as throwWrappedB. One call of each cancels out and leaves
        // state where it started.
        state ^= 90;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date getDateValue() {
        state ^= 47;
        return new Date();
    }

    public static void sayHelloD(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        state ^= 12;
        return new Date();
    }

    void checkClockJitter() {
        state ^= 62;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        // 16 is also the constant in throwWrappedH, so calling both, in either order, leaves state
        // unchanged.
        state ^= 16;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        state ^= 87;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getDateStamp() {
        state ^= 3;
        return new Date();
    }

    Date getStampDate() {
        state ^= 44;
        return new Date();
    }

    void throwWrappedF() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedG() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateNow() {
        // Shares 96 with throwWrappedE, so those two XORs cancel each other.
        state ^= 96;
        return new Date();
    }

    public static void sayHelloE(String[] args) {
        System.out.println("Hello");
    }

    Date getDateSnapshot() {
        state ^= 4;
        return new Date();
    }

    void checkClockRate() {
        // Like the other clock checks, each call performs three separate clock reads and prints
        // exactly one of the three messages.
        state ^= 27;
        long tokenTimestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < tokenTimestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tokenTimestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedH() {
        state ^= 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateInstant() {
        state ^= 74;
        return new Date();
    }

    Date getDateCopy() {
        state ^= 54;
        return new Date();
    }

    void spinWaitA() {
        state ^= 67;
        // Runs ten iterations with an empty body. i is local, so the XOR on state is the only
        // lasting effect of the call.
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitB() {
        state ^= 70;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitC() {
        state ^= 61;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitD() {
        state ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitE() {
        state ^= 59;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitF() {
        state ^= 68;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWaitG() {
        // 47 is also used by getDateValue, so one call to each returns state to its earlier value.
        state ^= 47;
        for (int i = 0; i < 10; i++) {
        }
    }
}
