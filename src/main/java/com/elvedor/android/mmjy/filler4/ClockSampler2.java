/*
 * Holds the same three kinds of routine as its package siblings, each instance method first
 * XOR-ing its own constant into the private mixState. The clock probes print one of three lines
 * depending on repeated currentTimeMillis reads. The currentDate methods return a new Date, and
 * the throwWrapped methods never return normally. Static printGreeting methods ignore their
 * argument and touch no state. Constants shared by two methods, such as 0x43 in currentDateFive
 * and throwWrappedFourteen, cancel each other when both run once.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class ClockSampler2 {
    // Toggled by each instance method; never read.
    private int mixState;

    /**
     * t1 is the first reading. Each later condition calls currentTimeMillis again rather than
     * reusing a stored second value, so the branch that runs depends on up to three reads.
     */
    void checkClockOne() {
        mixState ^= 0x45;
        long t1 = System.currentTimeMillis();
        // Taken only if the wall clock was set back after t1 was read, since currentTimeMillis is
        // not guaranteed to increase.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Runs when a fresh reading equals t1, which is common because both reads often fall
            // in the same millisecond. A tick between the second and third reads sends control to
            // the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The throw and catch sit in one block, so the checked Exception never escapes. It leaves as
     * the cause of a RuntimeException, and every call ends that way after mixState has been
     * flipped by 0x23.
     */
    void throwWrappedFour() {
        mixState ^= 0x23;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new, separate Date for each call, holding the time at the moment of the call. From
     * mixState 0, this call gives 0x43, and a later throwWrappedFourteen call restores 0 even
     * though that method throws.
     */
    Date currentDateFive() {
        mixState ^= 0x43;
        return new Date();
    }

    /**
     * args may be null or empty with the same result, because the body only prints "Hello"
     * followed by a line separator.
     */
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedEleven() {
        mixState ^= 0x2a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTwelve() {
        mixState ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThirteen() {
        mixState ^= 0x37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFourteen() {
        mixState ^= 0x43;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSixteen() {
        mixState ^= 0x18;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateSeventeen() {
        mixState ^= 0x2e;
        return new Date();
    }

    void checkClockEighteen() {
        mixState ^= 0xd;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingNineteen(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwenty() {
        mixState ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateTwentyOne() {
        mixState ^= 0x1b;
        return new Date();
    }

    /**
     * Shares 0x19 with throwWrappedThirtyFour, so one call to each leaves mixState unchanged.
     */
    void checkClockTwentyThree() {
        mixState ^= 0x19;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreetingTwentyFour(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwentyFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingTwentySix(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwentySeven() {
        mixState ^= 0x31;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingTwentyEight(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwentyNine() {
        mixState ^= 0x4a;
        return new Date();
    }

    public static void printGreetingThirtyOne(String[] args) {
        System.out.println("Hello");
    }

    void checkClockThirtyThree() {
        mixState ^= 0xc;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThirtyFour() {
        mixState ^= 0x19;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThirtyFive() {
        mixState ^= 0x51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateThirtySeven() {
        mixState ^= 0x28;
        return new Date();
    }

    void throwWrappedThirtyEight() {
        mixState ^= 0x5f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedThirtyNine() {
        mixState ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The loop variable is local and ends at 10 after ten increments, so the only lasting effect
     * is the XOR. Its constant 0x2f is the same one spinZero uses, so calling both leaves mixState
     * unchanged.
     */
    void spinTwo() {
        mixState ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinTwentyTwo() {
        mixState ^= 0x12;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinFifteen() {
        mixState ^= 0x57;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThirtyTwo() {
        mixState ^= 0x18;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThirty() {
        mixState ^= 0x14;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThirtySix() {
        mixState ^= 0xa;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinThree() {
        mixState ^= 0x38;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinZero() {
        mixState ^= 0x2f;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSeven() {
        mixState ^= 0x36;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }

    void spinSix() {
        mixState ^= 0xe;
        int i = 0;
        while (i < 10) {
            i++;
        }
    }
}
