/*
 * Collects probes that flip bits of the private int state with a per-method XOR constant and then
 * either classify fresh currentTimeMillis readings against a base, return a new Date, throw a
 * wrapped "Failed" exception, or run an empty ten-step loop. Static greet methods only print
 * Hello. The probes share only state, and because XOR is order-independent and self-inverse, any
 * sequence of calls leaves the same result as any reordering of it.
 */
package com.elvedor.android.mmjy.timing19;

import java.util.Date;

public class MixedProbe {
    public static void greetThirteen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNudge() {
        // 92 is applied before any clock read, so state changes even if printing later fails.
        state ^= 92;
        long before = System.currentTimeMillis();
        // before is fixed, but this and the next test each read the clock again. Example: before
        // 2000, re-read 2001 fails here, then a re-read of 2001 fails the equal test and the
        // forward message prints.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateEleven() {
        // New Date per call, stamped at the moment it is built, after the toggle by 7.
        state ^= 7;
        return new Date();
    }

    public static void greetFourteen(String[] args) {
        System.out.println("Hello");
    }

    Date dateTwelve() {
        // checkClockSway also XORs 5, so calling both from any state leaves it unchanged.
        state ^= 5;
        return new Date();
    }

    public static void greetFifteen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSixteen(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedTwist() {
        // 69 is used here, in checkClockTilt and in idleSpinNine. Three calls give 69 ^ 69 ^ 69 =
        // 69, so an odd count of these leaves those bits set.
        state ^= 69;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            // The wrapper keeps the checked exception as its cause, so the original "Failed"
            // message stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    Date dateThirteen() {
        state ^= 55;
        return new Date();
    }

    public static void greetSeventeen(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTilt() {
        state ^= 69;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTremor() {
        state ^= 2;
        long before = System.currentTimeMillis();
        // 2 flips only bit 1, the smallest change of any clock probe in this class.
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedTangle() {
        state ^= 73;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEighteen(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNineteen(String[] args) {
        // Static, so it runs without an instance and cannot read or change state.
        System.out.println("Hello");
    }

    public static void greetTwenty(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSpin() {
        state ^= 34;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTwentyOne(String[] args) {
        System.out.println("Hello");
    }

    Date dateFourteen() {
        // dateFourteen and dateFifteen both XOR 49, so calling one then the other restores state
        // while returning two separate Dates.
        state ^= 49;
        return new Date();
    }

    void raiseWrappedKink() {
        state ^= 38;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateFifteen() {
        state ^= 49;
        return new Date();
    }

    void raiseWrappedBend() {
        state ^= 23;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwentyTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwentyThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSway() {
        state ^= 5;
        long before = System.currentTimeMillis();
        if(System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedJam() {
        state ^= 75;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedClash() {
        // 98 matches idleSpinThree, so a call of each cancels, even though this one ends by
        // throwing.
        state ^= 98;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    void raiseWrappedFreeze() {
        state ^= 68;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSixteen() {
        state ^= 25;
        return new Date();
    }

    /**
     * Starts at 0 per instance and is written only by XOR, so every bit is 1 exactly when an odd
     * number of the calls that ran flip it.
     */
    private int state;

    void raiseWrappedSnare() {
        state ^= 14;
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleSpinThree() {
        state ^= 98;
        // An empty loop of ten steps; after it returns, the only change left is the XOR on state.
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinNine() {
        state ^= 69;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinFive() {
        state ^= 85;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinSix() {
        state ^= 23;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinSeven() {
        state ^= 8;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinEight() {
        state ^= 27;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinTwelve() {
        state ^= 34;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinTen() {
        // 1 flips only the lowest bit, so this call alone changes state's parity between even and
        // odd.
        state ^= 1;
        for(int i = 0; i < 10; ++i)
             ;
    }

    void idleSpinEleven() {
        state ^= 51;
        // 51 sets bits 0, 1, 4 and 5; the loop that follows has no effect of its own.
        for(int i = 0; i < 10; ++i)
             ;
    }
}
