/*
 * Holds independent methods that share only the private int mixState, which each instance method
 * XORs with a fixed mask before its main step. That step is three clock reads driving a printed
 * message, a new Date, an unconditional RuntimeException, or an empty ten-pass loop. The five
 * static greet methods print Hello and cannot see mixState. No call depends on another's result,
 * so any order works.
 */
package com.elvedor.android.timing3;

import java.util.Date;

// Filler methods: each one toggles mixState, then reads the clock, returns a date, throws, greets or spins.
public class ClockProbeC {
    /**
     * Starts at 0. Masks repeat across methods, so pairs cancel: failOne and checkClockTwo both
     * use 0x1a, taking 0 to 0x1a and back to 0.
     */
    private int mixState;

    void failOne() {
        // Applied first, so the change survives the exception thrown below.
        mixState ^= 0x1a;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            // Wrapping lets the method omit a throws clause. Every call ends here, and getCause()
            // on the result returns the Exception with message Failed.
            throw new RuntimeException (e);
        }
    }

    public static void greetOne (String[] args) {
        System.out.println ("Hello");
    }

    /**
     * Static with an unread args array, so it prints Hello whatever is passed, null included.
     */
    public static void greetTwo (String[] args) {
        System.out.println ("Hello");
    }

    void failTwo() {
        mixState ^= 0x12;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void failThree() {
        mixState ^= 0x34;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    // The clock is read again for each comparison.
    void checkClockOne() {
        mixState ^= 0x28;
        long start = System.currentTimeMillis();
        // These are wall-clock reads, so only a backward system-clock change between start and
        // this read selects the first message.
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failFour() {
        mixState ^= 0x32;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockTwo() {
        mixState ^= 0x1a;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockThree() {
        // Mask 0x33 is 51; from 0, one call gives 51 and a second call returns to 0.
        mixState ^= 0x33;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockFour() {
        mixState ^= 0x44;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * A new Date per call, set to the current millisecond. Mask 0x4c is shared with spinNine, so
     * those two cancel.
     */
    Date timestampOne() {
        mixState ^= 0x4c;
        return new Date();
    }

    Date timestampTwo() {
        mixState ^= 0x4b;
        return new Date();
    }

    void checkClockFive() {
        mixState ^= 3;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void failFive() {
        mixState ^= 0x20;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampThree() {
        // Mask 1 flips only the lowest bit, toggling mixState between even and odd.
        mixState ^= 1;
        return new Date();
    }

    void failSix() {
        // Mask 8 flips bit 3 alone; for example, 7 becomes 15 and 15 returns to 7.
        mixState ^= 8;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockSix() {
        mixState ^= 0x2c;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampFour() {
        // Same mask 0x44 as checkClockFour, so a call to each leaves mixState unchanged.
        mixState ^= 0x44;
        return new Date();
    }

    void failSeven() {
        mixState ^= 0xc;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    Date timestampFive() {
        mixState ^= 0x3f;
        return new Date();
    }

    public static void greetThree (String[] args) {
        System.out.println ("Hello");
    }

    public static void greetFour (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampSix() {
        mixState ^= 0x2a;
        return new Date();
    }

    void failEight() {
        mixState ^= 0x37;
        try {
            throw new Exception ("Failed");
        } catch (Exception e) {
            throw new RuntimeException (e);
        }
    }

    void checkClockSeven() {
        mixState ^= 0x64;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClockEight() {
        // checkClockNine applies the same 0x51, so calling both methods cancels out, while the
        // printed lines depend only on the clock.
        mixState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Prints through System.out only; it needs no instance and returns nothing.
     */
    public static void greetFive (String[] args) {
        System.out.println ("Hello");
    }

    Date timestampSeven() {
        mixState ^= 0x59;
        return new Date();
    }

    Date timestampEight() {
        mixState ^= 0x2b;
        return new Date();
    }

    void checkClockNine() {
        mixState ^= 0x51;
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date timestampNine() {
        mixState ^= 0x5f;
        return new Date();
    }

    void spinOne() {
        // Mask 0x34 is shared with failThree, so the two calls undo each other.
        mixState ^= 0x34;
        // The body is just the semicolon, so the loop counts i from 0 to 9 and leaves nothing
        // behind but the toggle above.
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinTwo() {
        mixState ^= 0x39;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinThree() {
        mixState ^= 0x3b;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFour() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinFive() {
        mixState ^= 0x2f;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSix() {
        // Mask 2 flips bit 1 only: 0 becomes 2, and 3 becomes 1.
        mixState ^= 2;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinSeven() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinEight() {
        mixState ^= 0xd;
        for (int i = 0; i < 10; i ++)
        ;
    }

    void spinNine() {
        // Last of the spin methods; as with the rest, the loop runs exactly ten times whatever
        // mixState holds.
        mixState ^= 0x4c;
        for (int i = 0; i < 10; i ++)
        ;
    }
}
