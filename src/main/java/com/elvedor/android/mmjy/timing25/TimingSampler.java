/*
 * Collects instance routines that each XOR a fixed constant into the private state field and then
 * either check whether successive wall-clock readings went backward, stayed equal or advanced,
 * return a new Date, throw a RuntimeException wrapping a checked Exception, or spin through an
 * empty ten-step loop. Static say methods print Hello and do not touch state. Apart from state,
 * the methods share nothing and can be called in any order.
 */
package com.elvedor.android.mmjy.timing25;

import java.util.Date;

public class TimingSampler {

    /**
     * Begins at 0 and is only ever XORed, so each method acts as a toggle on fixed bits:
     * checkClockSpan flips 3, so two calls take 0 to 3 and back to 0.
     */
    private int state;

    /**
     * Reads the wall clock up to three times and prints one verdict; the XOR with 47 has already
     * happened whichever branch runs.
     */
    void checkClockRate() {
        state = state ^ 47;
        long startMillis = System.currentTimeMillis();
        // The equality test below takes a new reading rather than reusing the one compared here,
        // so with startMillis 2000 and reads of 2000 then 2001 neither the less-than nor the
        // equality branch matches and "moving forward" prints.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockHold() {
        // Constant 63 is also used by holdBriefly, so one call of each leaves state as it was: 63
        // ^ 63 = 0.
        state = state ^ 63;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always ends by throwing: the checked Exception raised inside the try is caught at once and
     * rethrown wrapped, after state has been flipped by 16.
     */
    void throwGuardFailure() {
        state = state ^ 16;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper is unchecked, so callers need no throws clause or try block; getCause()
            // returns the inner Exception carrying "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a newly allocated Date for the current moment; getBootDate uses the same constant
     * 74, so calling both cancels out in state.
     */
    Date getStampDate() {
        state = state ^ 74;
        return new Date();
    }

    /**
     * args is never read, so any array, including null, gives the same single Hello line.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    void checkClockLag() {
        state = state ^ 30;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHola(String[] args) {
        System.out.println("Hello");
    }

    Date getLatestDate() {
        state = state ^ 86;
        return new Date();
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getRecordDate() {
        state = state ^ 85;
        return new Date();
    }

    public static void sayGreetings(String[] args) {
        System.out.println("Hello");
    }

    Date getRequestDate() {
        state = state ^ 49;
        return new Date();
    }

    void checkClockBias() {
        state = state ^ 52;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        state = state ^ 3;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPhase() {
        state = state ^ 86;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getBootDate() {
        state = state ^ 74;
        return new Date();
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses 30 like checkClockLag, so one call of each restores state.
     */
    Date getQueryDate() {
        state = state ^ 30;
        return new Date();
    }

    void raiseGuardError() {
        state = state ^ 72;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getSessionDate() {
        state = state ^ 80;
        return new Date();
    }

    void rethrowGuard() {
        state = state ^ 29;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayYo(String[] args) {
        System.out.println("Hello");
    }

    Date getPeekDate() {
        state = state ^ 23;
        return new Date();
    }

    public static void sayHeyThere(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiAgain(String[] args) {
        System.out.println("Hello");
    }

    void wrapGuardError() {
        state = state ^ 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockGap() {
        state = state ^ 82;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getMarkDate() {
        state = state ^ 67;
        return new Date();
    }

    void checkClockRun() {
        state = state ^ 42;
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateGuard() {
        state = state ^ 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getClockDate() {
        state = state ^ 97;
        return new Date();
    }

    /**
     * The loop runs ten empty passes and leaves no result; the only effect is the XOR with 21.
     */
    void pauseTen() {
        state = state ^ 21;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void holdBriefly() {
        state = state ^ 63;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void tickWait() {
        state = state ^ 49;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void stallBriefly() {
        state = state ^ 46;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void cycleTen() {
        state = state ^ 11;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void repeatTen() {
        state = state ^ 69;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    /**
     * spinTen and stallBriefly both use 46, and repeatTen and idleTen both use 69, so each pair
     * cancels: for example 0 ^ 46 ^ 46 = 0.
     */
    void spinTen() {
        state = state ^ 46;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }

    void idleTen() {
        state = state ^ 69;
        for (int i = 0; i < 10; ++i) {
            ;
        }
    }
}
